/*
 * Shows one month as a seven-column grid inside a month pager. Month, year, pager position and a
 * leave list come from the fragment arguments. setupCalendar builds whole weeks starting on Sunday
 * and marks each cell with its leave type and whether it falls in the shown month. When saving,
 * the page's rows are read back from the CALENDAR table by month_index. When restoring, that saved
 * list is shown instead of being rebuilt. context is captured in onAttach and is used when the
 * grid adapter is made.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapters.MonthCalendarAdapter;
import app.database2.BaseDatabaseAccess;
import app.database.AppPreferences;
import app.database.DatabaseHandler;
import app.databinding2.RecyclerBaseBinding;
import app.core.listeners.MonthCalendarListener;
import app.util.DateUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.management.R;
import in.privevex.models.LeaveDetailsModel;
import in.privevex.models.MonthCalendarModel;

import java.util.ArrayList;
import java.util.Calendar;

import net.sqlcipher.database.SQLiteDatabase;

public class MonthCalendarFragment extends Fragment implements MonthCalendarListener
{
    private RecyclerBaseBinding binding;
    /**
     * month is zero-based, as Calendar uses it, because it is compared with Calendar.MONTH below.
     */
    private int month, year;
    private ArrayList<MonthCalendarModel> dateList;
    private MonthCalendarAdapter calendarAdapter;
    /**
     * Pager index of this page, used to tag each cell and as the month_index when saving.
     */
    private int position = 0;
    /**
     * Leave entries from the arguments; this stays null when none were passed.
     */
    private ArrayList<LeaveDetailsModel> leaveList;
    private Context context;

    /**
     * Used only on one-digit values, so "7" becomes "07" and compares as text with a two-digit
     * date part.
     */
    private String padZero(String n) {
        return "0" + n;
    }

    /**
     * Fills dateList with weeksInMonth × 7 cells, from the Sunday on or before day 1 through the
     * end of the last week, then binds the grid.
     */
    private void setupCalendar() {
        Bundle arguments = getArguments();
        // Without arguments, month, year and position keep their earlier values, which start at 0.
        if (arguments != null) {
            month = arguments.getInt("month");
            year = arguments.getInt("year");
            position = arguments.getInt("position");
            // Unchecked cast: the "localDateList" argument is taken to be a list of
            // LeaveDetailsModel.
            leaveList = (ArrayList<LeaveDetailsModel>) arguments.getSerializable("localDateList");
        }

        try {
            dateList = new ArrayList<>();
            if (dateList.size() == 0) {

                String setupMessage = "Setup Calendar of Page: " + position;
                Calendar cal = DateUtils.getCalendarNow();
                cal.set(year, month, 1);
                // Calendar numbers Sunday as 1, so this counts leading cells plus month days.
                // Example: a 30-day month starting on Wednesday (4) gives 3 + 30 = 33.
                int leadingAndMonthDays = cal.get(Calendar.DAY_OF_WEEK) - 1 + cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                cal.add(Calendar.DAY_OF_WEEK, 1 - cal.get(Calendar.DAY_OF_WEEK));      // move back to the first day of the week

                String weeksMessage = "No. of Weeks in Month: " + ((leadingAndMonthDays + 6) / 7);
                // This is a ceiling division by 7, so 33 cells need (33 + 6) / 7 = 5 weeks, which
                // is 35 cells.
                int weeksInMonth = (leadingAndMonthDays + 6) / 7;
                for (int i = 1; i <= (weeksInMonth*7); i++) {

                    MonthCalendarModel monthCalendarModel = new MonthCalendarModel();
                    monthCalendarModel.setDate(DateUtils.formatCalendarDate(cal));
                    // Part 0 is compared with the month and part 1 with the day, so the formatted
                    // date must start with month, then day.
                    String[] arrDate = monthCalendarModel.getDate().split("-");

                    if (leaveList != null)
                    {
                        for (int j = 0; j < leaveList.size(); j++) {
                            String strMonth = "";
                            String strDate = "";

                            // The month and day of each leave start are padded to two digits so
                            // they match the date parts as text.
                            if (String.valueOf(leaveList.get(j).getStart().getMonthOfYear()).length() == 1) {
                                strMonth = padZero(leaveList.get(j).getStart().getMonthOfYear() + "");
                            } else {
                                strMonth = String.valueOf(leaveList.get(j).getStart().getMonthOfYear());
                            }

                            if (leaveList.get(j).getStart().dayOfMonth().getAsString().length() == 1) {
                                strDate = padZero(leaveList.get(j).getStart().dayOfMonth().getAsString());
                            } else {
                                strDate = leaveList.get(j).getStart().dayOfMonth().getAsString();
                            }
                            // Only month and day are compared, not the year.
                            if (arrDate[0].equalsIgnoreCase(strMonth)) {
                                if (arrDate[1].equalsIgnoreCase(strDate)) {

                                    if (arrDate[0].equalsIgnoreCase(strMonth)) {
                                        // "f" maps to 1, "pre" to 2 and "post" to 3, ignoring
                                        // case. Other values leave the type unset, and a later
                                        // matching leave overwrites an earlier one.
                                        if (leaveList.get(j).getLeave_Day().equalsIgnoreCase("f")) {
                                            monthCalendarModel.setDateSelectionType(1);
                                        } else if (leaveList.get(j).getLeave_Day().equalsIgnoreCase("pre")) {
                                            monthCalendarModel.setDateSelectionType(2);
                                        } else if (leaveList.get(j).getLeave_Day().equalsIgnoreCase("post")) {
                                            monthCalendarModel.setDateSelectionType(3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    monthCalendarModel.setDay(cal.get(Calendar.DAY_OF_MONTH));
                    // Grid slot number, running from 1 to weeksInMonth × 7.
                    monthCalendarModel.setPosition(i);
                    monthCalendarModel.setMonthPagerPosition(position);

                    if (month == cal.get(Calendar.MONTH)) {
                        monthCalendarModel.setDateSelection(0);        // date of the shown month: selectable
                    } else {
                        monthCalendarModel.setDateSelection(3);        // date outside the shown month: not selectable
                    }

                    dateList.add(monthCalendarModel);
                    cal.add(Calendar.DAY_OF_MONTH,1);       // increment cal day by 1
                }
            }
            // The adapter is attached only once the whole list is built.
            setupRecyclerView();

        } catch (Exception e) {
            // An exception is logged, and the grid may then be left without an adapter.
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_month_calendar, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        String message = "Saved Instance of Page: " + position;
        BaseDatabaseAccess databaseAccess = new BaseDatabaseAccess();
        // The shared static handle is reopened from DatabaseHandler when it is missing or closed,
        // before the query runs.
        SQLiteDatabase database = BaseDatabaseAccess.database;
        if (database == null || !database.isOpen()) {
            BaseDatabaseAccess.database = DatabaseHandler.Companion.getInstance(ClassRoomAppController.getInstance()).getDatabase();
        }
        // The saved state comes from stored CALENDAR rows for this page's month_index, not from
        // the in-memory dateList.
        Cursor cursor = BaseDatabaseAccess.database.query("CALENDAR", null, "month_index=?",
                new String[]{String.valueOf(position)}, null, null, null);
        ArrayList<MonthCalendarModel> localDateList = new ArrayList<>();
        try {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    // Walks every row from first to last; the cursor position drives the loop.
                    for (int i = cursor.getPosition(); cursor.getPosition() < cursor.getCount(); cursor.moveToNext()) {
                        MonthCalendarModel monthCalendarModel = new MonthCalendarModel();
                        monthCalendarModel.setDbTableId(cursor.getInt(cursor.getColumnIndex("date_id")));
                        monthCalendarModel.setDate(cursor.getString(cursor.getColumnIndex("dates_to_select")));
                        String[] arrDate = monthCalendarModel.getDate().split("-");
                        // The day is parsed from part 1 of dates_to_select. A non-numeric part
                        // throws, and rows read before it are still saved.
                        monthCalendarModel.setDay(Integer.parseInt(arrDate[1]));
                        monthCalendarModel.setDateSelection(cursor.getInt(cursor.getColumnIndex("selection")));
                        monthCalendarModel.setDateSelectionType(cursor.getInt(cursor.getColumnIndex("selection_type")));
                        monthCalendarModel.setPosition(cursor.getInt(cursor.getColumnIndex("day_position")));
                        monthCalendarModel.setMonthPagerPosition(cursor.getInt(cursor.getColumnIndex("month_index")));
                        monthCalendarModel.setLeaveType(cursor.getString(cursor.getColumnIndex("leave_type")));
                        localDateList.add(monthCalendarModel);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            AppPreferences.logThrowableWithMessage(ex.getMessage(), ex);
        } finally {
            // The cursor is closed whether or not reading failed, and checkOpen then runs on the
            // access object.
            if (cursor != null) {
                cursor.close();
            }
            databaseAccess.checkOpen();
        }
        // An empty list is still saved, and on restore that makes onViewCreated rebuild the
        // calendar.
        outState.putParcelableArrayList("LeaveDetailList", localDateList);
    }

    private void setupRecyclerView() {
        // Seven columns put each row at one Sunday-to-Saturday week.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 7);
        // Uses the context stored by onAttach.
        calendarAdapter = new MonthCalendarAdapter(dateList, context);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(calendarAdapter);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState)
    {
        try
        {
            // A first creation builds the grid from the arguments.
            if (savedInstanceState == null)
            {
                String message = "Saved Instance NULL of Page: " + position;
                setupCalendar();
            }
            else
            {
                String message = "Saved Instance NOT NULL of Page: " + position;
                // On restore, the saved list is shown. The calendar is rebuilt only when no list was saved.
                dateList = savedInstanceState.getParcelableArrayList("LeaveDetailList");
                if (dateList == null || dateList.isEmpty()) {
                    setupCalendar();
                } else {
                    setupRecyclerView();
                }
            }
        }
        catch (Exception ex)
        {
            // A failure while building or restoring is logged, and the page stays without a grid.
            AppPreferences.logThrowableWithMessage(ex.getMessage(), ex);
        }
    }
}
