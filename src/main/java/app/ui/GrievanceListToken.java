package app.ui;

import in.privevex.models.GrievanceModel;

import java.util.ArrayList;

public final class GrievanceListToken extends c.f.c.c.a_2<ArrayList<GrievanceModel>> {
}
