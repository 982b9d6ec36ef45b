/*
 * Abstract binding for the add-topic bottom sheet. It holds the sheet's topic text field and the
 * layout that wraps it, and binds an already inflated view to that layout through the library's
 * default binding component.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import in.privevex.management.R;
import androidx.databinding.DataBindingUtil;

public abstract class AddTopicBottomSheetBinding extends BaseBinding {

    public final EditText edtTopic;
    public final TextInputLayout tilTopic;

    public static AddTopicBottomSheetBinding bind(View view) {
        // The result is cast to this abstract type, so the view passed in must come from the
        // card_add_view_topic_list_bottom_sheet layout.
        return (AddTopicBottomSheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_add_view_topic_list_bottom_sheet);
    }

    public AddTopicBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtTopic, TextInputLayout tilTopic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtTopic = edtTopic;
        this.tilTopic = tilTopic;
    }

}
