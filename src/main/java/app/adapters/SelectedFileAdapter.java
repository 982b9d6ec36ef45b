/*
 * Shows a list of chosen files as thumbnails with checkboxes and collects the checked ones. Each
 * bind picks an image load or a fixed icon from the file name, and the checkbox writes its state
 * to the file's selected flag. getSelectedFiles then returns, in list order, the files whose flag
 * is set.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.SelectedFileBinding;
import in.privevex.management.R;
import in.privevex.models.StudentSubmitLpFilePojo;

import java.util.ArrayList;
import app.binding.BindingUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class SelectedFileAdapter extends RecyclerView.Adapter {

    public ArrayList<StudentSubmitLpFilePojo> files;
    public Context context;
    /**
     * Used as both width and height of image thumbnails; it stays 0 unless set from outside.
     */
    public int thumbSize = 0;
    public boolean isLoaded;

    /**
     * Appends to the list passed to the constructor and redraws every row.
     */
    public void addFile(StudentSubmitLpFilePojo file){
        files.add(file);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelectedFileHolder fileHolder = (SelectedFileHolder) holder;
        // Any exception thrown while binding is logged, and the rest of this row's binding is
        // skipped.
        try {
            StudentSubmitLpFilePojo file = files.get(position);
            String type = context.getContentResolver().getType(file.getFileUri());
            // Types are matched by substring in the file name, checked in this order, so
            // "photo.png.pdf" gets an image load, ".xls" also covers ".xlsx" and ".doc" also
            // covers ".docx"; names matching nothing get the text icon.
            if(file.getFileName().contains(".jpeg") || file.getFileName().contains(".png")
                    || file.getFileName().contains(".jpg")){
                BindingUtils.with(context)
                        .load(file.getFileUri())
                        .override(thumbSize
                                , thumbSize)
                        .centerCrop()
                        .error(R.drawable.ic_text_document)
                        .placeholder(R.drawable.ic_text_document)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .into(fileHolder.binding.imageView);
            }else if(file.getFileName().contains(".pdf")){
                fileHolder.binding.imageView.setImageResource(R.drawable.ic_pdf_document);
            }else if(file.getFileName().contains(".zip")){
                fileHolder.binding.imageView.setImageResource(R.drawable.ic_zip_rar_file);
            }else if(file.getFileName().contains(".xls") || file.getFileName().contains(".ods")){
                fileHolder.binding.imageView.setImageResource(R.drawable.ic_excel_document);
            } else if(file.getFileName().contains(".doc") || file.getFileName().contains(".odt")){
                fileHolder.binding.imageView.setImageResource(R.drawable.ic_word_document);
            }else {
                fileHolder.binding.imageView.setImageResource(R.drawable.ic_text_document);
            }
            // The click listener writes the checkbox state to the file at this bind's position,
            // which getSelectedFiles reads later.
            fileHolder.binding.checkBox.setOnClickListener((l)->{
                if(fileHolder.binding.checkBox.isChecked()){
                    files.get(position).setSelected(true);
                }else {
                    files.get(position).setSelected(false);
                }
            });
            fileHolder.binding.setSelectedFile(file);

            String s = "file name -----------  "+file.getFileName();
        } catch (Exception e) {
            Log.e("Exception", e.getMessage(), e);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_show_selected_file_horizontal, parent, false);
        return new SelectedFileHolder(rootView);
    }

    /**
     * The caller's list is stored rather than copied, so addFile and the selection flags change
     * that list.
     */
    public SelectedFileAdapter(ArrayList<StudentSubmitLpFilePojo> files, Context context) {
        this.files = files;
        this.context=context;
        isLoaded = isLoaded;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    /**
     * Returns a new list, empty when nothing is checked.
     */
    public ArrayList<StudentSubmitLpFilePojo> getSelectedFiles(){
        ArrayList<StudentSubmitLpFilePojo> resultFiles=new ArrayList<>();
        for(int i=0;i<files.size();i++){
            if(files.get(i).isSelected()){
                resultFiles.add(files.get(i));
            }
        }
        return resultFiles;
    }

    class SelectedFileHolder extends RecyclerView.ViewHolder {
        public SelectedFileBinding binding;
        public SelectedFileHolder(View itemView) {
            super(itemView);
            binding=SelectedFileBinding.bind(itemView);
        }
    }
}
