// Stand-in for Firebase JobDispatcher's Play services driver (see FirebaseJobDispatcher).
package com.firebase.jobdispatcher;

import android.content.Context;

public final class GooglePlayDriver extends Driver {
    public GooglePlayDriver(Context context) {
        super(context);
    }
}
