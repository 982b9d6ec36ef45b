/*
 * Gson type token carrying ArrayList<DesignationModel> for deserializing JSON arrays.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import in.privevex.models.DesignationModel;

import java.util.ArrayList;

public final class DesignationListToken extends TypeToken<ArrayList<DesignationModel>> {
}
