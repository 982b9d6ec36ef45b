/*
 * Gson type token capturing ArrayList<StateModel> so a state list can be deserialized.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import in.privevex.models.StateModel;

import java.util.ArrayList;

public final class StateListToken extends TypeToken<ArrayList<StateModel>> {
}
