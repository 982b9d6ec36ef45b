/*
 * Single shared runnable that asks ClassRoomAppController to schedule ClassroomDataSyncService
 * under the tag "call_offline_time_table", passing the arguments 0 and 5.
 */
package app.listeners;

import in.privevex.ClassRoomAppController;
import in.privevex.services.ClassroomDataSyncService;

public final class ClassSyncRunnable implements Runnable {
    public static final ClassSyncRunnable INSTANCE = new ClassSyncRunnable();

    @Override
    public final void run() {
        ClassRoomAppController.scheduleJob(ClassroomDataSyncService.class, "call_offline_time_table", 0, 5);
    }
}
