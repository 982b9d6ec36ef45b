/*
 * Binds one mentee attendance card. It maps eighteen view slots, gives most of them to
 * AbstractMenteeAttendanceCardBinding and fills six text views from a MenteesAttendancePojo.
 * setMentee stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2.
 * executeBindings runs the text assignments when either bit is set, reading every value from the
 * current mentee. No object is observed, so onFieldChange always returns false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.management.R;
import in.privevex.models.MenteesAttendancePojo;
import in.privevex.utilities.RoundedImageView;
import in.privevex.view.ExpandableLayout;

public class MenteesAttendanceBinding extends AbstractMenteeAttendanceCardBinding {
                                                                                              
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Slots 7 to 17 are found by id. Slots 1 to 6 have no id entry and are found through their
        // binding tags, and slot 0 is the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMentees, 7);
                sViewsWithIds.put(R.id.layoutInfo, 8);
                sViewsWithIds.put(R.id.ivMentieesStudentDp, 9);
                sViewsWithIds.put(R.id.layoutProgress, 10);
                sViewsWithIds.put(R.id.pb_attendacePercentage, 11);
                sViewsWithIds.put(R.id.percentage_text, 12);
                sViewsWithIds.put(R.id.ic_action_expand, 13);
                sViewsWithIds.put(R.id.llMenteesDetail, 14);
                sViewsWithIds.put(R.id.view, 15);
                sViewsWithIds.put(R.id.tv_section_label, 16);
                sViewsWithIds.put(R.id.tvMentieeStudentHistory, 17);
            }
    // views
    public final CardView cardView;
    public final TextView nameText;
    public final TextView batchText;
    
    public long mDirtyFlags = -1L;

    public MenteesAttendanceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private MenteesAttendanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 3 and 6 reach the base as text views alongside the id-mapped views, while
        // slots 4 and 5 stay here as nameText and batchText.
        super(bindingComponent, root, 0, (ImageView) bindings[13], (RoundedImageView) bindings[9], (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[10], (RelativeLayout) bindings[7], (ExpandableLayout) bindings[14], (ProgressBar) bindings[11],
                (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[17], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[6], (TextView) bindings[16], (View) bindings[15]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.batchText = (TextView) bindings[5];
        this.batchText.setTag(null);
        // Tags are cleared on each bound text view, including the base class's fields, since they
        // were needed only for mapping.
        this.txtRollNo.setTag(null);
        this.txtPresent.setTag(null);
        this.txtAbsent.setTag(null);
        this.txtLate.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMentee(MenteesAttendancePojo mentee) {
        // The field is written before the flag is set, so the rebind pass reads the new mentee.
        this.mentee = mentee;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's property hear of the change before the rebind is requested.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setMentee during the pass marks the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String menteeName = null;
        java.lang.String menteeBatch = null;
        java.lang.String mentiePercentage = null;
        java.lang.String mentiePresent = null;
        java.lang.String mentieAbsent = null;
        java.lang.String mentieLate = null;
        in.privevex.models.MenteesAttendancePojo mentee = this.mentee;

        // Mask 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 is
        // non-zero, so the texts are refreshed; a setMentee call gives 0x1 with the same outcome.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no mentee, every string stays null, so each text view is given null and
                // shows empty.
                if (mentee != null) {
                    // read mentee.rollNo
                    menteeName = mentee.getRollNo();
                    // read mentee.semester
                    menteeBatch = mentee.getSemester();
                    // read mentee.batch
                    mentiePercentage = mentee.getBatch();
                    // read mentee.contactNumber
                    mentiePresent = mentee.getContactNumber();
                    // read mentee.name
                    mentieAbsent = mentee.getName();
                    // read mentee.section
                    mentieLate = mentee.getSection();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Traced through the getters: nameText receives getBatch(), batchText getSemester(),
            // txtRollNo getContactNumber(), txtPresent getName(), txtAbsent getRollNo() and
            // txtLate getSection().
            TextViewBindingAdapter.setText(this.nameText, mentiePercentage);
            TextViewBindingAdapter.setText(this.batchText, menteeBatch);
            TextViewBindingAdapter.setText(this.txtRollNo, mentiePresent);
            TextViewBindingAdapter.setText(this.txtPresent, mentieAbsent);
            TextViewBindingAdapter.setText(this.txtAbsent, menteeName);
            TextViewBindingAdapter.setText(this.txtLate, mentieLate);
        }
    }
    
}
