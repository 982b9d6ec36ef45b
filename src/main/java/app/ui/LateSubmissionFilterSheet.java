/*
 * Builds the sheet from the screen's filter and keeps the user's choices in fields inherited from
 * BaseLateSubmissionBottomSheet. newInstance packs that filter into arguments, and onCreateView
 * reads them back, fills the subject spinner from the local MY_SUBJECTS table and restores the
 * spinner and both radio groups. Radio changes go to LateSubmissionFilterListener, taps go to
 * LateFilterClickListener, and openDatePicker shows a range picker handled by
 * DateRangePickerCallback.
 */
package app.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import app.database2.SubjectDao;
import app.main.fragments.BaseLateSubmissionBottomSheet;
import app.ui.sheets.DateRangePickerDialog;
import app.util.DateUtils;

import in.privevex.management.R;

import java.util.ArrayList;

import unnamed.LateFilterClickListener;
import unnamed.LateSubmissionFilterListener;

/**
 * The filter of the late-submission requests screen: a subject (from the faculty's subjects), an
 * assessment type, the status (all, allowed, denied) and the requested-on range. It opens on the
 * screen's current filter and hands the new one to the screen on apply.
 */
public final class LateSubmissionFilterSheet extends BaseLateSubmissionBottomSheet implements AdapterView.OnItemSelectedListener {

    /** The subjects' ids in the spinner's order; the first, 0, is every subject. */
    public final ArrayList<Integer> subjectIds = new ArrayList<>();

    /**
     * The screen's filter: its dates (as the screen keeps them), the ids of the checked type and
     * status buttons (0 for none) and the subject's place in the spinner.
     */
    public static LateSubmissionFilterSheet newInstance(String startDate, String endDate, int assessmentTypeId,
                                                        int statusId, int subjectPosition) {
        // The keys must match those read in onCreateView; type and status are view ids, so 0 means
        // nothing was chosen.
        Bundle bundle = new Bundle();
        bundle.putString("startDate", startDate);
        bundle.putString("endDate", endDate);
        bundle.putInt("assessmentTypeId", assessmentTypeId);
        bundle.putInt("statusId", statusId);
        bundle.putInt("subjectPosition", subjectPosition);
        LateSubmissionFilterSheet sheet = new LateSubmissionFilterSheet();
        sheet.setArguments(bundle);
        return sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.faculty_late_submission_filters_bottom_sheet, container, false);
        Bundle arguments = requireArguments();
        // Both dates go from the screen's stored pattern to the display pattern through shown().
        startDate = shown(arguments.getString("startDate", ""));
        endDate = shown(arguments.getString("endDate", ""));
        // Only the start date is checked; with none, the label keeps its layout text.
        if (!startDate.isEmpty()) {
            binding.labelFirst.setText(startDate + " to " + endDate);
        }

        // names and subjectIds grow in step, so spinner position p maps to subjectIds.get(p), and
        // entry 0 is every subject with id 0.
        ArrayList<String> names = new ArrayList<>();
        names.add(getString(R.string.late_filter_all_subjects));
        subjectIds.add(0);
        SubjectDao subjectDao = new SubjectDao();
        subjectDao.openDatabase();
        // Grouping by subjectId lists each subject once, ordered by name; the cursor closes with
        // the try and the database in finally, even if parsing throws.
        try (Cursor cursor = subjectDao.database.query("MY_SUBJECTS", new String[]{"subjectId", "subjectName"},
                null, null, "subjectId", null, "subjectName")) {
            while (cursor.moveToNext()) {
                subjectIds.add(Integer.parseInt(cursor.getString(0)));
                names.add(cursor.getString(1));
            }
        } finally {
            subjectDao.closeDatabase();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerFilter.setAdapter(adapter);
        // A stale position falls back to 0: with two subjects there are three entries, so a saved
        // 5 selects every subject.
        int position = arguments.getInt("subjectPosition");
        binding.spinnerFilter.setSelection(position < names.size() ? position : 0);
        binding.spinnerFilter.setOnItemSelectedListener(this);

        // These listeners are set before the check calls, so restoring the saved buttons can
        // notify them just as a tap would.
        binding.groupFirst.setOnCheckedChangeListener(new LateSubmissionFilterListener(0, this));
        binding.groupSecond.setOnCheckedChangeListener(new LateSubmissionFilterListener(1, this));
        int typeId = arguments.getInt("assessmentTypeId");
        int statusId = arguments.getInt("statusId");
        binding.groupFirst.check(typeId != 0 ? typeId : R.id.rbAll);
        binding.groupSecond.check(statusId != 0 ? statusId : R.id.rbStatusAll);

        // One listener class serves four views, told apart by the index 0 to 3.
        binding.labelFirst.setOnClickListener(new LateFilterClickListener(0, this));
        binding.iconImage.setOnClickListener(new LateFilterClickListener(1, this));
        binding.submitButton.setOnClickListener(new LateFilterClickListener(2, this));
        binding.labelSecond.setOnClickListener(new LateFilterClickListener(3, this));
        return binding.getRoot();
    }

    /** The screen keeps its dates as yyyy-MM-dd'T'HH:mm:ss; the sheet shows dd MMM yyyy. */
    private static String shown(String date) {
        // An empty date is returned as is, since there is nothing to parse.
        return date.isEmpty() ? date : DateUtils.reformatDate(date, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
    }

    @Override
    public void openDatePicker() {
        DateRangePickerDialog picker = new DateRangePickerDialog();
        // The callback keeps both the sheet and this picker, so LateSubmissionRangeErrorCallback
        // can show the same picker again after a bad range.
        picker.listener = new DateRangePickerCallback(this, picker);
        picker.show(getParentFragmentManager(), LateSubmissionFilterSheet.class.getSimpleName());
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the list built in onCreateView, so position 0 gives id 0, every
        // subject.
        selectedSubjectId = subjectIds.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
