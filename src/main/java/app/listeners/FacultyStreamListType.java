/*
 * Gson TypeToken subclass that captures List<FacultyStream> for reading a JSON array.
 */
package app.listeners;

import in.privevex.models.FacultyStream;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class FacultyStreamListType extends TypeToken<List<FacultyStream>> {
}
