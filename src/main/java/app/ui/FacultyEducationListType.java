package app.ui;

import in.privevex.models.FacultyEducationDetailModel;

import java.util.ArrayList;

public final class FacultyEducationListType extends c.f.c.c.a_2<ArrayList<FacultyEducationDetailModel>> {
}
