/*
 * Lets Gson rebuild ArrayList<StudentGroupModel> with its element type kept despite type erasure.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import in.privevex.models.StudentGroupModel;

import java.util.ArrayList;

public final class StudentGroupListTypeToken extends TypeToken<ArrayList<StudentGroupModel>> {}
