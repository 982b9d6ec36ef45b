/*
 * Gson type token that carries ArrayList<PublicationsModel> for reading a JSON array of
 * publications.
 */
package app.listeners;

import in.privevex.responsemodels.PublicationsModel;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class PublicationsListType extends TypeToken<ArrayList<PublicationsModel>> {
}
