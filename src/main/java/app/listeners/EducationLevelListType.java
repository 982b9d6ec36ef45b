package app.listeners;

import in.privevex.models.EducationLevel;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

/**
 * Defines the list type of education levels.
 */
public final class EducationLevelListType extends TypeToken<ArrayList<EducationLevel>> {
}
