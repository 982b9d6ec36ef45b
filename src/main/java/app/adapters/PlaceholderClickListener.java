/*
 * Click listener that keeps nothing from its constructor arguments and does nothing when clicked.
 */
package app.adapters;

import android.view.View;

public class PlaceholderClickListener implements View.OnClickListener {


    public PlaceholderClickListener(FacultyTopicAdapter.TopicViewHolder holder, FacultyTopicAdapter adapter){

    }

    @Override
    public void onClick(View v) {
    }
}
