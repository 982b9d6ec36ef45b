package in.privevex.utilities;

import c.b.a.e.a_2;

/**
 * Declares no members of its own; all behaviour comes from a_2.
 */
public final class ClassroomGlideModule extends a_2 {
}
