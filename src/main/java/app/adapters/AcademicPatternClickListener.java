/*
 * Responds to a tap on a student card by choosing that student and loading their academic pattern.
 * It reads the tapped row's auth token from the adapter's childrenList and stores it as the
 * selected user through a new UserDao. It then starts FetchMyAcademicPatternService, shows a
 * progress dialog, and posts a DashboardRedirect built with this listener to run after the delay.
 */
package app.adapters;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.database2.UserDao;
import in.privevex.management.R;
import in.privevex.services.FetchMyAcademicPatternService;
import app.binding.BindingUtils;

public class AcademicPatternClickListener implements View.OnClickListener {
    public final StudentSelectAdapter.StudentViewHolder holder;
    private final StudentSelectAdapter adapter;

    @Override
    public void onClick(View view) {
        String authtoken = String.valueOf(adapter.childrenList.get(holder.getAdapterPosition()).getAuthtoken());

        UserDao userDao;
        userDao = new UserDao();
        userDao.setSelectedUser(authtoken);
        Intent intent;
        intent = new Intent(adapter.context, FetchMyAcademicPatternService.class);
        adapter.context.startService(intent);
        // The dialog is kept on the adapter's public field, replacing any earlier reference held
        // there.
        adapter.progressDialog = BindingUtils.createProgressDialog(adapter.context, BindingUtils.getString(R.string.settingApplication));
        adapter.progressDialog.show();

        // Continue after five seconds while the service loads the pattern
        new Handler().postDelayed(new DashboardRedirect(this), 5000L);
    }


    public AcademicPatternClickListener(StudentSelectAdapter.StudentViewHolder holder, StudentSelectAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
