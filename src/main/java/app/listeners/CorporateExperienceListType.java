/*
 * Gson type token that carries the generic type ArrayList<CorporateExperienceModel> for reading a
 * JSON array.
 */
package app.listeners;

import in.privevex.models.CorporateExperienceModel;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class CorporateExperienceListType extends TypeToken<ArrayList<CorporateExperienceModel>> {
}
