/*
 * Binds an InternPojo onto the intern detail card: student, project and batch names plus either
 * the internal or the external mentor's name, phone and email, with only the matching mentor
 * layout visible. setPojo stores the model, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2; executeBindings snapshots the flags under the instance lock and,
 * when either bit is present, reads the pojo and writes every view in one pass. The constructors
 * map 27 view slots, pass them to InternDetailBaseBinding, clear the tags on the twelve tag-mapped
 * views and register this binding on the root.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.management.R;
import in.privevex.models.InternPojo;
import in.privevex.utilities.RoundedImageView;
import in.privevex.view.ExpandableLayout;

public class InternDetailBinding extends InternDetailBaseBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Id-to-slot table for views found by id; slots 0 to 11 are left out because those views come
	 * from binding tags.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * All bits set at creation so the binding is pending until the constructor's invalidateAll
	 * narrows it to 0x2.
	 */
	public long mDirtyFlags = -1;

	static {
		sViewsWithIds.put(R.id.layoutInfo, 12);
		sViewsWithIds.put(R.id.ivInternProfilePic, 13);
		sViewsWithIds.put(R.id.llViewMore, 14);
		sViewsWithIds.put(R.id.tvMoreDetails, 15);
		sViewsWithIds.put(R.id.ivViewMore, 16);
		sViewsWithIds.put(R.id.tvStartDate, 17);
		sViewsWithIds.put(R.id.tvEndDate, 18);
		sViewsWithIds.put(R.id.ivGotoNext, 19);
		sViewsWithIds.put(R.id.elMenteesDetail, 20);
		sViewsWithIds.put(R.id.tvViewLogBook, 21);
		sViewsWithIds.put(R.id.tvProjectObjective, 22);
		sViewsWithIds.put(R.id.ivMentorProfilePic, 23);
		sViewsWithIds.put(R.id.tvMentorType, 24);
		sViewsWithIds.put(R.id.ivExternalMentoPic, 25);
		sViewsWithIds.put(R.id.tvExternalMentor, 26);
	}

	public InternDetailBinding(DataBindingComponent bindingComponent, View root) {
		// 27 slots covers the highest index used, 26 for tvExternalMentor.
		this(bindingComponent, root, ViewDataBinding.mapBindings(
				bindingComponent, root, 27, sIncludes, sViewsWithIds));
	}

	// the views are mapped once and then handed to the super constructor
	private InternDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 0: nothing observable is watched, which is why onFieldChange returns
		// false; the casts follow the super constructor's parameter order.
		super(bindingComponent, root, 0,
				(CardView) bindings[0],
				(ExpandableLayout) bindings[20],
				(RoundedImageView) bindings[25],
				(ImageView) bindings[19],
				(RoundedImageView) bindings[13],
				(RoundedImageView) bindings[23],
				(ImageView) bindings[16],
				(RelativeLayout) bindings[12],
				(LinearLayout) bindings[8],
				(LinearLayout) bindings[4],
				(LinearLayout) bindings[14],
				(TextView) bindings[7],
				(TextView) bindings[18],
				(TextView) bindings[11],
				(TextView) bindings[26],
				(TextView) bindings[9],
				(TextView) bindings[10],
				(TextView) bindings[5],
				(TextView) bindings[24],
				(TextView) bindings[6],
				(TextView) bindings[15],
				(TextView) bindings[22],
				(TextView) bindings[3],
				(TextView) bindings[17],
				(TextView) bindings[2],
				(TextView) bindings[1],
				(TextView) bindings[21]
				);
		this.cardView.setTag(null);
		this.internalLayout.setTag(null);
		this.externalLayout.setTag(null);
		this.internalMentorEmailView.setTag(null);
		this.externalMentorEmailView.setTag(null);
		this.externalMentorNameView.setTag(null);
		this.externalMentorPhoneView.setTag(null);
		this.internalMentorNameView.setTag(null);
		this.internalMentorPhoneView.setTag(null);
		this.projectNameView.setTag(null);
		this.batchNameView.setTag(null);
		this.studentNameView.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding,this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long flags;
		int internalLayoutVisibility;
		int externalLayoutVisibility;
		String externalMentorEmail;
		String externalMentorPhone;
		String projectName;
		String externalMentorName;
		String batchName;

		InternPojo pojo;

		synchronized (this) {
			flags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		// The pojo is read after the flags are taken, so a setPojo landing during the pass sets
		// bit 0x1 again and triggers another pass.
		pojo = this.pojo;

		String studentName;
		internalLayoutVisibility = 0;
		externalLayoutVisibility = 0;
		externalMentorEmail = null;
		String internalMentorEmail = null;
		externalMentorPhone = null;
		externalMentorName = null;
		String internalMentorPhone = null;
		boolean isExternal = false;
		String internalMentorName = null;
		studentName = null;
		projectName = null;
		batchName = null;
		// Mask 3 covers bit 0x1 from setPojo and bit 0x2 from invalidateAll, so either one
		// triggers a full read of the pojo.
		if ((flags & 3L) != 0L) {
			// With a null pojo all texts stay null, which clears the views, and isExternal stays
			// false, so the internal layout is shown and the external one hidden.
			if (pojo != null) {
				externalMentorEmail = pojo.getExternalMentorEmail();
				studentName = pojo.getStudentName();
				externalMentorPhone = pojo.getExternalMentorPhone();
				projectName = pojo.getProjectName();
				externalMentorName = pojo.getExternalMentorName();
				isExternal = pojo.isExternalMentor();
				internalMentorName = pojo.getInternalMentorName();
				internalMentorPhone = pojo.getInternalMentorPhone();
				batchName = pojo.getBatchName();
				internalMentorEmail = pojo.getInternalMentorEmail();
			}

			if (isExternal) {
				flags |= 8L | 32L;
			} else {
				flags |= 4L | 16L;
			}
			// only the layout of the matching mentor kind is shown
			internalLayoutVisibility = isExternal ? View.GONE : View.VISIBLE;
			// Example: isExternal true gives the internal layout GONE and the external one
			// VISIBLE; false gives the reverse.
			externalLayoutVisibility = !isExternal ? View.GONE : View.VISIBLE;
		}

		if ((flags & 3L) != 0) {
			this.internalLayout.setVisibility(internalLayoutVisibility);
			this.externalLayout.setVisibility(externalLayoutVisibility);
			// TextViewBindingAdapter.setText skips the write when the text already matches, so
			// repeated passes do not reset unchanged views.
			TextViewBindingAdapter.setText(this.internalMentorEmailView, internalMentorEmail);
			TextViewBindingAdapter.setText(this.externalMentorEmailView, externalMentorEmail);
			TextViewBindingAdapter.setText(this.externalMentorNameView, externalMentorName);
			TextViewBindingAdapter.setText(this.externalMentorPhoneView, externalMentorPhone);
			TextViewBindingAdapter.setText(this.internalMentorNameView, internalMentorName);
			TextViewBindingAdapter.setText(this.internalMentorPhoneView, internalMentorPhone);
			TextViewBindingAdapter.setText(this.projectNameView, projectName);
			TextViewBindingAdapter.setText(this.batchNameView, batchName);
			TextViewBindingAdapter.setText(this.studentNameView, studentName);
		}
	}

	@Override
	public void setPojo(InternPojo pojo) {
		this.pojo = pojo;
		synchronized(this) {
			// OR keeps a pending 0x2 from invalidateAll rather than overwriting it.
			mDirtyFlags |= 1;
		}
		// Observers of property id 96 are told now; the view update itself happens later in
		// executeBindings, not here.
		notifyPropertyChanged(96);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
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
			// Bit 0x2 is distinct from setPojo's 0x1 but both fall inside the mask of 3 that
			// executeBindings checks.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
}
