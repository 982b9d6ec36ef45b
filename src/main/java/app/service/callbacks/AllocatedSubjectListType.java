/*
 * Gson type token for parsing a JSON array into ArrayList<AllocatedSubject>.
 */
package app.service.callbacks;

import in.privevex.responsemodels.AllocatedSubject;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class AllocatedSubjectListType extends TypeToken<ArrayList<AllocatedSubject>> {}
