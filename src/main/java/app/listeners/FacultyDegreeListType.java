/*
 * Gson TypeToken subclass that captures List<FacultyDegree> for reading a JSON array.
 */
package app.listeners;

import in.privevex.models.FacultyDegree;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class FacultyDegreeListType extends TypeToken<List<FacultyDegree>> {
}
