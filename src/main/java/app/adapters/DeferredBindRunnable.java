package app.adapters;

/**
 * Sets up the spinner listeners later. It reads the holder's spinnerItemListener when it runs, not
 * when the runnable is created.
 */
public final class DeferredBindRunnable implements Runnable {
	public final FacultyEducationAdapter2 owner;

	public final FacultyEducationAdapter2.EducationViewHolder holder;

	public DeferredBindRunnable(FacultyEducationAdapter2 facultyEducationAdapter2, FacultyEducationAdapter2.EducationViewHolder educationViewHolder) {
		this.owner = facultyEducationAdapter2;
		this.holder = educationViewHolder;
	}

	@Override
	public final void run() {
		FacultyEducationAdapter2 adapter2 = this.owner;
		FacultyEducationAdapter2.EducationViewHolder educationViewHolder = this.holder;
		adapter2.setSpinnerListeners(educationViewHolder, educationViewHolder.spinnerItemListener);
	}
}
