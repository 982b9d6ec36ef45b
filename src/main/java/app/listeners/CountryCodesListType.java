package app.listeners;

import in.privevex.models.CountryCodesModel;

import java.util.ArrayList;

/**
 * Subclassing keeps ArrayList<CountryCodesModel> readable at runtime through getGenericSuperclass.
 */
public final class CountryCodesListType extends c.f.c.c.a_2<ArrayList<CountryCodesModel>>{
}
