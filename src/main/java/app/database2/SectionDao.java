/*
 * Reads section records for a subject from TABLE_SECTION. It answers whether a section is
 * allocated to the subject, lists the subject's sections filtered by the group-allocation flag,
 * and maps its sections by sectionID. All queries use one static connection that getDatabase
 * reopens when it was closed. Errors while reading rows go to CrashReporter, and the method
 * returns what it had built, false or a possibly partial collection. The queries run before each
 * try block, so their own exceptions reach the caller.
 */
package app.database2;

import android.database.Cursor;

import app.database.DatabaseHandler;
import app.repository.SectionRepository;

import in.privevex.ClassRoomAppController;
import in.privevex.models.SectionModel;

import java.util.ArrayList;
import java.util.HashMap;

import net.sqlcipher.database.SQLiteDatabase;
import app.crash.CrashReporter;

public class SectionDao implements SectionRepository {
    public static SQLiteDatabase database;

    /**
     * Synchronized, and replaces a null or closed connection with the one DatabaseHandler returns;
     * the static field shares it with every instance.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            database = DatabaseHandler.Companion.getInstance(ClassRoomAppController.getInstance()).getDatabase();
        }
        else if(database != null && !database.isOpen()){
            database = DatabaseHandler.Companion.getInstance(ClassRoomAppController.getInstance()).getDatabase();
        }
        return database;
    }

    /**
     * True when at least one row matches both the section and the subject.
     */
    public boolean isSectionAllocated(String sectionId,String subjectId) {

        Cursor cursor = getDatabase().query("TABLE_SECTION", null,
                "sectionID = ? AND subjectId = ? ", new String[]{sectionId,subjectId}, null, null,
                null);
        boolean result = false;
        try {
            if (cursor != null && cursor.getCount() > 0)
                result = true;

            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
                cursor = null;
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
        return result;
    }

    /**
     * isGroup is matched as a string against isAllocationForStudentGroup. Returns the matching
     * sections in cursor order, or an empty list.
     */
    public ArrayList<SectionModel> getSectionsBySubjectAndGroup(String subjectId,String isGroup) {
        ArrayList<SectionModel> arrSectionModel = new ArrayList<>();

        Cursor cursor = getDatabase().query("TABLE_SECTION", null,
                "subjectId = ? AND isAllocationForStudentGroup = ?", new String[]{subjectId,isGroup},null,
                null,
                null);
        try {

            if (cursor != null && cursor.getCount() > 0) {
                int position = cursor.moveToFirst() ? cursor.getPosition() : -1;
                arrSectionModel = new ArrayList<>();
                // moveToNext past the last row leaves the position equal to the count, which ends
                // the loop.
                while (cursor.getPosition() < cursor.getCount()) {

                    SectionModel sectionModel = new SectionModel();
                    sectionModel.setSectionId(cursor.getString(cursor.getColumnIndex("sectionID")));
                    sectionModel.setSectionName(cursor.getString(cursor.getColumnIndex("sectionName")));
                    sectionModel.setIsGroup(cursor.getString(cursor.getColumnIndex("isAllocationForStudentGroup")));

                    arrSectionModel.add(sectionModel);
                    cursor.moveToNext();

                }
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
                cursor = null;
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
        return arrSectionModel;
    }


    /**
     * Rows are read in rowID order and keyed by sectionID, so when two rows share a sectionID the
     * later one replaces the earlier. The HashMap itself keeps no order.
     */
    public HashMap<String, SectionModel> getSectionMapBySubject(String subjectId) {
        HashMap<String, SectionModel> sectionmap = new HashMap<>();
        SectionModel sectionModel;

        Cursor cursor = getDatabase().query("TABLE_SECTION", null,
                "subjectId = ?", new String[]{subjectId}, null, null, "rowID");

        try {
            if (cursor != null && cursor.getCount() > 0) {
                int position = cursor.moveToFirst() ? cursor.getPosition() : -1;

                sectionmap = new HashMap<>();

                while (cursor.getPosition() < cursor.getCount()) {

                    sectionModel = new SectionModel();

                    sectionModel.setSectionId(cursor.getString(cursor.getColumnIndex("sectionID")));
                    sectionModel.setSectionName(cursor.getString(cursor.getColumnIndex("sectionName")));
                    // Every section starts at 0%; this method sets no other percentage.
                    sectionModel.setAttendancePercentage("0%");

                    sectionmap.put(sectionModel.getSectionId(), sectionModel);
                    cursor.moveToNext();

                }
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
                cursor = null;
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);

        }
        return sectionmap;
    }

    // The shared connection stays open; only its state is queried here
    public final void releaseDatabase() {
        try {
            if (getDatabase() != null) {
                getDatabase().isOpen();
            }
        } catch (Exception ee) {
            CrashReporter.report(ee, ee);
        }
    }

}
