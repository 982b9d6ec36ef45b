/*
 * Binds the project add form, which has no variables. Its only work is setting two text-input
 * hints from string resources, on the first pass or after invalidateAll. All other views, namely
 * the title, funding agency, year, date and duration fields, the image list and the buttons, are
 * only located by id and handed to the superclass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class ProjectAddFormBindingImpl extends AddProjectPublicationBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;

	static {
		// Slot 0 is the root, and slots 1 and 2 are the tagged endDateLayout (project title) and startDateLayout (duration). Ids
		// fill 3 to 18, for the 19 passed below.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.etProjectTitle, 3);
		sViewsWithIds.put(R.id.ilFundingAgency, 4);
		sViewsWithIds.put(R.id.etFundingAgency, 5);
		sViewsWithIds.put(R.id.ilYear, 6);
		sViewsWithIds.put(R.id.etYear, 7);
		sViewsWithIds.put(R.id.tvYear, 8);
		sViewsWithIds.put(R.id.spYear, 9);
		sViewsWithIds.put(R.id.tilStartDate, 10);
		sViewsWithIds.put(R.id.edStartDate, 11);
		sViewsWithIds.put(R.id.tilEndDate, 12);
		sViewsWithIds.put(R.id.etEndDate, 13);
		sViewsWithIds.put(R.id.etDuration, 14);
		sViewsWithIds.put(R.id.recycleViewImages, 15);
		sViewsWithIds.put(R.id.btnUpload, 16);
		sViewsWithIds.put(R.id.ivRemove, 17);
		sViewsWithIds.put(R.id.ivAddMore, 18);
	}

	// views
	public final CardView rootLayout;

	// control flags
	public long mDirtyFlags = -1L;

	public ProjectAddFormBindingImpl(
			DataBindingComponent bindingComponent,
			View view){
		// mapBindings fills the 19-slot array from the inflated card using the id table above, and
		// the private constructor then casts each slot to its view type.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
	}
	private ProjectAddFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (Button) bindings[16]
			, (TextInputEditText) bindings[11]
			, (TextInputEditText) bindings[14]
			, (TextInputEditText) bindings[13]
			, (TextInputEditText) bindings[5]
			, (TextInputEditText) bindings[3]
			, (TextInputEditText) bindings[7]
			, (TextInputLayout) bindings[2]
			, (TextInputLayout) bindings[4]
			, (TextInputLayout) bindings[1]
			, (TextInputLayout) bindings[6]
			, (ImageView) bindings[18]
			, (ImageView) bindings[17]
			, (RecyclerView) bindings[15]
			, (Spinner) bindings[9]
			, (TextInputLayout) bindings[12]
			, (TextInputLayout) bindings[10]
			, (TextView) bindings[8]
		);
		// Only the two hinted layouts and the root are tagged, so only their tags are cleared.
		this.startDateLayout.setTag(null);
		this.endDateLayout.setTag(null);
		this.rootLayout = (CardView) bindings[0];
		this.rootLayout.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// The flags are taken and reset under the lock, so an invalidateAll that arrives during
		// this pass sets 0x1 again for the next pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String durationHint=null;
		String projectTitleHint=null;

		// Bit 0x1 is set only by invalidateAll, so the hints are read from resources once per full
		// refresh. For a projectTitle string T the hint becomes T followed by "*", while the
		// duration hint has no suffix.
		if ((dirtyFlags & 0x1L) != 0) {
					// read ilDuration.getResources().getString(R.string.duration)
					durationHint = this.startDateLayout.getResources().getString(R.string.duration);
					// read (ilProjectTitle.getResources().getString(R.string.projectTitle))  +  ("*")
					projectTitleHint = (this.endDateLayout.getResources().getString(R.string.projectTitle)) + ("*");
		}
		if ((dirtyFlags & 0x1L) != 0) {
			this.startDateLayout.setHint(durationHint);
			this.endDateLayout.setHint(projectTitleHint);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The assignment overwrites the flags rather than OR-ing into them. With only this
				// one bit in use, nothing else is lost.
				mDirtyFlags = 0x1L;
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

    /**
     * The binding observes no local fields, so no field change ever marks it dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
