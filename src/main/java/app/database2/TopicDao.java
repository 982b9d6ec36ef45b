/*
 * Looks up rows of the TOPICS_LIST table in the shared SQLCipher database for the
 * TopicDaoInterface contract. Each query first runs ensureOpen, which takes the connection from
 * the DatabaseHandler singleton when the field is null or closed. It then closes its cursor and
 * calls checkOpen, which only probes the connection. Errors while reading rows are logged through
 * AppPreferences, but the query call itself sits outside the try blocks, so a failing query
 * reaches the caller.
 */
package app.database2;

import android.database.Cursor;

import app.database.DatabaseHandler;
import app.listeners.TopicDaoInterface;

import in.privevex.ClassRoomAppController;
import in.privevex.models.FacultySessionTopicModel;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import app.crash.CrashReporter;
import app.database.AppPreferences;

public class TopicDao implements TopicDaoInterface {
    /**
     * Per-instance connection, null until the first ensureOpen call.
     */
    public SQLiteDatabase mDb;

    public TopicDao() {
        mDb = null;
    }

    @Override
    public ArrayList<FacultySessionTopicModel> findTopicsBySubjectId(String subjectId) {
        ensureOpen();
        // Matches subjectId exactly; the null column list and ordering return every column in the
        // database's own order.
        Cursor cursor = mDb.query("TOPICS_LIST", null,
                "subjectId=?",
                new String[]{subjectId}, null, null, null);

        ArrayList<FacultySessionTopicModel> list = new ArrayList<>();
        if (cursor != null) {
            try {
                // An empty result skips the loop and returns an empty list; otherwise rows are
                // copied from the first until moveToNext reports no more.
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        int pos = cursor.getPosition();
                        FacultySessionTopicModel topicModel = new FacultySessionTopicModel();
                        topicModel.setTopicId(cursor.getString(cursor.getColumnIndex("topic_id")));
                        topicModel.setTopic(cursor.getString(cursor.getColumnIndex("topic")));
                        topicModel.setCompletionTime(cursor.getString(cursor.getColumnIndex("completion_time")));
                        topicModel.setSessionType(cursor.getString(cursor.getColumnIndex("session_type")));
                        topicModel.setFacultyReferenceFile(cursor.getString(cursor.getColumnIndex("faculty_reference_file")));
                        topicModel.setStudentReferenceFile(cursor.getString(cursor.getColumnIndex("student_reference_file")));
                        list.add(topicModel);
                    } while (cursor.moveToNext());
                }

            } catch (Exception e) {
                // If one row fails to map, the topics read before it are kept and returned.
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage() , e);
            }finally {
                cursor.close();
                checkOpen();
            }
        } else {
            checkOpen();
        }
        return list;
    }

    /**
     * Returns true only when no row has exactly this topic text; a single match or any error while
     * counting gives false.
     */
    @Override
    public boolean isTopicUnique(String topic) {
        ensureOpen();
        Cursor cursor = mDb.query("TOPICS_LIST", null, "topic=?", new String[]{topic}, null, null, null);
        try {
            if (cursor.getCount() > 0) {
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage() , e);
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            checkOpen();
        }
    }

    public final void ensureOpen(){
        // A new connection is requested only when none is held or the held one is closed.
        if (mDb == null || (mDb != null && !mDb.isOpen())){
            DatabaseHandler handler = DatabaseHandler.Companion.getInstance(ClassRoomAppController.getInstance());
            mDb = handler.getDatabase();
        }
    }

    // Only probes the connection; the shared database is left open.
    public final void checkOpen(){
        try {
            if (mDb != null){
                mDb.isOpen();
            }
        }catch (Exception e){
            CrashReporter.report(e, e);
        }
    }
}
