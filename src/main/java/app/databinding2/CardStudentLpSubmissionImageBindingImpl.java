/*
 * Drives the attachment card's check box from the bound file. setFile stores the object, sets bit
 * 0x1 and schedules a rebind, and executeBindings checks the box when the file reports selected.
 * Bit 0x2 marks the full refresh from invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import in.privevex.management.R;
import in.privevex.models.StudentSubmitLpFilePojo;
import androidx.databinding.DataBindingComponent;

public class CardStudentLpSubmissionImageBindingImpl extends CardStudentLpSubmissionImageBinding {

	/**
	 * There are four slots and no includes: the root CardView at 0, the tagged check box at 1, and
	 * the image and file-name views found by id at 2 and 3.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivImagesSelected, 2);
		sViewsWithIds.put(R.id.tvAttachFileName, 3);
	}

	// views
	public final CardView cardView;

	// control flags
	public long mDirtyFlags = -1L;

	public CardStudentLpSubmissionImageBindingImpl(
			DataBindingComponent bindingComponent,
			View view){
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
	}
	private CardStudentLpSubmissionImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (CheckBox) bindings[1]
			, (ImageView) bindings[2]
			, (TextView) bindings[3]
		);
		this.checkBox.setTag(null);
		this.cardView = (CardView) bindings[0];
		this.cardView.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		final StudentSubmitLpFilePojo file = this.file;
		boolean fileSelected=false;

		// A null file leaves fileSelected false, so the box is unchecked. The image and file name
		// are never written here.
		if ((dirtyFlags & 0x3L) != 0) {

					if(file!=null){
						// read file.selected
						fileSelected = file.isSelected();
					}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.checkBox, fileSelected);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setFile(StudentSubmitLpFilePojo file) {
		this.file = file;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// notifyPropertyChanged reports the new variable to observers before the rebind is queued.
		notifyPropertyChanged(35);
		super.requestRebind();
	}
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
