/*
 * Gathers the app's file helpers: naming and creating files in the app folder, the cache or
 * external storage; reading extensions and MIME types; copying content URIs; decoding Base64; and
 * packing or unpacking zip archives. Several helpers catch failures and return null, false, 0 or a
 * partial list. The two compress tasks are inner classes that call the instance method zipFiles
 * through their enclosing FileUtils. They build a map from list index to upload path and broadcast
 * it on the main thread. UriDownloadTask copies a content URI to a file in the background, taking
 * both from static fields of AsyncParameters, and broadcasts the outcome.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import app.database.AppPreferences;
import app.database2.UserDao;
import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import in.privevex.models.AsyncParameters;
import in.privevex.models.CommonFileModel;
import in.privevex.models.FacultyEducationExeperienceModel;
import in.privevex.responsemodels.PublicationsModel;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import app.crash.CrashReporter;

public class FileUtils {

    public FileUtils() {
        new String();
    }

    /**
     * Returns a newly created, empty file in directory whose name clashes with no existing one. It
     * returns null when fileName is null, creation throws, or createNewFile reports the name
     * taken. Example: if notes.txt exists it tries notes(1).txt, notes(2).txt and so on; the
     * extension is lower-cased, so Report.PDF becomes Report(1).pdf.
     */
    public static File createUniqueFile(String fileName, File directory) {
        if (fileName == null) {
            return null;
        }
        File file = new File(directory, fileName);
        if (file.exists()) {
            // Splits at the last '.' (character 46); a dot at index 0, as in .nomedia, counts as
            // no extension, giving .nomedia(1).
            int lastIndexOf = fileName.lastIndexOf(46);
            String extension = lastIndexOf > 0 ? fileName.substring(lastIndexOf).toLowerCase() : "";
            if (lastIndexOf > 0) {
                fileName = fileName.substring(0, lastIndexOf);
            }
            int i = 0;
            // Append "(n)" before the extension until the name is free
            while (file.exists()) {
                i++;
                StringBuilder sb = new StringBuilder();
                sb.append(fileName);
                sb.append("(");
                sb.append(i);
                sb.append(")");
                sb.append(extension);
                file = new File(directory, sb.toString());
            }
        }
        boolean created;
        try {
            // createNewFile returns false if the name was created between the exists check and
            // this call, which gives null here.
            created = file.createNewFile();
        } catch (IOException e) {
            e.getMessage();
            return null;
        }
        if (!created) {
            return null;
        }
        logDirectoryContents(directory);
        return file;
    }

    /**
     * Builds CPM, the timestamp id, the suffix and .jpg under the app folder on external storage,
     * creates the file empty if absent and returns its path. Any exception is reported and gives
     * null, so callers must check the result.
     */
    public static String createImagePath() {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("CPM");
            sb.append(DateUtils.getTimestampId());
            sb.append(AppPaths.fileNameSuffix);
            sb.append(".jpg");
            String fileName = sb.toString();
            StringBuilder pathBuilder = new StringBuilder();
            pathBuilder.append(Environment.getExternalStorageDirectory().toString());
            pathBuilder.append("/");
            pathBuilder.append(AppPaths.appName);
            pathBuilder.append("/");
            pathBuilder.append(fileName);
            String path = pathBuilder.toString();
            File file = new File(path);
            if (!file.exists()) {
                file.createNewFile();
            }
            return path;
        } catch (Exception e) {
            CrashReporter.report(e, e);
            return null;
        }
    }

    /**
     * Returns the documents folder inside the app cache, creating it with any missing parents.
     */
    public static File prepareDocumentsDir(Context context) {
        File file = new File(context.getCacheDir(), "documents");
        if (!file.exists()) {
            file.mkdirs();
        }
        logDirectoryContents(context.getCacheDir());
        logDirectoryContents(file);
        return file;
    }

    /**
     * listFiles returns null when directory is not a readable folder, and reading its length then
     * throws, so pass an existing directory.
     */
    public static void logDirectoryContents(File directory) {
        StringBuilder sb = new StringBuilder();
        sb.append("Dir=");
        sb.append(directory);
        int i = 0;
        String message = sb.toString();
        File[] listFiles = directory.listFiles();
        int length = listFiles.length;
        while (i < length) {
            File child = listFiles[i];
            StringBuilder childBuilder = new StringBuilder();
            childBuilder.append("File=");
            childBuilder.append(child.getPath());
            String childMessage = childBuilder.toString();
            i++;
        }
    }

    /**
     * Builds an ACTION_GET_CONTENT picker intent that accepts any MIME type.
     */
    public static Intent createGetContentIntent() {
        int sdkInt = Build.VERSION.SDK_INT;
        Intent intent = new Intent();
        intent.setType("*/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        return intent;
    }

    public static String getDisplayName(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        String displayName = null;
        if (type == null) {
            String path = ClassRoomAppController.getPathFromUri(uri);
            if (path == null) {
                String uriString = uri.toString();
                if (uriString != null) {
                    displayName = uriString.substring(uriString.lastIndexOf(47) + 1);
                }
            } else {
                displayName = new File(path).getName();
            }
        } else {
            Cursor query = context.getContentResolver().query(uri, null, null, null, null);
            if (query != null) {
                int columnIndex = query.getColumnIndex("_display_name");
                query.moveToFirst();
                displayName = query.getString(columnIndex);
                query.close();
            }
        }
        return displayName;
    }

    /**
     * Returns the extension with its dot: a.b.pdf gives .pdf. A path without a dot makes
     * substring(-1) throw, which, like a null path, is reported and gives null.
     */
    public static String getDotExtension(String path) {
        try {
            return path.substring(path.lastIndexOf("."));
        } catch (Exception e) {
            CrashReporter.report(e, e);
            return null;
        }
    }

    /**
     * Returns the lower-cased extension without its dot, after cutting off a query string and then
     * anything from a '%' or '/' in what remains. Examples: file.PDF?v=2 gives pdf, file.pdf%20x
     * gives pdf, site.com/page gives com. Returns null when no dot is left once the query is
     * removed; a null path throws.
     */
    public static String getLowerCaseExtension(String path) {
        if (path.contains("?")) {
            path = path.substring(0, path.indexOf("?"));
        }
        if (path.lastIndexOf(".") == -1) {
            return null;
        }
        String substring = path.substring(path.lastIndexOf(".") + 1);
        if (substring.contains("%")) {
            substring = substring.substring(0, substring.indexOf("%"));
        }
        if (substring.contains("/")) {
            substring = substring.substring(0, substring.indexOf("/"));
        }
        return substring.toLowerCase();
    }

    /**
     * Extracts directoryPath/zipFileName into directoryPath and returns, in archive order, the
     * files it wrote or found already present; directory entries are created but not listed. Any
     * exception stops the walk, and the list built so far is returned.
     */
    public static ArrayList<File> unzipFile(String directoryPath, String zipFileName) {
        ArrayList<File> arrayList = new ArrayList<>();
        try {
            byte[] buffer = new byte[1024];
            StringBuilder sb = new StringBuilder();
            sb.append(directoryPath);
            sb.append("/");
            sb.append(zipFileName);
            ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(sb.toString()));
            File baseDirectory = new File(directoryPath + File.separator);
            ZipEntry nextEntry = zipInputStream.getNextEntry();
            while (nextEntry != null) {
                String name = nextEntry.getName();
                if (nextEntry.isDirectory()) {
                    StringBuilder dirBuilder = new StringBuilder();
                    dirBuilder.append(directoryPath);
                    dirBuilder.append("/");
                    dirBuilder.append(name);
                    File dir = new File(dirBuilder.toString());
                    // Entries whose canonical path falls outside the base folder, such as ../x,
                    // are skipped, so nothing is created beyond directoryPath.
                    if (isInsideDirectory(baseDirectory, dir)) {
                        dir.mkdirs();
                    }
                } else {
                    StringBuilder fileBuilder = new StringBuilder();
                    fileBuilder.append(directoryPath);
                    fileBuilder.append(File.separator);
                    fileBuilder.append(name);
                    File file = new File(fileBuilder.toString());
                    if (!isInsideDirectory(baseDirectory, file)) {
                        // The skipped entry must be closed and the next one read before continue,
                        // or the loop would handle the same entry again forever.
                        zipInputStream.closeEntry();
                        nextEntry = zipInputStream.getNextEntry();
                        continue;
                    }
                    // An existing file is kept, not overwritten, but is still added to the result.
                    if (!file.exists()) {
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        while (true) {
                            int read = zipInputStream.read(buffer);
                            // read returns -1 at the end of the current entry, which ends this
                            // copy.
                            if (read <= 0) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                        fileOutputStream.close();
                    }
                    arrayList.add(file);
                }
                zipInputStream.closeEntry();
                nextEntry = zipInputStream.getNextEntry();
            }
            zipInputStream.closeEntry();
            zipInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Compares canonical paths, which resolve . and .. segments. The separator is appended so
     * /data/app2 is not taken as inside /data/app, while the base itself counts as inside.
     */
    private static boolean isInsideDirectory(File directory, File file) throws IOException {
        String base = directory.getCanonicalPath();
        String target = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.equals(base) || target.startsWith(prefix);
    }

    /**
     * Matches only these exact, case-sensitive suffixes: a.zip is true, while a.ZIP and a.7z are
     * false.
     */
    public static boolean isArchive(String path) {
        return path.endsWith(".zip") || path.endsWith(".rar") || path.endsWith(".gz") || path.endsWith(".7Z");
    }

    /**
     * Ensures the app folder exists on external storage, then writes content to a new temp file
     * and returns its absolute path, or null on IOException. With a null directory createTempFile
     * uses the default temporary directory, and a null suffix gives .tmp.
     */
    public static String writeTempFile(String prefix, String content) {
        File file = new File(Environment.getExternalStorageDirectory(), AppPaths.appName);
        if (!file.exists()) {
            file.mkdir();
        }
        try {
            File createTempFile = File.createTempFile(prefix, null);
            FileWriter fileWriter = new FileWriter(createTempFile);
            fileWriter.write(content);
            fileWriter.close();
            return createTempFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies the content at AsyncParameters.returnUri into AsyncParameters.downloadFilePath, then
     * broadcasts action with a boolean result extra and the file path as imagePath. Both static
     * fields are read in the background and again in onPostExecute, so they must be set before
     * execute and kept until the broadcast.
     */
    public static class UriDownloadTask extends AsyncTask {
        public String action;
        public Context context;

        public UriDownloadTask(Context context, String action) {
            this.context = context;
            this.action = action;
        }

        @Override
        public Object doInBackground(Object... params) {
            try {
                File file = AsyncParameters.downloadFilePath;
                Uri uri = AsyncParameters.returnUri;
                // try-with-resources closes both streams even when copying fails; a failed copy
                // can leave a partial file and is reported as false.
                try (InputStream openInputStream = this.context.getApplicationContext().getContentResolver().openInputStream(uri);
                     FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = openInputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                    }
                    fileOutputStream.flush();
                }
                return Boolean.valueOf(true);
            } catch (Exception e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                return Boolean.valueOf(false);
            }
        }

        @Override
        public void onPostExecute(Object obj) {
            Boolean bool = (Boolean) obj;
            super.onPostExecute(bool);
            Intent intent = new Intent(this.action);
            intent.putExtra("result", bool);
            intent.putExtra("imagePath", AsyncParameters.downloadFilePath.getAbsolutePath());
            this.context.sendBroadcast(intent);
        }
    }

    /**
     * Returns appDirectory/fileName without creating the file. mkdir makes only the last folder
     * level, so the parent of appDirectory must already exist.
     */
    public static File getAppFile(String fileName) {
        File file = new File(AppPaths.appDirectory);
        if (!file.exists()) {
            boolean mkdir = file.mkdir();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(AppPaths.appDirectory);
        sb.append(File.separator);
        sb.append(fileName);
        return new File(sb.toString());
    }

    /**
     * Converts bytes to whole kilobytes by integer division, then to megabytes as a float.
     * Example: 1,572,864 bytes give 1536 KB and 1.5 MB, while 1,500 bytes give 1 KB, about 0.00098
     * MB. A missing file has length 0; a null path throws, is reported and gives 0.
     */
    public static float getFileSizeMb(String path) {
        long sizeKb;
        try {
            sizeKb = new File(path).length() / 1024;
        } catch (Exception e) {
            CrashReporter.report(e, e);
            return 0.0f;
        }
        return sizeKb / 1024.0f;
    }

    /**
     * Each entry is named by getFileName, so two models with the same name make putNextEntry throw
     * ZipException. The exception is reported, the archive is left incomplete and false is returned.
     */
    public boolean zipFiles(String zipFilePath, ArrayList<CommonFileModel> arrayList) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("zipFilePath ---------- ");
            sb.append(zipFilePath);
            String message = sb.toString();
            // Opening the output truncates any file already at zipFilePath. Entry names come from
            // getFileName and bytes from getFilePath, so a name inside the archive can differ from
            // the file on disk.
            ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFilePath)));
            byte[] buffer = new byte[2048];
            for (int i = 0; i < arrayList.size(); i++) {
                StringBuilder entryBuilder = new StringBuilder();
                entryBuilder.append("zipFile Name  ---------- ");
                entryBuilder.append(arrayList.get(i).getFileName());
                String entryMessage = entryBuilder.toString();
                FileInputStream fileInputStream = new FileInputStream(arrayList.get(i).getFilePath());
                BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, 2048);
                zipOutputStream.putNextEntry(new ZipEntry(arrayList.get(i).getFileName()));
                while (true) {
                    // Copies in 2048-byte chunks until read returns -1 at the end of the source
                    // file.
                    int read = bufferedInputStream.read(buffer, 0, 2048);
                    if (read == -1) {
                        break;
                    }
                    zipOutputStream.write(buffer, 0, read);
                }
                bufferedInputStream.close();
            }
            // Closing the zip stream writes the central directory; without it the archive could
            // not be read.
            zipOutputStream.close();
            return true;
        } catch (Exception e) {
            CrashReporter.report(e, e);
            return false;
        }
    }

    /**
     * Joins with '/'; File normalizes a doubled separator, so a directoryPath ending in '/' still
     * resolves.
     */
    public static boolean fileExists(String directoryPath, String fileName) {
        return new File(directoryPath + "/" + fileName).exists();
    }

    /**
     * Places an empty .nomedia file in the app directory, which tells the Android media scanner to
     * skip that folder. mkdir creates only one level, and a failed creation is logged.
     */
    public static void createNoMediaFile() {
        File file = new File(AppPaths.appDirectory);
        if (!file.exists()) {
            file.mkdir();
        }
        File noMediaFile = new File(AppPaths.appDirectory + File.separator + ".nomedia");
        if (!noMediaFile.exists()) {
            try {
                noMediaFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            }
        }
    }

    /**
     * Picks an icon by the first matching substring anywhere in the name, checked in this order.
     * So report.pdf.zip gets the PDF icon, and .docx or .xlsx match .doc or .xls.
     */
    public static int getDocumentIcon(String fileName) {
        int i;
        if (fileName.contains(".pdf")) {
            i = R.drawable.ic_pdf_document;
        } else if (fileName.contains(".zip") || fileName.contains(".rar")) {
            i = R.drawable.ic_zip_rar_file;
        } else if (fileName.contains(".xls") || fileName.contains(".ods")) {
            i = R.drawable.ic_excel_document;
        } else if (fileName.contains(".doc") || fileName.contains(".odt")) {
            i = R.drawable.ic_word_document;
        } else if (fileName.contains(".jpeg") || fileName.contains(".jpg") || fileName.contains(".png")) {
            i = R.drawable.ic_text_document;
        } else {
            i = R.drawable.ic_text_document;
        }
        return i;
    }

    /**
     * Two paths count as the same file when their names match ignoring case and their lengths are
     * equal; contents are not compared. A missing file has length 0, so two missing files with the
     * same name also count as the same.
     */
    public static boolean isSameFile(String firstPath, String secondPath) {
        try {
            File file = new File(firstPath);
            File otherFile = new File(secondPath);
            boolean z = false;
            if (file.getName().equalsIgnoreCase(otherFile.getName()) && file.length() == otherFile.length()) {
                z = true;
            }
            return z;
        } catch (Throwable e) {
            String message = e.getMessage();
            return false;
        }
    }

    /**
     * Builds a map from list index to upload path: a new zip for several attachments, the single
     * file path for one, and "" for none. The map is broadcast with sectionId as the action under
     * the "section_id" extra; if a zip failed, nothing is broadcast and a message is shown instead.
     */
    public class PublicationCompressTask extends AsyncTask {
        /**
         * Filled in the background and read in onPostExecute, after doInBackground has returned.
         */
        public HashMap<Integer, String> filePaths = new HashMap<>();
        /**
         * Set when any zipFiles call fails; the loop still goes on with the remaining entries.
         */
        public boolean zipFailed;
        public Context context;
        public ArrayList<PublicationsModel> publications;
        public String sectionId;

        public PublicationCompressTask(ArrayList<PublicationsModel> publications, Context context, String sectionId) {
            this.publications = publications;
            this.sectionId = sectionId;
            this.context = context;
        }

        @Override
        public Object doInBackground(Object... params) {
            String path = null;
            // With exactly one publication holding one attachment, its path is stored under key 0
            // without zipping.
            if (this.publications.size() == 1 && this.publications.get(0).getCommonFileModelList().size() == 1) {
                path = this.publications.get(0).getCommonFileModelList().get(0).getFilePath();
                this.filePaths.put(Integer.valueOf(0), path);
            } else {
                if (this.publications != null) {
                    for (PublicationsModel publicationsModel : this.publications) {
                        // Several attachments are zipped into one upload file
                        if (publicationsModel.getCommonFileModelList().size() > 1) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("CPM");
                            // The zip name is CPM, the selected user's auth token and the current
                            // milliseconds.
                            sb.append(new UserDao().getSelectedUser().getAuthToken());
                            sb.append(Calendar.getInstance().getTimeInMillis());
                            sb.append(".zip");
                            File appFile = getAppFile(sb.toString());
                            StringBuilder messageBuilder = new StringBuilder();
                            messageBuilder.append("Upload File Path ------ ");
                            messageBuilder.append(appFile.getAbsolutePath());
                            String message = messageBuilder.toString();
                            path = appFile.getAbsolutePath();
                            if (!FileUtils.this.zipFiles(path, publicationsModel.getCommonFileModelList())) {
                                this.zipFailed = true;
                            }
                        } else if (publicationsModel.getCommonFileModelList().size() > 0) {
                            path = publicationsModel.getCommonFileModelList().get(0).getFilePath();
                        } else {
                            path = "";
                        }
                        // indexOf returns the first element equal to this model, which is its list
                        // position when no two entries are equal.
                        this.filePaths.put(this.publications.indexOf(publicationsModel), path);
                    }
                }
            }
            // Returns the last path computed, or null for an empty list; onPostExecute uses
            // filePaths, not this value.
            return path;
        }

        @Override
        public void onPostExecute(Object result) {
            Log.d("COMPRESS_TASK", "COMPLETED");
            if (this.zipFailed) {
                Toast.makeText(this.context, this.context.getString(R.string.failed_to_load_files), Toast.LENGTH_LONG).show();
                return;
            }
            Intent intent = new Intent(this.sectionId);
            intent.putExtra("section_id", this.filePaths);
            this.context.sendBroadcast(intent);
        }
    }

    /**
     * Does for education and experience entries what PublicationCompressTask does for
     * publications. One entry with one file maps index 0 to that file. Otherwise an entry with
     * several files is zipped into the app folder, one file is used as is and none gives "". The
     * map is broadcast with sectionId as the action under section_id, unless a zip failed, which
     * shows a failure toast instead.
     */
    public class FacultyCompressTask extends AsyncTask {
        public Context context;
        public ArrayList<FacultyEducationExeperienceModel> experiences;
        public String sectionId;
        /**
         * Map from index in experiences to upload path, read in onPostExecute.
         */
        public HashMap<Integer, String> filePaths = new HashMap<>();
        public boolean zipFailed;

        public FacultyCompressTask(ArrayList<FacultyEducationExeperienceModel> experiences, Context context, String sectionId) {
            this.experiences = experiences;
            this.sectionId = sectionId;
            this.context = context;
        }

        @Override
        public Object doInBackground(Object... params) {
            String path = null;
            if (this.experiences.size() == 1 && this.experiences.get(0).getCommonFileModelList().size() == 1) {
                path = this.experiences.get(0).getCommonFileModelList().get(0).getFilePath();
                this.filePaths.put(Integer.valueOf(0), path);
            } else {
                if (this.experiences != null) {
                    for (FacultyEducationExeperienceModel facultyEducationExeperienceModel : this.experiences) {
                        // Several attachments are zipped into one upload file
                        if (facultyEducationExeperienceModel.getCommonFileModelList().size() > 1) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("CPM");
                            sb.append(new UserDao().getSelectedUser().getAuthToken());
                            sb.append(Calendar.getInstance().getTimeInMillis());
                            sb.append(".zip");
                            File appFile = getAppFile(sb.toString());
                            StringBuilder messageBuilder = new StringBuilder();
                            messageBuilder.append("Upload File Path ------ ");
                            messageBuilder.append(appFile.getAbsolutePath());
                            String message = messageBuilder.toString();
                            path = appFile.getAbsolutePath();
                            // zipFiles is an instance method, so this inner task needs an
                            // enclosing FileUtils and reaches it as FileUtils.this.
                            if (!FileUtils.this.zipFiles(path, facultyEducationExeperienceModel.getCommonFileModelList())) {
                                this.zipFailed = true;
                            }
                        } else if (facultyEducationExeperienceModel.getCommonFileModelList().size() > 0) {
                            path = facultyEducationExeperienceModel.getCommonFileModelList().get(0).getFilePath();
                        } else {
                            path = "";
                        }
                        this.filePaths.put(this.experiences.indexOf(facultyEducationExeperienceModel), path);
                    }
                }
            }
            return path;
        }

        @Override
        public void onPostExecute(Object result) {
            Log.d("COMPRESS_TASK", "COMPLETED");
            if (this.zipFailed) {
                Toast.makeText(this.context, this.context.getString(R.string.failed_to_load_files), Toast.LENGTH_LONG).show();
                return;
            }
            Intent intent = new Intent(this.sectionId);
            intent.putExtra("section_id", this.filePaths);
            this.context.sendBroadcast(intent);
        }
    }

    /**
     * Copies the content of uri to destinationPath, truncating any existing file. An IOException
     * is printed and leaves whatever was written so far; both streams are closed in finally.
     */
    public static void copyUriToFile(Context context, Uri uri, String destinationPath) {
        InputStream inputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(destinationPath, false));
            byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                bufferedOutputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates directoryPath with a single-level mkdir, then writes the Base64-decoded bytes (flag
     * 0, the default alphabet) to directoryPath/fileName. With null data it returns the File
     * without writing, so the file may not exist. Write errors are logged and the File is still
     * returned.
     */
    public static File saveBase64File(String base64Data, String directoryPath, String fileName) {
        File file = new File(directoryPath);
        if (!file.exists()) {
            file.mkdir();
        }
        file = new File(file + "/" + fileName);
        if (base64Data == null) {
            return file;
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(Base64.decode(base64Data, 0));
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } catch (IOException e2) {
            e2.printStackTrace();
            AppPreferences.logThrowableWithMessage(e2.getMessage(), e2);
        }
        return file;
    }

    /**
     * Takes the text after the last dot as the extension and looks it up in MimeTypeMap, which
     * gives null for unknown extensions. Example: a/b.pdf gives pdf. With no dot the whole path is
     * looked up, and split drops a trailing empty part, so file. looks up file.
     */
    public static String getMimeType(String path) {
        String[] split = path.split("\\.");
        String extension = split[split.length - 1];
        String mimeType = null;
        if (extension != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return mimeType;
    }
}
