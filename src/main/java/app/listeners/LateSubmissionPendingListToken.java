/*
 * Gson type token used to parse a JSON array into an ArrayList of LateSubmissionPendingLPsModel.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import in.privevex.models.LateSubmissionPendingLPsModel;

import java.util.ArrayList;

public final class LateSubmissionPendingListToken extends TypeToken<ArrayList<LateSubmissionPendingLPsModel>> {
}
