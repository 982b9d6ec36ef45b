package app.ui;

import android.view.View;

import app.databinding2.AddGroupFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ProxyClickListener implements View.OnClickListener{
    public final FeedbackResponseHandler handler;

    @Override
    public final void onClick(View v) {
        AddGroupFormBinding binding = FeedbackResponseHandler.getBinding(this.handler);
        if (binding != null) {
            binding.spSpinner.performClick();
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public ProxyClickListener(FeedbackResponseHandler handler) {
        this.handler = handler;
    }
}
