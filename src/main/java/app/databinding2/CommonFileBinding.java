/*
 * Abstract binding base for a file row with an icon, a remove button and a name label, plus a
 * CommonFileModel variable. The constructor only stores the three views; subclasses implement
 * setFile, and the public file field starts null because nothing in this class assigns it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.CommonFileModel;

public abstract class CommonFileBinding extends BaseBinding {
   // views
  public final ImageView ivFileIcon, ivRemove;
  public final TextView tvFileName;
  //variables
  public abstract void setFile(@Nullable CommonFileModel file);
  public CommonFileModel file;

  public CommonFileBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView ivFileIcon,
      ImageView ivRemove,
      TextView tvFileName
  ) {
    super(_bindingComponent, _root, _localFieldCount);

    // assign views
    this.ivFileIcon = ivFileIcon;
    this.ivRemove = ivRemove;
    this.tvFileName = tvFileName;

  }



}
