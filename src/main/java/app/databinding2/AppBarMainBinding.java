/*
 * Abstract binding for the app bar layout. It holds the app bar, toolbar and two title text views
 * passed in by a subclass, plus public title and subtitle strings whose setters each subclass
 * implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarMainBinding extends BaseBinding {

	public final AppBarLayout appBar;
	public final Toolbar toolbar;
	public final TextView tvTitle;
	public final TextView tvSubtitle;
	// variables
	public String subtitle;
	public String title;

	public AppBarMainBinding(
			Object bindingComponent,
			View root,
			int localFieldId
			, final AppBarLayout appBar
			, final Toolbar toolbar
			, final TextView tvTitle
			, final TextView tvSubtitle
																) {
		super(bindingComponent, root, localFieldId);
		this.appBar = appBar;
		this.toolbar = toolbar;
		this.tvTitle = tvTitle;
		this.tvSubtitle = tvSubtitle;
	}

	public abstract void setSubtitle(String subtitle);

	public abstract void setTitle(String title);
}
