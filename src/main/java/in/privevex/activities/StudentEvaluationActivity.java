/*
 * Shows one student's or group's evaluation for a learning parameter in two tabs:
 * learning-parameter details and submission details. setupViewPager reads everything from the
 * intent extras, including the parcelable "Studentdata" for dates and evaluation state. It builds
 * both fragments and opens on the submission tab. The submission fragment is also kept as
 * submissionCallback, so both Up and Back ask it whether the screen may close.
 */
package in.privevex.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.listeners.BaseActivity;
import app.adapters.RecreatingTabPagerAdapter;
import app.databinding2.ActivityStudentEvaluationBinding;
import app.ui.EvaluationLpDetailsFragment;
import app.ui.SubmissionDetailsFragment;
import app.interfaces.SubmissionCallback;

import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import in.privevex.models.EvaluationStudentListPojo;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;

public class StudentEvaluationActivity extends BaseActivity {
	public ActivityStudentEvaluationBinding binding;
	public EvaluationStudentListPojo studentData;
	public String learningParameterId;
	public String learningParameterType;
	public String subjectName;
	public String topic;
	public boolean hasEvaluation;
	public String groupId;
	public boolean isGroup;
	public String studentId;
	public boolean evaluationDone;
	public String deadlineDate;
	public String deadlineTime;
	public Boolean onlineSubmission;
	public int position;
	public String statusText;
	public SubmissionCallback submissionCallback;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		trackScreen();
		initBaseLayout();
		setupViewPager();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Up goes through onBackPressed so it gets the same check as Back.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// With no callback the activity finishes. Otherwise it finishes only when
		// onActivityBackPressed returns true, so the fragment can keep the screen open;
		// super.onBackPressed is not called.
		boolean shouldFinish = submissionCallback == null
				|| submissionCallback.onActivityBackPressed();
		if (shouldFinish)
			finish();
	}

	public void trackScreen() {
		ClassRoomAppController.getAnalytics().setCurrentScreen(this,
				StudentEvaluationActivity.class.getSimpleName(), null);
	}

	public void setupViewPager() {
		binding = DataBindingUtil.setContentView(this,
				R.layout.activity_student_evaluation);
		// Without extras, every field keeps its default (null, false or 0) and the fragments are
		// built from those.
		Bundle args = getIntent().getExtras();
		if (args != null) {

			studentData = args.getParcelable("Studentdata");
			position = args.getInt("position", 0);
			isGroup = args.getBoolean("isgroup", false);
			learningParameterId = args.getString("learningParameterId");
			groupId = args.getString("GroupId");
			learningParameterType = args.getString("learningParametertype");
			String studentName = args.getString("StudentName");
			studentId = args.getString("studentId");
			String allocationDate = studentData.getAllocationDate();
			String collectionTime = studentData.getAllocatonTime();
			evaluationDone = studentData.isEvaluationDone();

			deadlineDate = studentData.getDeadlineDate();
			deadlineTime = studentData.getDeadlineTime();
			topic = args.getString("topic");
			subjectName = args.getString("SubjectName");
			hasEvaluation = args.getBoolean("hasEvalution");

			// getBoolean gives false when the key is absent, boxed into the Boolean field.
			onlineSubmission = args.getBoolean("isonlinesubmission");
			// The status text follows the pojo's evaluation flag, picking evaluation_done or
			// evaluation_pending.
			statusText = BindingUtils.getString((studentData
					.isEvaluationDone()) ? R.string.evaluation_done
					: R.string.evaluation_pending);
			// The title reads the allocated_on string, then the allocation date and time joined by
			// a space.
			String formattedDate = GeneratedOutlineSupport.concat(allocationDate, " ",
					collectionTime);
			try {
				setSupportActionBar(binding.toolbar);
				ActionBar actionBarCompat = getSupportActionBar();
				actionBarCompat.setDisplayShowHomeEnabled(true);
				actionBarCompat.setDisplayHomeAsUpEnabled(true);
				actionBarCompat.setDisplayShowTitleEnabled(false);
				binding.setSubtitle(studentName);

				binding.setTitle((BindingUtils.getString(R.string.allocated_on) + " " + formattedDate));
			} catch (Exception e) {
				GeneratedOutlineSupport.logException(e, e);
			}

		}
		RecreatingTabPagerAdapter adapter = new RecreatingTabPagerAdapter(
				getSupportFragmentManager());
		String title = BindingUtils.getString(R.string.titleLpDetails);

		Fragment fragment = EvaluationLpDetailsFragment
				.newInstance(learningParameterId, learningParameterType, topic,
						subjectName);
		adapter.addFragment(fragment, title);

		title = BindingUtils.getString(R.string.submission);
		SubmissionDetailsFragment fragment1 = SubmissionDetailsFragment
				.newInstance(learningParameterId, learningParameterType,
						studentId, isGroup, statusText, deadlineDate,
						deadlineTime, position, evaluationDone, groupId,
						hasEvaluation, onlineSubmission);
		adapter.addFragment(fragment1, title);
		// Storing the submission fragment here is what lets onBackPressed consult it.
		submissionCallback = fragment1;

		// Set Adapter
		binding.viewPager.setAdapter(adapter);
		binding.tabLayout.setupWithViewPager(binding.viewPager);
		// The tab at index 1, the submission tab, is selected only after setupWithViewPager has
		// created tabs from the adapter's two pages.
		binding.tabLayout.getTabAt(1).select();
	}
}
