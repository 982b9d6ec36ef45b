/*
 * Parcelable cell of a month calendar grid. It holds the date text, the day number, the cell's
 * index in the grid, the month page it belongs to, its selection state and leave type, and a
 * database row id. The int fields default to 0, so a new cell has no selection value and none of
 * the leave types 1 to 3 until they are set. dbTableId and monthPagerPosition have setters but no
 * getters, so code reads them through the public fields.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One cell of a month grid. dateSelection 3 marks a day outside the shown month;
 * dateSelectionType 1, 2 and 3 mark full, pre and post leave days.
 */
public final class MonthCalendarModel implements Parcelable {

    public int dbTableId;
    public String date;
    public int day;
    /**
     * The index within the grid. It is not derived from day or date here.
     */
    public int position;
    public int monthPagerPosition;
    public int dateSelection;
    public int dateSelectionType;
    public String leaveType;

    public MonthCalendarModel() {
    }

    public final void setDbTableId(int dbTableId) {
        this.dbTableId = dbTableId;
    }

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final int getDay() {
        return this.day;
    }

    public final void setDay(int day) {
        this.day = day;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setMonthPagerPosition(int monthPagerPosition) {
        this.monthPagerPosition = monthPagerPosition;
    }

    public final int getDateSelection() {
        return this.dateSelection;
    }

    public final void setDateSelection(int dateSelection) {
        this.dateSelection = dateSelection;
    }

    public final int getDateSelectionType() {
        return this.dateSelectionType;
    }

    public final void setDateSelectionType(int dateSelectionType) {
        this.dateSelectionType = dateSelectionType;
    }

    public final String getLeaveType() {
        return this.leaveType;
    }

    public final void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    /**
     * Reads an int, a string, five ints and a string, which is the exact order writeToParcel
     * writes them. Reading an int where a string was written would throw off every field after it.
     */
    MonthCalendarModel(Parcel in) {
        dbTableId = in.readInt();
        date = in.readString();
        day = in.readInt();
        position = in.readInt();
        monthPagerPosition = in.readInt();
        dateSelection = in.readInt();
        dateSelectionType = in.readInt();
        leaveType = in.readString();
    }

    /**
     * Android finds this field by name when it unparcels cells. newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<MonthCalendarModel> CREATOR = new Creator<MonthCalendarModel>() {
        @Override
        public MonthCalendarModel createFromParcel(Parcel in) {
            return new MonthCalendarModel(in);
        }

        @Override
        public MonthCalendarModel[] newArray(int size) {
            return new MonthCalendarModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eight fields in the order the Parcel constructor reads them. The flags are
     * unused.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dbTableId);
        dest.writeString(date);
        dest.writeInt(day);
        dest.writeInt(position);
        dest.writeInt(monthPagerPosition);
        dest.writeInt(dateSelection);
        dest.writeInt(dateSelectionType);
        dest.writeString(leaveType);
    }
}
