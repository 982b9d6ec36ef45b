/*
 * Copies every text change in a topic parameter field into the model at a fixed position in the
 * adapter's topics list.
 */
package app.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import in.privevex.models.FacultyTopicParamModel;

public class ParameterTextWatcher implements TextWatcher {
    /**
     * The position is fixed when TopicParamAdapter binds the row. The adapter detaches this
     * watcher before binding the row to another position.
     */
    public final int position;
    public final TopicParamAdapter parentAdapter;

    public ParameterTextWatcher(TopicParamAdapter topicParamAdapter, int position) {
        this.parentAdapter = topicParamAdapter;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        FacultyTopicParamModel model = parentAdapter.topics.get(position);
        // Each change replaces the whole stored value with the field's full current text, not just
        // the edited part.
        model.setParameterValue(charSequence.toString());
        parentAdapter.topics.set(position, model);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
