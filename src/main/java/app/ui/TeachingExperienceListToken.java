/*
 * Gson type token that captures ArrayList<TeachingExperienceModel> for generic deserialization.
 */
package app.ui;

import in.privevex.models.TeachingExperienceModel;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

public final class TeachingExperienceListToken extends TypeToken<ArrayList<TeachingExperienceModel>> {
}
