/*
 * Captures ArrayList<FacultyEducationDetailModel> as a Gson TypeToken so that the element type
 * survives erasure.
 */
package app.ui;

import in.privevex.models.FacultyEducationDetailModel;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

public final class FacultyEducationListType extends TypeToken<ArrayList<FacultyEducationDetailModel>> {
}
