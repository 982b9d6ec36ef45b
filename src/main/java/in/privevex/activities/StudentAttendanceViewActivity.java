/*
 * Shows a student's attendance in one of two fragments inside the dashboard app bar layout.
 * setupViews sets up the toolbar and calendar and takes the user from the "UserId" extra or from
 * the selected user's auth token. It then passes the "attendance_source" extra to
 * openAttendanceFragment: 0 shows the calendar fragment for the current month, and 1 the
 * subject-wise fragment for a semester. Fragments report titles through setTitle, which updates
 * the header half a second later. Tapping the title runs StudentAttendanceMonthClickListener.
 */
package in.privevex.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.listeners.BaseActivity;
import app.listeners.StudentAttendanceMonthClickListener;
import app.listeners.StudentAttendanceHeaderUpdater;
import app.database.AppPreferences;
import app.databinding2.ToolbarBinding;
import app.database2.UserDao;
import app.ui.AttendanceCalendarFragment;
import app.ui.SubjectAttendanceFragment;
import app.callbacks.FragmentTitleListener;

import in.privevex.ClassRoomAppController;
import in.privevex.management.R;

import java.util.Calendar;
import com.android.tools.r8.GeneratedOutlineSupport;

public class StudentAttendanceViewActivity extends BaseActivity implements
		FragmentTitleListener {
	public ToolbarBinding binding;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setupViews();
			trackScreen();
		} catch (Exception e) {
			GeneratedOutlineSupport.logException(e, e);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		try {
			if (item.getItemId() == android.R.id.home) {
				super.onBackPressed();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.onOptionsItemSelected(item);
	}

	public void setupViews() {
		try {
			binding = DataBindingUtil
					.setContentView(this, R.layout.app_bar_dashboard);
			// The drop-down arrow at the end of the title marks it as tappable; the click listener
			// is attached at the end of setupViews.
			binding.titleTextView.setCompoundDrawablesWithIntrinsicBounds(null,
					null, ContextCompat.getDrawable(this,
							R.drawable.ic_arrow_drop_down), null);
			// Toolbar and calendar setup failures are logged here, so the fragment still opens.
			try {
				setSupportActionBar(binding.toolbar);
				ActionBar actionBarCompat = getSupportActionBar();
				actionBarCompat.setDisplayShowHomeEnabled(true);
				actionBarCompat.setDisplayHomeAsUpEnabled(true);
				actionBarCompat.setDisplayShowCustomEnabled(true);
				actionBarCompat.setDisplayShowTitleEnabled(false);
				initCalendar();
			} catch (Exception exception) {
				exception.printStackTrace();
				AppPreferences.logThrowableWithMessage(
						exception.getMessage(), exception);
			}
			Intent intent = getIntent();
			// A missing extra gives 0, the calendar view.
			int attendanceSource = intent.getIntExtra(
					"attendance_source",
					0);

			String userId = "";
			String userName = "";

			// "UserName" is read only with "UserId"; otherwise the name stays "".
			if (intent.hasExtra("UserId")) {
				userId = intent.getStringExtra("UserId");
				userName = intent.getStringExtra("UserName");
			} else {
				userId = String.valueOf(new UserDao()
						.getSelectedUser().getAuthToken());
			}

			String semesterId = intent.getStringExtra("semester_id");
			openAttendanceFragment(attendanceSource, userId, userName, semesterId);
			binding.titleTextView.setOnClickListener(new StudentAttendanceMonthClickListener(this));
		} catch (Exception exception) {
			GeneratedOutlineSupport.logException(exception, exception);
		}
	}

	public final void openAttendanceFragment(int attendanceSourceType, String userId,
			String userName, String semesterId) {
		this.selectedDate = semesterId;
		Fragment fragment = null;
		Bundle arguments;

		switch (attendanceSourceType) {
		case 0:
			Calendar tmpCalendar = getCalendar();
			// Calendar.MONTH is zero-based, so March is passed as 2. Month and year are also kept
			// in the activity's fields.
			this.month = tmpCalendar.get(Calendar.MONTH);
			this.year = tmpCalendar.get(Calendar.YEAR);
			int month = this.month;
			int year = this.year;
			fragment = new AttendanceCalendarFragment();

			arguments = new Bundle();

			arguments.putInt("year", year);
			arguments.putInt("month", month);
			arguments.putString("UserId", userId);
			fragment.setArguments(arguments);
			break;

		case 1:

			fragment = new SubjectAttendanceFragment();
			arguments = new Bundle();
			arguments.putString("UserId", userId);
			arguments.putString("semester_id",
					semesterId);
			// UserName is added only when it has non-blank text, so "  " is left out.
			if (userName != null && !userName.trim().isEmpty()) {
				arguments.putString("UserName",
						userName);
			}
			fragment.setArguments(arguments);
			break;
		}
		showFragment(fragment, R.id.dashboardFragmentContainer, false);
	}

	public void trackScreen() {
		ClassRoomAppController.getAnalytics().setCurrentScreen(this,
				StudentAttendanceViewActivity.class.getSimpleName(), null);
	}

	@Override
	public void setTitle(String text, boolean isHoliday) {
		try {
			// The header update runs 500 ms later on a Handler tied to the calling thread's
			// looper.
			new Handler().postDelayed(new StudentAttendanceHeaderUpdater(this, text), 500L);
		} catch (Exception e) {
			GeneratedOutlineSupport.logException(e, e);
		}
	}


	public static ToolbarBinding getBinding(StudentAttendanceViewActivity activity) {
		return activity.binding;
	}
}
