// Stand-in for Firebase JobDispatcher's Driver (see FirebaseJobDispatcher): it carries the context.
package com.firebase.jobdispatcher;

import android.content.Context;

public abstract class Driver {
    final Context context;

    protected Driver(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
