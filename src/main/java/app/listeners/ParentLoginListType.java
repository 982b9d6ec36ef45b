/*
 * Gson TypeToken subclass that captures the single type ParentLoginModel rather than a list type.
 */
package app.listeners;

import in.privevex.models.ParentLoginModel;
import com.google.gson.reflect.TypeToken;

public final class ParentLoginListType extends TypeToken<ParentLoginModel> {

}
