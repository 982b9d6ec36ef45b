package app.listeners;

import in.privevex.models.FacultyStream;

import java.util.List;

/**
 * Subclassing keeps List<FacultyStream> readable at runtime through getGenericSuperclass.
 */
public final class FacultyStreamListType extends c.f.c.c.a_2<List<FacultyStream>> {
}
