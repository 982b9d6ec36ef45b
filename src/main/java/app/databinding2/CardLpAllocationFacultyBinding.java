/*
 * Abstract binding for the card_lp_allocation_faculty layout. It keeps the card's views as final
 * fields and holds a FacultyViewCreatedLPsModel variable that subclasses set through setFaculty.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.FacultyViewCreatedLPsModel;
import in.privevex.view.ExpandableLayout;
import androidx.databinding.DataBindingUtil;

public abstract class CardLpAllocationFacultyBinding extends BaseBinding {

	public final ImageView layoutActions;
	public final TextView tvTitle;
	public final LinearLayout layoutDetails;
	public final ImageView arrowView;
	public final ImageView imgGroupType;
	public final ExpandableLayout expandableLayout;
	public final LinearLayout layoutMarks;
	public final TextView labelFive;
	public final TextView labelFour;
	public final TextView labelOne;
	public final TextView labelSeven;
	public final TextView tvReferenceFile;
	public final TextView labelThree;
	public final TextView tvMainFile;
	public final TextView tvSubTitle;
	public final TextView tvCaption;
	// variables
	public FacultyViewCreatedLPsModel faculty;

	/**
	 * Attaches to a card view that is already inflated, using the default binding component. The
	 * cast holds only if that view was inflated from card_lp_allocation_faculty.
	 */
	public static CardLpAllocationFacultyBinding bind(
			View view){
		return (CardLpAllocationFacultyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_lp_allocation_faculty);
	}

	public CardLpAllocationFacultyBinding(
			Object bindingComponent,
			View root,
			int localFieldId
			, final TextView dateView
			, final TextView statusView
			, final TextView titleView
			, final ImageView arrowIcon
			, final ImageView deleteIcon
			, final ImageView editIcon
			, final ExpandableLayout expandableLayout
			, final LinearLayout detailLayout
			, final LinearLayout footerLayout
			, final TextView labelFive
			, final TextView labelFour
			, final TextView labelOne
			, final TextView labelSeven
			, final TextView labelSix
			, final TextView labelThree
			, final TextView labelTwo
																) {
		// The parameters are stored under different field names: dateView to tvTitle, statusView
		// to tvSubTitle, titleView to tvCaption, arrowIcon to layoutActions, deleteIcon to
		// arrowView, editIcon to imgGroupType, detailLayout to layoutDetails, footerLayout to
		// layoutMarks, labelSix to tvReferenceFile and labelTwo to tvMainFile. Subclasses must
		// therefore pass views in parameter order, not field order.
		super(bindingComponent, root, localFieldId);
		this.layoutActions = arrowIcon;
		this.tvTitle = dateView;
		this.layoutDetails = detailLayout;
		this.arrowView = deleteIcon;
		this.imgGroupType = editIcon;
		this.expandableLayout = expandableLayout;
		this.layoutMarks = footerLayout;
		this.labelFive = labelFive;
		this.labelFour = labelFour;
		this.labelOne = labelOne;
		this.labelSeven = labelSeven;
		this.tvReferenceFile = labelSix;
		this.labelThree = labelThree;
		this.tvMainFile = labelTwo;
		this.tvSubTitle = statusView;
		this.tvCaption = titleView;
	}

	public abstract void setFaculty(FacultyViewCreatedLPsModel faculty);
}
