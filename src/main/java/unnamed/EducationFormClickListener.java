/*
 * Handles two buttons of an AddFacultyEducationActivity: mode 0 closes the screen and mode 1 saves
 * the education entries. A save first checks that the entry is unique, then splits on whether
 * files are attached. With files, valid entries are handed to zipping. Without files, each entry
 * in the adapter's list is stamped with the local IP address, the user id and the current date,
 * and collected into a fresh detail list on the activity. That list is then sent as an update if
 * the activity already holds a detail model, or posted as new if it does not.
 */
package unnamed;

import android.view.View;

import app.adapters.FacultyEducationEditorAdapter;
import app.util.DateUtils;
import app.util.NetworkUtils;

import in.privevex.activities.AddFacultyEducationActivity;
import in.privevex.management.R;
import in.privevex.models.FacultyEducationDetailModel;
import in.privevex.models.FacultyEducationExeperienceModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import app.binding.BindingUtils;

public final class EducationFormClickListener implements View.OnClickListener {
    /**
     * 0 is the close button and 1 is save; any other value reaches throw null and raises
     * NullPointerException.
     */
    public final int mode;
    public final Object host;

    public EducationFormClickListener(int mode, Object host) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ((AddFacultyEducationActivity) this.host).finish();
                return;
            case 1:
                // If the uniqueness check fails, validation is skipped entirely and only the
                // "already added" message from the final else branch is shown.
                if (AddFacultyEducationActivity.isUniqueEntry((AddFacultyEducationActivity) this.host)) {
                    if (AddFacultyEducationActivity.hasFiles((AddFacultyEducationActivity) this.host)) {
                        if (AddFacultyEducationActivity.validateExperiences((AddFacultyEducationActivity) this.host)) {
                            // With files attached, the stamping and sending below do not happen in
                            // this method; zipFilesFor takes over once validateExperiences passes.
                            AddFacultyEducationActivity.zipFilesFor((AddFacultyEducationActivity) this.host);
                        }
                    } else if (AddFacultyEducationActivity.validateExperiences((AddFacultyEducationActivity) this.host)) {
                        // The detail list is replaced before the loop, so details collected in an
                        // earlier save attempt are not sent a second time.
                        AddFacultyEducationActivity.setDetailList((AddFacultyEducationActivity) this.host, new ArrayList<FacultyEducationDetailModel>());
                        FacultyEducationEditorAdapter adapter = AddFacultyEducationActivity.getAdapter((AddFacultyEducationActivity) this.host);
                        if (adapter == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        // Each experience entry wraps one detail model. If that detail is null,
                        // any of the four reads below throws NullPointerException, and the save
                        // stops with earlier entries already stamped and added.
                        ArrayList<FacultyEducationExeperienceModel> experienceList = adapter.facultyEducationExeperienceList;
                        Iterator<FacultyEducationExeperienceModel> iterator = experienceList.iterator();
                        while (iterator.hasNext()) {
                            FacultyEducationExeperienceModel experience = iterator.next();
                            FacultyEducationDetailModel ipDetail = experience.getFacultyEducationExeperience();
                            if (ipDetail == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }

                            ipDetail.setIpAddress(NetworkUtils.getLocalIpAddress());
                            FacultyEducationDetailModel creatorDetail = experience.getFacultyEducationExeperience();
                            if (creatorDetail == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }

                            String userId = AddFacultyEducationActivity.getUserId();
                            Intrinsics.checkExpressionValueIsNotNull(userId, "USER_ID");
                            creatorDetail.setCreatedBy(userId);
                            FacultyEducationDetailModel dateDetail = experience.getFacultyEducationExeperience();
                            if (dateDetail == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }


                            // The date is read again on each iteration, so entries in one save
                            // carry the time their own stamp was applied, while all of them get
                            // the same user id.
                            String currentDate = DateUtils.getCurrentDate();
                            Intrinsics.checkExpressionValueIsNotNull(currentDate, "DateUtils.getCurrentDate()");
                            dateDetail.setCreateddate(currentDate);
                            ArrayList<FacultyEducationDetailModel> detailList = AddFacultyEducationActivity.getDetailList((AddFacultyEducationActivity) this.host);
                            if (detailList == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }

                            FacultyEducationDetailModel addedDetail = experience.getFacultyEducationExeperience();
                            if (addedDetail == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }

                            detailList.add(addedDetail);
                        }

                        // An existing detail model means an edit: only the first collected detail
                        // is passed to updateDetailsFor. With two entries, the second is not sent.
                        // With an empty adapter list, get(0) throws IndexOutOfBoundsException.
                        if (AddFacultyEducationActivity.getDetailModel((AddFacultyEducationActivity) this.host) != null) {
                            AddFacultyEducationActivity activity = (AddFacultyEducationActivity) this.host;
                            ArrayList<FacultyEducationDetailModel> detailList = AddFacultyEducationActivity.getDetailList(activity);
                            if (detailList == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }

                            FacultyEducationDetailModel firstDetail = detailList.get(0);
                            Intrinsics.checkExpressionValueIsNotNull(firstDetail, "facultyEducationDetailList!![0]");
                            AddFacultyEducationActivity.updateDetailsFor(activity, firstDetail);
                        } else {
                            AddFacultyEducationActivity activity = (AddFacultyEducationActivity) this.host;
                            ArrayList<FacultyEducationDetailModel> detailList = AddFacultyEducationActivity.getDetailList(activity);
                            if (detailList == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }

                            // For a new record, the whole stamped list goes to postDetailsFor in
                            // one call.
                            AddFacultyEducationActivity.postDetailsFor(activity, detailList);
                        }
                    }
                } else {
                    AddFacultyEducationActivity activity = (AddFacultyEducationActivity) this.host;
                    // The message formats the localized "education" string into the isAlreadyAdded
                    // resource template.
                    String message = activity.getResources().getString(R.string.isAlreadyAdded, new Object[]{BindingUtils.getString(R.string.education)});
                    Intrinsics.checkExpressionValueIsNotNull(message, "resources.getString(R.st\u2026ring(R.string.education))");
                    AddFacultyEducationActivity.showMessageFor(activity, message);
                }


                return;
            default:
                throw null;
        }
    }
}
