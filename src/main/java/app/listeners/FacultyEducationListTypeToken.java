/*
 * Gives Gson the full generic type ArrayList<FacultyEducationDetailModel>, which type erasure
 * would otherwise lose, so it can deserialize the list.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import in.privevex.models.FacultyEducationDetailModel;

import java.util.ArrayList;

public final class FacultyEducationListTypeToken extends TypeToken<ArrayList<FacultyEducationDetailModel>> {}
