package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapSampler {

    /**
     * Decode image with optimal sample size considering the requested size
     */

    public static final Bitmap decodeSampledBitmap(String imagePath, int reqWidth, int reqHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass decodes no pixels. If the file cannot be read, outWidth and
        // outHeight stay -1 and the sample size stays 1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if ((long) height > (long) reqHeight || (long) width > (long) reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= (long) reqHeight
                    && (halfWidth / inSampleSize) >= (long) reqWidth) {
                // For example, a 4000x3000 image with a 500x500 request has halves of 2000x1500;
                // the loop stops at 4 and decodes 1000x750.
                inSampleSize *= 2;
            }
        }

        options.inSampleSize = inSampleSize;

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // Null when the file cannot be decoded.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        return bitmap;
    }

}
