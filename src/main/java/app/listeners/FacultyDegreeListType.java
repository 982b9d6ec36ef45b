package app.listeners;

import in.privevex.models.FacultyDegree;

import java.util.List;

/**
 * Subclassing keeps List<FacultyDegree> readable at runtime through getGenericSuperclass.
 */
public final class FacultyDegreeListType extends c.f.c.c.a_2<List<FacultyDegree>> {
}
