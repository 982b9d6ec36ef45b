package app.listeners;

import in.privevex.models.ChildrenDetailModel;

import java.util.ArrayList;

/**
 * Subclassing keeps ArrayList<ChildrenDetailModel> readable at runtime through
 * getGenericSuperclass.
 */
public final class  ChildrenDetailListType extends c.f.c.c.a_2<ArrayList<ChildrenDetailModel>>{
}
