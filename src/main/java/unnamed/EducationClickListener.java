/*
 * Dispatches education screen clicks by both target type and action. A view holder target always
 * goes to onEntryClick, which reads and edits the adapter's facultyEducationExeperienceList and
 * reports through the adapter's facultyEducationSelectionListener. Any other target is cast to
 * FacultyEducationFragment and handled by the switch. Field-picking modes take the row index from
 * the clicked view's tag, while removal and selection use the holder's adapter position. Adding
 * first checks every existing entry, so the list only grows when all entries are complete.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import app.adapters.FacultyEducationEditorAdapter;
import app.databinding2.AddEditFormBinding;
import app.listeners.DialogHelper;
import app.ui.FacultyEducationFragment;

import in.privevex.management.R;
import in.privevex.models.FacultyEducationDetailModel;
import in.privevex.models.FacultyEducationExeperienceModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingUtils;

/**
 * Click listener for the education screens. With a FacultyEducationFragment target, action 0
 * reloads the details and action 1 calls the editor with a null argument; with an education
 * entry's view holder as target, onEntryClick handles the entry's modes.
 */
public final class EducationClickListener implements View.OnClickListener {
    // Selects which of the handlers below this listener runs.
    public final int action;
    /**
     * Either a FacultyEducationFragment or a FacultyEducationEditorAdapter.EducationViewHolder;
     * onClick picks the handler by testing which one it is.
     */
    public final Object target;

    @Override
    public final void onClick(final View v) {
        // The type test comes before the switch because both kinds of target reuse the same action
        // numbers; e.g. action 1 on a holder opens the first spinner, but on a fragment it calls
        // editEducation.
        if (this.target instanceof FacultyEducationEditorAdapter.EducationViewHolder) {
            onEntryClick(v);
            return;
        }
        // Targets that are not view holders reach this switch; a target of any other type makes
        // the casts below throw ClassCastException.
        switch (this.action) {
            case 0:
                FacultyEducationFragment.callLoadEducationDetails((FacultyEducationFragment)this.target);
                return;
            case 1:
                FacultyEducationFragment.editEducation((FacultyEducationFragment)this.target, null);
                return;
            default:
                // Reached only with a non-holder target and an action other than 0 or 1; throw
                // null raises NullPointerException.
                throw null;
        }
    }

    /**
     * Handles clicks in one education entry; the target must be a
     * FacultyEducationEditorAdapter.EducationViewHolder. Modes 0, 1, 2 and 9 open the third, first, fourth
     * and second spinner. Mode 3 adds an entry, modes 4 to 6 pick a field, 7 removes, and 8 selects
     * the item. Any other mode throws.
     */
    private void onEntryClick(View view) {
        // The chain is written with != tests, so mode 0 is handled in the outermost else block at
        // the end, mode 1 in the next else, and modes 3 and 4 in else blocks further in; modes 2
        // and 5 to 9 are tested directly.
        int mode = this.action;
        if (mode != 0) {
            boolean canAdd = false;
            if (mode != 1) {
                if (mode == 2) {
                    AddEditFormBinding addEditFormBinding = ((FacultyEducationEditorAdapter.EducationViewHolder) this.target).binding;
                    if (addEditFormBinding != null) {
                        // A null binding raises NullPointerException through Intrinsics.throwNpe
                        // instead of clicking; every spinner mode uses this same guard.
                        addEditFormBinding.fourthSpinner.performClick();
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else if (mode != 3) {
                    if (mode != 4) {
                        if (mode == 5) {
                            Intrinsics.checkExpressionValueIsNotNull(view, "it");
                            // The tag must hold the row index as text, e.g. "2" selects the third
                            // entry; a non-numeric tag makes parseInt throw NumberFormatException.
                            int parseInt = Integer.parseInt(view.getTag().toString());
                            int educationlevelID = ((FacultyEducationEditorAdapter.EducationViewHolder) this.target).adapter.facultyEducationExeperienceList.get(parseInt).getFacultyEducationExeperience().getEducationlevelID();
                            // The level id is passed to onFieldSelected for DEGREE, so it must be
                            // positive; a level id of 0 or below shows the select-level error and
                            // no field is opened.
                            if (educationlevelID > 0) {
                                FacultyEducationEditorAdapter facultyEducationAdapter2 = ((FacultyEducationEditorAdapter.EducationViewHolder) this.target).adapter;
                                DialogHelper dialogHelper = facultyEducationAdapter2.facultyEducationSelectionListener;
                                // The model handed to the listener is looked up again with the
                                // same tag index.
                                FacultyEducationExeperienceModel facultyEducationExeperienceModel = facultyEducationAdapter2.facultyEducationExeperienceList.get(parseInt);
                                Intrinsics.checkExpressionValueIsNotNull(facultyEducationExeperienceModel, "facultyEducationExeperienceList[position]");
                                dialogHelper.onFieldSelected(facultyEducationExeperienceModel, FacultyEducationEditorAdapter.EducationField.DEGREE, educationlevelID);
                            } else {
                                FacultyEducationEditorAdapter facultyEducationAdapter22 = ((FacultyEducationEditorAdapter.EducationViewHolder) this.target).adapter;
                                String message = BindingUtils.getString(R.string.please_select_education_level);
                                Intrinsics.checkExpressionValueIsNotNull(message, "BindingUtils.getString(R.st…e_select_education_level)");
                                facultyEducationAdapter22.showErrorDialog(message);
                            }
                        } else if (mode == 6) {
                            Intrinsics.checkExpressionValueIsNotNull(view, "it");
                            int parseInt2 = Integer.parseInt(view.getTag().toString());
                            int degreeID = ((FacultyEducationEditorAdapter.EducationViewHolder) this.target).adapter.facultyEducationExeperienceList.get(parseInt2).getFacultyEducationExeperience().getDegreeID();
                            // The same rule one step down: STREAM selection receives the entry's
                            // degree id and is refused with the select-degree message unless that
                            // id is above 0, e.g. for an entry whose degree is still 0.
                            if (degreeID > 0) {
                                FacultyEducationEditorAdapter facultyEducationAdapter23 = ((FacultyEducationEditorAdapter.EducationViewHolder) this.target).adapter;
                                DialogHelper dialogHelper2 = facultyEducationAdapter23.facultyEducationSelectionListener;
                                FacultyEducationExeperienceModel facultyEducationExeperienceModel2 = facultyEducationAdapter23.facultyEducationExeperienceList.get(parseInt2);
                                Intrinsics.checkExpressionValueIsNotNull(facultyEducationExeperienceModel2, "facultyEducationExeperienceList[position]");
                                dialogHelper2.onFieldSelected(facultyEducationExeperienceModel2, FacultyEducationEditorAdapter.EducationField.STREAM, degreeID);
                            } else {
                                FacultyEducationEditorAdapter facultyEducationAdapter24 = ((FacultyEducationEditorAdapter.EducationViewHolder) this.target).adapter;
                                String message = BindingUtils.getString(R.string.please_select_degree_level);
                                Intrinsics.checkExpressionValueIsNotNull(message, "BindingUtils.getString(R.st…ease_select_degree_level)");
                                facultyEducationAdapter24.showErrorDialog(message);
                            }
                        } else if (mode == 7) {
                            FacultyEducationEditorAdapter.EducationViewHolder educationViewHolder = (FacultyEducationEditorAdapter.EducationViewHolder) this.target;
                            int position = educationViewHolder.getAdapterPosition();
                            // getAdapterPosition returns -1 when the holder is no longer bound to
                            // a row, so a negative position returns before anything is removed.
                            if (position < 0) {
                                return;
                            }
                            // The model is removed before notifyItemRemoved, so the adapter's item
                            // count already matches when RecyclerView reacts.
                            educationViewHolder.adapter.facultyEducationExeperienceList.remove(position);
                            FacultyEducationEditorAdapter.EducationViewHolder educationViewHolder2 = (FacultyEducationEditorAdapter.EducationViewHolder) this.target;
                            educationViewHolder2.adapter.notifyItemRemoved(educationViewHolder2.getAdapterPosition());
                            FacultyEducationEditorAdapter facultyEducationAdapter25 = ((FacultyEducationEditorAdapter.EducationViewHolder) this.target).adapter;
                            // Rebinds the row that is now last, using the size after removal; e.g.
                            // removing one of three entries refreshes index 1.
                            facultyEducationAdapter25.notifyItemChanged(facultyEducationAdapter25.facultyEducationExeperienceList.size() - 1);
                        } else if (mode == 8) {
                            FacultyEducationEditorAdapter.EducationViewHolder educationViewHolder3 = (FacultyEducationEditorAdapter.EducationViewHolder) this.target;
                            // Selection is skipped for an unbound holder, because its position of
                            // -1 could not index the list.
                            if (educationViewHolder3.getAdapterPosition() < 0) {
                                return;
                            }
                            FacultyEducationEditorAdapter facultyEducationAdapter26 = educationViewHolder3.adapter;
                            DialogHelper dialogHelper3 = facultyEducationAdapter26.facultyEducationSelectionListener;
                            // Selection passes the entry at the holder's adapter position, unlike
                            // modes 4 to 6, which read the index from the view tag.
                            FacultyEducationExeperienceModel facultyEducationExeperienceModel3 = facultyEducationAdapter26.facultyEducationExeperienceList.get(educationViewHolder3.getAdapterPosition());
                            Intrinsics.checkExpressionValueIsNotNull(facultyEducationExeperienceModel3, "facultyEducationExeperienceList[adapterPosition]");
                            dialogHelper3.onItemSelected(facultyEducationExeperienceModel3, ((FacultyEducationEditorAdapter.EducationViewHolder) this.target).getAdapterPosition());
                        } else if (mode == 9) {
                            AddEditFormBinding addEditFormBinding2 = ((FacultyEducationEditorAdapter.EducationViewHolder) this.target).binding;
                            if (addEditFormBinding2 != null) {
                                // Mode 9 is tested after modes 5 to 8 and opens the second
                                // spinner.
                                addEditFormBinding2.secondSpinner.performClick();
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        } else {
                            // Modes above 9, or below 0, throw NullPointerException.
                            throw null;
                        }
                    } else {
                        // Unlike DEGREE and STREAM, the EDUCATION field is requested with no
                        // prerequisite check and with 0 as its id argument.
                        Intrinsics.checkExpressionValueIsNotNull(view, "it");
                        int parseInt3 = Integer.parseInt(view.getTag().toString());
                        FacultyEducationEditorAdapter facultyEducationAdapter27 = ((FacultyEducationEditorAdapter.EducationViewHolder) this.target).adapter;
                        DialogHelper dialogHelper4 = facultyEducationAdapter27.facultyEducationSelectionListener;
                        FacultyEducationExeperienceModel facultyEducationExeperienceModel4 = facultyEducationAdapter27.facultyEducationExeperienceList.get(parseInt3);
                        Intrinsics.checkExpressionValueIsNotNull(facultyEducationExeperienceModel4, "facultyEducationExeperienceList[position]");
                        dialogHelper4.onFieldSelected(facultyEducationExeperienceModel4, FacultyEducationEditorAdapter.EducationField.EDUCATION, 0);
                    }
                } else {
                    ArrayList<FacultyEducationExeperienceModel> arrayList4 = ((FacultyEducationEditorAdapter.EducationViewHolder) this.target).adapter.facultyEducationExeperienceList;
                    // Starts true, so an empty list passes and a first entry can be added without
                    // any check.
                    boolean allValid = true;
                    // A new entry may only be added once every existing entry is complete
                    if (arrayList4.size() > 0) {
                        // Entries are checked in list order and the scan stops at the first
                        // failure, so only the earliest problem is reported.
                        Iterator<FacultyEducationExeperienceModel> it = arrayList4.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            FacultyEducationDetailModel facultyEducationExeperience = it.next().getFacultyEducationExeperience();
                            int educationlevelID2 = facultyEducationExeperience.getEducationlevelID();
                            // The level check comes first: validatePositiveOrShowError gets the
                            // level id and its message, and a false result ends the scan.
                            Object levelMessage = BindingUtils.getString(R.string.lblPleaseSelectEducationLevel);
                            Intrinsics.checkExpressionValueIsNotNull(levelMessage, "BindingUtils.getString(R.st…easeSelectEducationLevel)");
                            allValid = ((FacultyEducationEditorAdapter.EducationViewHolder) this.target).adapter.validatePositiveOrShowError(educationlevelID2, (String) levelMessage);
                            if (!allValid) {
                                break;
                            } else if (TextUtils.isEmpty(facultyEducationExeperience.getCompletedPursuing())) {
                                Object completionMessage = BindingUtils.getString(R.string.please_select_education_completion);
                                Intrinsics.checkExpressionValueIsNotNull(completionMessage, "BindingUtils.getString(R.st…ect_education_completion)");
                                ((FacultyEducationEditorAdapter.EducationViewHolder) this.target).adapter.showErrorDialog((String) completionMessage);
                                allValid = false;
                                break;
                            } else {
                                // The degree and then the stream must pass the same helper next;
                                // either one returning false stops the scan.
                                allValid = ((FacultyEducationEditorAdapter.EducationViewHolder) this.target).adapter.validatePositiveOrShowError(facultyEducationExeperience.getDegreeID(), BindingUtils.getString(R.string.lblPleaseSelectDegree));
                                if (!allValid) {
                                    break;
                                }
                                allValid = ((FacultyEducationEditorAdapter.EducationViewHolder) this.target).adapter.validatePositiveOrShowError(facultyEducationExeperience.getStreamID(), BindingUtils.getString(R.string.lblPleaseSelectStream));
                                if (!allValid) {
                                    break;
                                }
                                // The year of completion is required only when the status is
                                // exactly "Completed"; any other status skips this check.
                                if (Intrinsics.areEqual((Object) facultyEducationExeperience.getCompletedPursuing(), (Object) "Completed")) {
                                    allValid = ((FacultyEducationEditorAdapter.EducationViewHolder) this.target).adapter.validatePositiveOrShowError(facultyEducationExeperience.getYearOFCompletion(), BindingUtils.getString(R.string.lblPleaseSelectYearOfCompletion));
                                    if (!allValid) {
                                        break;
                                    }
                                }
                                // A non-empty institute name means this entry passed every check,
                                // so the loop moves on to the next entry.
                                if (!TextUtils.isEmpty(facultyEducationExeperience.getInstituteName())) {
                                    continue;
                                }
                                Object instituteMessage = BindingUtils.getString(R.string.enter_institute_or_college_name);
                                Intrinsics.checkExpressionValueIsNotNull(instituteMessage, "BindingUtils.getString(R.st…nstitute_or_college_name)");
                                ((FacultyEducationEditorAdapter.EducationViewHolder) this.target).adapter.showErrorDialog((String) instituteMessage);
                                // A missing institute name is the last check; its message is shown
                                // and the scan stops.
                                allValid = false;
                                break;
                            }
                        }
                    }
                    // Mode 3 is the only branch that sets canAdd; after any failed check the list
                    // is left unchanged.
                    canAdd = allValid;
                    if (canAdd) {
                        // The new entry starts with status "Completed" and the adapter's
                        // selectedIndex as its faculty id, and notifyDataSetChanged then redraws
                        // the whole list.
                        FacultyEducationExeperienceModel facultyEducationExeperienceModel5 = new FacultyEducationExeperienceModel();
                        facultyEducationExeperienceModel5.setFacultyEducationExeperience(new FacultyEducationDetailModel());
                        facultyEducationExeperienceModel5.getFacultyEducationExeperience().setCompletedPursuing("Completed");
                        facultyEducationExeperienceModel5.getFacultyEducationExeperience().setFacultyID(((FacultyEducationEditorAdapter.EducationViewHolder) this.target).adapter.selectedIndex);
                        ((FacultyEducationEditorAdapter.EducationViewHolder) this.target).adapter.facultyEducationExeperienceList.add(facultyEducationExeperienceModel5);
                        ((FacultyEducationEditorAdapter.EducationViewHolder) this.target).adapter.notifyDataSetChanged();
                    }
                }
            } else {
                AddEditFormBinding addEditFormBinding3 = ((FacultyEducationEditorAdapter.EducationViewHolder) this.target).binding;
                if (addEditFormBinding3 != null) {
                    // Mode 1 clicks the first spinner; like the other spinner modes, it needs the
                    // holder's binding to be set.
                    addEditFormBinding3.firstSpinner.performClick();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        } else {
            AddEditFormBinding addEditFormBinding4 = ((FacultyEducationEditorAdapter.EducationViewHolder) this.target).binding;
            if (addEditFormBinding4 != null) {
                // Mode 0 is handled last in the chain and opens the third spinner.
                addEditFormBinding4.thirdSpinner.performClick();
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    /**
     * Stores the action code and the target without checking either, so a wrong target type only
     * fails later, as a ClassCastException on click.
     */
    public EducationClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
