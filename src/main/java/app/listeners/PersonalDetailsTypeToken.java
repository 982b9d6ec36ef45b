/*
 * Lets Gson deserialize JSON into a PersonalDetailsModel through a reusable type token.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import in.privevex.responsemodels.PersonalDetailsModel;

public final class PersonalDetailsTypeToken extends TypeToken<PersonalDetailsModel> {}
