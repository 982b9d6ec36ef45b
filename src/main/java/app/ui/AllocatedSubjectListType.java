/*
 * Captures the generic type ArrayList of AllocatedSubject so Gson can read a JSON array into that
 * list type.
 */
package app.ui;

import in.privevex.responsemodels.AllocatedSubject;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

public final class AllocatedSubjectListType extends TypeToken<ArrayList<AllocatedSubject>> {
}
