/*
 * Base binding for a card that shows one selected file with a checkbox, an icon and the file name;
 * the file model and its setter are left to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.StudentSubmitLpFilePojo;
import androidx.databinding.DataBindingUtil;

public abstract class SelectedFileBinding
  extends BaseBinding
{
  public final CheckBox checkBox;
  public final ImageView imageView;
  public final TextView fileNameView;
  /**
   * Not assigned here, so it is null until something sets it.
   */
  public StudentSubmitLpFilePojo mSelectedFile;
  
  public static SelectedFileBinding bind(View view)
  {
    // Binds the view with the default binding component as a card_show_selected_file_horizontal
    // layout, then casts the result to this type.
    return (SelectedFileBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_show_selected_file_horizontal);
  }
  
  public SelectedFileBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, ImageView imageView, TextView fileNameView)
  {
    super(bindingComponent, root, localFieldCount);
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.fileNameView = fileNameView;
  }
  
  public abstract void setSelectedFile(StudentSubmitLpFilePojo selectedFile);
}
