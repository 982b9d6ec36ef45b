/*
 * Gson TypeToken for ArrayList<CompetencyCriteria>, keeping the element type for JSON parsing.
 */
package app.listeners;

import in.privevex.models.CompetencyCriteria;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class CompetencyCriteriaListType extends TypeToken<ArrayList<CompetencyCriteria>> {
}
