/*
 * Gson type token that captures ArrayList<GrievanceModel> for generic deserialization.
 */
package app.ui;

import in.privevex.models.GrievanceModel;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

public final class GrievanceListToken extends TypeToken<ArrayList<GrievanceModel>> {
}
