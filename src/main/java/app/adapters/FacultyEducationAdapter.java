/*
 * Lists a faculty member's education entries as data-bound cards, each showing either a preview
 * image or a document icon for its attached file. Taps on a card's two action buttons and on its
 * attachment image go to AdapterActionClickListener with codes 0, 1 and 2. removeItem deletes an
 * entry, tells the optional EmptyStateView whether anything remains, and then notifies the
 * RecyclerView of the removed row.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.ServiceUrls;
import app.databinding2.FacultyEducationDetailBinding;
import app.listeners.AdapterCallbacks;
import app.listeners.EmptyStateView;
import app.util.FileUtils;

import kotlin.text.StringsKt;

import in.privevex.management.R;
import in.privevex.models.FacultyEducationDetailModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdapterActionClickListener;
import androidx.databinding.DataBindingUtil;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * This adapter is used to show faculty education details
 */
public final class FacultyEducationAdapter extends RecyclerView.Adapter<FacultyEducationAdapter.FacultyViewHolder> {

      public Context context;
      public ArrayList<FacultyEducationDetailModel> items;
      public AdapterCallbacks cardClickListener;
      public EmptyStateView listener;
      /**
       * This is compared with the URL extension ignoring case, so only jpg names get a loaded
       * preview, while a jpeg or png file shows an icon.
       */
      public final String fileExtension = "jpg";

      public FacultyEducationAdapter(Context context, List<FacultyEducationDetailModel> list,
              AdapterCallbacks onCardClickListener) {
            this.items = new ArrayList<>();

            this.context = context;
            this.cardClickListener = onCardClickListener;

            // The list is cast rather than copied, so the caller must pass an ArrayList and shares
            // it with this adapter; removeItem changes the caller's list as well.
            items = (ArrayList<FacultyEducationDetailModel>) list;
      }

      @Override
      public FacultyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = GeneratedOutlineSupport.inflate(parent, R.layout.card_view_faculty_education_details, null, false);
            return new FacultyViewHolder(view);
      }

      @Override
      public void onBindViewHolder(FacultyViewHolder holder, int position) {
            FacultyEducationDetailModel eachItem = items.get(position);

            // An empty file name hides the attachment image. Any other name shows it, either as a
            // preview or as an icon.
            if (eachItem.getFilename().length() > 0) {

                  holder.binding.attachedFileImage.setVisibility(View.VISIBLE);

                  String extension = MimeTypeMap.getFileExtensionFromUrl(eachItem.getFilename());

                  // isImageExt is true only when MimeTypeMap finds no extension, and such files go
                  // to the icon branch.
                  boolean isImageExt = extension == null
                          || extension.length() == 0 ? true : false;

                  if (!isImageExt
                          && StringsKt.equals(extension, fileExtension, true)) {

                        // The preview URL is ftpAccessUrl followed by the file name. The image is
                        // cached on disk but skips the memory cache, and the user placeholder
                        // shows while it loads.
                        BindingUtils.with(context)
                                .load(ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl + eachItem.getFilename())
                                .centerCrop().placeholder(R.drawable.user_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                                .into(holder.binding.attachedFileImage);

                  } else {

                        // pick a document icon from the file name
                        ImageView attachedFile = holder.binding.attachedFileImage;
                        String filename = eachItem.getFilename();
                        int icon;
                        // These checks run in order and are case-sensitive substring matches. For
                        // example, "notes.docx" gets the Word icon, while "REPORT.PDF" matches
                        // none of the three and goes on to FileUtils.isArchive. Any name left
                        // after that gets the text icon.
                        if (StringsKt.contains(filename, ".pdf", false)) {
                              icon = R.drawable.ic_pdf_document;
                        } else {
                              if (StringsKt.contains(filename, ".xls", false)
                                      || StringsKt.contains((CharSequence) filename, (CharSequence) ".ods", false)) {
                                    icon = R.drawable.ic_excel_document;
                              } else {
                                    if (StringsKt.contains(filename, ".doc", false)
                                            || StringsKt.contains((CharSequence) filename, (CharSequence) ".odt", false)) {
                                          icon = R.drawable.ic_word_document;
                                    } else {
                                          if (FileUtils.isArchive(filename)) {
                                                icon = R.drawable.ic_zip_rar_file;
                                          } else {
                                                icon = R.drawable.ic_text_document;
                                          }
                                    }
                              }
                        }

                        attachedFile.setImageResource(icon);
                  }
            } else {
                  holder.binding.attachedFileImage.setVisibility(View.GONE);
            }

            holder.binding.setEducationDetail(eachItem);
      }

      @Override
      public int getItemCount() {
            return items.size();
      }

      /**
       * Use to remove item from the list
       */
      public final void removeItem(FacultyEducationDetailModel facultyEducationDetailModel) {
            // The model must be in the list, because indexOf returns -1 for a missing item and
            // remove(-1) throws.
            int position = items.indexOf(facultyEducationDetailModel);
            items.remove(position);
            // the empty view shows only when no items remain
            int status;
            // The empty view is hidden only while items remain. When listener is null, no one is
            // told, whatever status holds.
            if (items.size() > 0 && listener != null) {
                  status = View.GONE;
            } else {
                  status = View.VISIBLE;
            }

            if (listener != null) listener.setEmptyViewVisibility(status);
            // The list is changed before this call, so the RecyclerView sees the reduced count.
            notifyItemRangeRemoved(position, 1);
      }

      public final class FacultyViewHolder extends RecyclerView.ViewHolder {

            public FacultyEducationDetailBinding binding;
            /**
             * Lets click listeners built with this holder reach the adapter.
             */
            public final FacultyEducationAdapter adapter = FacultyEducationAdapter.this;

            public FacultyViewHolder(View itemView) {
                  super(itemView);

                  ViewDataBinding viewDataBinding = DataBindingUtil.bind(itemView);
                  binding = (FacultyEducationDetailBinding) viewDataBinding;
                  // Each listener gets this holder and a code: 0 for the primary action, 1 for the
                  // secondary action and 2 for the attachment image.
                  binding.primaryAction.setOnClickListener(
                          new AdapterActionClickListener(0, this));
                  binding.secondaryAction.setOnClickListener(
                          new AdapterActionClickListener(1, this));
                  binding.attachedFileImage.setOnClickListener(
                          new AdapterActionClickListener(2, this));

            }
      }
}
