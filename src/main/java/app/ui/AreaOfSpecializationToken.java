package app.ui;

import com.google.gson.reflect.TypeToken;

import in.privevex.responsemodels.AreaofSpecialization;

import java.util.ArrayList;

/*Token class for converting the received response from server preserving the
* original data structure. Its a generic type.*/
public final class AreaOfSpecializationToken extends TypeToken<ArrayList<AreaofSpecialization>> {}
