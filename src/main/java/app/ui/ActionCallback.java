package app.ui;

/**
 * A screen whose rows' actions (allow, deny) are handled by its own listeners.
 */
public interface ActionCallback extends app.listeners.LateSubmissionView {
}
