/*
 * Holds display data for one date entry, such as day, date, day name, year and a color value, as a
 * data-binding observable. Each setter stores its value and then calls notifyPropertyChanged with
 * a fixed integer property id, so that bound views refresh. The getters return the fields as they
 * are.
 */
package in.privevex.models;


import androidx.databinding.BaseObservable;
public class DatePojo extends BaseObservable {
    public String day;
    public String date;
    public int colorCode;

    public String dayName;
    public int year;

    public int getColorCode() {
        return colorCode;
    }

    /**
     * The field is assigned before the notification so that listeners reading getColorCode see the
     * new value. The id passed must match the binding id the layout uses, or bound views will not
     * refresh.
     */
    public void setColorCode(int colorCode) {
        this.colorCode = colorCode;
        notifyPropertyChanged(149);
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;

        notifyPropertyChanged(79);
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;

        notifyPropertyChanged(100);
    }

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
        notifyPropertyChanged(4);
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
        notifyPropertyChanged(6);
    }
}
