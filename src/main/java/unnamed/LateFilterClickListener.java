/*
 * Handles the controls of the late-submission filter sheet by mode: 0 opens the date picker, 1
 * closes the sheet, 2 applies the filter and closes, and 3 resets the form. Applying gathers the
 * sheet's dates, assessment type, status, their ids, the subject id and the spinner position, and
 * hands them to the sheet's listener. Resetting clears that same state and returns the widgets to
 * their first choices. Other modes end in a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.Spinner;

import app.databinding2.FilterFormBinding;
import app.main.fragments.BaseLateSubmissionBottomSheet;
import app.callbacks.LateSubmissionFilterListener;

public final class LateFilterClickListener implements View.OnClickListener {
    // selects which of the bottom sheet's click actions runs
    public final int mode;
    public final Object owner;

    public LateFilterClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {

            case 0: {
                BaseLateSubmissionBottomSheet.openDatePicker((BaseLateSubmissionBottomSheet) owner);
            }
            break;

            case 1: {
                ((BaseLateSubmissionBottomSheet) owner).dismiss();
            }
            break;

            case 2: {
                BaseLateSubmissionBottomSheet sheet = (BaseLateSubmissionBottomSheet) owner;
                // With no listener set, the filter values are dropped, but the sheet is still
                // dismissed below.
                if (BaseLateSubmissionBottomSheet.getListener(sheet) != null) {
                    LateSubmissionFilterListener listener = BaseLateSubmissionBottomSheet.getListener(sheet);
                    FilterFormBinding binding = BaseLateSubmissionBottomSheet.getBinding(sheet);
                    Spinner spinner;
                    Integer selectedPosition;
                    // The spinner position becomes null, rather than failing, when the binding or
                    // the spinner is missing.
                    if (binding != null && (spinner = binding.spinnerFilter) != null) {
                        selectedPosition = spinner.getSelectedItemPosition();
                    } else {
                        selectedPosition = null;
                    }
                    // String.valueOf turns a null date, type or status into the text "null" rather
                    // than a null reference, so the listener must cope with that string.
                    listener.applyFilter(
                            String.valueOf(BaseLateSubmissionBottomSheet.getStartDate(sheet)),
                            String.valueOf(BaseLateSubmissionBottomSheet.getEndDate(sheet)),
                            String.valueOf(BaseLateSubmissionBottomSheet.getAssessmentType(sheet)),
                            BaseLateSubmissionBottomSheet.getSelectedAssessmentTypeId(sheet),
                            String.valueOf(BaseLateSubmissionBottomSheet.getStatus(sheet)),
                            BaseLateSubmissionBottomSheet.getSelectedStatusId(sheet),
                            BaseLateSubmissionBottomSheet.getSelectedSubjectId(sheet),
                            selectedPosition
                    );
                }

                sheet.dismiss();
                // The keyboard is hidden through the submit button, so the binding must be
                // non-null at this point, even though the spinner read above allowed for null.
                sheet.hideKeyboard(BaseLateSubmissionBottomSheet.getBinding(sheet).submitButton);
            }
            break;

            case 3: {
                BaseLateSubmissionBottomSheet sheet = (BaseLateSubmissionBottomSheet) owner;
                BaseLateSubmissionBottomSheet.getBinding(sheet).labelFirst.setText("");
                BaseLateSubmissionBottomSheet.setStartDate(sheet, "");
                BaseLateSubmissionBottomSheet.setEndDate(sheet, "");
                BaseLateSubmissionBottomSheet.getBinding(sheet).spinnerFilter.setSelection(0);
                // Checks radioOne and radioSeven as the reset choices, then clears the stored
                // assessment type and status to empty strings, as was done for the dates above.
                BaseLateSubmissionBottomSheet.getBinding(sheet).radioOne.setChecked(true);
                BaseLateSubmissionBottomSheet.getBinding(sheet).radioSeven.setChecked(true);

                BaseLateSubmissionBottomSheet.setAssessmentType(sheet, "");
                BaseLateSubmissionBottomSheet.setStatus(sheet, "");
            }
            break;

            default:
                throw null;
        }
    }

}
