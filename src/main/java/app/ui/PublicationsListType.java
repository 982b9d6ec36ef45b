/*
 * TypeToken subclass that keeps the full type ArrayList<PublicationsModel> at run time, so Gson
 * can parse a JSON array into that list type.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import in.privevex.responsemodels.PublicationsModel;

import java.util.ArrayList;

public final class PublicationsListType extends TypeToken<ArrayList<PublicationsModel>> {
}
