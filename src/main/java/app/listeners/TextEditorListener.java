package app.listeners;

/**
 * Marker for the screen that owns a text editor toolbar; the toolbar's listeners cast it to the
 * screen to apply a formatting control.
 */
public interface TextEditorListener {
}
