/*
 * Fills a SubjectDetailFragment's header from a SQLCipher database. It looks up the batch name in
 * MY_BATCHES by batch id and the pattern name in FACULTY_BATCH_PATTERNS by pattern id, then binds
 * them with the subject name, detail and header color. The database is opened for each lookup and
 * closed after it. A missing row or a failed read gives a null name, which passes through
 * CommonUtils.valueOrNA; a null batch id, pattern id or database throws instead.
 */
package app.ui;

import android.database.Cursor;
import android.graphics.Color;
import android.view.View;

import app.database.AppPreferences;
import app.database2.FacultyBatchStore;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import in.privevex.management.R;

import net.sqlcipher.database.SQLiteDatabase;
import app.binding.BindingUtils;

public class SubjectDetailsLoader implements Runnable {
    public final SubjectDetailFragment owner;

    public SubjectDetailsLoader(SubjectDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        String batchName;
        FacultyBatchStore batchStore = new FacultyBatchStore();
        String batchId = SubjectDetailFragment.getBatchId(owner);
        // The null checks nest, and each failing one falls to the throws at the end: a null batch
        // id throws via checkNotNullParameter and a null database via throwNpe.
        if (batchId != null) {
            batchStore.openDatabase();
            SQLiteDatabase database = batchStore.db;
            if (null != database) {
                // Only the first matching row is read.
                Cursor cursor = database.query("MY_BATCHES", new String[]{"batch"}, "batchID = ?", new String[]{batchId}, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            batchName = cursor.getString(cursor.getColumnIndex("batch"));
                            batchStore.closeDatabaseIfOpen();
                        } else {
                            batchName = null;
                            batchStore.closeDatabaseIfOpen();
                        }
                    } catch (Exception e) {
                        // A failed read leaves the name null and is logged; any other Throwable
                        // closes the database and is rethrown. The finally block closes the cursor
                        // in every case.
                        batchName = null;
                        e.printStackTrace();
                        AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                        batchStore.closeDatabaseIfOpen();
                    } catch (Throwable th) {
                        batchStore.closeDatabaseIfOpen();
                        throw th;
                    } finally {
                        cursor.close();
                    }
                } else {
                    batchName = null;
                    batchStore.closeDatabaseIfOpen();
                }
                // Computed before the pattern lookup because batchName is then reused to hold the
                // pattern name.
                String batch_Name = CommonUtils.valueOrNA(batchName);
                String patternId = SubjectDetailFragment.getPatternId(owner);
                if (patternId != null) {
                    // Reopened because the batch lookup closed it.
                    batchStore.openDatabase();
                    SQLiteDatabase database2 = batchStore.db;
                    if (null != database2) {
                        Cursor cursor2 = database2.query("FACULTY_BATCH_PATTERNS", new String[]{"patternName"}, "patternID = ?", new String[]{patternId}, null, null, null);
                        if (cursor2 != null) {
                            try {
                                if (cursor2.getCount() > 0) {
                                    cursor2.moveToFirst();
                                    batchName = cursor2.getString(cursor2.getColumnIndex("patternName"));
                                    batchStore.closeDatabaseIfOpen();
                                } else {
                                    batchName = null;
                                    batchStore.closeDatabaseIfOpen();
                                }
                            } catch (Exception e) {
                                batchName = null;
                                e.printStackTrace();
                                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                                batchStore.closeDatabaseIfOpen();
                            } catch (Throwable th) {
                                batchStore.closeDatabaseIfOpen();
                                throw th;
                            } finally {
                                cursor2.close();
                            }
                        } else {
                            batchName = null;
                            batchStore.closeDatabaseIfOpen();
                        }
                        String pattern_name = CommonUtils.valueOrNA(batchName);
                        // With a binding, the four texts, header color and content view state are
                        // set; without one, an error state with R.string.something_wrong is shown.
                        if (SubjectDetailFragment.getBinding(owner) != null) {
                            SubjectDetailFragment.getBinding(owner).setSubjectName(SubjectDetailFragment.getSubjectName(owner));
                            SubjectDetailFragment.getBinding(owner).setBatchName(batch_Name);
                            SubjectDetailFragment.getBinding(owner).setSectionName(SubjectDetailFragment.getSubjectDetail(owner));
                            SubjectDetailFragment.getBinding(owner).setSemesterName(pattern_name);
                            // Color.parseColor throws IllegalArgumentException on a string it
                            // cannot parse, and nothing here catches it.
                            SubjectDetailFragment.getBinding(owner).headerLayout.setBackgroundColor(Color.parseColor(SubjectDetailFragment.getHeaderColor(owner)));
                            SubjectDetailFragment.setViewState(owner, View.GONE, View.VISIBLE, View.GONE, null);
                            return;
                        }
                        SubjectDetailFragment.setViewState(owner, View.GONE, View.GONE, View.GONE, BindingUtils.getString(R.string.something_wrong));
                        return;
                    }
                    // Reached when the reopened database is null.
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Reached when patternId is null, after the batch lookup has already run.
                Intrinsics.checkNotNullParameter(null, "patternId");
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "batchId");
        throw null;
    }
}
