/*
 * RecyclerView adapter that shows FacultySessionTopicModel rows through
 * FacultySessionTopicBinding. On each bind it writes a two-digit serial number into the model from
 * the row position before binding it, so the number always follows list order. Each holder wires
 * one click listener per text view when it is created, passing itself and the adapter. Listeners
 * such as TopicMenuClickListener reach the callbacks and topics through the holder. The footer
 * view gets a menu listener but starts hidden.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.FacultySessionTopicBinding;
import app.interfaces.TopicCallback;
import app.interfaces.TopicListener;
import app.interfaces.TopicMenuCallback;
import app.interfaces.TopicSecondaryCallback;

import com.android.tools.r8.GeneratedOutlineSupport;

import in.privevex.management.R;
import in.privevex.models.FacultySessionTopicModel;

import java.util.ArrayList;

public class FacultyTopicAdapter extends RecyclerView.Adapter {

    /**
     * These callbacks are read by the click listeners through the holder's adapter field;
     * TopicMenuClickListener, for one, calls menuCallback with the clicked position.
     */
    public TopicCallback callback;
    public TopicMenuCallback menuCallback;
    public TopicSecondaryCallback secondaryCallback;
    /**
     * The list is used exactly as passed in; getItemCount reads its size directly, so a null list
     * fails there.
     */
    public ArrayList<FacultySessionTopicModel> topics;

    public FacultyTopicAdapter(ArrayList<FacultySessionTopicModel> topics, Context context, TopicListener listener, TopicCallback callback,TopicSecondaryCallback secondaryCallback,TopicMenuCallback menuCallback){
        this.topics = topics;
        this.callback = callback;
        this.secondaryCallback = secondaryCallback;
        this.menuCallback = menuCallback;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View view = GeneratedOutlineSupport.inflate(parent, R.layout.card_single_faculty_session_plan_topic, parent, false);
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,int position) {
        TopicViewHolder topicHolder = (TopicViewHolder)holder;
        try {
            FacultySessionTopicModel item = this.topics.get(position);
            // %02d pads to at least two digits: position 0 gives "01", position 9 gives "10", and
            // position 99 gives "100". The model is changed in place on every bind.
            item.setSerialNo(String.format("%02d", position + 1));
            topicHolder.binding.setTopic(item);
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e,e);
        }
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    class TopicViewHolder extends RecyclerView.ViewHolder {

        public FacultySessionTopicBinding binding;
        /**
         * This is the same object as the enclosing adapter; listeners reach the callbacks and
         * topics through this field.
         */
        final FacultyTopicAdapter adapter;

        public TopicViewHolder(View itemView){
            super(itemView);
            this.binding = FacultySessionTopicBinding.bind(itemView);
            this.adapter = FacultyTopicAdapter.this;
            this.binding.titleText.setOnClickListener(new TopicPreReadingClickListener(this, FacultyTopicAdapter.this));
            this.binding.statusText.setOnClickListener(new TopicVivaClickListener(this, FacultyTopicAdapter.this));
            this.binding.descriptionText.setOnClickListener(new TopicAssignmentClickListener(this, FacultyTopicAdapter.this));
            this.binding.dateText.setOnClickListener(new TopicPresentationClickListener(this, FacultyTopicAdapter.this));
            this.binding.durationText.setOnClickListener(new TopicCaseStudyClickListener(this, FacultyTopicAdapter.this));
            this.binding.resourcesText.setOnClickListener(new FacultyReferenceClickListener(this, FacultyTopicAdapter.this));
            this.binding.linkText.setOnClickListener(new StudentReferenceClickListener(this, FacultyTopicAdapter.this));

            this.binding.notesText.setOnClickListener(new PlaceholderClickListener(this, FacultyTopicAdapter.this));
            this.binding.footerText.setOnClickListener(new TopicMenuClickListener(this, FacultyTopicAdapter.this));
            // The footer is hidden on every new holder, and nothing in this adapter shows it
            // again, so its menu listener only fires if other code makes the view visible.
            this.binding.footerText.setVisibility(View.GONE);
        }
    }
}
