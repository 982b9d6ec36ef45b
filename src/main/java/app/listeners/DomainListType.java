/*
 * Gson TypeToken subclass that captures ArrayList<DomainModel> for reading a JSON array.
 */
package app.listeners;

import in.privevex.models.DomainModel;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

public final class DomainListType extends TypeToken<ArrayList<DomainModel>>{
}
