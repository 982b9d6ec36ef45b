/*
 * Drives the three-page wizard of LPsAllocationActivity: a click either steps back (mode 0) or
 * steps forward (mode 1). Each step keeps four things in line: the activity's page counter, its
 * ViewPager, the three step indicators and the styling of the previous and next buttons. The
 * counter lives in the activity and is read and written only through its static accessors. The
 * pager is moved only once the counter is settled, and always to the counter's value. Going
 * forward raises the counter first, then runs the validator of the step being left, and lowers the
 * counter again when that validator refuses; going back needs no validation.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.databinding.ViewIds;
import app.databinding2.LpDetailBinding;
import app.ui.LpAllocationFragment;
import app.core.listeners.AllocationCheckboxFragment;
import app.listeners.AllocationStepValidator;
import app.util.CommonUtils;

import in.privevex.activities.LPsAllocationActivity;
import in.privevex.management.R;

import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingUtils;

/**
 * One listener class serves both navigation buttons, told apart by mode, so a button must be built
 * with the mode that matches its role.
 */
public final class AllocationNavClickListener implements View.OnClickListener {
    /**
     * 0 means step back and 1 means step forward; any other value makes onClick throw a
     * NullPointerException on the first click.
     */
    public final int mode;
    /**
     * Must be an LPsAllocationActivity in both modes, because every use casts it; any other object
     * fails with ClassCastException on click.
     */
    public final Object target;

    /**
     * Pages are numbered 0 to 2. Every binding and context read below is null-checked and throws
     * if null, so the click expects a fully set-up activity.
     */
    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        // Mode 0 is handled after this block, at the back-navigation branch; everything inside is
        // forward navigation.
        if (mode != 0) {
            if (mode != 1) {
                // Throwing null raises a NullPointerException, which is how an unknown mode fails.
                throw null;
            }
            // Forward movement is allowed only from pages 0 and 1; on page 2 the click goes to the
            // else branch that runs the scps validator instead.
            if (LPsAllocationActivity.getCurrentPage((LPsAllocationActivity) this.target) < 2) {
                CommonUtils.hideKeyboard((LPsAllocationActivity) this.target);
                LPsAllocationActivity lPsAllocationActivity = (LPsAllocationActivity) this.target;
                // The counter is raised before validation, so the branch below picks the validator
                // by the page being entered. For example, 0 becomes 1 and the timing validator
                // runs; 1 becomes 2 and the students validator runs.
                LPsAllocationActivity.setCurrentPage(lPsAllocationActivity, LPsAllocationActivity.getCurrentPage(lPsAllocationActivity) + 1);
                if (LPsAllocationActivity.getCurrentPage((LPsAllocationActivity) this.target) == 1) {
                    // This validator guards the move from page 0 to page 1; if it returns false,
                    // control falls through to the rollback below the if/else.
                    AllocationStepValidator timingMethodInvoker = LPsAllocationActivity.getTimingMethodInvoker((LPsAllocationActivity) this.target);
                    if (timingMethodInvoker == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (timingMethodInvoker.validate()) {
                        // The communicator is later cast to LpAllocationFragment, so it must be
                        // that fragment type or the cast throws.
                        AllocationCheckboxFragment lpStudentAllocationCommunicator = LPsAllocationActivity.getLpStudentAllocationCommunicator((LPsAllocationActivity) this.target);
                        // isGroup must be non-null here even though its value is not used in this
                        // method; a null throws before any UI change is made.
                        Boolean isGroup = LPsAllocationActivity.getIsGroup((LPsAllocationActivity) this.target);
                        if (isGroup == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        isGroup.booleanValue();
                        // groupName must also be non-null, and it is checked before the fragment
                        // is touched, so a null leaves the fragment unchanged.
                        String groupName = LPsAllocationActivity.getGroupName((LPsAllocationActivity) this.target);
                        if (groupName == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        LpAllocationFragment lpAllocationFragment = (LpAllocationFragment) lpStudentAllocationCommunicator;
                        // The group name is set before createAllocation is called, so the new
                        // allocation can read the name just stored.
                        lpAllocationFragment.groupName = groupName;
                        // A new allocation is appended on every successful move from page 0 to 1.
                        // Going back to page 0 and forward again adds a second entry, because the
                        // back branch removes nothing.
                        lpAllocationFragment.allocationList.add(lpAllocationFragment.createAllocation());
                        // Both checkboxes are ticked on entering page 1, which overrides whatever
                        // state they were left in.
                        CheckBox checkboxGroup = (CheckBox) lpAllocationFragment.findViewCached(ViewIds.checkboxGroup);
                        Intrinsics.checkExpressionValueIsNotNull(checkboxGroup, "checkboxGroup");
                        checkboxGroup.setChecked(true);
                        CheckBox checkboxSection = (CheckBox) lpAllocationFragment.findViewCached(ViewIds.checkboxSection);
                        Intrinsics.checkExpressionValueIsNotNull(checkboxSection, "checkboxSection");
                        checkboxSection.setChecked(true);
                        LpDetailBinding binding = LPsAllocationActivity.getBinding((LPsAllocationActivity) this.target);
                        if (binding == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // Leaving page 0 enables the previous button visually: a white left arrow
                        // and white text replace the disabled look set by the back branch for page
                        // 0.
                        Button button = binding.previousButton;
                        Context context = LPsAllocationActivity.getContext((LPsAllocationActivity) this.target);
                        if (context == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_arrow_left_white), null, null, null);
                        LpDetailBinding binding2 = LPsAllocationActivity.getBinding((LPsAllocationActivity) this.target);
                        if (binding2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        binding2.previousButton.setTextColor(BindingUtils.getColor(R.color.colorWhite));
                        LPsAllocationActivity lPsAllocationActivity2 = (LPsAllocationActivity) this.target;
                        LpDetailBinding binding3 = LPsAllocationActivity.getBinding(lPsAllocationActivity2);
                        if (binding3 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // The indicator of the page being entered (indicator2) is passed first,
                        // then the other two. The same pattern holds in the other branches, where
                        // indicator3 leads for page 2 and indicator1 leads for page 0.
                        ImageView imageView = binding3.indicator2;
                        Intrinsics.checkExpressionValueIsNotNull(imageView, "activityLpsAllocationBinding!!.indicator2");
                        LpDetailBinding binding4 = LPsAllocationActivity.getBinding((LPsAllocationActivity) this.target);
                        if (binding4 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        ImageView imageView2 = binding4.indicator1;
                        Intrinsics.checkExpressionValueIsNotNull(imageView2, "activityLpsAllocationBinding!!.indicator1");
                        LpDetailBinding binding5 = LPsAllocationActivity.getBinding((LPsAllocationActivity) this.target);
                        if (binding5 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        ImageView imageView3 = binding5.indicator3;
                        Intrinsics.checkExpressionValueIsNotNull(imageView3, "activityLpsAllocationBinding!!.indicator3");
                        LPsAllocationActivity.updateIndicatorsFrom(lPsAllocationActivity2, imageView, imageView2, imageView3);
                        LpDetailBinding binding6 = LPsAllocationActivity.getBinding((LPsAllocationActivity) this.target);
                        if (binding6 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        ViewPager viewPager = binding6.allocationViewPager;
                        Intrinsics.checkExpressionValueIsNotNull(viewPager, "activityLpsAllocationBinding!!.allocationViewPager");
                        // The pager is moved only after validation has passed, so it never shows a
                        // page the counter has rolled back from.
                        viewPager.setCurrentItem(LPsAllocationActivity.getCurrentPage((LPsAllocationActivity) this.target));
                        // Returning here skips the rollback shared by both failed validations
                        // below.
                        return;
                    }
                } else {
                    // Reached when the raised counter is not 1; starting from 0 or 1 that leaves
                    // only 2, so this guard returns without any change only for a counter that was
                    // negative.
                    if (LPsAllocationActivity.getCurrentPage((LPsAllocationActivity) this.target) != 2) {
                        return;
                    }
                    // This validator guards the move from page 1 to page 2; a false result falls
                    // through to the rollback.
                    AllocationStepValidator studentsMethodInvoker = LPsAllocationActivity.getStudentsMethodInvoker((LPsAllocationActivity) this.target);
                    if (studentsMethodInvoker == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (studentsMethodInvoker.validate()) {
                        LPsAllocationActivity lPsAllocationActivity4 = (LPsAllocationActivity) this.target;
                        LpDetailBinding binding7 = LPsAllocationActivity.getBinding(lPsAllocationActivity4);
                        if (binding7 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        ImageView imageView4 = binding7.indicator3;
                        Intrinsics.checkExpressionValueIsNotNull(imageView4, "activityLpsAllocationBinding!!.indicator3");
                        LpDetailBinding binding8 = LPsAllocationActivity.getBinding((LPsAllocationActivity) this.target);
                        if (binding8 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        ImageView imageView5 = binding8.indicator1;
                        Intrinsics.checkExpressionValueIsNotNull(imageView5, "activityLpsAllocationBinding!!.indicator1");
                        LpDetailBinding binding9 = LPsAllocationActivity.getBinding((LPsAllocationActivity) this.target);
                        if (binding9 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        ImageView imageView6 = binding9.indicator2;
                        Intrinsics.checkExpressionValueIsNotNull(imageView6, "activityLpsAllocationBinding!!.indicator2");
                        // On page 2, indicator3 leads the call, matching the page now shown.
                        LPsAllocationActivity.updateIndicatorsFrom(lPsAllocationActivity4, imageView4, imageView5, imageView6);
                        LpDetailBinding binding10 = LPsAllocationActivity.getBinding((LPsAllocationActivity) this.target);
                        if (binding10 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // On the last page the next button loses its arrow and reads the allocate
                        // string. The back branch restores the right arrow and the next label when
                        // returning to page 1.
                        binding10.nextButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        LpDetailBinding binding11 = LPsAllocationActivity.getBinding((LPsAllocationActivity) this.target);
                        if (binding11 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Button button3 = binding11.nextButton;
                        Intrinsics.checkExpressionValueIsNotNull(button3, "activityLpsAllocationBinding!!.btnNext");
                        button3.setText(BindingUtils.getString(R.string.allocate));
                        LpDetailBinding binding12 = LPsAllocationActivity.getBinding((LPsAllocationActivity) this.target);
                        if (binding12 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        ViewPager viewPager2 = binding12.allocationViewPager;
                        Intrinsics.checkExpressionValueIsNotNull(viewPager2, "activityLpsAllocationBinding!!.allocationViewPager");
                        // For example, on page 1 a valid student step sets the counter to 2 and
                        // the pager to item 2; an invalid one leaves both on 1.
                        viewPager2.setCurrentItem(LPsAllocationActivity.getCurrentPage((LPsAllocationActivity) this.target));
                        return;
                    }
                }
                // The step did not validate, so the page stays where it was
                LPsAllocationActivity lPsAllocationActivity5 = (LPsAllocationActivity) this.target;
                // Shared by both failed validations. For example, a counter raised from 1 to 2
                // whose students check failed goes back to 1, and the pager, never moved, still
                // shows page 1.
                LPsAllocationActivity.setCurrentPage(lPsAllocationActivity5, LPsAllocationActivity.getCurrentPage(lPsAllocationActivity5) - 1);
            } else if (LPsAllocationActivity.getCurrentPage((LPsAllocationActivity) this.target) == 2) {
                // On the last page the next button, labelled allocate, runs the scps validator.
                // The return value is ignored here, so the click's whole effect is whatever
                // validate itself does.
                AllocationStepValidator scpsMethodInvoker = LPsAllocationActivity.getScpsMethodInvoker((LPsAllocationActivity) this.target);
                if (scpsMethodInvoker == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                scpsMethodInvoker.validate();
            }
            return;
        }
        // On page 0 a back click does nothing: no keyboard hiding and no counter or pager change.
        if (LPsAllocationActivity.getCurrentPage((LPsAllocationActivity) this.target) > 0) {
            // The keyboard is hidden in both directions before the page changes, so it does not
            // stay open over the next page.
            CommonUtils.hideKeyboard((LPsAllocationActivity) this.target);
            LPsAllocationActivity lPsAllocationActivity6 = (LPsAllocationActivity) this.target;
            // Going back needs no validation; the counter is simply lowered by one and the pager
            // follows at the end.
            LPsAllocationActivity.setCurrentPage(lPsAllocationActivity6, LPsAllocationActivity.getCurrentPage(lPsAllocationActivity6) - 1);
            // Styling is chosen by the page being entered. Page 0 disables the previous button and
            // page 1 restores the next button, while the pager move below is shared by both.
            if (LPsAllocationActivity.getCurrentPage((LPsAllocationActivity) this.target) == 0) {
                LPsAllocationActivity lPsAllocationActivity7 = (LPsAllocationActivity) this.target;
                LpDetailBinding binding13 = LPsAllocationActivity.getBinding(lPsAllocationActivity7);
                if (binding13 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ImageView imageView7 = binding13.indicator1;
                Intrinsics.checkExpressionValueIsNotNull(imageView7, "activityLpsAllocationBinding!!.indicator1");
                LpDetailBinding binding14 = LPsAllocationActivity.getBinding((LPsAllocationActivity) this.target);
                if (binding14 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ImageView imageView8 = binding14.indicator2;
                Intrinsics.checkExpressionValueIsNotNull(imageView8, "activityLpsAllocationBinding!!.indicator2");
                LpDetailBinding binding15 = LPsAllocationActivity.getBinding((LPsAllocationActivity) this.target);
                if (binding15 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ImageView imageView9 = binding15.indicator3;
                Intrinsics.checkExpressionValueIsNotNull(imageView9, "activityLpsAllocationBinding!!.indicator3");
                LPsAllocationActivity.updateIndicatorsFrom(lPsAllocationActivity7, imageView7, imageView8, imageView9);
                LpDetailBinding binding16 = LPsAllocationActivity.getBinding((LPsAllocationActivity) this.target);
                if (binding16 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Button button4 = binding16.previousButton;
                Context context2 = LPsAllocationActivity.getContext((LPsAllocationActivity) this.target);
                if (context2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // On page 0 the previous button gets the disabled arrow and hint-coloured text,
                // the reverse of what the forward branch sets when leaving page 0.
                button4.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context2, R.drawable.ic_arrow_left_disabled), null, null, null);
                LpDetailBinding binding17 = LPsAllocationActivity.getBinding((LPsAllocationActivity) this.target);
                if (binding17 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                binding17.previousButton.setTextColor(BindingUtils.getColor(R.color.colorHintText));
            } else if (LPsAllocationActivity.getCurrentPage((LPsAllocationActivity) this.target) == 1) {
                LpDetailBinding binding18 = LPsAllocationActivity.getBinding((LPsAllocationActivity) this.target);
                if (binding18 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Returning to page 1 from page 2 undoes the last-page styling: the right arrow
                // and the next label come back.
                Button button6 = binding18.nextButton;
                Context context3 = LPsAllocationActivity.getContext((LPsAllocationActivity) this.target);
                if (context3 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                button6.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context3, R.drawable.ic_arrow_right_white), null);
                LpDetailBinding binding19 = LPsAllocationActivity.getBinding((LPsAllocationActivity) this.target);
                if (binding19 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Button button7 = binding19.nextButton;
                Intrinsics.checkExpressionValueIsNotNull(button7, "activityLpsAllocationBinding!!.btnNext");
                button7.setText(BindingUtils.getString(R.string.next));
                LPsAllocationActivity lPsAllocationActivity8 = (LPsAllocationActivity) this.target;
                LpDetailBinding binding20 = LPsAllocationActivity.getBinding(lPsAllocationActivity8);
                if (binding20 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ImageView imageView10 = binding20.indicator2;
                Intrinsics.checkExpressionValueIsNotNull(imageView10, "activityLpsAllocationBinding!!.indicator2");
                LpDetailBinding binding21 = LPsAllocationActivity.getBinding((LPsAllocationActivity) this.target);
                if (binding21 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ImageView imageView11 = binding21.indicator1;
                Intrinsics.checkExpressionValueIsNotNull(imageView11, "activityLpsAllocationBinding!!.indicator1");
                LpDetailBinding binding22 = LPsAllocationActivity.getBinding((LPsAllocationActivity) this.target);
                if (binding22 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ImageView imageView12 = binding22.indicator3;
                Intrinsics.checkExpressionValueIsNotNull(imageView12, "activityLpsAllocationBinding!!.indicator3");
                // indicator2 leads for page 1, in the same order the forward branch uses when
                // entering page 1.
                LPsAllocationActivity.updateIndicatorsFrom(lPsAllocationActivity8, imageView10, imageView11, imageView12);
            }
            LpDetailBinding binding23 = LPsAllocationActivity.getBinding((LPsAllocationActivity) this.target);
            if (binding23 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            ViewPager viewPager3 = binding23.allocationViewPager;
            Intrinsics.checkExpressionValueIsNotNull(viewPager3, "activityLpsAllocationBinding!!.allocationViewPager");
            // Runs for both back cases; for example, going back from page 2 sets the counter to 1
            // and the pager to item 1.
            viewPager3.setCurrentItem(LPsAllocationActivity.getCurrentPage((LPsAllocationActivity) this.target));
        }
    }

    /**
     * Stores the mode and target unchecked; a wrong mode or target type surfaces only when onClick
     * runs.
     */
    public AllocationNavClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }
}
