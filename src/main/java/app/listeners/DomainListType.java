package app.listeners;

import in.privevex.models.DomainModel;

import java.util.ArrayList;

/**
 * Subclassing keeps ArrayList<DomainModel> readable at runtime through getGenericSuperclass.
 */
public final class DomainListType extends c.f.c.c.a_2<ArrayList<DomainModel>>{
}
