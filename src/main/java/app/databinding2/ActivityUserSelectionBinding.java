/*
 * Abstract binding for a user-selection screen whose subclasses must implement setClientDetails to
 * accept a ClientDetailsModel; construction forwards only the component, root view and local field
 * count to BaseBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.models.ClientDetailsModel;

public abstract class ActivityUserSelectionBinding extends BaseBinding {

	public abstract void setClientDetails(ClientDetailsModel item);

	public ActivityUserSelectionBinding(Object component, View root,
			int localFieldCount, ImageView clientImage,
			ImageView clientMGmtToolsImage, LinearLayout clientMissionLayout,
			LinearLayout internship_adapter_layout,
			LinearLayout internship_adapter_layout2,
			TextView clientDescription) {
		super(component, root, localFieldCount);

	}
}
