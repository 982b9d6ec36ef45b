/*
 * Lists selected students in a RecyclerView with one card type, showing each student's data and
 * the name of the student's section. The section name is looked up on every bind by querying the
 * local section table through SectionDao's database, matched on the student's section id and
 * group-session flag. The first row is read from the cursor, and the cursor is closed before the
 * name is set on the binding.
 */
package app.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.database.AppPreferences;
import app.database2.SectionDao;
import app.databinding2.StudentAllocationCardBinding;
import in.privevex.management.R;
import in.privevex.models.StudentPojo;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SelectedStudentAdapter extends RecyclerView.Adapter {
	public Context context;
	/**
	 * Held by reference; the adapter shows whatever this list holds when the RecyclerView next
	 * binds.
	 */
	public ArrayList<StudentPojo> studentList;

	public SelectedStudentAdapter(Context mcontext,ArrayList<StudentPojo> studentPojoList) {
		if (mcontext == null) {
			Intrinsics.checkNotNullParameter(null, "mcontext"); throw null;
		}
		if (studentPojoList == null) {
			Intrinsics.checkNotNullParameter(null, "studentPojoList"); throw null;
		}
		context = mcontext;
		studentList = studentPojoList;
		new SectionDao();
	}

	@Override
	public int getItemCount() {
		return studentList.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Stays null when no row matches or the query fails, so the subtitle is then set to null.
		String sectionName = null;
		if (holder == null) {
			Intrinsics.checkNotNullParameter(null, "holder"); throw null;
		}
		SelectedStudentAdapter.SelectedStudentViewHolder studentHolder = (SelectedStudentAdapter.SelectedStudentViewHolder) holder;
		StudentPojo student = studentList.get(position);
		studentHolder.getBinding().setStudent(student);
		StudentAllocationCardBinding binding = studentHolder.getBinding();
		new SectionDao();
		// Both sectionID and isAllocationForStudentGroup must match, so a student with the right
		// section but the other group flag gets no name.
		Cursor cursor = SectionDao.getDatabase().query("TABLE_SECTION", null, "sectionID = ? AND isAllocationForStudentGroup = ?",
				new String[]{student.getSectionId(), student.getIsGroupSession()}, null, null, null);
		try {
			if (cursor != null && cursor.getCount() > 0) {
				// Only the first matching row is used when several match.
				cursor.moveToFirst();
				sectionName = cursor.getString(cursor.getColumnIndex("sectionName"));
			}
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		} catch (Exception e) {
			// Any exception while reading or closing is logged, and binding goes on with whatever
			// name was found so far.
			AppPreferences.logThrowableWithMessage(e.getMessage(), e);
		}
		binding.setSubtitle(sectionName);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (parent == null) {
			Intrinsics.checkNotNullParameter(null, "parent"); throw null;
		}
		// Inflates with the adapter's context rather than the parent's, and does not attach to the
		// parent, because RecyclerView adds the view itself.
		View view = LayoutInflater.from(context).inflate(R.layout.card_view_selected_lp_allocated_student, parent, false);
		Intrinsics.checkExpressionValueIsNotNull(view, "view");
		return (RecyclerView.ViewHolder) (new SelectedStudentAdapter.SelectedStudentViewHolder(view));
	}

	public final class SelectedStudentViewHolder extends RecyclerView.ViewHolder {
		public StudentAllocationCardBinding binding;

		public final StudentAllocationCardBinding getBinding() {
			return this.binding;
		}

		public SelectedStudentViewHolder(View itemView) {
			super(itemView);
			if (itemView == null) {
				Intrinsics.checkNotNullParameter(null, "itemView"); throw null;
			}
			// The binding is made once per holder and reused for every row that holder shows.
			StudentAllocationCardBinding binding = StudentAllocationCardBinding.bind(itemView);
			Intrinsics.checkExpressionValueIsNotNull(binding, "CardViewSelectedLpAlloca\u2026entBinding.bind(itemView)");
			this.binding = binding;
		}
	}
}
