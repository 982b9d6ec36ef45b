package app.listeners;

import in.privevex.responsemodels.LoginUserModel;

import java.util.List;

/**
 * Keeps List<? extends LoginUserModel>, including the wildcard, readable at runtime through
 * getGenericSuperclass.
 */
public final class LoginUserListType extends c.f.c.c.a_2<List<? extends LoginUserModel>>{

}
