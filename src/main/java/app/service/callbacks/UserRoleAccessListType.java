/*
 * Gson type token for parsing a JSON array into ArrayList<UserRoleAccessModel>, used by
 * UserRoleAccessSyncCallback.
 */
package app.service.callbacks;

import in.privevex.responsemodels.UserRoleAccessModel;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class UserRoleAccessListType extends TypeToken<ArrayList<UserRoleAccessModel>> {}
