package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.databinding2.ProfileFormBinding;
import app.ui.sheets.TaskDetailBottomSheet;

import in.privevex.view.ExpandableLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RemarkSheetClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it2) {
        switch (this.type) {
            case 0:
                Dialog dialog = ((TaskDetailBottomSheet) this.target).dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                Intrinsics.c();
                throw null;
            case 1:
                ProfileFormBinding profileFormBinding = TaskDetailBottomSheet.getBinding((TaskDetailBottomSheet) this.target);
                if (profileFormBinding != null) {
                    EditText edtTextRemark = profileFormBinding.etInput;
                    Intrinsics.a((Object) edtTextRemark, "viewTaskDetailBottomSheet!!.edtTextRemark");
                    String remark = edtTextRemark.getText().toString();
                    TaskDetailBottomSheet.remarkSubmitted((TaskDetailBottomSheet) this.target, 2);
                    if (TaskDetailBottomSheet.getUserType((TaskDetailBottomSheet) this.target) == null || !Intrinsics.a((Object) TaskDetailBottomSheet.getUserType((TaskDetailBottomSheet) this.target), (Object) "EXM")) {
                        TaskDetailBottomSheet.taskStatus((TaskDetailBottomSheet) this.target, "ID");
                        TaskDetailBottomSheet.flagRemarkSubmit((TaskDetailBottomSheet) this.target, "INTERNAL");
                    } else {
                        TaskDetailBottomSheet.taskStatus((TaskDetailBottomSheet) this.target, "ED");
                        TaskDetailBottomSheet.flagRemarkSubmit((TaskDetailBottomSheet) this.target, "EXTERNAL");
                    }
                    TaskDetailBottomSheet sheet = (TaskDetailBottomSheet) this.target;
                    TaskDetailBottomSheet.submitReviewFor(sheet, TaskDetailBottomSheet.getUserTaskStatus(sheet), remark, TaskDetailBottomSheet.getFlag((TaskDetailBottomSheet) this.target));
                    return;
                }
                Intrinsics.c();
                throw null;
            case 2:
                ProfileFormBinding profileFormBinding2 = TaskDetailBottomSheet.getBinding((TaskDetailBottomSheet) this.target);
                if (profileFormBinding2 != null) {
                    ExpandableLayout layoutRemark = profileFormBinding2.headerInclude.layoutRemark;
                    Intrinsics.a((Object) layoutRemark, "viewTaskDetailBottomShee…inerInternal.layoutRemark");
                    if (layoutRemark.isExpanded()) {
                        ProfileFormBinding profileFormBinding3 = TaskDetailBottomSheet.getBinding((TaskDetailBottomSheet) this.target);
                        if (profileFormBinding3 != null) {
                            profileFormBinding3.headerInclude.layoutRemark.collapse();
                            return;
                        } else {
                            Intrinsics.c();
                            throw null;
                        }
                    } else {
                        ProfileFormBinding profileFormBinding4 = TaskDetailBottomSheet.getBinding((TaskDetailBottomSheet) this.target);
                        if (profileFormBinding4 != null) {
                            profileFormBinding4.headerInclude.layoutRemark.expand();
                            return;
                        } else {
                            Intrinsics.c();
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.c();
                    throw null;
                }
            case 3:
                ProfileFormBinding profileFormBinding5 = TaskDetailBottomSheet.getBinding((TaskDetailBottomSheet) this.target);
                if (profileFormBinding5 != null) {
                    ExpandableLayout layoutRemark2 = profileFormBinding5.toolbarInclude.layoutRemark;
                    Intrinsics.a((Object) layoutRemark2, "viewTaskDetailBottomShee…inerExternal.layoutRemark");
                    if (layoutRemark2.isExpanded()) {
                        ProfileFormBinding profileFormBinding6 = TaskDetailBottomSheet.getBinding((TaskDetailBottomSheet) this.target);
                        if (profileFormBinding6 != null) {
                            profileFormBinding6.toolbarInclude.layoutRemark.collapse();
                            return;
                        } else {
                            Intrinsics.c();
                            throw null;
                        }
                    } else {
                        ProfileFormBinding profileFormBinding7 = TaskDetailBottomSheet.getBinding((TaskDetailBottomSheet) this.target);
                        if (profileFormBinding7 != null) {
                            profileFormBinding7.toolbarInclude.layoutRemark.expand();
                            return;
                        } else {
                            Intrinsics.c();
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.c();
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
