/*
 * Gson type token that lets JSON be parsed into ClientAllDetailsModel.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import in.privevex.models.ClientAllDetailsModel;

public final class ClientAllDetailsTypeToken extends TypeToken<ClientAllDetailsModel> {
}
