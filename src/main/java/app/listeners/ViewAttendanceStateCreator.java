/*
 * Rebuilds an AttendanceParcel by reading the student list first and the time table second, so the
 * parcel must have been written in that same order for the fields to line up.
 */
package app.listeners;

import android.os.Parcel;
import android.os.Parcelable;

import in.privevex.activities.ViewAttendanceActivity;
import in.privevex.models.StudentPojo;
import in.privevex.models.TimeTablePojo;

/**
 * Parcelable creator that restores the ViewAttendanceActivity's
 * student list and time table from a parcel.
 */
public final class ViewAttendanceStateCreator implements Parcelable.Creator<ViewAttendanceActivity.AttendanceParcel> {

    @Override
    public ViewAttendanceActivity.AttendanceParcel createFromParcel(Parcel parcel) {
        final ViewAttendanceActivity.AttendanceParcel object =
                new ViewAttendanceActivity.AttendanceParcel();
        // The StudentPojo class loader is used to resolve the list's elements when they are read
        // back.
        object.students = parcel.readArrayList(StudentPojo.class.getClassLoader());
        object.timeTable = parcel.readParcelable(TimeTablePojo.class.getClassLoader());
        return object;
    }

    @Override
    public ViewAttendanceActivity.AttendanceParcel[] newArray(int size) {
        // Returns an array of the requested size with every slot null, as Parcelable.Creator
        // requires.
        return new ViewAttendanceActivity.AttendanceParcel[size];
    }
}
