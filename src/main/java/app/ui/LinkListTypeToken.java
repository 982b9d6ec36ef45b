/*
 * Gson type token that carries the generic type ArrayList<LpSubmissionLinkPojo>, so JSON can be
 * read into that list type.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import in.privevex.models.LpSubmissionLinkPojo;

import java.util.ArrayList;

final class LinkListTypeToken extends TypeToken<ArrayList<LpSubmissionLinkPojo>> {
}
