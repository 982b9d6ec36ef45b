/*
 * Keeps the filter sheet's chosen values in public fields and exposes each through a static getter
 * or setter that takes the sheet as its first argument. Code outside the subclass reads and writes
 * this state by passing the sheet in. Subclasses supply the date picker, and the static
 * openDatePicker passes the call on to it.
 */
package app.main.fragments;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.callbacks.LateSubmissionFilterListener;
import app.databinding2.FilterFormBinding;

/**
 * What a late-submission filter sheet holds and its buttons act on: the requested-on dates, the
 * assessment type and request status (with the ids of their checked buttons) and the subject,
 * handed to the listener on apply. LateSubmissionFilterSheet is the one the requests screen opens.
 */
public abstract class BaseLateSubmissionBottomSheet extends BottomSheetDialogFragment {

    public FilterFormBinding binding;
    public LateSubmissionFilterListener listener;
    /**
     * The string filters start as "" rather than null, so reading one before anything is chosen
     * never yields null.
     */
    public String startDate = "";
    public String endDate = "";
    public String assessmentType = "";
    public String status = "";
    /**
     * The checked-button ids hold 0 until a setter stores a button's id.
     */
    public int selectedAssessmentTypeId;
    public int selectedStatusId;
    public int selectedSubjectId;

    /** Asks for the requested-on range. */
    public abstract void openDatePicker();

    /**
     * The listener is kept for the apply step; getListener returns it, or null if it was never
     * set.
     */
    public void setListener(LateSubmissionFilterListener listener) {
        this.listener = listener;
    }

    /**
     * Closes the soft keyboard through the window token of the view passed in, so it only takes
     * effect while that view is attached to a window.
     */
    public void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The call is virtual, so the subclass behind the sheet decides what picker opens.
     */
    public static void openDatePicker(BaseLateSubmissionBottomSheet sheet) {
        sheet.openDatePicker();
    }

    public static LateSubmissionFilterListener getListener(BaseLateSubmissionBottomSheet sheet) {
        return sheet.listener;
    }

    /**
     * binding is only ever assigned outside this class, so this returns null until a subclass sets
     * it.
     */
    public static FilterFormBinding getBinding(BaseLateSubmissionBottomSheet sheet) {
        return sheet.binding;
    }

    public static String getStartDate(BaseLateSubmissionBottomSheet sheet) {
        return sheet.startDate;
    }

    public static void setStartDate(BaseLateSubmissionBottomSheet sheet, String startDate) {
        sheet.startDate = startDate;
    }

    public static String getEndDate(BaseLateSubmissionBottomSheet sheet) {
        return sheet.endDate;
    }

    public static void setEndDate(BaseLateSubmissionBottomSheet sheet, String endDate) {
        sheet.endDate = endDate;
    }

    public static String getAssessmentType(BaseLateSubmissionBottomSheet sheet) {
        return sheet.assessmentType;
    }

    public static void setAssessmentType(BaseLateSubmissionBottomSheet sheet, String assessmentType) {
        sheet.assessmentType = assessmentType;
    }

    public static String getStatus(BaseLateSubmissionBottomSheet sheet) {
        return sheet.status;
    }

    public static void setStatus(BaseLateSubmissionBottomSheet sheet, String status) {
        sheet.status = status;
    }

    public static int getSelectedAssessmentTypeId(BaseLateSubmissionBottomSheet sheet) {
        return sheet.selectedAssessmentTypeId;
    }

    public static void setSelectedAssessmentTypeId(BaseLateSubmissionBottomSheet sheet, int id) {
        sheet.selectedAssessmentTypeId = id;
    }

    public static int getSelectedStatusId(BaseLateSubmissionBottomSheet sheet) {
        return sheet.selectedStatusId;
    }

    public static void setSelectedStatusId(BaseLateSubmissionBottomSheet sheet, int id) {
        sheet.selectedStatusId = id;
    }

    public static int getSelectedSubjectId(BaseLateSubmissionBottomSheet sheet) {
        return sheet.selectedSubjectId;
    }
}
