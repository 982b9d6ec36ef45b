/*
 * Gson TypeToken subclass that captures ArrayList<StateModel> for reading a JSON array.
 */
package app.listeners;

import in.privevex.models.StateModel;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

public final class StateListType extends TypeToken<ArrayList<StateModel>> {
}
