/*
 * Gson TypeToken subclass that captures the generic type ArrayList<ChildrenDetailModel> for
 * reading a JSON array.
 */
package app.listeners;

import in.privevex.models.ChildrenDetailModel;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

public final class  ChildrenDetailListType extends TypeToken<ArrayList<ChildrenDetailModel>>{
}
