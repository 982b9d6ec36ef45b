package app.adapters;

import android.view.View;

import in.privevex.models.StudentSubmitLpFilePojo;

/**
 * Checkbox handler whose position is fixed when the row is bound.
 */
public class FileSelectClickListener implements View.OnClickListener {
    public final StudentFileAdapter adapter;
    public final int position;
    public FileSelectClickListener(StudentFileAdapter adapter1, int position1){
        this.adapter = adapter1;
        this.position = position1;
    }
    @Override
    public void onClick(View v) {
        StudentSubmitLpFilePojo file = adapter.files.get(position);
        // The toggle is written back into the list and that row is redrawn; the selection is kept
        // only in the file's selected flag.
        boolean isSelected = !file.isSelected();
        file.setSelected(isSelected);
        adapter.files.set(position, file);
        adapter.notifyItemChanged(position);
    }
}
