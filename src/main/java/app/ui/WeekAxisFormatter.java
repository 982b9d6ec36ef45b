package app.ui;

import java.util.ArrayList;

import g.b.b.Intrinsics;

public final class WeekAxisFormatter implements c.e.a.a.f.d_2 {
    public final g.b.b.f_2 weekState;
    public final g.b.b.h_2 weekList;

    @Override
    public final String a(float value, c.e.a.a.d.a_2 axis) {
        int index = (int) value;
        // once index -1 has been seen, labels are read one position further
        if (index == -1) {
            this.weekState.a = true;
        }
        if (this.weekState.a) {
            index++;
        }
        // Indexes outside the list fall back to "Week". After -1 has been seen, value 0 reads
        // week[1]. A value of -2 always gives an empty label.
        String dateString = "Week";
        if (index < ((ArrayList) this.weekList.a).size() && index > -1) {
            Object fromDt = ((ArrayList) this.weekList.a).get(index);
            Intrinsics.a(fromDt, "week[index]");
            dateString = (String) fromDt;
        }
        if (value == -2.0f) {
            return "";
        }
        return dateString;
    }

    public WeekAxisFormatter(g.b.b.f_2 weekState, g.b.b.h_2 weekList) {
        this.weekState = weekState;
        this.weekList = weekList;
    }
}
