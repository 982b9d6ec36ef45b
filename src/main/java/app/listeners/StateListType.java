package app.listeners;

import in.privevex.models.StateModel;

import java.util.ArrayList;

/**
 * Subclassing keeps ArrayList<StateModel> readable at runtime through getGenericSuperclass.
 */
public final class StateListType extends c.f.c.c.a_2<ArrayList<StateModel>> {
}
