/*
 * Gson TypeToken for ArrayList<SubjectOutcomeModel>, keeping the element type for JSON parsing.
 */
package app.listeners;

import in.privevex.models.SubjectOutcomeModel;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class SubjectOutcomeListType extends TypeToken<ArrayList<SubjectOutcomeModel>> {
}
