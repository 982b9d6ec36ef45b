package in.privevex.models;

import android.net.Uri;

import java.io.File;

/**
 * The file a picked document is copied to and the uri it is copied from. Creating an instance
 * stores both in the static fields, which the copy tasks read; the last instance made wins.
 */
public final class AsyncParameters {

    public static File downloadFilePath;
    public static Uri returnUri;

    public AsyncParameters(File downloadFilePath, Uri returnUri) {
        AsyncParameters.downloadFilePath = downloadFilePath;
        AsyncParameters.returnUri = returnUri;
    }
}
