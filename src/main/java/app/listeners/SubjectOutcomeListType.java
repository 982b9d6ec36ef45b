package app.listeners;

import in.privevex.models.SubjectOutcomeModel;

import java.util.ArrayList;

import c.f.c.c.a_2;

/**
 * Empty subclass. Its only content is the type argument ArrayList<SubjectOutcomeModel>.
 */
public final class SubjectOutcomeListType extends a_2<ArrayList<SubjectOutcomeModel>> {
}
