package app.adapters;

import android.view.View;

import app.listeners.TextEditorListener;
import app.ui.HotPointsFragment;
import in.privevex.models.TextEditorControlPojo;

/**
 * Runs the formatting command of the tapped toolbar icon on either the teacher's note editor or
 * the hot points editor, chosen by the adapter's noteType.
 */
public class TextEditorClickListener implements View.OnClickListener {
    public final TextEditorAdapter.TextEditorViewHolder holder;
    private final TextEditorAdapter adapter;


    public void onClick(View view) {
        TextEditorListener listener = adapter.listener;
        // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or laid out,
        // and the list lookup below would then throw.
        int position = holder.getAdapterPosition();
        String noteType = adapter.noteType;
        // The listener must be a HotPointsFragment; any other TextEditorListener implementation
        // throws ClassCastException here.
        HotPointsFragment fragment= (HotPointsFragment) listener;
        // The control is looked up in fragment.controls for both editors, so both toolbars must
        // hold the same controls in the same order.
        TextEditorControlPojo controlPojo = fragment.controls.get(position);

        // The teacher's note has its own editor and toolbar adapter
        switch(controlPojo.getControlId()) {
            case 1:
                // Any noteType other than "teachersnote" targets the hot points editor; a null
                // noteType throws NullPointerException.
                if (noteType.equals("teachersnote")) {
                    fragment.binding.teacherNoteEditor.bold();
                }else {
                    fragment.binding.hotPointsEditor.bold();
                }
                break;
            case 2:
                if (noteType.equals("teachersnote")) {
                    fragment.binding.teacherNoteEditor.italic();
                }else {
                    fragment.binding.hotPointsEditor.italic();
                }
                break;
            case 3:
                if (noteType.equals("teachersnote")) {
                    fragment.binding.teacherNoteEditor.underline();
                }else {
                    fragment.binding.hotPointsEditor.underline();
                }
                break;
            case 4:
                if (noteType.equals("teachersnote")) {
                    fragment.binding.teacherNoteEditor.strikeThrough();
                }else {
                    fragment.binding.hotPointsEditor.strikeThrough();
                }
                break;
            case 5:
                if (noteType.equals("teachersnote")) {
                    fragment.binding.teacherNoteEditor.bulletList();
                }else {
                    fragment.binding.hotPointsEditor.bulletList();
                }
                break;
            case 6:
                if (noteType.equals("teachersnote")) {
                    fragment.binding.teacherNoteEditor.alignLeft();
                }else {
                    fragment.binding.hotPointsEditor.alignLeft();
                }
                break;
            case 7:
                if (noteType.equals("teachersnote")) {
                    fragment.binding.teacherNoteEditor.alignCenter();
                }else {
                    fragment.binding.hotPointsEditor.alignCenter();
                }
                break;
            case 8:
                if (noteType.equals("teachersnote")) {
                    fragment.binding.teacherNoteEditor.alignRight();
                }else {
                    fragment.binding.hotPointsEditor.alignRight();
                }
                break;
            case 9:
                if (noteType.equals("teachersnote")) {
                    fragment.binding.teacherNoteEditor.alignJustify();
                }else {
                    fragment.binding.hotPointsEditor.alignJustify();
                }
                break;
            case 10:
                if (noteType.equals("teachersnote")) {
                    fragment.binding.teacherNoteEditor.numberedList();
                }else {
                    fragment.binding.hotPointsEditor.numberedList();
                }
                break;
            case 11:
                if (noteType.equals("teachersnote")) {
                    fragment.binding.teacherNoteEditor.indent();
                }else {
                    fragment.binding.hotPointsEditor.indent();
                }
                break;
            case 12:
            // Ids 12 and 13 share the URL dialog, which gets the id and note type to tell them
            // apart.
            case 13:
                String hint="Enter URL";
                fragment.showUrlDialog(hint, controlPojo.getControlId(), noteType);
                break;
            // Unknown ids leave the editor unchanged but still refresh the row below.
            default:
                break;
        }
        // Refreshes the tapped row with the control as payload; teacher's note rows live in
        // controlsCopy and teacherNoteAdapter.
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
