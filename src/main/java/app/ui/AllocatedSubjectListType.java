package app.ui;

import in.privevex.responsemodels.AllocatedSubject;

import java.util.ArrayList;

/**
 * The empty subclass keeps ArrayList<AllocatedSubject> as its superclass type argument, readable
 * at runtime.
 */
public final class AllocatedSubjectListType extends c.f.c.c.a_2<ArrayList<AllocatedSubject>> {
}
