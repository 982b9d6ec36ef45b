/*
 * Fills a bottom sheet that shows one set of obtained marks. The constructor maps 22 view slots
 * from the inflated root, passes most of them to MarksToolbarBinding, keeps nine views of its own
 * and then invalidates everything. executeBindings() takes and clears the dirty bits under the
 * lock and touches only the views whose mask matches. The class name goes to the title text and
 * the toolbar, the marks object feeds three value views, studentName goes to the feedback text,
 * and three column headers are built from string resources. Nothing is observed, so views change
 * only when dirty bits are set and a rebind runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import in.privevex.models.LPsObtainedMarksPojo;
import androidx.databinding.DataBindingComponent;
import in.privevex.management.R;

public class BottomSheetDialogViewLpsMarksBinding extends MarksToolbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slots 10 to 21 are located by view id, and slots 0 to 9 come from the layout's binding
        // tags, giving the 22 slots passed to mapBindings.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.app_bar_layout, 10);
        VIEWS_WITH_IDS.put(R.id.iv_close_sheet, 11);
        VIEWS_WITH_IDS.put(R.id.dummy_view, 12);
        VIEWS_WITH_IDS.put(R.id.dummy_view_1, 17);
        VIEWS_WITH_IDS.put(R.id.dummy_view_2, 19);
        VIEWS_WITH_IDS.put(R.id.view_marks_progress_bar, 13);
        VIEWS_WITH_IDS.put(R.id.view_marks_progress_text, 14);
        VIEWS_WITH_IDS.put(R.id.view_marks_content_layout, 15);
        VIEWS_WITH_IDS.put(R.id.layout_header, 16);
        VIEWS_WITH_IDS.put(R.id.layout_marks_recycler_view, 18);
        VIEWS_WITH_IDS.put(R.id.layout_total, 20);
        VIEWS_WITH_IDS.put(R.id.layout_feedback, 21);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView evaluationHeaderText;
    @NonNull
    public final TextView marksOutOfHeaderText;
    @NonNull
    public final TextView marksObtainedHeaderText;
    @NonNull
    public final TextView evaluationParameterText;
    @NonNull
    public final TextView totalMarksText;
    @NonNull
    public final TextView obtainedMarksText;
    @NonNull
    public final TextView feedbackText;
    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll() narrows it to the
     * full-rebind bit 8.
     */
    public long dirtyFlags = -1;

    public BottomSheetDialogViewLpsMarksBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, INCLUDES, VIEWS_WITH_IDS));
    }

    // The views are mapped once and handed over here.
    private BottomSheetDialogViewLpsMarksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the toolbar, which goes to the superclass and is untagged further down
        // together with the other bound views; the views located by id are passed on as they are.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[10], (View) bindings[12], (View) bindings[17], (View) bindings[19], (ImageView) bindings[11], (LinearLayout) bindings[21], (LinearLayout) bindings[16], (RecyclerView) bindings[18], (LinearLayout) bindings[20], (NestedScrollView) bindings[15], (ProgressBar) bindings[13], (TextView) bindings[14], (Toolbar) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.evaluationHeaderText = (TextView) bindings[3];
        this.evaluationHeaderText.setTag(null);
        this.marksOutOfHeaderText = (TextView) bindings[4];
        this.marksOutOfHeaderText.setTag(null);
        this.marksObtainedHeaderText = (TextView) bindings[5];
        this.marksObtainedHeaderText.setTag(null);
        this.evaluationParameterText = (TextView) bindings[6];
        this.evaluationParameterText.setTag(null);
        this.totalMarksText = (TextView) bindings[7];
        this.totalMarksText.setTag(null);
        this.obtainedMarksText = (TextView) bindings[8];
        this.obtainedMarksText.setTag(null);
        this.feedbackText = (TextView) bindings[9];
        this.feedbackText.setTag(null);
        this.toolbar.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the library find this
        // binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means bits raised while this pass runs are
        // kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String classNameValue = className;
        LPsObtainedMarksPojo marksPojoValue = marksPojo;
        String studentNameValue = studentName;
        String evaluationParameterValue = null;
        String totalMarksValue = null;
        String obtainedMarksValue = null;

        // Mask 10 is bit 8, the full rebind, plus bit 2. With a null marks object the three
        // strings stay null and are passed on as null by the writes further down.
        if ((dirtyFlags & 10) != 0) {
            if (marksPojoValue != null) {
                obtainedMarksValue = marksPojoValue.getObtainedMarks();
                totalMarksValue = marksPojoValue.getTotalMarks();
                evaluationParameterValue = marksPojoValue.getEvaluationParameter();
            }
        }

        // Mask 12 is bit 8 plus bit 4, and the value written into feedbackText is studentName.
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(feedbackText, studentNameValue);
        }

        // Each column header joins two string resources with a newline, so it spans two lines. The
        // headers depend on no input, so they are rebuilt only on bit 8.
        if ((dirtyFlags & 8) != 0) {

            TextView evaluationHeaderView = evaluationHeaderText;
            String evaluationHeader = evaluationHeaderView.getResources().getString(in.privevex.management.R.string.evaluation) + "\n" + evaluationHeaderView.getResources().getString(in.privevex.management.R.string.parameters);

            TextViewBindingAdapter.setText(evaluationHeaderText, evaluationHeader);

            TextView marksOutOfHeaderView = marksOutOfHeaderText;
            String marksOutOfHeader = marksOutOfHeaderView.getResources().getString(in.privevex.management.R.string.marks) + "\n" + marksOutOfHeaderView.getResources().getString(in.privevex.management.R.string.out_of);

            TextViewBindingAdapter.setText(marksOutOfHeaderText, marksOutOfHeader);

            TextView marksObtainedHeaderView = marksObtainedHeaderText;
            String marksObtainedHeader = marksObtainedHeaderView.getResources().getString(in.privevex.management.R.string.marks) + "\n" + marksObtainedHeaderView.getResources().getString(in.privevex.management.R.string.obtained);

            TextViewBindingAdapter.setText(marksObtainedHeaderText, marksObtainedHeader);
        }

        // This uses the same mask as the read above, so the three mark views change only in a pass
        // where those values were just read.
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(evaluationParameterText, evaluationParameterValue);
            TextViewBindingAdapter.setText(totalMarksText, totalMarksValue);
            TextViewBindingAdapter.setText(obtainedMarksText, obtainedMarksValue);
        }

        // Mask 9 is bit 8 plus bit 1, and the class name goes both to titleText and to the toolbar
        // title.
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(titleText, classNameValue);
            toolbar.setTitle(classNameValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of every mask in executeBindings(), so this one bit repaints all
            // views.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change is ever claimed.
        return false;
    }
}
