package app.listeners;

import in.privevex.models.CountryModel;

import java.util.ArrayList;

/**
 * Defines the type of the country list.
 */
public final class CountryListType extends c.f.c.c.a_2<ArrayList<CountryModel>> {
}
