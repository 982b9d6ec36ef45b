/*
 * Fills a student row for rating class participation from a StudentClassParticipantSessionModel:
 * three session texts, an overall score text, the student name and the roll number. The
 * constructor maps 33 view slots, passes most of them to the parent binding and keeps the three
 * session texts itself. setSessionModel only stores the model, sets dirty bit 0x1 and asks for a
 * rebind. The model is not registered as an observed field, so changes inside it show only after
 * the setter or invalidateAll runs again. executeBindings clears the flags under the lock and,
 * when bit 0x1 or 0x2 is set, rebuilds every text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.management.R;
import in.privevex.models.StudentClassParticipantSessionModel;
import in.privevex.utilities.RoundedImageView;
import androidx.databinding.DataBindingComponent;

public class CardRateClassParticipantBindingImpl extends CardRateClassParticipantBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The table assigns slots 7 to 32 to views found by id. Slots 0 to 6 are absent here; they
        // are the card root and the six texts whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutStudent, 7);
        sViewsWithIds.put(R.id.tvAbsent, 8);
        sViewsWithIds.put(R.id.student_image, 9);
        sViewsWithIds.put(R.id.lnrRating, 10);
        sViewsWithIds.put(R.id.imgNp, 11);
        sViewsWithIds.put(R.id.sp1, 12);
        sViewsWithIds.put(R.id.imgStart, 13);
        sViewsWithIds.put(R.id.sp2, 14);
        sViewsWithIds.put(R.id.lnrTwoStar, 15);
        sViewsWithIds.put(R.id.imgTwoStarOne, 16);
        sViewsWithIds.put(R.id.imgTwoStarTwo, 17);
        sViewsWithIds.put(R.id.layoutOne, 18);
        sViewsWithIds.put(R.id.imgSessionOne, 19);
        sViewsWithIds.put(R.id.lnrTwoStarSessionOne, 20);
        sViewsWithIds.put(R.id.imgTwoStarOneSessionOne, 21);
        sViewsWithIds.put(R.id.imgTwoStarTwoSessionOne, 22);
        sViewsWithIds.put(R.id.layoutTwo, 23);
        sViewsWithIds.put(R.id.imgSessionTwo, 24);
        sViewsWithIds.put(R.id.lnrTwoStarSessionTwo, 25);
        sViewsWithIds.put(R.id.imgTwoStarOneSessionTwo, 26);
        sViewsWithIds.put(R.id.imgTwoStarTwoSessionTwo, 27);
        sViewsWithIds.put(R.id.layoutThree, 28);
        sViewsWithIds.put(R.id.imgSessionThree, 29);
        sViewsWithIds.put(R.id.lnrTwoStarSessionThree, 30);
        sViewsWithIds.put(R.id.imgTwoStarOneSessionThree, 31);
        sViewsWithIds.put(R.id.imgTwoStarTwoSessionThree, 32);
    }

    public final TextView tvSessionOne;
    public final TextView tvSessionTwo;
    public final TextView tvSessionThree;
    public long mDirtyFlags;

    public CardRateClassParticipantBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Thirty-three slots cover indexes 0 to 32: the root, the six bound texts and the 26 views
        // from the id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, includes, sViewsWithIds));
    }

    private CardRateClassParticipantBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count is 0, so nothing is observed and onFieldChange has nothing to
        // route. Arguments are grouped by view type rather than slot order, so a slot index must
        // be matched against the parent's parameter position, not its neighbours here.
        super(bindingComponent, view, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[11]
            , (ImageView) bindings[19]
            , (ImageView) bindings[29]
            , (ImageView) bindings[24]
            , (ImageView) bindings[13]
            , (ImageView) bindings[16]
            , (ImageView) bindings[21]
            , (ImageView) bindings[31]
            , (ImageView) bindings[26]
            , (ImageView) bindings[17]
            , (ImageView) bindings[22]
            , (ImageView) bindings[32]
            , (ImageView) bindings[27]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[25]
            , (View) bindings[12]
            , (View) bindings[14]
            , (RoundedImageView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        this.tvSessionOne = (TextView) bindings[4];
        this.tvSessionOne.setTag(null);
        this.tvSessionTwo = (TextView) bindings[5];
        this.tvSessionTwo.setTag(null);
        this.tvSessionThree = (TextView) bindings[6];
        this.tvSessionThree.setTag(null);
        this.rollNoText.setTag(null);
        this.marksText.setTag(null);
        this.remarksText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public void executeBindings() {
        long localMDirtyFlags;
        synchronized(this) {
            localMDirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StudentClassParticipantSessionModel sm = this.sessionModel;
        java.lang.String strMarksText = null;
        java.lang.String strRollNoTextResourcesGetStringRStringOverallValue = null;
        java.lang.String strTvSessionThreeResourcesGetStringRStringSession = null;
        java.lang.String strTvSessionTwoResourcesGetStringRStringSession = null;
        java.lang.String strMarksText1 = null;
        java.lang.String strRemarksText = null;
        java.lang.String strTvSessionOneResourcesGetStringRStringSession = null;

        // Mask 3 admits bit 0x1 from setSessionModel and bit 0x2 from invalidateAll.
        if ((localMDirtyFlags & 3L) != 0) {
            // With a null model every local stays null, and the builders below append the text
            // "null". For example, session one then reads the session label, " : ", then "null".
            if (sm != null) {
                // Get value of session model
                strTvSessionOneResourcesGetStringRStringSession = sm.getSessionOne();
                strTvSessionThreeResourcesGetStringRStringSession = sm.getSessionThree();
                strMarksText = sm.getStudentRollNo();
                strTvSessionTwoResourcesGetStringRStringSession = sm.getSessionTwo();
                strMarksText1 = sm.getStudentOverallscore();
                strRemarksText = sm.getStudentName();
            }

            // Each session text is the session label read from the view's resources, then " : ",
            // then the model value. A model session one of "4" yields the label followed by " :
            // 4".
            StringBuilder sessionOneBuilder = new StringBuilder();
            sessionOneBuilder.append(this.tvSessionOne.getResources().getString(R.string.session));
            sessionOneBuilder.append(" : ");
            sessionOneBuilder.append(strTvSessionOneResourcesGetStringRStringSession);
            strTvSessionOneResourcesGetStringRStringSession = sessionOneBuilder.toString();

            StringBuilder sessionThreeBuilder = new StringBuilder();
            sessionThreeBuilder.append(this.tvSessionThree.getResources().getString(R.string.session));
            sessionThreeBuilder.append(" : ");
            sessionThreeBuilder.append(strTvSessionThreeResourcesGetStringRStringSession);
            strTvSessionThreeResourcesGetStringRStringSession = sessionThreeBuilder.toString();

            StringBuilder sessionTwoBuilder = new StringBuilder();
            sessionTwoBuilder.append(this.tvSessionTwo.getResources().getString(R.string.session));
            sessionTwoBuilder.append(" : ");
            sessionTwoBuilder.append(strTvSessionTwoResourcesGetStringRStringSession);
            strTvSessionTwoResourcesGetStringRStringSession = sessionTwoBuilder.toString();

            // The overall text puts the score first. A score of "8.5" gives "8.5 " followed by the
            // overall_value string.
            StringBuilder overallBuilder = new StringBuilder();
            overallBuilder.append(strMarksText1);
            overallBuilder.append(" ");
            overallBuilder.append(this.rollNoText.getResources().getString(R.string.overall_value));

            strRollNoTextResourcesGetStringRStringOverallValue = overallBuilder.toString();
        }

        if ((localMDirtyFlags & 3L) != 0) {
            // Set value to view components
            TextViewBindingAdapter.setText(this.tvSessionOne, strTvSessionOneResourcesGetStringRStringSession);
            TextViewBindingAdapter.setText(this.tvSessionTwo, strTvSessionTwoResourcesGetStringRStringSession);
            TextViewBindingAdapter.setText(this.tvSessionThree, strTvSessionThreeResourcesGetStringRStringSession);
            TextViewBindingAdapter.setText(this.rollNoText, strRollNoTextResourcesGetStringRStringOverallValue);
            TextViewBindingAdapter.setText(this.marksText, strRemarksText);
            TextViewBindingAdapter.setText(this.remarksText, strMarksText);
        }
    }

    @Override
    public void setSessionModel(StudentClassParticipantSessionModel value) {
        // Only the reference is stored. Without an updateRegistration call, later changes made
        // inside the model do not reach this binding.
        this.sessionModel = value;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A value of 2 passes the mask in executeBindings, so the next pass rebuilds every
            // text even when no model has been set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so every call returns false.
        return false;
    }

}
