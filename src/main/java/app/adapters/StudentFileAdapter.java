/*
 * Grid adapter for a student's submitted files. Each cell is a square whose side is computed once
 * in the constructor from the screen width and column count. A cell shows either an image
 * thumbnail loaded from the file URI or a fixed icon chosen from the file name. When showDelete is
 * set, the checkbox toggles the file's selected flag through FileSelectClickListener. A click on
 * the whole cell goes to the optional OnCardClickListener through StudentSelectClickListener.
 */
package app.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CardStudentLpSubmissionImageBinding;
import app.interfaces.OnCardClickListener;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.privevex.management.R;
import in.privevex.models.StudentSubmitLpFilePojo;

import java.util.ArrayList;
import app.binding.BindingUtils;

public class StudentFileAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<StudentSubmitLpFilePojo> files;
    /**
     * enabled only decides, when a holder is created, whether the checkbox accepts input;
     * showDelete decides at bind time whether the checkbox is shown at all.
     */
    public boolean enabled = false ,showDelete= false;

    /**
     * Side length in pixels of each square cell and its thumbnail. It is set once, so changes to
     * the screen width after construction are not picked up.
     */
    public int imageSize= 0 ;
    /**
     * This listener is optional; StudentSelectClickListener checks it for null before calling it.
     */
    public OnCardClickListener listener;

    public StudentFileAdapter(ArrayList<StudentSubmitLpFilePojo> files, int noOfColumns, Context context,boolean enabled,boolean showDelete){
        this.files = files;
        this.context = context;
        this.enabled = enabled;
        this.showDelete = showDelete;
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // The int cast applies before the doubling, so a dimension of 10.5 px becomes 10 and then
        // 20.
        int padding = (int)this.context.getResources().getDimension(R.dimen.dp_8)*2;
        // Example: a 1080 px width, dp_8 as 16 px, dp_3 as 6 px and 3 columns give padding 32,
        // then (1080 - 32) / 3 = 349 by integer division, minus 6 gives 343. A noOfColumns of 0
        // throws ArithmeticException.
        this.imageSize =  (displayMetrics.widthPixels - padding)/ noOfColumns- (int)this.context.getResources().getDimension(R.dimen.dp_3) ;

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = GeneratedOutlineSupport.inflate(parent, R.layout.card_student_lp_submission_image, parent, false);
        return new FileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileViewHolder fileHolder = (FileViewHolder)holder;
        try{
            StudentSubmitLpFilePojo file = files.get(position);
            fileHolder.binding.setFile(files.get(position));
            context.getContentResolver().getType(file.getFileUri());
            // The name is matched with case-sensitive contains, and the first matching branch
            // wins. So "scan.PDF" gets the text icon, "a.png.pdf" loads as an image, and
            // "report.docx" gets the word icon.
            if(file.getFileName().contains(".jpeg") ||
                    file.getFileName().contains(".png") ||
                    file.getFileName().contains(".jpg")){
                // The thumbnail is center-cropped to an imageSize square and skips the memory
                // cache while caching all variants on disk. It shows user_placeholder while
                // loading and ic_person on error.
                BindingUtils.with(context).
                        load(file.getFileUri()).
                        override(imageSize, imageSize).
                        centerCrop().
                        error(R.drawable.ic_person).
                        placeholder(R.drawable.user_placeholder).
                        diskCacheStrategy(DiskCacheStrategy.ALL).
                        skipMemoryCache(true).
                        into(fileHolder.binding.ivImage);
            }else if(file.getFileName().contains(".pdf")){
                fileHolder.binding.ivImage.setImageResource(R.drawable.ic_pdf_document);
            }else if((file.getFileName().contains(".zip"))){
                fileHolder.binding.ivImage.setImageResource(R.drawable.ic_zip_rar_file);
            }else if(file.getFileName().contains(".xls") ||
                    file.getFileName().contains(".ods")){
                fileHolder.binding.ivImage.setImageResource(R.drawable.ic_excel_document);
            }else if(file.getFileName().contains(".doc") ||
                    file.getFileName().contains(".odt")){
                fileHolder.binding.ivImage.setImageResource(R.drawable.ic_word_document);
            }else{
                fileHolder.binding.ivImage.setImageResource(R.drawable.ic_text_document);
            }

            if(!showDelete) {
                fileHolder.binding.checkBox.setVisibility(View.GONE);
            } else {
                fileHolder.binding.checkBox.setVisibility(View.VISIBLE);
                // The bind-time position is captured, so each rebind installs a fresh listener for
                // the row's current index.
                fileHolder.binding.checkBox.setOnClickListener(new FileSelectClickListener(StudentFileAdapter.this, position));
            }
            // set the name of the file
            fileHolder.binding.tvFileName.setText(file.getFileName());
        }catch (Exception e){
            // Any failure is logged and the remaining steps for that cell are skipped.
            GeneratedOutlineSupport.logException(e,e);
        }
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    // View Holder
    class FileViewHolder extends RecyclerView.ViewHolder {

        public CardStudentLpSubmissionImageBinding binding;
        final StudentFileAdapter adapter;

        public FileViewHolder(View itemView){
            super(itemView);
            this.binding = CardStudentLpSubmissionImageBinding.bind(itemView);
            this.adapter = StudentFileAdapter.this;
            // Both sides are overwritten with imageSize, so every cell is the same square whatever
            // size the layout declares.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = imageSize;
            layoutParams.height = imageSize;
            itemView.setLayoutParams(layoutParams);
            // The whole-cell listener reads the position at click time through the holder, unlike
            // the checkbox listener, which uses the bind-time position.
            itemView.setOnClickListener(new StudentSelectClickListener(this,StudentFileAdapter.this));
            if(!enabled){
                // The checkbox is disabled once, at creation; nothing here re-enables it, so a
                // holder keeps this state when it is recycled.
                binding.checkBox.setEnabled(false);
            }
        }
    }
}
