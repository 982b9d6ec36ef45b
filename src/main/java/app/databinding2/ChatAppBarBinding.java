/*
 * Holds an app bar layout, a frame, a message input and four included layout bindings. Each
 * include that is not null is registered as contained by this binding, so the include's rebind
 * requests go through this one.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.privevex.chatutilities.utils.MessageInput;

public abstract class ChatAppBarBinding extends BaseBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final MessageInput messageInput;

    @NonNull
    public final ViewEmptyBinding emptyBinding;

    @NonNull
    public final AppBarMainBinding toolbarBinding;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final NoInternetBinding noInternetBinding;

    @NonNull
    public final RecyclerViewBinding headerBinding;

    /**
     * The includes arrive in the order toolbar, recycler view, empty view and no-internet view.
     * They are stored in toolbarBinding, headerBinding, emptyBinding and noInternetBinding.
     */
    public ChatAppBarBinding(Object bindRequest, View root, int numBindings, AppBarLayout appBarLayout, AppBarMainBinding includeToolbar, FrameLayout frameLayout, MessageInput messageInput, RecyclerViewBinding includeRecyclerView, View separatorView, ViewEmptyBinding includeViewEmpty, NoInternetBinding includeViewNoInternet) {
        super(bindRequest, root, numBindings);
        this.appBarLayout = appBarLayout;
        this.toolbarBinding = includeToolbar;
        ViewDataBinding toolbar = this.toolbarBinding;
        // Every include is checked for null separately, so a layout without one of them still
        // constructs, leaving that field null and unregistered.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        this.frameLayout = frameLayout;
        this.messageInput = messageInput;
        this.headerBinding = includeRecyclerView;
        ViewDataBinding header = this.headerBinding;
        if (header != null) {
            setContainedBinding(header);
        }
        this.emptyBinding = includeViewEmpty;
        ViewDataBinding empty = this.emptyBinding;
        if (empty != null) {
            setContainedBinding(empty);
        }
        this.noInternetBinding = includeViewNoInternet;
        ViewDataBinding noInternet = this.noInternetBinding;
        if (noInternet != null) {
            setContainedBinding(noInternet);
        }
    }
}
