/*
 * Gson type token that keeps the ArrayList<CityModel> type for deserializing a city list.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import in.privevex.models.CityModel;

import java.util.ArrayList;

public final class CityListCacheToken extends TypeToken<ArrayList<CityModel>> {
}
