/*
 * Gson type token carrying ArrayList<CollegeNamesModel>, so JSON arrays deserialize to that list
 * type.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import in.privevex.models.CollegeNamesModel;

import java.util.ArrayList;

public final class CollegeNamesListToken extends TypeToken<ArrayList<CollegeNamesModel>> {
}
