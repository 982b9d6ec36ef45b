package app.listeners;

import in.privevex.models.EducationLevel;

import java.util.ArrayList;

/**
 * Defines the list type of education levels.
 */
public final class EducationLevelListType extends c.f.c.c.a_2<ArrayList<EducationLevel>> {
}
