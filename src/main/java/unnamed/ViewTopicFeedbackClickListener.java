/*
 * Handles the controls of the topic feedback screen by mode. Mode 0 opens the overall feedback
 * screen for this session, 1 clicks the overall button programmatically, 2 toggles the detail
 * panel, 3 switches between the list and pie-chart views, and 4 refreshes the feedback. The owner
 * must be a FacultyViewTopicFeedbackActivity, and other modes end in a NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.ViewIds;
import app.ui.sheets.TextAppearanceDrawable;

import in.privevex.activities.FacultyViewTopicFeedbackActivity;
import in.privevex.adapters.FacultyOverallTopicFeedbackActivity;
import in.privevex.view.ExpandableLayout;
import app.binding.BindingUtils;

public final class ViewTopicFeedbackClickListener implements View.OnClickListener {
    // selects which of the activity's click actions runs
    public final int mode;
    public final Object owner;

    public ViewTopicFeedbackClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                execute();
            }
            break;


            case 1: {
                // Reuses the overall button's own click handling instead of repeating it here.
                FacultyViewTopicFeedbackActivity.getBinding((FacultyViewTopicFeedbackActivity) owner).tvbtnOverAll.performClick();
            }
            break;

            case 2: {
                FacultyViewTopicFeedbackActivity activity = (FacultyViewTopicFeedbackActivity) owner;
                ExpandableLayout expandDetail = (ExpandableLayout) activity.findCachedViewById(ViewIds.expandDetail);
                // Collapsing makes the expand icon VISIBLE again, and expanding makes it
                // INVISIBLE, which keeps its layout space. The two calls pass different values,
                // 500L and 100L.
                if (expandDetail.isExpanded()) {
                    expandDetail.collapse();
                    BindingUtils.animateVisibility(FacultyViewTopicFeedbackActivity.getBinding(activity).ivExpand, 500L, View.VISIBLE);
                } else {
                    expandDetail.expand();
                    BindingUtils.animateVisibility(FacultyViewTopicFeedbackActivity.getBinding(activity).ivExpand, 100L, View.INVISIBLE);
                }
            }
            break;

            case 3: {
                FacultyViewTopicFeedbackActivity activity = (FacultyViewTopicFeedbackActivity) owner;
                // The chart flag drives the toggle. When the chart is shown, the list comes back,
                // the icon becomes the list icon, and the flag is cleared.
                if (FacultyViewTopicFeedbackActivity.isChartShown(activity)) {
                    ((AppCompatImageView) activity.findCachedViewById(ViewIds.imgView123)).setImageDrawable(FacultyViewTopicFeedbackActivity.getListIcon(activity));
                    activity.findCachedViewById(ViewIds.rvTopicFeedback).setVisibility(View.VISIBLE);
                    activity.findCachedViewById(ViewIds.pieChartTopicFeedback).setVisibility(View.GONE);
                    FacultyViewTopicFeedbackActivity.setChartShown(activity, false);
                } else {
                    // Otherwise the icon becomes a bold "123" text drawable in the screen's text
                    // colour. updateLayout is called after the text is set and before the colour
                    // is applied.
                    TextAppearanceDrawable drawable = new TextAppearanceDrawable(activity);
                    drawable.applyTypeface(null, Typeface.BOLD);
                    drawable.text = "123";
                    drawable.updateLayout();
                    drawable.setTextColor(FacultyViewTopicFeedbackActivity.getTextColor(activity));
                    ((AppCompatImageView) activity.findCachedViewById(ViewIds.imgView123)).setImageDrawable(drawable);

                    // Unlike the other branch, the flag is not set here; loadFeedback is called
                    // with the current session, section and batch ids.
                    activity.findCachedViewById(ViewIds.pieChartTopicFeedback).setVisibility(View.VISIBLE);
                    activity.findCachedViewById(ViewIds.rvTopicFeedback).setVisibility(View.GONE);
                    FacultyViewTopicFeedbackActivity.loadFeedback(activity, FacultyViewTopicFeedbackActivity.getSessionId(activity), FacultyViewTopicFeedbackActivity.getSectionId(activity), FacultyViewTopicFeedbackActivity.getBatchId(activity));
                }


            }
            break;

            case 4: {
                FacultyViewTopicFeedbackActivity.refreshFeedback((FacultyViewTopicFeedbackActivity) owner);
            }
            break;

            default:
                throw null;
        }
    }


    // opens the overall topic feedback screen for the current session
    private void execute() {
        // Packs the feedback session as a Parcelable, plus the campus and faculty ids as ints. No
        // result is requested, so nothing comes back to this screen.
        FacultyViewTopicFeedbackActivity activity = (FacultyViewTopicFeedbackActivity) owner;
        Intent intent = new Intent(activity, FacultyOverallTopicFeedbackActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("feedbackOverallSessionPojo", FacultyViewTopicFeedbackActivity.getFeedbackSession(activity));
        bundle.putInt("campus_id", FacultyViewTopicFeedbackActivity.getCampusId(activity));
        bundle.putInt("faculty_id", FacultyViewTopicFeedbackActivity.getFacultyId(activity));
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

}
