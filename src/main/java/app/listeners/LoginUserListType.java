/*
 * Gson TypeToken subclass that captures List<? extends LoginUserModel> for reading a JSON array of
 * login users.
 */
package app.listeners;

import in.privevex.responsemodels.LoginUserModel;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class LoginUserListType extends TypeToken<List<? extends LoginUserModel>>{

}
