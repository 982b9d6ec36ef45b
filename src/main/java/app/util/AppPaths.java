/*
 * Builds app-wide names once, when the class loads: the folder name from a string resource, that
 * folder on external storage, and a file-name suffix of a fixed marker plus one timestamp kept for
 * the whole process.
 */
package app.util;

import android.os.Environment;

import in.privevex.management.R;

import java.io.File;
import app.binding.BindingUtils;

public class AppPaths {


    public static final String appName = BindingUtils.getString(R.string.app_name_file);
    public static final String appDirectory = Environment.getExternalStorageDirectory() + File.separator +appName;

    public static final String fileNameSuffix = new StringBuilder("_5_6_9").append(DateUtils.getCurrentCompactTimestamp()).toString();

}
