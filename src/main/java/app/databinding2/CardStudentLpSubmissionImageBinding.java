/*
 * Abstract binding for an attachment card with a check box, an image and a file-name text, plus a
 * StudentSubmitLpFilePojo variable set through the abstract setFile.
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

public abstract class CardStudentLpSubmissionImageBinding extends BaseBinding {

	public final CheckBox checkBox;
	public final ImageView ivImage;
	public final TextView tvFileName;
	// variables
	public StudentSubmitLpFilePojo file;

	/**
	 * Binds an already inflated card_student_lp_submission_image view with the default component
	 * and casts the result to this type.
	 */
	public static CardStudentLpSubmissionImageBinding bind(
			View view){
		return (CardStudentLpSubmissionImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_student_lp_submission_image);
	}

	public CardStudentLpSubmissionImageBinding(
			Object bindingComponent,
			View root,
			int localFieldId
			, final CheckBox checkBox
			, final ImageView ivImage
			, final TextView tvFileName
																) {
		super(bindingComponent, root, localFieldId);
		this.checkBox = checkBox;
		this.ivImage = ivImage;
		this.tvFileName = tvFileName;
	}

	public abstract void setFile(StudentSubmitLpFilePojo file);
}
