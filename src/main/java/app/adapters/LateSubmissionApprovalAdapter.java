/*
 * Shows late submission requests as selectable cards in a RecyclerView and keeps a selection count
 * in step with the request models. The adapter keeps the caller's list by reference. addRequests
 * and removeRequests change that list in place and notify the view, and onBindViewHolder rebuilds
 * each card from its model's status, edit mode and selection flag. Selection changes go through
 * incrementSelectedCount or decrementSelectedCount into updateAllowDenyVisibility, which copies
 * the allow/deny flag into every model and reports the count to the registered SelectionListener.
 * Each card gets its click listeners once, when its holder is created.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.core.listeners.CardClickCallback;
import app.listeners.EmptyStateView;
import app.databinding2.LateSubmissionApprovalCardBinding;
import app.util.CommonUtils;
import app.util.DateUtils;

import in.privevex.management.R;
import in.privevex.models.LateSubmissionPendingLPsModel;

import kotlin.text.StringsKt;
import unnamed.ApprovalClickListener;

import java.util.ArrayList;
import app.binding.BindingUtils;

public final class LateSubmissionApprovalAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Number of selected cards, changed by the increment and decrement helpers and reset to 0 by
     * removeRequests; this is the value SelectionListener receives.
     */
    public int selectedCount;
    /**
     * Copied into every model by updateAllowDenyVisibility; only decrementSelectedCount and
     * removeRequests assign it, so incrementing alone leaves it unchanged.
     */
    public boolean allowDenyVisible;
    /**
     * The caller's own list, not a copy; adapter positions are indexes into it.
     */
    public ArrayList<LateSubmissionPendingLPsModel> lateSubmissionRequestList;
    public Context context;
    public CardClickCallback cardClickListener;
    public EmptyStateView emptyStateView;
    /**
     * Null until setSelectionListener is called; until then updateAllowDenyVisibility skips the
     * report.
     */
    public SelectionListener selectionListener;
    /**
     * Created lazily by getFilter and reused after that.
     */
    public LateSubmissionFilter filter;

    /**
     * @param updateUIAfterSearch      callback that shows or hides the empty state view
     * @param mContext                 Context used for loading resources
     * @param lateSubmissionRquestList list of late submission requests to show
     * @param onCardClickListener      listener for clicks on a request card
     */
    public LateSubmissionApprovalAdapter(EmptyStateView updateUIAfterSearch, Context mContext,
                                  ArrayList<LateSubmissionPendingLPsModel> lateSubmissionRquestList, CardClickCallback onCardClickListener) {
        super();
        this.emptyStateView = updateUIAfterSearch;
        this.context = mContext;
        // Stored as given, so the caller and the adapter share the same list object.
        this.lateSubmissionRequestList = lateSubmissionRquestList;
        this.cardClickListener = onCardClickListener;
        // A freshly built adapter has no observers yet, so the stable-ID switch below runs;
        // getItemId supplies the IDs.
        if (this.hasObservers()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        } else {
            this.setHasStableIds(true);
        }
    }

    /**
     * Decreases the selection count; the allow/deny controls stay visible while something is selected.
     */
    public static final void decrementSelectedCount(LateSubmissionApprovalAdapter adapter) {
        adapter.selectedCount--;
        // Visibility follows the new count: going from 2 to 1 keeps the controls on, and going
        // from 1 to 0 turns them off. Nothing stops the count from dropping below zero, so a call
        // at 0 gives -1 and a false flag.
        adapter.allowDenyVisible = adapter.selectedCount > 0;
        adapter.updateAllowDenyVisibility();
    }

    /**
     * Increases the selection count.
     */
    public static final void incrementSelectedCount(LateSubmissionApprovalAdapter adapter) {
        // Unlike the decrement, this leaves allowDenyVisible as it was; the listener still
        // receives the new count through updateAllowDenyVisibility.
        adapter.selectedCount++;
        adapter.updateAllowDenyVisibility();
    }

    /**
     * Shows or hides the empty state view and refreshes the list
     */
    public final void updateEmptyView() {
        ArrayList<LateSubmissionPendingLPsModel> requests = this.lateSubmissionRequestList;
        // With a null list or no EmptyStateView the visibility step is skipped, but the list is
        // still refreshed below.
        if (requests != null && this.emptyStateView != null) {
            if (requests.size() > 0) {
                this.emptyStateView.setEmptyViewVisibility(View.GONE);
            } else {
                this.emptyStateView.setEmptyViewVisibility(View.VISIBLE);
            }
        }

        // Rebinds every card, because the list may have changed at any position.
        this.notifyDataSetChanged();
    }

    public final void updateAllowDenyVisibility() {
        boolean visible = this.allowDenyVisible;

        // Throws NullPointerException if the list is null; an empty list goes straight to the
        // listener report.
        for (LateSubmissionPendingLPsModel request : this.lateSubmissionRequestList) {
            request.setAllowDenyVisibility(visible);
        }

        if (this.selectionListener != null) {
            SelectionListener listener = this.selectionListener;
            if (listener != null) {
                // Reports the count without the visibility flag; listeners get the same number
                // after increments, decrements and the reset in removeRequests.
                listener.onSelectionChanged(this.selectedCount);
            }
        }

    }

    /**
     * Method for registering the selection listener of user
     */
    public final void setSelectionListener(SelectionListener listener) {
        if (listener != null) {
            this.selectionListener = listener;
        } else {
            // A null listener is rejected here instead of being stored.
            throw new IllegalArgumentException("SelectionListener must not be null. Use `disableSelectionMode()` if you want tp disable selection mode");
        }
    }

    /**
     * Adds new requests to the end of the list
     */
    public final void addRequests(ArrayList<LateSubmissionPendingLPsModel> allNewLateSubmissionRequests) {
        // The old size is where the new block starts: with 5 items and 3 added, rows 5 to 7 are
        // announced as inserted.
        int startPosition = this.lateSubmissionRequestList.size();
        this.lateSubmissionRequestList.addAll(allNewLateSubmissionRequests);
        this.notifyItemRangeInserted(startPosition, allNewLateSubmissionRequests.size());
    }

    /**
     * Removes the given requests and clears the selection
     */
    public final void removeRequests(ArrayList<LateSubmissionPendingLPsModel> requestList) {
        for (LateSubmissionPendingLPsModel request : requestList) {
            // indexOf matches by equals and takes the first hit, so each given request must be in
            // the list; a missing one gives -1, and remove(-1) throws IndexOutOfBoundsException.
            // Duplicates in the argument each remove one entry.
            int index = this.lateSubmissionRequestList.indexOf(request);
            this.lateSubmissionRequestList.remove(index);
        }

        // Updates the empty state and refreshes the whole list before the selection reset below.
        this.updateEmptyView();

        // Clears both flags on every remaining model, because removing requests drops the whole
        // selection.
        for (int i = 0; i < lateSubmissionRequestList.size(); i++) {
            lateSubmissionRequestList.get(i).setAllowDenyVisibility(false);
            lateSubmissionRequestList.get(i).setSelected(false);
        }

        // These resets come before updateAllowDenyVisibility, so the SelectionListener is told the
        // count is now 0.
        allowDenyVisible = false;
        selectedCount = 0;
        updateAllowDenyVisibility();
    }

    public final void onEmptyStateChanged() {
    }

    public final ArrayList<LateSubmissionPendingLPsModel> getSelectedRequests() {
        Iterable requests = this.lateSubmissionRequestList;
        ArrayList selectedRequests = new ArrayList();

        // Keeps list order; the result is a new list and is empty when nothing is selected.
        for (Object element : requests) {
            LateSubmissionPendingLPsModel request = (LateSubmissionPendingLPsModel) element;
            if (request.isSelected()) {
                selectedRequests.add(element);
            }
        }

        return selectedRequests;
    }

    @Override
    public Filter getFilter() {
        // Returns the same filter on every call, so it keeps the full list between searches.
        if (this.filter == null) {
            this.filter = new LateSubmissionFilter(this);
        }
        return this.filter;
    }

    @Override
    public long getItemId(int position) {
        // IDs are the positions themselves, so an item's ID changes when rows before it are added
        // or removed.
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the
        // position it was created for.
        return position;
    }

    @Override
    public int getItemCount() {
        return lateSubmissionRequestList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds LateSubmissionViewHolder.
        LateSubmissionApprovalAdapter.LateSubmissionViewHolder requestHolder = (LateSubmissionApprovalAdapter.LateSubmissionViewHolder) holder;
        Object item = this.lateSubmissionRequestList.get(position);
        LateSubmissionPendingLPsModel request = (LateSubmissionPendingLPsModel) item;
        // Applies the model's own selection flag. Besides setting the activated state, this
        // toggles llAllowDeny and lpStatus, but the status block further down sets both again, so
        // that block's result is what shows.
        requestHolder.setItemSelected(request.isSelected(), position);
        // Eye icon tinted with the assignment color, placed at the start of the title text.
        Drawable eyeIcon = BindingUtils.getTintedDrawable(context, BindingUtils.getColor(R.color.colorAssignment), R.drawable.ic_eye);
        LateSubmissionApprovalCardBinding binding1 = requestHolder.approvalBinding;
        if (binding1 != null) {
            binding1.titleText.setCompoundDrawablesWithIntrinsicBounds(eyeIcon, (Drawable) null, (Drawable) null, (Drawable) null);
        } else {
            throw new NullPointerException();
        }

        String requestedDate = request.getRequestedDate();
        LateSubmissionApprovalCardBinding binding2 = requestHolder.approvalBinding;

        if (binding2 != null) {
            TextView requestedDateView = binding2.durationText;

            if (requestedDateView != null) {
                String requestedDateText;
                // A null requested date shows as "NA"; otherwise the yyyy-MM-dd'T'HH:mm:ss
                // timestamp is rewritten as day, short month name and year.
                if (requestedDate != null) {
                    requestedDateText = DateUtils.reformatDate(requestedDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
                } else {
                    requestedDateText = "NA";
                }

                requestedDateView.setText(requestedDateText);
            }
        }

        String proposedDate = CommonUtils.valueOrNA(request.getProposedDatebyStudent());
        LateSubmissionApprovalCardBinding binding3;
        // The "NA" placeholder is shown as is rather than passed to the date formatter.
        if (!proposedDate.equals("NA")) {
            binding3 = requestHolder.approvalBinding;
            if (binding3 != null) {
                TextView proposedDateView = binding3.classText;
                if (proposedDateView != null) {
                    String date = DateUtils.reformatDate(proposedDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
                    proposedDateView.setText(date);
                }
            }
        } else {
            binding3 = requestHolder.approvalBinding;
            if (binding3 != null) {
                TextView proposedDateView = binding3.classText;
                if (proposedDateView != null) {
                    proposedDateView.setText(proposedDate);
                }
            }
        }

        String proposedTime = CommonUtils.valueOrNA(request.getProposedTimebyStudent());
        LateSubmissionApprovalCardBinding binding8;
        if (!proposedTime.equals("NA")) {
            binding8 = requestHolder.approvalBinding;
            if (binding8 != null) {
                TextView proposedTimeView = binding8.dateRange;
                if (proposedTimeView != null) {
                    // Time of day only: "14:05:00" becomes "2:05PM" in an English locale.
                    String time = DateUtils.reformatDate(proposedTime, "HH:mm:ss", "h:mma");
                    proposedTimeView.setText(time);
                }
            }
        } else {
            binding8 = requestHolder.approvalBinding;
            if (binding8 != null) {
                TextView proposedTimeView = binding8.dateRange;
                if (proposedTimeView != null) {
                    proposedTimeView.setText(proposedTime);
                }
            }
        }

        LateSubmissionApprovalCardBinding resetBinding = requestHolder.approvalBinding;
        if (resetBinding != null) {
            // Deny is made visible on every bind and is hidden below only for a denied request in
            // edit mode, so a button hidden on an earlier bind does not stay hidden.
            resetBinding.tvDeny.setVisibility(View.VISIBLE);
        } else {
            throw new NullPointerException();
        }

        // Case-insensitive test for "P". A pending request shows the allow/deny buttons; every
        // other status shows the decision and an edit icon. A null status fails this test and then
        // reaches the NullPointerException below.
        if (!StringsKt.equals(request.getStatus(), "P", true)) {

            LateSubmissionApprovalCardBinding binding9 = requestHolder.approvalBinding;

            if (binding9 != null) {
                LinearLayout llAllowDeny = binding9.llAllowDeny;
                llAllowDeny.setVisibility(View.GONE);
            } else {
                throw new NullPointerException();
            }

            binding9 = requestHolder.approvalBinding;
            if (binding9 != null) {
                ImageView ivEdit = binding9.ivEdit;
                ivEdit.setVisibility(View.VISIBLE);
            } else {
                throw new NullPointerException();
            }

            binding9 = requestHolder.approvalBinding;

            if (binding9 != null) {
                TextView lpStatus = binding9.lpStatus;
                lpStatus.setVisibility(View.VISIBLE);
            } else {
                throw new NullPointerException();
            }

            binding9 = requestHolder.approvalBinding;
            if (binding9 != null) {
                TextView lpStatus = binding9.lpStatus;
                String status = request.getStatus();
                if (status == null) {
                    throw new NullPointerException();
                }
                // Only an exact "N" reads as denied; any other non-pending value shows as allowed.
                lpStatus.setText(BindingUtils.getString(!status.equals("N") ? R.string.allowed : R.string.denied));
            } else {
                throw new NullPointerException();
            }

            // Edit mode reopens the decision: the change date/time link and the allow/deny buttons
            // come back, and the status label is hidden.
            if (request.isInEditMode()) {
                LateSubmissionApprovalCardBinding binding10 = requestHolder.approvalBinding;
                if (binding10 != null) {
                    TextView tvChangeDateTime = binding10.tvChangeDateTime;
                    tvChangeDateTime.setVisibility(View.VISIBLE);
                } else {
                    throw new NullPointerException();
                }

                binding10 = requestHolder.approvalBinding;
                if (binding10 != null) {
                    TextView lpStatus = binding10.lpStatus;
                    lpStatus.setVisibility(View.GONE);
                } else {
                    throw new NullPointerException();
                }

                binding10 = requestHolder.approvalBinding;
                if (binding10 != null) {
                    LinearLayout llAllowDeny = binding10.llAllowDeny;
                    llAllowDeny.setVisibility(View.VISIBLE);
                } else {
                    throw new NullPointerException();
                }

                // Reads the model at the same position again; it is the same object as request.
                item = this.lateSubmissionRequestList.get(position);

                String currentStatus = ((LateSubmissionPendingLPsModel) item).getStatus();
                if (currentStatus != null) {
                    // An already denied request gets no deny button, so allow is the only change
                    // offered.
                    if (currentStatus.equals("N")) {
                        LateSubmissionApprovalCardBinding binding11 = requestHolder.approvalBinding;
                        if (binding11 != null) {
                            TextView tvDeny = binding11.tvDeny;
                            tvDeny.setVisibility(View.GONE);
                        } else {
                            throw new NullPointerException();
                        }
                    }

                } else {
                    throw new NullPointerException();
                }

            }
        } else {
            // Pending: no edit icon or status label, only the allow/deny buttons.
            LateSubmissionApprovalCardBinding bindingX = requestHolder.approvalBinding;
            if (bindingX != null) {
                ImageView ivEdit = bindingX.ivEdit;
                ivEdit.setVisibility(View.GONE);
            } else {
                throw new NullPointerException();
            }

            bindingX = requestHolder.approvalBinding;
            if (bindingX != null) {
                TextView lpStatus = bindingX.lpStatus;
                lpStatus.setVisibility(View.GONE);
            } else {
                throw new NullPointerException();
            }

            bindingX = requestHolder.approvalBinding;
            if (bindingX != null) {
                LinearLayout llAllowDeny = bindingX.llAllowDeny;
                llAllowDeny.setVisibility(View.VISIBLE);
            } else {
                throw new NullPointerException();
            }
        }

        // With no assessment type the label keeps whatever this holder last showed.
        String journalName = request.getAssesmentType();
        if (journalName != null) {
            LateSubmissionApprovalCardBinding binding12 = requestHolder.approvalBinding;
            if (binding12 != null) {
                TextView lpTypeView = binding12.tvLpType;
                int color;
                int stringId = R.string.assignment;
                // Names match ignoring case, so "Case Study" selects the case study label and
                // color. Unknown types fall back to the assignment label and color, which are also
                // the defaults set above.
                if (!StringsKt.equals(journalName, "assignment", true)) {
                    if (StringsKt.equals(journalName, "case study", true)) {
                        color = R.color.colorCaseStudy;
                        stringId = R.string.caseStudy;
                    } else if (StringsKt.equals(journalName, "viva", true)) {
                        color = R.color.colorViva;
                        stringId = R.string.viva;
                    } else if (StringsKt.equals(journalName, "pre reading", true)) {
                        color = R.color.colorPreReading;
                        stringId = R.string.preReading;
                    } else if (StringsKt.equals(journalName, "presentation", true)) {
                        color = R.color.colorPresentation;
                        stringId = R.string.presentation;
                    } else {
                        color = R.color.colorAssignment;
                    }
                } else {
                    color = R.color.colorAssignment;
                }

                GradientDrawable drawable = new GradientDrawable();
                // Shape 0 is GradientDrawable.RECTANGLE; the 30 px corner radius rounds it into
                // the label's background.
                drawable.setShape(0);
                drawable.setColor(ContextCompat.getColor(lpTypeView.getContext(), color));
                drawable.setCornerRadius(30.0F);
                lpTypeView.setText(BindingUtils.getString(stringId));
                lpTypeView.setBackground((Drawable) drawable);
            } else {
                throw new NullPointerException();
            }
        }

        // Deadline date and submission time use the same patterns as the requested date and the
        // proposed time above.
        String submissionDeadlineDate = request.getSubmissionDeadlineDate();

        LateSubmissionApprovalCardBinding deadlineBinding = requestHolder.approvalBinding;
        if (deadlineBinding != null) {
            TextView deadlineView = deadlineBinding.attachmentText;
            if (deadlineView != null) {
                String deadlineText = DateUtils.reformatDate(submissionDeadlineDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
                deadlineView.setText((CharSequence) deadlineText);
            }
        }

        String submissionTime = request.getSubmissionTime();

        LateSubmissionApprovalCardBinding timeBinding = requestHolder.approvalBinding;
        if (timeBinding != null) {
            TextView submissionTimeView = timeBinding.countText;
            if (submissionTimeView != null) {
                String submissionTimeText = DateUtils.reformatDate(submissionTime, "HH:mm:ss", "h:mma");
                submissionTimeView.setText((CharSequence) submissionTimeText);
            }
        }
        LateSubmissionApprovalCardBinding binding13;
        // Without a new proposed date/time the link shows its default label; otherwise the raw
        // value is shown without reformatting.
        if (CommonUtils.valueOrNA(request.getNewProposedDateTime()).equals("NA")) {

            binding13 = requestHolder.approvalBinding;

            if (binding13 != null) {
                TextView changeDateView = binding13.tvChangeDateTime;
                if (changeDateView != null) {
                    changeDateView.setText(BindingUtils.getString(R.string.changeDataAndTime));
                }

            }
        } else {

            binding13 = requestHolder.approvalBinding;

            if (binding13 != null) {
                TextView changeDateView = binding13.tvChangeDateTime;
                if (changeDateView != null) {
                    String newDate = request.getNewProposedDateTime();

                    changeDateView.setText((CharSequence) newDate);
                }
            }
        }

        LateSubmissionApprovalCardBinding binding14 = requestHolder.approvalBinding;
        if (binding14 != null) {
            // Hands the model to the layout's data binding variable for any expressions declared
            // in the layout.
            binding14.setLateSubmissionItem(request);
        } else {
            throw new NullPointerException();
        }

        LateSubmissionApprovalCardBinding bindingY = requestHolder.approvalBinding;
        if (bindingY != null) {
            TextView lpTypeHeader = bindingY.remarksText;
            if (lpTypeHeader != null) {
                // Shows the name, then the code in parentheses, e.g. "Physics (PH101)"; a null
                // part appears as the text "null" through Java string concatenation.
                String subjectText = request.getSubject_Name() + " (" + request.getSubjectCode() + ")";

                lpTypeHeader.setText((CharSequence) subjectText);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every position's type uses the same card layout.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_late_submission_request_approval, parent, false);
        return (RecyclerView.ViewHolder) (new LateSubmissionApprovalAdapter.LateSubmissionViewHolder(view));
    }

    /**
     * Receives the current selectedCount each time updateAllowDenyVisibility runs.
     */
    public interface SelectionListener {
        void onSelectionChanged(int selectedCount);
    }

    public final class LateSubmissionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(view), so itemView is already set when the layout is
         * bound here.
         */
        public LateSubmissionApprovalCardBinding approvalBinding = LateSubmissionApprovalCardBinding.bind(itemView);
        /**
         * The owning adapter, which the click listeners built with this holder can reach.
         */
        public final LateSubmissionApprovalAdapter adapter = LateSubmissionApprovalAdapter.this;

        /**
         * Binds the card views and sets their click listeners
         *
         * @param view late submission item card
         */
        public LateSubmissionViewHolder(View view) {
            super(view);

            LateSubmissionApprovalCardBinding binding15 = approvalBinding;
            if (binding15 != null) {
                // Calendar icon at the end of the change date/time text, loaded with the adapter's
                // context.
                binding15.tvChangeDateTime
                        .setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, ContextCompat
                                .getDrawable(context, R.drawable.ic_calendar), (Drawable) null);
            } else {
                throw new NullPointerException();
            }

            LateSubmissionApprovalCardBinding binding16 = approvalBinding;
            if (binding16 != null) {
                // A long press on the card goes to ItemLongClickListener; taps are routed by the
                // listeners below.
                binding16.cardRequest.setOnLongClickListener(new ItemLongClickListener(this));
            } else {
                throw new NullPointerException();
            }

            binding16 = approvalBinding;
            if (binding16 != null) {
                // Each tappable view gets an ApprovalClickListener with its own code: card 0, deny
                // 1, allow 2, change date/time 3, edit icon 4, title 5.
                binding16.cardRequest.setOnClickListener((View.OnClickListener) (new ApprovalClickListener(0,
                        this)));
            } else {
                throw new NullPointerException();
            }

            binding16 = approvalBinding;
            if (binding16 != null) {
                binding16.tvDeny.setOnClickListener((View.OnClickListener) (new ApprovalClickListener(1,
                        this)));
            } else {
                throw new NullPointerException();
            }

            binding16 = approvalBinding;
            if (binding16 != null) {
                binding16.tvAllow.setOnClickListener((View.OnClickListener) (new ApprovalClickListener(2,
                        this)));
            } else {
                throw new NullPointerException();
            }

            binding16 = approvalBinding;
            if (binding16 != null) {
                binding16.tvChangeDateTime.setOnClickListener((View.OnClickListener) (new ApprovalClickListener(3,
                        this)));
            } else {
                throw new NullPointerException();
            }

            binding16 = approvalBinding;
            if (binding16 != null) {
                binding16.ivEdit.setOnClickListener((View.OnClickListener) (new ApprovalClickListener(4,
                        this)));
            } else {
                throw new NullPointerException();
            }

            binding16 = approvalBinding;
            if (binding16 != null) {
                binding16.titleText.setOnClickListener((View.OnClickListener) (new ApprovalClickListener(5,
                        this)));
            } else {
                throw new NullPointerException();
            }
        }

        /**
         * Method to handle the selection of the item
         */
        public final void setItemSelected(boolean isSelected, int position) {
            View cardView = this.itemView;
            // Sets the view's activated state, then writes the flag back into the model at
            // position, so position must be this holder's current index.
            cardView.setActivated(isSelected);
            lateSubmissionRequestList.get(position).setSelected(isSelected);
            if (isSelected) {
                // A selected card hides its allow/deny buttons and status label; an unselected one
                // only shows the buttons again and leaves the label as it was.
                LateSubmissionApprovalCardBinding selectedItemBinding = approvalBinding;
                if (selectedItemBinding != null) {
                    LinearLayout llAllowDeny = selectedItemBinding.llAllowDeny;
                    llAllowDeny.setVisibility(View.GONE);
                } else {
                    throw new NullPointerException();
                }

                selectedItemBinding = approvalBinding;
                if (selectedItemBinding != null) {
                    TextView statusView = selectedItemBinding.lpStatus;
                    statusView.setVisibility(View.GONE);
                } else {
                    throw new NullPointerException();
                }

            } else {
                LateSubmissionApprovalCardBinding notSelectedBinding = approvalBinding;
                if (notSelectedBinding != null) {
                    LinearLayout llAllowDeny = notSelectedBinding.llAllowDeny;
                    llAllowDeny.setVisibility(View.VISIBLE);
                } else {
                    throw new NullPointerException();
                }

            }
        }
    }
}
