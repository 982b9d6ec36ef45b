/*
 * Shows session attendance records in a RecyclerView, one card per session, binding each record to
 * the card's data-binding layout. Each view holder attaches three click listeners when created:
 * one on the classroom layout, one on the card and one on the arrow image, each given the holder
 * and this adapter. The adapter reads the sessions list directly, so changes to it appear only
 * after the caller notifies the adapter.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.SessionAttendanceItemBinding;
import app.listeners.AttendanceCallback;
import app.interfaces.SessionListener;
import in.privevex.management.R;
import in.privevex.models.SessionsAttendancePojo;
import in.privevex.view.ExpandableLayout;

import java.util.ArrayList;
import com.android.tools.r8.GeneratedOutlineSupport;

public class FacultySessionAttendanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<SessionsAttendancePojo> sessions;
    public SessionListener listener;

    public FacultySessionAttendanceAdapter(ArrayList<SessionsAttendancePojo> sessions,
                                     Context context, SessionListener listener,
                                     AttendanceCallback callback) {
        this.sessions = sessions;
         this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
         // attachToRoot is false because RecyclerView adds the item view to the parent itself.
         View view = GeneratedOutlineSupport.inflate(viewGroup, R.layout.card_single_faculty_session_wise_attendance, viewGroup, false);
        return new SessionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SessionViewHolder holder = (SessionViewHolder) viewHolder;
        // position stays below sessions.size(), the count getItemCount reports to RecyclerView.
        SessionsAttendancePojo session = sessions.get(position);
        holder.binding.setSessionData(session);
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }

    /**
     * As an inner class each holder keeps its adapter, exposed through the adapter field.
     */
    class SessionViewHolder extends RecyclerView.ViewHolder {
        public SessionAttendanceItemBinding binding;
        public LinearLayout container;
        public ExpandableLayout expandable;
        public CardView card;
        public final FacultySessionAttendanceAdapter adapter = FacultySessionAttendanceAdapter.this;
        public SessionViewHolder(View view) {
            super(view);
            binding = SessionAttendanceItemBinding.bind(view);
            expandable = binding.sessionDetailLayout;
            card = binding.cardView;
            container = binding.classroomLayout;
            // Listeners are attached once, when the holder is created, and receive only the holder
            // and adapter, never the session later bound to it.
            container.setOnClickListener(new LearningItemClickListener(this, FacultySessionAttendanceAdapter.this));
            card.setOnClickListener(new ArrowRotateDeferredListener(this, FacultySessionAttendanceAdapter.this));
            // Initially set the arrow to down direction
            binding.arrowImage.setBackgroundResource(R.drawable.ic_arrow_drop_down);
            binding.arrowImage.setOnClickListener(new ArrowToggleSecondaryListener(this, FacultySessionAttendanceAdapter.this));
        }
    }
}
