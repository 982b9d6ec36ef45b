package app.interfaces;

/**
 * The leave details screen as its approvers list sees it: the comment typed in the signed-in
 * approver's row comes back through setComment.
 */
public interface ApproverListener {
    void setComment(String comment);

    void onPageSelected(int position);
}
