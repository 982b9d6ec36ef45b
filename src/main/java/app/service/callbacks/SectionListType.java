package app.service.callbacks;

import in.privevex.responsemodels.SectionsForSubject;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

/**
 * Keeps the generic list type so Gson can build an ArrayList of SectionsForSubject despite
 * erasure.
 */
public final class SectionListType extends TypeToken<ArrayList<SectionsForSubject>> {}
