/*
 * Gson type token for plain Object, letting Gson choose the runtime types.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public final class ObjectListToken extends TypeToken<Object> {
}
