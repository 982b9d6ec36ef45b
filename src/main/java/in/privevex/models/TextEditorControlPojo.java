/*
 * Holds one text-editor control's id, image resource and name in public mutable fields, which the
 * final getters and setters store and return unchanged with no checks.
 */
package in.privevex.models;

public final class TextEditorControlPojo {

    public int controlId;
    public int imageResource;
    /**
     * Has a setter but no getter, so code reading the name reads this public field directly.
     */
    public String controlName;

    public TextEditorControlPojo() {
    }

    public final int getControlId() {
        return this.controlId;
    }

    public final void setControlId(int controlId) {
        this.controlId = controlId;
    }

    public final int getImageResource() {
        return this.imageResource;
    }

    public final void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public final void setControlName(String controlName) {
        this.controlName = controlName;
    }
}
