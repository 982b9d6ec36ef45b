/*
 * Initial setup for the mentees attendance screen, run as a task that holds the fragment as owner.
 * It gives the fragment a progress dialog, puts drop-down arrows on the two buttons and sets a
 * vertical list layout. It also hides the section views and binds empty course and batch name
 * lists to the two spinners. It then binds click listeners, starts the first mentee load, and
 * wires retry and swipe-to-refresh to reload mentees. Any exception is reported and skips the
 * remaining steps.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.DropDownAdapter;
import app.listeners.BaseActivity;
import in.privevex.management.R;

import java.util.ArrayList;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

public class SetupTask implements Runnable {
    public final MenteesAttendanceFragment owner;

    public SetupTask(MenteesAttendanceFragment owner) {
        this.owner = owner;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void run() {
        try {
            MenteesAttendanceFragment.setDefaultState(owner,
                    BindingUtils.createProgressDialog(MenteesAttendanceFragment.getAppContext(owner)));

            MenteesAttendanceFragment.getBinding(owner).btnPositive.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(MenteesAttendanceFragment.getAppContext(owner),
                    R.drawable.ic_arrow_drop_down), null);

            MenteesAttendanceFragment.getBinding(owner).btnNegative.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(MenteesAttendanceFragment.getAppContext(owner),
                            R.drawable.ic_arrow_drop_down), null);

            MenteesAttendanceFragment.getBinding(owner).includedSection.recyclerView.setLayoutManager(
                    new LinearLayoutManager(MenteesAttendanceFragment.getAppContext(owner), LinearLayoutManager.VERTICAL, false));

            MenteesAttendanceFragment.setSectionVisibility(owner,
                    View.GONE, View.GONE, View.GONE,
                    null);


            // Both name lists start empty, and each spinner's adapter is built from the list its
            // getter returns right after.
            MenteesAttendanceFragment.setBatchNames(owner, new ArrayList<>());
            MenteesAttendanceFragment.setCourseNames(owner, new ArrayList<>());

            DropDownAdapter courseAdapter = new DropDownAdapter(MenteesAttendanceFragment.getAppContext(owner),
                    MenteesAttendanceFragment.getCourseNames(owner));
            MenteesAttendanceFragment.getBinding(owner).spinnerGroup.setAdapter(courseAdapter);

            DropDownAdapter batchAdapter = new DropDownAdapter(MenteesAttendanceFragment.getAppContext(owner),
                    MenteesAttendanceFragment.getBatchNames(owner));
            MenteesAttendanceFragment.getBinding(owner).spinnerSection.setAdapter(batchAdapter);

            MenteesAttendanceFragment.bindClickListeners(owner);

            // The first load starts here, before the retry and refresh handlers exist. Both
            // handlers call this same reloadMentees.
            MenteesAttendanceFragment.reloadMentees(owner);

            MenteesAttendanceFragment.getBinding(owner).includedEmpty.retryButton.setOnClickListener(
                    new MenteesRetryClickListener(this));

            MenteesAttendanceFragment.getBinding(owner).includedSection.swipeRefreshLayout.setOnRefreshListener(
                    new MenteesRefreshListener(this));

            ((BaseActivity) owner.getActivity()).setRefreshColors(
                    MenteesAttendanceFragment.getBinding(owner).includedSection.swipeRefreshLayout);
        } catch (Exception ex) {
            // A host activity that is not a BaseActivity makes the cast in the last step throw,
            // and that exception is also reported here.
            CrashReporter.report(ex, ex);
        }
    }
}
