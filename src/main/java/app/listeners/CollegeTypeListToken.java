/*
 * Gson type token carrying ArrayList<CollegeTypeModel> for deserializing JSON arrays.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import in.privevex.models.CollegeTypeModel;

import java.util.ArrayList;

public final class CollegeTypeListToken extends TypeToken<ArrayList<CollegeTypeModel>> {
}
