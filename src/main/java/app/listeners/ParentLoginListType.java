package app.listeners;

import in.privevex.models.ParentLoginModel;

/**
 * The captured type is ParentLoginModel itself, not a collection of it.
 */
public final class ParentLoginListType extends c.f.c.c.a_2<ParentLoginModel> {

}
