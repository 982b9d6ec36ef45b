/*
 * Gson TypeToken that captures ArrayList<CorporateExperienceModel>, so a JSON array can be parsed
 * into that list type.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import in.privevex.models.CorporateExperienceModel;

import java.util.ArrayList;

public final class CorporateExperienceListType extends TypeToken<ArrayList<CorporateExperienceModel>> {
}
