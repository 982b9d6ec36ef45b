/*
 * Runnable that, when run, asks the given FacultyEducationEditorAdapter to set spinner listeners
 * on one EducationViewHolder, passing that holder's own spinnerItemListener. This packages the
 * call so anything that accepts a Runnable can run it later.
 */
package app.adapters;

public final class DeferredBindRunnable implements Runnable {
	public final FacultyEducationEditorAdapter owner;

	public final FacultyEducationEditorAdapter.EducationViewHolder holder;

	public DeferredBindRunnable(FacultyEducationEditorAdapter facultyEducationAdapter2, FacultyEducationEditorAdapter.EducationViewHolder educationViewHolder) {
		this.owner = facultyEducationAdapter2;
		this.holder = educationViewHolder;
	}

	@Override
	public final void run() {
		FacultyEducationEditorAdapter adapter2 = this.owner;
		FacultyEducationEditorAdapter.EducationViewHolder educationViewHolder = this.holder;
		adapter2.setSpinnerListeners(educationViewHolder, educationViewHolder.spinnerItemListener);
	}
}
