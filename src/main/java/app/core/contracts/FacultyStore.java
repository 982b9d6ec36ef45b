/*
 * Lets callers store faculty from server JSON and read them back as user models.
 */
package app.core.contracts;

import in.privevex.models.UserModel;
import java.util.ArrayList;
import org.json.JSONArray;


/**
 * What AdditionalFacultyTable offers its callers.
 */
public interface FacultyStore {
    void saveFaculty(JSONArray facultyData);

    ArrayList<UserModel> getAdditionalFaculty();
}
