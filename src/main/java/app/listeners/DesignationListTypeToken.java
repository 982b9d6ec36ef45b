/*
 * Captures the generic type ArrayList<DesignationModel> so Gson can turn a JSON array into that
 * exact list type.
 */
package app.listeners;

import in.privevex.models.DesignationModel;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

public final class DesignationListTypeToken extends TypeToken<ArrayList<DesignationModel>> {

    public DesignationListTypeToken() {
    }
}
