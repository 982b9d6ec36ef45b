/*
 * Tied to one batch service; a matching broadcast makes it fetch its batches again.
 */
package app.service.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.privevex.services.FetchBatchService;

/**
 * Fetches the batches again once the token refresh broadcasts "get_batch_token".
 */
public final class BatchReceiver extends BroadcastReceiver {

    public final FetchBatchService service;

    public BatchReceiver(FetchBatchService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Compared without regard to case, with the literal first, so a null action simply does
        // not match.
        if ("get_batch_token".equalsIgnoreCase(intent.getAction())) {
            service.fetchBatches();
        }
    }
}
