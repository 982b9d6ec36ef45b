package app.listeners;

import in.privevex.models.CountryModel;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

/**
 * Defines the type of the country list.
 */
public final class CountryListType extends TypeToken<ArrayList<CountryModel>> {
}
