/*
 * Abstract binding for a main content layout built from four included layouts: the app bar, a
 * class-participant view kept as timeTableBinding, an empty view and a no-internet view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentMainBinding extends BaseBinding {

	public final AppBarMainBinding appBarBinding;
	public final ViewClassParticipantBinding timeTableBinding;
	public final ViewEmptyBinding emptyViewBinding;
	public final NoInternetBinding noInternetBinding;

	public ContentMainBinding(
			Object bindingComponent,
			View root,
			int localFieldId
			, final AppBarMainBinding appBarBinding
			, final ViewClassParticipantBinding timeTableBinding
			, final ViewEmptyBinding emptyViewBinding
			, final NoInternetBinding noInternetBinding
																) {
		super(bindingComponent, root, localFieldId);
		// each included binding gets this binding as its container
		this.appBarBinding = appBarBinding;
		// A null include is skipped and its field stays null, so code that uses these fields has
		// to allow for null.
		if (this.appBarBinding != null) {
			setContainedBinding(this.appBarBinding);
		}
		this.timeTableBinding = timeTableBinding;
		if (this.timeTableBinding != null) {
			setContainedBinding(this.timeTableBinding);
		}
		this.emptyViewBinding = emptyViewBinding;
		if (this.emptyViewBinding != null) {
			setContainedBinding(this.emptyViewBinding);
		}
		this.noInternetBinding = noInternetBinding;
		if (this.noInternetBinding != null) {
			setContainedBinding(this.noInternetBinding);
		}
	}
}
