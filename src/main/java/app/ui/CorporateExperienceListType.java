package app.ui;

import c.f.c.c.a_2;
import in.privevex.models.CorporateExperienceModel;

import java.util.ArrayList;

/**
 * Empty subclass whose only role is to carry ArrayList<CorporateExperienceModel> as its superclass
 * type argument.
 */
public final class CorporateExperienceListType extends a_2<ArrayList<CorporateExperienceModel>> {
}
