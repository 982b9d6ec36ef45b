/*
 * Gson type token that carries the generic type ArrayList<AreaofSpecialization> for reading a JSON
 * array.
 */
package app.listeners;

import in.privevex.responsemodels.AreaofSpecialization;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class AreaOfSpecializationListType extends TypeToken<ArrayList<AreaofSpecialization>> {
}
