/*
 * Binds one education entry to a card: five text views show the stream, institute, completion
 * year, degree and education level of a model given through setEducationDetail. Bit 0 marks a new
 * model and bit 1 marks invalidateAll. executeBindings takes and clears both bits, reads each
 * value once, chooses the year text and writes all five views together. Bits 2 and 3 exist only in
 * the local copy inside executeBindings, where they pick between the year digits and "Pursuing".
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.FacultyEducationDetailModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FacultyEducationItemBinding extends FacultyEducationDetailBinding {

    /**
     * Null because the layout has no included bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 to 12 are for views without binding tags; slots 0 to 5 come from the layout's own
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.cardview.widget.CardView rootCard;

    @NonNull
    public final TextView streamText;

    @NonNull
    public final TextView instituteText;

    @NonNull
    public final TextView yearText;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        FacultyEducationItemBinding.sViewsWithIds.put(R.id.view, 6);
        FacultyEducationItemBinding.sViewsWithIds.put(R.id.mainContainer, 7);
        FacultyEducationItemBinding.sViewsWithIds.put(R.id.linearLayout, 8);
        FacultyEducationItemBinding.sViewsWithIds.put(R.id.llControls, 9);
        FacultyEducationItemBinding.sViewsWithIds.put(R.id.imageViewEdit, 10);
        FacultyEducationItemBinding.sViewsWithIds.put(R.id.imageViewDelete, 11);
        FacultyEducationItemBinding.sViewsWithIds.put(R.id.ivAttachedFile, 12);
    }

    public FacultyEducationItemBinding(final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 13 slots cover indexes 0 to 12.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, FacultyEducationItemBinding.sIncludes, FacultyEducationItemBinding.sViewsWithIds));
    }

    private FacultyEducationItemBinding(final DataBindingComponent bindingComponent, @NonNull final View view, Object[] bindings) {
        // Zero observed local fields: the model is a plain property with no listener, so only
        // setEducationDetail or invalidateAll can trigger a rebind.
        super(bindingComponent, view, 0, (ImageView) bindings[11], (ImageView) bindings[10], (ImageView) bindings[12], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[7], (TextView) bindings[1], (TextView) bindings[2], (View) bindings[6]);
        // Replaced by 2 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        (this.rootCard = (CardView) bindings[0]).setTag((Object) null);
        this.streamText = (TextView) bindings[3];
        this.streamText.setTag((Object) null);
        this.instituteText = (TextView) bindings[4];
        this.instituteText.setTag((Object) null);
        this.yearText = (TextView) bindings[5];
        this.yearText.setTag((Object) null);
        this.textFirst.setTag((Object) null);
        this.textSecond.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final FacultyEducationDetailModel educationDetail = this.educationDetail;
        // Either bit 0 or bit 1 means the model values must be read again.
        final long modelFlags = mDirtyFlags & 0x3L;
        String streamName;
        String degreeName;
        int yearOFCompletion;
        boolean equals;
        String educationLevelName;
        String instituteName;
        if (modelFlags != 0L) {
            // A null model gives null texts and year 0, which then takes the "Pursuing" path:
            // setEducationDetail(null) shows "Pursuing" in yearText and clears the other four
            // views.
            if (educationDetail != null) {
                streamName = educationDetail.getStreamName();
                degreeName = educationDetail.getDegreeName();
                educationLevelName = educationDetail.getEducationLevelName();
                instituteName = educationDetail.getInstituteName();
                yearOFCompletion = educationDetail.getYearOFCompletion();
            } else {
                yearOFCompletion = 0;
                streamName = null;
                degreeName = null;
                educationLevelName = null;
                instituteName = null;
            }
            // A completion year of 0 marks a course that is still in progress.
            final String yearString = Integer.toString(yearOFCompletion);
            if (yearString != null) {
                equals = yearString.equals("0");
            } else {
                equals = false;
            }
            // These bits go only into the local copy; they select the year text below and are
            // never stored back into the field.
            if (modelFlags != 0L) {
                if (equals) {
                    mDirtyFlags |= 0x8L;
                } else {
                    mDirtyFlags |= 0x4L;
                }
            }
        } else {
            yearOFCompletion = 0;
            streamName = null;
            degreeName = null;
            educationLevelName = null;
            equals = false;
            instituteName = null;
        }
        String completionText;
        // Bit 2 means the year is not zero, so it is shown as digits: a year of 2019 gives "2019".
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            completionText = String.valueOf(yearOFCompletion);
        } else {
            completionText = null;
        }
        // After a model change, a zero year sets the text to "Pursuing"; bit 2 is not set in that
        // case, so the text was null until here. With neither bit 0 nor bit 1 the text is null,
        // but then nothing is written below.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            if (equals) {
                completionText = "Pursuing";
            }
        } else {
            completionText = null;
        }
        // All five views are written together whenever the model changed or invalidateAll ran;
        // there is no separate dirty bit per view.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.streamText, streamName);
            TextViewBindingAdapter.setText(this.instituteText, instituteName);
            TextViewBindingAdapter.setText(this.yearText, completionText);
            TextViewBindingAdapter.setText(this.textFirst, degreeName);
            TextViewBindingAdapter.setText(this.textSecond, educationLevelName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone, which is inside the 0x3 mask, so the next pass rereads the model just
            // as it would after a new model.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields, so every change notice is refused.
        return false;
    }

    @Override
    public void setEducationDetail(@Nullable final FacultyEducationDetailModel educationDetail) {
        this.educationDetail = educationDetail;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(99);
        super.requestRebind();
    }
}
