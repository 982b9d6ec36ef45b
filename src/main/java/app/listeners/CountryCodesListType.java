/*
 * Gson TypeToken subclass that captures ArrayList<CountryCodesModel> for reading a JSON array.
 */
package app.listeners;

import in.privevex.models.CountryCodesModel;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

public final class CountryCodesListType extends TypeToken<ArrayList<CountryCodesModel>>{
}
