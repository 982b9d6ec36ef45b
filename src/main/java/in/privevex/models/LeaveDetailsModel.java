package in.privevex.models;

import java.io.Serializable;
import org.joda.time.LocalDate;

/**
 * One day of leave: start is the day itself, end the last day of its leave range.
 */
public final class LeaveDetailsModel implements Serializable {

    public LocalDate start;
    public LocalDate end;
    public String leave_Day;

    public LeaveDetailsModel() {
    }

    public final LocalDate getStart() {
        return this.start;
    }

    public final void setStart(LocalDate start) {
        this.start = start;
    }

    public final LocalDate getEnd() {
        return this.end;
    }

    public final void setEnd(LocalDate end) {
        this.end = end;
    }

    public final String getLeave_Day() {
        return this.leave_Day;
    }

    public final void setLeave_Day(String leave_Day) {
        this.leave_Day = leave_Day;
    }
}
