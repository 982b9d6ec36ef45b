package app.adapters;

import in.privevex.models.SpinnerItemModel;

/**
 * Told which row of a CourseSpinnerAdapter's open list was tapped.
 */
public interface CourseCallBack {
    void onItemSelected(int position, SpinnerItemModel spinnerItemModel);
}
