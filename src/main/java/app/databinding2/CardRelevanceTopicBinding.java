/*
 * Holds the check box and text of a topic card along with the FacultySessionTopicModel it shows.
 * bind attaches to an already inflated card_relevance_topic view, and setSessionTopic is left to
 * the concrete binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.FacultySessionTopicModel;
import androidx.databinding.DataBindingUtil;

public abstract class CardRelevanceTopicBinding extends BaseBinding {

  public static CardRelevanceTopicBinding bind(View view) {
    // Uses the default binding component and the card_relevance_topic layout id. The cast throws
    // ClassCastException if the binding produced is of another type.
    CardRelevanceTopicBinding result = (CardRelevanceTopicBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_relevance_topic);
    return result;
  }

  public final CheckBox topicCheckBox;

  public final TextView topicText;

  public FacultySessionTopicModel sessionTopic;

  public CardRelevanceTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox topicCheckBox, TextView topicText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicCheckBox = topicCheckBox;
    this.topicText = topicText;
  }

  public abstract void setSessionTopic(FacultySessionTopicModel sessionTopic);
}
