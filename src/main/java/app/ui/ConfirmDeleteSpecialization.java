/*
 * Confirmation listener for deleting one faculty specialization. On the positive button it builds
 * the URL for that specialization from the faculty and specialization ids held since construction.
 * It asks the owning fragment to send that URL through loadDataFor under the delete tag with no
 * body, then dismisses the dialog. The negative button does nothing.
 */
package app.ui;

import app.auth.ServiceUrls;
import app.callbacks.DialogButtonListener;
import app.ui.sheets.AlertDialogFragment;

public final class ConfirmDeleteSpecialization implements DialogButtonListener {
   public final FacultySpecializationFragment owner;
   public final int facultyId;
   public final int specializationId;
   public final AlertDialogFragment dialog;

    @Override
   public void onNegativeClick() {
   }

    @Override
   public void onPositiveClick() {
      FacultySpecializationFragment owner = this.owner;
      String url = ServiceUrls.MobileEndpoints.specializationByIdUrl(this.facultyId, this.specializationId);
      FacultySpecializationFragment.loadDataFor(owner, "DELETE_FACULTY_SPECIALIZATION_TAG", 222, 3, url, null);
      this.dialog.dismiss();
   }

   public ConfirmDeleteSpecialization(FacultySpecializationFragment owner, int facultyId, int specializationId, AlertDialogFragment dialog) {
      this.owner = owner;
      this.facultyId = facultyId;
      this.specializationId = specializationId;
      this.dialog = dialog;
   }
}
