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
        // The toggle is written back into the list and that row is redrawn before anything else
        // runs.
        boolean isSelected = !file.isSelected();
        file.setSelected(isSelected);
        adapter.files.set(position, file);
        adapter.notifyItemChanged(position);

        // both branches always end in a NullPointerException
        if(isSelected){
            StudentFileAdapter owner = adapter;
            file.getFileAbsolutePath();
            throw null;
        }
        StudentFileAdapter owner = adapter;
        file.getFileAbsolutePath();
        throw null;
    }
}
