package app.ui;

import in.privevex.models.TeachingExperienceModel;

import java.util.ArrayList;

/**
 * This empty subclass fixes ArrayList<TeachingExperienceModel> in its generic superclass, where
 * reflection can still read it after erasure.
 */
public final class TeachingExperienceListToken extends c.f.c.c.a_2<ArrayList<TeachingExperienceModel>> {
}
