/*
 * Gson type token that carries ArrayList<TeachingExperienceModel> for reading a JSON array of
 * teaching experience.
 */
package app.listeners;

import in.privevex.models.TeachingExperienceModel;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class TeachingExperienceListType extends TypeToken<ArrayList<TeachingExperienceModel>> {
}
