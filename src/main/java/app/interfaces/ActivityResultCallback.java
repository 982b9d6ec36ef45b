package app.interfaces;

import android.content.Intent;

/**
 * A page that takes back the result of a screen it opened (the row's position travels in the
 * result).
 */
public interface ActivityResultCallback {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
