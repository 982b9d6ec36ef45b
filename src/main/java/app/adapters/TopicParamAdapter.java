/*
 * Shows one editable field per topic parameter, with the parameter name as hint, and keeps typed
 * values in the topics list. Each bind detaches the holder's previous ParameterTextWatcher, fills
 * the field from the model, then attaches a new watcher fixed to the new position.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.AddTopicBottomSheetBinding;
import in.privevex.management.R;
import in.privevex.models.FacultyTopicParamModel;

import java.util.ArrayList;
import app.crash.CrashReporter;
import com.android.tools.r8.GeneratedOutlineSupport;

public class TopicParamAdapter extends RecyclerView.Adapter {

    /**
     * Also read and written by ParameterTextWatcher. It must not be null, since getItemCount calls
     * size() on it.
     */
    public ArrayList<FacultyTopicParamModel> topics;

    public TopicParamAdapter(ArrayList<FacultyTopicParamModel> topicParams, Context context) {
        this.topics = topicParams;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = GeneratedOutlineSupport.inflate(viewGroup, R.layout.card_add_view_topic_list_bottom_sheet,viewGroup, false);
        return new ParamViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder

    ,
                                 int position) {
        ParamViewHolder holder = (ParamViewHolder) viewHolder;
        try {
            final FacultyTopicParamModel model = topics.get(position);
            String paramName = model.getTopicParameter();
            holder.binding.tilTopic.setHint(paramName);
            // A null stored value shows as an empty field.
            final String value = model.getParameterValue() != null ? model.getParameterValue() : "";
            // The old watcher is removed before setText. Otherwise setText would fire it and write
            // this row's value into the model at the position the holder showed before.
            if (holder.watcher != null) {
                holder.binding.edtTopic.removeTextChangedListener(holder.watcher);
            }
            holder.binding.edtTopic.setText(value);

            // The new watcher captures the current position, so later edits land in this row's
            // model.
            holder.watcher = new ParameterTextWatcher(this,position);
            holder.binding.edtTopic.addTextChangedListener(holder.watcher);

        } catch (Exception e) {
            // An exception during binding goes to CrashReporter and is not rethrown, so the row
            // can be left partly bound.
            CrashReporter.report(e, e);
        }
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    class ParamViewHolder extends RecyclerView.ViewHolder {
        public AddTopicBottomSheetBinding binding;
        /**
         * The watcher currently attached to edtTopic, kept so the next bind can detach it. It is
         * null until the first bind.
         */
        ParameterTextWatcher watcher;

        public ParamViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AddTopicBottomSheetBinding.bind(itemView);
        }
    }
}
