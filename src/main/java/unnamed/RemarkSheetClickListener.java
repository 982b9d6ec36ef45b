/*
 * Drives four controls of TaskDetailBottomSheet, chosen by type: closing the sheet, submitting a
 * remark, and toggling two expandable remark panels. Submitting first sets the save mode and
 * stores the status and flag pair on the sheet. It then calls submitReview with the typed remark,
 * so the sheet's fields and the request agree. Each panel toggle reads the panel's current state
 * and does the opposite. A null dialog or binding ends in NullPointerException.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.databinding2.ProfileFormBinding;
import app.ui.sheets.TaskDetailBottomSheet;

import in.privevex.view.ExpandableLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RemarkSheetClickListener implements android.view.View.OnClickListener {
    /**
     * 0 closes, 1 submits, 2 toggles the header panel and 3 toggles the toolbar panel.
     */
    public final int type;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it2) {
        // Types 0 to 3 are handled. Any other value throws NullPointerException.
        switch (this.type) {
            case 0:
                // A sheet without a dialog throws NullPointerException here instead of closing.
                Dialog dialog = ((TaskDetailBottomSheet) this.target).getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            case 1:
                ProfileFormBinding profileFormBinding = ((TaskDetailBottomSheet) this.target).binding;
                if (profileFormBinding != null) {
                    EditText edtTextRemark = profileFormBinding.etInput;
                    Intrinsics.checkExpressionValueIsNotNull((Object) edtTextRemark, "viewTaskDetailBottomSheet!!.edtTextRemark");
                    // The remark is taken untrimmed. Nothing here stops an empty remark from being
                    // submitted.
                    String remark = edtTextRemark.getText().toString();
                    ((TaskDetailBottomSheet) this.target).setSaveMode(2);
                    // Only a userType exactly equal to 'EXM' selects 'ED' and 'EXTERNAL'. Null, or
                    // any other value such as 'exm', selects 'ID' and 'INTERNAL'.
                    if (((TaskDetailBottomSheet) this.target).getUserType() == null || !Intrinsics.areEqual((Object) ((TaskDetailBottomSheet) this.target).getUserType(), (Object) "EXM")) {
                        ((TaskDetailBottomSheet) this.target).userTaskStatus = "ID";
                        ((TaskDetailBottomSheet) this.target).flag = "INTERNAL";
                    } else {
                        ((TaskDetailBottomSheet) this.target).userTaskStatus = "ED";
                        ((TaskDetailBottomSheet) this.target).flag = "EXTERNAL";
                    }
                    // Status and flag are read back from the sheet fields just set, so
                    // submitReview receives the pair chosen above.
                    TaskDetailBottomSheet sheet = (TaskDetailBottomSheet) this.target;
                    sheet.submitReview(sheet.userTaskStatus, remark, ((TaskDetailBottomSheet) this.target).flag);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            case 2:
                ProfileFormBinding profileFormBinding2 = ((TaskDetailBottomSheet) this.target).binding;
                if (profileFormBinding2 != null) {
                    // Header panel toggle: an expanded panel collapses and a collapsed one
                    // expands. The binding is fetched and null-checked again before each call.
                    ExpandableLayout layoutRemark = profileFormBinding2.headerInclude.expandableLayout;
                    Intrinsics.checkExpressionValueIsNotNull((Object) layoutRemark, "viewTaskDetailBottomShee…inerInternal.layoutRemark");
                    if (layoutRemark.isExpanded()) {
                        ProfileFormBinding profileFormBinding3 = ((TaskDetailBottomSheet) this.target).binding;
                        if (profileFormBinding3 != null) {
                            profileFormBinding3.headerInclude.expandableLayout.collapse();
                            return;
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        ProfileFormBinding profileFormBinding4 = ((TaskDetailBottomSheet) this.target).binding;
                        if (profileFormBinding4 != null) {
                            profileFormBinding4.headerInclude.expandableLayout.expand();
                            return;
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            case 3:
                ProfileFormBinding profileFormBinding5 = ((TaskDetailBottomSheet) this.target).binding;
                if (profileFormBinding5 != null) {
                    // The same toggle for the panel inside toolbarInclude. Its state is separate
                    // from the header panel's.
                    ExpandableLayout layoutRemark2 = profileFormBinding5.toolbarInclude.expandableLayout;
                    Intrinsics.checkExpressionValueIsNotNull((Object) layoutRemark2, "viewTaskDetailBottomShee…inerExternal.layoutRemark");
                    if (layoutRemark2.isExpanded()) {
                        ProfileFormBinding profileFormBinding6 = ((TaskDetailBottomSheet) this.target).binding;
                        if (profileFormBinding6 != null) {
                            profileFormBinding6.toolbarInclude.expandableLayout.collapse();
                            return;
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        ProfileFormBinding profileFormBinding7 = ((TaskDetailBottomSheet) this.target).binding;
                        if (profileFormBinding7 != null) {
                            profileFormBinding7.toolbarInclude.expandableLayout.expand();
                            return;
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            default:
                throw null;
        }
    }

    public RemarkSheetClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
