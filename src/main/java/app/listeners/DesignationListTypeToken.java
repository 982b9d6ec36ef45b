package app.listeners;

import in.privevex.models.DesignationModel;

import java.util.ArrayList;

/**
 * Holds ArrayList<DesignationModel> in the superclass signature, which stays readable at runtime.
 */
public final class DesignationListTypeToken extends c.f.c.c.a_2<ArrayList<DesignationModel>> {

    public DesignationListTypeToken() {
    }
}
