/*
 * Gson type token capturing ArrayList<CityModel> so a city list can be deserialized.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import in.privevex.models.CityModel;

import java.util.ArrayList;

public final class CityListToken extends TypeToken<ArrayList<CityModel>> {
}
