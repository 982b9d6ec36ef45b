/*
 * Checks the local batch store and starts FetchBatchService through the application controller
 * only when no batches are stored. A store that already has batches skips the fetch.
 */
package app.ui;

import android.content.Intent;

import app.database2.FacultyBatchStore;
import in.privevex.ClassRoomAppController;
import in.privevex.services.FetchBatchService;

public class StartBatchServiceTask implements Runnable {

    public StartBatchServiceTask(FacultyHomeFragment facultyHomeFragment) {
    }

    @Override
    public void run() {
        FacultyBatchStore store = new FacultyBatchStore();
        if (!store.hasBatches()) {
            ClassRoomAppController.getInstance().startService(new Intent(ClassRoomAppController.getInstance(), FetchBatchService.class));
        }
    }
}
