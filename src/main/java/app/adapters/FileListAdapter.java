/*
 * Shows file models in a RecyclerView, with a thumbnail for image files and a type icon for the
 * rest, and opens a file in an outside viewer app. The caller's list is held by reference, so the
 * count and each bind follow whatever the caller has put in it. Each view holder binds its row
 * once and attaches click listeners to the remove and icon views. openFile builds a view intent,
 * and falls back to a store search or a toast when no app can take it.
 */
package app.adapters;

import unnamed.AttachmentFileClickListener;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CommonFileBinding;
import app.util.FileUtils;
import app.util.ImageRequestBuilder;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import in.privevex.management.R;
import in.privevex.models.CommonFileModel;

import java.io.File;
import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;
import app.binding.BindingUtils;

public final class FileListAdapter extends RecyclerView.Adapter {
   public Context context;
   public OnFileClickListener listener;
   public ArrayList<CommonFileModel> files;
   /**
    * When true, the holder hides the remove icon. When false, the holder attaches a click listener
    * to it. Set only at construction.
    */
   public boolean removable;
   public int selectionMode;
   /**
    * Lowercase extensions matched by case-sensitive substring tests, so a name like "photo.JPG" is
    * not treated as an image.
    */
   public final String[] imageExtensions;

   /**
    * Picks an icon with substring tests in a fixed order: ".pdf" first, then archive types through
    * FileUtils.isArchive, then ".xls" or ".ods" for a spreadsheet, then ".doc" or ".odt" for a
    * word-processor document, and otherwise the plain text icon. Because these are contains tests,
    * ".xlsx" matches ".xls" and ".docx" matches ".doc".
    */
   public final int getIconResId(String ext) {
      return StringsKt.contains((CharSequence)ext, (CharSequence)".pdf", false) ? R.drawable.ic_pdf_document : (FileUtils.isArchive(ext) ? R.drawable.ic_zip_rar_file : (!StringsKt.contains((CharSequence)ext, (CharSequence)".xls", false) && !StringsKt.contains((CharSequence)ext, (CharSequence)".ods", false) ? (!StringsKt.contains((CharSequence)ext, (CharSequence)".doc", false) && !StringsKt.contains((CharSequence)ext, (CharSequence)".odt", false) ? R.drawable.ic_text_document : R.drawable.ic_word_document) : R.drawable.ic_excel_document));
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int p) {
      // A null holder fails through the Kotlin intrinsic check, which throws before the throw null
      // line is reached.
      if (holder == null) {
         Intrinsics.checkNotNullParameter(null, "holder");
         throw null;
      } else {
         FileViewHolder fileHolder = (FileViewHolder) holder;
         // The position comes from RecyclerView and must be below the shared list's current size.
         Object item = this.files.get(p);
         Intrinsics.checkExpressionValueIsNotNull(item, "list[position]");
         CommonFileModel file = (CommonFileModel) item;
         CommonFileBinding fileBinding = fileHolder.binding;
         if (fileBinding == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         fileBinding.setFile(file);
         ImageView iconView;
         String ext;
         String expression;
         // Only a model with a non-empty path and a name that yields an extension goes on to the
         // image test. Otherwise the icon is taken from ".txt".
         if (!TextUtils.isEmpty(file.getFilePath()) && FileUtils.getDotExtension(file.getFileName()) != null) {
            String[] extensions = this.imageExtensions;
            CharSequence fileName = file.getFileName();
            boolean isImage = false;
            if (!TextUtils.isEmpty(fileName)) {
               for (String extension : extensions) {
                  // Case-sensitive containment, so "a.png.txt" still counts as an image because
                  // ".png" appears inside the name.
                  if (fileName != null && fileName.length() > 0 && StringsKt.contains(fileName, extension, false)) {
                     isImage = true;
                     break;
                  }
               }
            }

            // An image is loaded from the local path as a center-cropped thumbnail with a
            // placeholder. It is cached on disk but skips the memory cache. The early return keeps
            // the type-icon code below from overwriting it.
            if (isImage) {
               RequestManager requests = BindingUtils.with(this.context);
               File imageFile = new File(file.getFilePath());
               RequestBuilder request = ((ImageRequestBuilder) requests.asDrawable().load(imageFile)).setCenterCrop().setPlaceholderRes(R.drawable.user_placeholder).setDiskCacheStrategy(DiskCacheStrategy.ALL).setSkipMemoryCache(true);
               CommonFileBinding imageBinding = fileHolder.binding;
               if (imageBinding == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               Intrinsics.checkExpressionValueIsNotNull(request.into(imageBinding.ivFileIcon), "GlideApp.with(context)\n \u2026nding!!.imageViewFilePic)");
               return;
            }

            CommonFileBinding iconBinding = fileHolder.binding;
            if (iconBinding == null) {
               Intrinsics.throwNpe();
               throw null;
            }

            iconView = iconBinding.ivFileIcon;
            // A non-image file takes its icon from its name's extension. For example,
            // "report.docx" gives the word-processor icon.
            ext = FileUtils.getDotExtension(file.getFileName());
            expression = "FileUtils.fileExt(fileModel.fileName)";
         } else {
            CommonFileBinding iconBinding = fileHolder.binding;
            if (iconBinding == null) {
               Intrinsics.throwNpe();
               throw null;
            }

            iconView = iconBinding.ivFileIcon;
            // Fallback when the path or extension is missing: the ".txt" extension leads
            // getIconResId to the plain text icon.
            ext = FileUtils.getDotExtension(".txt");
            expression = "FileUtils.getDotExtension(\".txt\")";
         }

         Intrinsics.checkExpressionValueIsNotNull(ext, expression);
         iconView.setImageResource(this.getIconResId(ext));
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (parent == null) {
         Intrinsics.checkNotNullParameter(null, "parent");
         throw null;
      } else {
         // Inflated without attaching to the parent, because RecyclerView attaches the view
         // itself.
         View view = GeneratedOutlineSupport.inflate(parent, R.layout.file_layout_profile_faculty, null, false);
         Intrinsics.checkExpressionValueIsNotNull(view, "view");
         return new FileListAdapter.FileViewHolder(view);
      }
   }

   @Override
   public int getItemCount() {
      return files.size();
   }

   /** Redraws the list after the file at position was taken out of it. */
   public final void notifyFileRemoved(int position) {
      notifyItemRemoved(position);
   }

   public final void setListener(OnFileClickListener listener) {
      this.listener = listener;
   }

   public final void openFile(File fileToOpen, Context context) {
      // Holds the MIME type from FileUtils.getMimeType. It sets the intent type and, if no app is
      // found, becomes the store search query.
      String ext = FileUtils.getMimeType(fileToOpen.getAbsolutePath());

      try {
         Intent intent = new Intent("android.intent.action.VIEW");
         Uri fileUri;
         // From Android N on, file URIs can't be handed to other apps. A FileProvider content URI
         // is used instead, with read permission granted to the receiving app. Older versions pass
         // the plain file URI.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(context, BindingUtils.getString(R.string.path_authority), fileToOpen);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
         } else {
            fileUri = Uri.fromFile(fileToOpen);
         }

         intent.setDataAndType(fileUri, ext);
         context.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         try {
            if (ext != null) {
               Uri model = Uri.parse("market://search?q=" + ext);
               context.startActivity(new Intent("android.intent.action.VIEW", model));
            } else {
               Toast toast = Toast.makeText(context, (CharSequence)"File type not supported", Toast.LENGTH_LONG);
               if (toast != null) {
                  toast.setGravity(Gravity.CENTER, 0, 0);
                  toast.show();
               } else {
                  Intrinsics.throwNpe();
                  throw null;
               }
            }
         } catch (ActivityNotFoundException e1) {
            // Reached when the market search also finds no app to handle it.
            Toast toast = Toast.makeText(context, (CharSequence)"You don't have Google Play installed", Toast.LENGTH_LONG);
            if (toast == null) {
               Intrinsics.throwNpe();
               throw null;
            }

            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
         }
      }

   }

   /**
    * Both context and list are required. Because the list is kept by reference, getItemCount() and binding
    * always see the caller's current contents.
    */
   public FileListAdapter(Context context, ArrayList<CommonFileModel> list, boolean removable, int selectionMode) {

      // A null context or list throws through the Kotlin check before any field is set.
      if (context == null) {
         Intrinsics.checkNotNullParameter(null, "context");
         throw null;
      } else if (list == null) {
         Intrinsics.checkNotNullParameter(null, "list");
         throw null;
      } else {
         this.context = context;
         this.files = list;
         this.removable = removable;
         this.selectionMode = selectionMode;
         String[] extensions = new String[3];
         extensions[0] = ".jpeg";
         extensions[1] = ".jpg";
         extensions[2] = ".png";
         this.imageExtensions = extensions;
      }
   }

   /**
    * An inner holder, so it reads the adapter's removable flag while wiring its row.
    */
   public final class FileViewHolder extends RecyclerView.ViewHolder {
      public CommonFileBinding binding;
      public final FileListAdapter adapter = FileListAdapter.this;

      public FileViewHolder(View itemView) {

         super(itemView);
         if (itemView == null) {
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
         } else {
            // DataBindingUtil.bind returns the layout's generated binding. It is kept for every
            // later onBindViewHolder call on this holder.
            binding = (CommonFileBinding) DataBindingUtil.bind(itemView);
            CommonFileBinding currentBinding;
            // With removable true, the remove icon is hidden and given no listener. Otherwise it
            // gets an AttachmentFileClickListener built with 0.
            if (removable) {
               currentBinding = binding;
               if (currentBinding == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               ImageView closeView = currentBinding.ivRemove;
               Intrinsics.checkExpressionValueIsNotNull(closeView, "fileLayoutProfileFacultyBinding!!.imgClose");
               closeView.setVisibility(View.GONE);
            } else {
               currentBinding = binding;
               if (currentBinding == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               currentBinding.ivRemove.setOnClickListener(new AttachmentFileClickListener(0, this));
            }

            currentBinding = binding;
            if (currentBinding == null) {
               Intrinsics.throwNpe();
               throw null;
            } else {
               // The file icon always gets its own AttachmentFileClickListener, built with 1,
               // where the remove icon's listener is built with 0.
               currentBinding.ivFileIcon.setOnClickListener(new AttachmentFileClickListener(1, this));
            }
         }
      }
   }

   /**
    * Receives a file path and a list position. In this adapter the listener is only stored, by
    * setListener.
    */
   public interface OnFileClickListener {
      void onFileClick(String filePath, int position);
   }
}
