/*
 * Applies a toolbar action to one of two rich-text editors on HotPointsFragment when a toolbar
 * icon is tapped. The adapter's listener is treated as that fragment, and the tapped control is
 * read from its controls list by adapter position. The handler then dispatches on the control id:
 * ids 1 to 11 call formatting, undo/redo, alignment or list methods, and 12 and 13 open the link
 * dialog. noteType "teachersnote" targets the bottom editor and teacherNoteAdapter; any other
 * value targets the top editor and hotPointsAdapter.
 */
package app.adapters;

import android.view.View;

import app.listeners.TextEditorListener;
import app.ui.HotPointsFragment;
import in.privevex.models.TextEditorControlPojo;

public class TextEditorClickListener implements View.OnClickListener {
    public final TextEditorAdapter.TextEditorViewHolder holder;
    private final TextEditorAdapter adapter;


    public void onClick(View view) {
        TextEditorListener listener = adapter.listener;
        int position = holder.getAdapterPosition();
        String noteType = adapter.noteType;
        // The cast throws ClassCastException if the listener is any other TextEditorListener, so
        // this toolbar needs HotPointsFragment as its host.
        HotPointsFragment fragment= (HotPointsFragment) listener;
        // Both toolbars read from fragment.controls here, indexed by the tapped holder's position.
        TextEditorControlPojo controlPojo = fragment.controls.get(position);

        // The teacher's note has its own editor and toolbar adapter
        switch(controlPojo.getControlId()) {
            // Example: on the teacher-note toolbar, tapping position 2 holding id 3 calls
            // richEditorBottom.setUnderline, then rewrites controlsCopy at 2 and notifies
            // teacherNoteAdapter at 2.
            case 1:
                if (noteType.equals("teachersnote")) {
                    fragment.binding.richEditorBottom.setBold();
                }else {
                    fragment.binding.richEditorTop.setBold();
                }
                break;
            case 2:
                if (noteType.equals("teachersnote")) {
                    fragment.binding.richEditorBottom.setItalic();
                }else {
                    fragment.binding.richEditorTop.setItalic();
                }
                break;
            case 3:
                if (noteType.equals("teachersnote")) {
                    fragment.binding.richEditorBottom.setUnderline();
                }else {
                    fragment.binding.richEditorTop.setUnderline();
                }
                break;
            case 4:
                if (noteType.equals("teachersnote")) {
                    fragment.binding.richEditorBottom.setStrikeThrough();
                }else {
                    fragment.binding.richEditorTop.setStrikeThrough();
                }
                break;
            case 5:
                if (noteType.equals("teachersnote")) {
                    fragment.binding.richEditorBottom.undo();
                }else {
                    fragment.binding.richEditorTop.undo();
                }
                break;
            case 6:
                if (noteType.equals("teachersnote")) {
                    fragment.binding.richEditorBottom.redo();
                }else {
                    fragment.binding.richEditorTop.redo();
                }
                break;
            case 7:
                if (noteType.equals("teachersnote")) {
                    fragment.binding.richEditorBottom.setAlignLeft();
                }else {
                    fragment.binding.richEditorTop.setAlignLeft();
                }
                break;
            case 8:
                if (noteType.equals("teachersnote")) {
                    fragment.binding.richEditorBottom.setAlignCenter();
                }else {
                    fragment.binding.richEditorTop.setAlignCenter();
                }
                break;
            case 9:
                if (noteType.equals("teachersnote")) {
                    fragment.binding.richEditorBottom.setAlignRight();
                }else {
                    fragment.binding.richEditorTop.setAlignRight();
                }
                break;
            case 10:
                if (noteType.equals("teachersnote")) {
                    fragment.binding.richEditorBottom.setBullets();
                }else {
                    fragment.binding.richEditorTop.setBullets();
                }
                break;
            case 11:
                if (noteType.equals("teachersnote")) {
                    fragment.binding.richEditorBottom.setNumbers();
                }else {
                    fragment.binding.richEditorTop.setNumbers();
                }
                break;
            // Both link ids share one call with a fixed hint, passing the id and noteType on
            // unchanged to showLinkDialog.
            case 12:
            case 13:
                String hint="Enter URL";
                fragment.showLinkDialog(hint, controlPojo.getControlId(), noteType);
                break;
            // Unknown ids change no editor but still reach the list update below.
            default:
                break;
        }
        // Every tap ends with the control written back at its position and notifyItemChanged sent
        // with the control as payload, so only that icon is rebound.
        if (noteType.equals("teachersnote")) {
            fragment.controlsCopy.set(position, controlPojo);
            fragment.teacherNoteAdapter.notifyItemChanged(position, controlPojo);
        }
        else {
            fragment.controls.set(position, controlPojo);
            fragment.hotPointsAdapter.notifyItemChanged(position, controlPojo);
        }

    }
    public TextEditorClickListener(TextEditorAdapter.TextEditorViewHolder holder,TextEditorAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
