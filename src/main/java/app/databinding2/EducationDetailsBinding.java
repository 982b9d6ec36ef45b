/*
 * Concrete binding for the education details form that fills AddEditFormBinding's view fields and
 * marks four input hints as required. The public constructor has mapBindings walk the view tree
 * into a 29-slot array, using sViewsWithIds for views found by id, and the private constructor
 * casts each slot into the matching super field. State is one dirty-flag word shared under the
 * instance lock: invalidateAll sets it, executeBindings takes and clears it and applies the hints,
 * and hasPendingBindings reports whether a pass is still owed.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import in.privevex.management.R;
import android.util.SparseIntArray;

public class EducationDetailsBinding extends AddEditFormBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps each view id to its slot in the bindings array; slots 0 to 4 are absent because those
	 * views are found through their binding tags instead.
	 */
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Starts with every bit set so the binding reads as pending until the constructor's
	 * invalidateAll replaces it with 0x1.
	 */
	public long mDirtyFlags = -1;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rlEducationLevel, 5);
		sViewsWithIds.put(R.id.txtspinnerEducationLevel, 6);
		sViewsWithIds.put(R.id.spinnerEducationLevel, 7);
		sViewsWithIds.put(R.id.imageViewAddEucation, 8);
		sViewsWithIds.put(R.id.radioGroupcompletedPursuing, 9);
		sViewsWithIds.put(R.id.radioButtonCompleted, 10);
		sViewsWithIds.put(R.id.radioButtonPursuing, 11);
		sViewsWithIds.put(R.id.rlDegree, 12);
		sViewsWithIds.put(R.id.txtspinnerDegree, 13);
		sViewsWithIds.put(R.id.spinnerDegree, 14);
		sViewsWithIds.put(R.id.imageViewAddDegree, 15);
		sViewsWithIds.put(R.id.rlStream, 16);
		sViewsWithIds.put(R.id.txtspinnerStream, 17);
		sViewsWithIds.put(R.id.spinnerStream, 18);
		sViewsWithIds.put(R.id.imageViewAddStream, 19);
		sViewsWithIds.put(R.id.rlCompletionYear, 20);
		sViewsWithIds.put(R.id.txtspinnerYearOfCompletion, 21);
		sViewsWithIds.put(R.id.spinnerYearOfCompletion, 22);
		sViewsWithIds.put(R.id.txtInputLayoutCollegeInstitute, 23);
		sViewsWithIds.put(R.id.editTextCollegeInstitute, 24);
		sViewsWithIds.put(R.id.recycleViewImages, 25);
		sViewsWithIds.put(R.id.btnUpload, 26);
		sViewsWithIds.put(R.id.ivRemove, 27);
		sViewsWithIds.put(R.id.ivAddMore, 28);
	}

	public EducationDetailsBinding(DataBindingComponent bindingComponent,
			View root) {
		// The array size 29 must exceed the highest slot used, 28 for ivAddMore, or mapBindings
		// would index past the end.
		this(bindingComponent, root, ViewDataBinding.mapBindings(
				bindingComponent, root, 29, sIncludes, sViewsWithIds));
	}

	// the views are mapped once and then handed to the super constructor
	private EducationDetailsBinding(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// A local field count of 0 means no observable data is tracked; the cast order must match
		// the super constructor's parameter order exactly, e.g. slot 26 (btnUpload) is passed
		// first as the Button.
		super(bindingComponent, root, 0, (Button) bindings[26],
				(CardView) bindings[0],
				(EditText) bindings[24],
				(ImageView) bindings[15],
				(ImageView) bindings[8],
				(ImageView) bindings[19],
				(ImageView) bindings[28],
				(ImageView) bindings[27],
				(RadioButton) bindings[10],
				(RadioButton) bindings[11],
				(RadioGroup) bindings[9],
				(RecyclerView) bindings[25],
				(RelativeLayout) bindings[20],
				(RelativeLayout) bindings[12],
				(RelativeLayout) bindings[5],
				(RelativeLayout) bindings[16],
				(Spinner) bindings[14],
				(Spinner) bindings[7],
				(Spinner) bindings[18],
				(Spinner) bindings[22],
				(TextInputLayout) bindings[23],
				(TextInputLayout) bindings[2],
				(TextInputLayout) bindings[1],
				(TextInputLayout) bindings[3],
				(TextInputLayout) bindings[4],
				(TextView) bindings[13],
				(TextView) bindings[6],
				(TextView) bindings[17],
				(TextView) bindings[21]);
		// The tagged views lose their mapping tags once their slots are filled, so the markers do
		// not linger on them.
		this.cardView.setTag(null);
		this.firstInputLayout.setTag(null);
		this.secondInputLayout.setTag(null);
		this.thirdInputLayout.setTag(null);
		this.fourthInputLayout.setTag(null);
		// Registering this binding on the root lets the library look it up from the view later.
		root.setTag(androidx.databinding.library.R.id.dataBinding,this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		// Flags are copied and zeroed under the lock so an invalidation arriving mid-pass sets a
		// fresh bit and schedules another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		if ((dirtyFlags & 0x1L) != 0) {
			// required fields get a trailing asterisk in their hint
			this.firstInputLayout.setHint(this.firstInputLayout
					.getResources().getString(R.string.degree) + "*");
			this.secondInputLayout.setHint(this.secondInputLayout
					.getResources().getString(R.string.educationLevel) + "*");
			this.thirdInputLayout.setHint(this.thirdInputLayout
					.getResources().getString(R.string.stream) + "*");
			this.fourthInputLayout.setHint(this.fourthInputLayout
					.getResources().getString(R.string.yearofCompletion) + "*");
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assignment rather than OR, since 0x1 is the only bit this binding uses.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object arg1, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

}
