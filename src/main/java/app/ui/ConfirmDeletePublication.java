/*
 * Handles the buttons of the confirmation dialog for deleting a faculty publication. The negative
 * button does nothing. The positive button builds the publication detail URL when deleteAllowed is
 * false, using the selected user's reference id and the fragment's category level and publication
 * id. It passes that URL to executeRequestFor under the delete tag, then dismisses the dialog in
 * either case.
 */
package app.ui;

import app.auth.ServiceUrls;
import app.database2.UserDao;
import app.callbacks.DialogButtonListener;
import app.ui.sheets.AlertDialogFragment;

import in.privevex.models.UserModel;

public final class ConfirmDeletePublication implements DialogButtonListener {
   public final FacultyPublicationsFragment owner;
   public final boolean deleteAllowed;
   public final AlertDialogFragment dialog;

    @Override
   public void onNegativeClick() {
   }

    @Override
   public void onPositiveClick() {
      if (!this.deleteAllowed) {
         FacultyPublicationsFragment owner = this.owner;
         // Needs a selected user whose reference id parses as an integer; otherwise this line or
         // parseInt throws and the dialog is not dismissed.
         UserModel user = (new UserDao()).getSelectedUser();
         String userRefId = user.getUserRefId();
         String url = ServiceUrls.MobileEndpoints.facultyPublicationDetailUrl(Integer.parseInt(userRefId), FacultyPublicationsFragment.getPublicationCategoryLevel(this.owner), FacultyPublicationsFragment.getPublicationId(this.owner));
         FacultyPublicationsFragment.executeRequestFor(owner, "DELETE_FACULTY_PUBLICATIONS _TAG", 227, 3, url, null);
      }

      this.dialog.dismiss();
   }

   public ConfirmDeletePublication(FacultyPublicationsFragment owner, boolean deleteAllowed, AlertDialogFragment dialog) {
      this.owner = owner;
      this.deleteAllowed = deleteAllowed;
      this.dialog = dialog;
   }
}
