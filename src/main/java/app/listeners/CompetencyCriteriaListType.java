package app.listeners;

import in.privevex.models.CompetencyCriteria;

import java.util.ArrayList;

import c.f.c.c.a_2;

/**
 * Empty subclass. Its only content is the type argument ArrayList<CompetencyCriteria>.
 */
public final class CompetencyCriteriaListType extends a_2<ArrayList<CompetencyCriteria>> {
}
