package app.util;

import app.database.AppPreferences;

import in.privevex.management.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.LocalDate;
import org.joda.time.Minutes;
import org.joda.time.Months;
import org.joda.time.Seconds;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

/**
 * Static date helpers. Every pattern is built with Locale.US so month names and AM/PM markers read
 * the same on any device. Most methods catch their own exceptions, report them, and return a
 * fallback (0, false, null, "" or the input) instead of throwing.
 */
public class DateUtils {
    /**
     * Overwritten by each formatDate call; every other method builds its own local formatter.
     */
    public static SimpleDateFormat formatter;

	/**
	 * Get number of months between dates
	 */
	public static int getMonthsBetween(String dateFrom, String dateTo) {
		try
		{
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
			LocalDate currentDate = new LocalDate((Object) sdf.parse(dateFrom));
			LocalDate futureDate = new LocalDate((Object) sdf.parse(dateTo));

			// Both ends are moved to day 1, so only the calendar month counts: 2024-01-31 to
			// 2024-02-01 gives 1, and 2024-01-01 to 2024-01-31 gives 0.
			Months months = Months.monthsBetween(currentDate.withDayOfMonth(1), futureDate.withDayOfMonth(1));
			return months.getMonths();
		}
		catch(Exception ex)
		{
			CrashReporter.report(ex,ex);
			// An unparseable or null date reads as 0 months, the same as two dates in one month.
			return 0;
		}
	}


	/**
	 * Get the number of weeks in the specified month of the current year
	 *
	 * @param monthInYear - The month to get the number of weeks
	 */
	public static int getDaysInMonth(int monthInYear)
	{
		// Set the month to get the weeks for
		Calendar days = DateUtils.getCalendarNow();
		days.set(Calendar.DAY_OF_MONTH, 1);
		// monthInYear is zero-based (January is 0), and the year stays the current one. The result
		// is the number of week rows, usually 4 to 6, not a day count.
		days.set(Calendar.MONTH, monthInYear);

		// Get the number of weeks in that month
		return days.getActualMaximum(Calendar.WEEK_OF_MONTH);
	}

	/**
	 * Get the difference of time between a date shifted by hours and minutes and a second date
	 */
	public static int getDiffFromOffset(String offPoint, int diffInHours, int diffInMins, String dateTo)
	{
		int diff = 0;


		// Get the current date time
		Calendar currentDate = DateUtils.getCalendarNow();

		try
		{
			SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm", Locale.US);

			currentDate.setTime(sdf.parse(offPoint));


			// Either offset may be negative. Example: "03-10-2024 22:30" plus 2 h and 45 min gives
			// "03-11-2024 01:15".
			currentDate.add(Calendar.HOUR, diffInHours);
			currentDate.add(Calendar.MINUTE, diffInMins);

			// Compare from the adjusted date to the second date
			Date stamp = new Date(currentDate.getTimeInMillis());
			// Formatting back to the same pattern gives getTimeDifference the input it parses and
			// drops any seconds.
			String secondDate = sdf.format(stamp);

			// Get the difference
			diff = getTimeDifference(secondDate, dateTo);
		}
		catch (Exception ex)
		{
			CrashReporter.report(ex,ex);
		}

		return diff;
	}

	/**
	 * Get the difference between two dates in days, hours or minutes
	 */
	public static int getTimeDifference(String dateFrom, String dateTo)
	{
		int diff = 0;

		try
		{
			SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm", Locale.US);

			DateTime currentDate = new DateTime(sdf.parse(dateFrom));
			DateTime endDate = new DateTime(sdf.parse(dateTo));

			// Get the day difference and return the value if its data old
			diff = Days.daysBetween(currentDate, endDate).getDays();
			// Units vary with the gap. 10:00 to 12:00 the next day returns 1 (days), 10:00 to
			// 13:30 returns 3 (hours), and 10:00 to 10:40 returns 40 (minutes). A gap two days
			// back skips this branch and returns -48 hours.
			if(diff > 0)
			{
				// Return the days
				return diff;
			}

			// Get the hour difference and return the value if its data old
			diff = Hours.hoursBetween(currentDate, endDate).getHours();
			if(diff == 0)
			{
				// Get the minute difference and return the value if its data old
				diff = Minutes.minutesBetween(currentDate, endDate).getMinutes();
			}
		}
		catch (Exception ex)
		{
			CrashReporter.report(ex,ex);
		}

		// A parse failure returns 0, the same as two equal times.
		return diff;
	}

	/**
	 * Get minutes between two dates
	 */
	public static int getMinutesBetween(String dateFrom, String dateTo, String dateFromFormat, String dateToFormat)
	{
		int diff = 0;

		try
		{
			SimpleDateFormat sdf = new SimpleDateFormat(dateFromFormat, Locale.US);
			DateTime currentDate = new DateTime(sdf.parse(dateFrom));

			// The two inputs may use different patterns.
			SimpleDateFormat sdf2 = new SimpleDateFormat(dateToFormat, Locale.US);
			DateTime futureDate = new DateTime(sdf2.parse(dateTo));


			// Get the minute difference
			diff = Minutes.minutesBetween(currentDate, futureDate).getMinutes();
		}
		catch (Exception ex)
		{
			CrashReporter.report(ex,ex);
		}

		return diff;
	}

	/**
	 * Get the current time in 24H format
	 */
	public static String getCurrentTime()
	{
		try
		{
			Calendar cal = DateUtils.getCalendarNow();

			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
			Date stamp = new Date(cal.getTimeInMillis());
			String result = sdf.format(stamp);

			return result;
		}
		catch (Exception ex)
		{
			CrashReporter.report(ex,ex);

			return null;
		}
	}

	/**
	 * Format time correctly
	 */
	public static String formatTime(int hour, int min)
	{

		try
		{
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
			// The date is today, hour is 0-23, and out-of-range values roll over: formatTime(9, 5)
			// gives "09:05" and formatTime(9, 75) gives "10:15".
			Calendar cal = Calendar.getInstance();

			cal.set(Calendar.HOUR_OF_DAY, hour);
			cal.set(Calendar.MINUTE, min);

			java.util.Date date = new Date(cal.getTimeInMillis());


			String result = sdf.format(date);


			return result;
		}
		catch (Exception ex)
		{
			CrashReporter.report(ex,ex);

			return null;
		}
	}

	/**
	 * Format the specified date in the format specified
	 */
	public static String formatDate(int month, int day, int year)
	{
		// Get the formatter for the end date
		formatter = new SimpleDateFormat("MM-dd-yyyy", Locale.US);

		Calendar endCal = Calendar.getInstance();
		// month is zero-based, so formatDate(0, 5, 2024) gives "01-05-2024". A day past month end
		// rolls into the next month.
		endCal.set(year, month, day);
		java.util.Date endDate = new Date(endCal.getTimeInMillis());

		String date = formatter.format(endDate);

		return date;
	}

	/**
	 * Get the date difference from today
	 */
	public static String getDateOffset(int offSet, boolean isMonth)
	{
		try
		{
			SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy", Locale.US);


			Calendar cal = DateUtils.getCalendarNow();

			// If it is months
			if(isMonth)
			{
				// Adding months clamps the day to the target month's length, so Jan 31 plus 1
				// month gives the last day of February.
				cal.add(Calendar.MONTH, offSet);
			}
			else
			{
				cal.add(Calendar.DAY_OF_MONTH, offSet);
			}

			// Return formatted date
			Date stamp = new Date(cal.getTimeInMillis());
			String result = sdf.format(stamp);

			return result;
		}
		catch (Exception ex)
		{
			CrashReporter.report(ex,ex);

			return null;
		}
	}

	/**
	 * Add seconds to the specified date
	 */
	public static String addSeconds(String fromDate, int diffInSecs, String dateFormat)
	{
		Calendar currentDate = DateUtils.getCalendarNow();

		try
		{
			SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
			currentDate.setTime(sdf.parse(fromDate));

			// Add seconds
			currentDate.add(Calendar.SECOND, diffInSecs);

			// Return the formatted value
			return sdf.format(new Date(currentDate.getTimeInMillis()));
		}
		catch (Exception ex)
		{
			CrashReporter.report(ex,ex);
		}

		return "";
	}

	/**
	 * Add months or days to a given date
	 */
	public static String addToDate(String offPoint, int duration, boolean isMonths)
	{
		try
		{
			SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
			Calendar cal = DateUtils.getCalendarNow();
			// Only the default time zone of the "now" calendar survives; its time is replaced by
			// the parsed date.
			cal.setTime(sdf.parse(offPoint));

			if(isMonths)
			{
				// Add the month to the date
				cal.add(Calendar.MONTH, duration);
			}
			else
			{
				cal.add(Calendar.DAY_OF_MONTH, duration);
			}

			Date stamp = new Date(cal.getTimeInMillis());

			SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
			String result = sdf1.format(stamp);

			return result;
		}
		catch (Exception ex)
		{
			CrashReporter.report(ex,ex);

			return null;
		}
	}

	/**
	 * Change a date's format
	 */
	public static String convertDateFormat(String dateString, String fromFormat, String toFormat)
	{
		try
		{
			String response = null;
			// Only strings containing a dot (such as fractional seconds) use fromFormat. Any other
			// string is read as "yyyy-MM-dd'T'HH:mm:ss". A failed parse returns the input
			// unchanged, since reformatDate handles its own errors.
			if(dateString.contains("."))
			{
				response = reformatDate(dateString, fromFormat, toFormat);
			}
			else
			{
				response = reformatDate(dateString, "yyyy-MM-dd'T'HH:mm:ss", toFormat);
			}

			return response;
		}
		catch (Exception ex)
		{
			CrashReporter.report(ex,ex);

			return null;
		}
	}

	/**
	 * Add minutes to a given date
	 */
	public static String addMinutes(String fromDate, String dateFormat, String toDateFormat, int diffInMins)
	{
		Calendar currentDate = DateUtils.getCalendarNow();

		try
		{
			SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
			currentDate.setTime(sdf.parse(fromDate));

			// Add minutes
			currentDate.add(Calendar.MINUTE, diffInMins);

			// Return the formatted value
			SimpleDateFormat stf = new SimpleDateFormat(toDateFormat, Locale.US);
			return stf.format(new Date(currentDate.getTimeInMillis()));
		}
		catch (Exception ex)
		{
			CrashReporter.report(ex,ex);
		}

		return "";
	}

	/**
	 * Format the specified calendar in the specified format
	 */
	public static String formatCalendarLong(Calendar cal)
	{
		try
		{
			// The millis are formatted in the formatter's default zone, not cal's zone.
			return new SimpleDateFormat("dd MMM yyyy", Locale.US).format(cal.getTimeInMillis());
		}
		catch (Exception ex)
		{
			CrashReporter.report(ex,ex);

			return null;
		}
	}

	/**
	 * Parse a the MM-dd-yyyy calendar
	 */
	public static Calendar parseCalendar(String calendarDate)
	{
		// On failure the calendar still holds the current moment, so the caller gets "now" instead
		// of null.
		Calendar calendar = DateUtils.getCalendarNow();

		try
		{
			SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
			calendar.setTime(sdf.parse(calendarDate));

		}
		catch (Exception ex)
		{
			CrashReporter.report(ex,ex);
		}

		return calendar;
	}

	/**
	 * Compare two dates together to determine if the second date is the same day as or after the first date
	 */
	public static boolean isTodayOrAfter(int daySource, int monthSource, int yearSource, int day, int month, int year)
	{

		try
		{
			Calendar currentDate = Calendar.getInstance();
			Calendar futureDate = Calendar.getInstance();

			// Set the calendar dates
			currentDate.set(yearSource, monthSource, daySource);
			futureDate.set(year, month, day);

			// Format the dates
			String formattedCurrentDate = DateUtils.formatCalendarDate(currentDate);
			// Formatting to MM-dd-yyyy and parsing back drops the time of day, so daysBetween
			// counts whole calendar days. The months passed in are zero-based.
			String formattedFutureDate = DateUtils.formatCalendarDate(futureDate);


			// Compare the two dates
			SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
			SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd-yyyy", Locale.US);

			DateTime startDate = new DateTime(sdf1.parse(formattedCurrentDate));
			DateTime endDate = new DateTime(sdf2.parse(formattedFutureDate));

			// Get the days difference
			int diff = Days.daysBetween(startDate, endDate).getDays();
			// The same day counts as true; a parse failure returns false.
			if(diff >= 0)
			{
				return true;
			}
		}
		catch (Exception ex)
		{
			CrashReporter.report(ex,ex);
		}

		return false;
	}

	/**
	 * Get the current date
	 */
	public static String getCurrentDate()
	{

		try
		{
			SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy", Locale.US);

			Calendar cal = DateUtils.getCalendarNow();
			Date d = new Date(cal.getTimeInMillis());
			String date = format.format(d);

			return date;
		}
		catch (Exception ex)
		{
			CrashReporter.report(ex,ex);

			return null;
		}
	}

    public static String formatUtc(String strUtcTime, String dieBackFrmt) {
        SimpleDateFormat formatter = new SimpleDateFormat(dieBackFrmt, Locale.US);
        Date valueDate;
        try {
            // The input is read as UTC, then the same formatter prints it in the device zone.
            // Example: "10:00" at UTC+5:30 gives "15:30". Errors return "" and are only printed,
            // not reported.
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            valueDate = formatter.parse(strUtcTime);
            formatter.setTimeZone(TimeZone.getDefault());
            return formatter.format(valueDate);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

	/**
	 * Format the specified date
	 */
	public static String reformatDate(String dateString, String oldDateFormat, String newFormat)
	{
		String finalString = dateString;

		try
		{

			SimpleDateFormat initFormat = new SimpleDateFormat(oldDateFormat, Locale.US);
			SimpleDateFormat destFormat = new SimpleDateFormat(newFormat, Locale.US);

			java.util.Date itemTime = initFormat.parse(dateString);


			finalString = destFormat.format(itemTime);
		}
		catch (Exception ex)
		{
			CrashReporter.report(ex,ex);
			// A failed parse returns the original string, so the caller cannot tell it from
			// success.
			return dateString;
		}

		return finalString;
	}

	/**
	 * Get the day of the month
	 */
	public static String getDayOfMonth(Calendar cal)
	{
		try
		{
			// Set the format
			SimpleDateFormat sdf = new SimpleDateFormat("dd", Locale.US);
			return sdf.format(cal.getTime());
		}
		catch (Exception ex)
		{
			CrashReporter.report(ex,ex);

			return null;
		}
	}

	/**
	 * Parse the string date in format YYYY-MM-DD
	 */
	public static Calendar parseIsoCalendar(String calendarDate)
	{
		// Like parseCalendar, a failure returns the current moment.
		Calendar calendar = DateUtils.getCalendarNow();

		try
		{
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
			calendar.setTime(sdf.parse(calendarDate));

		}
		catch (Exception ex)
		{
			CrashReporter.report(ex,ex);
		}

		return calendar;
	}

	/**
	 * Get the days between the specified days
	 */
	public static int getDaysBetweenDisplay(String from, String to)
	{
		int result = 0;

		try
		{
			// Format
			SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.US);

			DateTime currentDate = new DateTime(sdf.parse(from));
			DateTime futureDate = new DateTime(sdf.parse(to));

			// Get the days difference
			result = Days.daysBetween(currentDate, futureDate).getDays();

		}
		catch (Exception ex)
		{
			CrashReporter.report(ex,ex);
		}

		return result;
	}

	/**
	 * Get current time stamp for sync
	 */
	public static String getCurrentIsoTimestamp()
	{
		Calendar cal = DateUtils.getCalendarNow();

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		Date stamp = new Date(cal.getTimeInMillis());
		String result = sdf.format(stamp);

		return result;
	}

	/**
	 * Get current formatted
	 */
	public static String getCurrentFormatted(String dateFormat)
	{

		try
		{
			SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);

			Calendar cal = DateUtils.getCalendarNow();
			Date stamp = new Date(cal.getTimeInMillis());
			String result = sdf.format(stamp);

			return result;
		}
		catch (Exception ex)
		{
			CrashReporter.report(ex,ex);

			return null;
		}
	}

	/**
	 * Format the specified calendar to a normal format
	 */
	public static String formatCalendarDate(Calendar dateAddCalendar)
	{
		try
		{
			// Set the format
			SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy", Locale.US);

			// Get the formatted date
			String formattedDate = formatter.format(dateAddCalendar.getTimeInMillis());

			return formattedDate;

		}
		catch (Exception ex)
		{
			CrashReporter.report(ex,ex);

			return null;
		}
	}

	/**
	 * Get days between two specified days
	 */
	public static int getDaysBetweenDates(String date1, String date2)
	{
		int result = 0;

		try
		{
			SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy", Locale.US);

			// Get the start and end dates
			org.joda.time.DateTime startDate = new org.joda.time.DateTime(format.parse(date1));
			org.joda.time.DateTime endDate = new DateTime(format.parse(date2));

			// Return the result
			result = Days.daysBetween(startDate, endDate).getDays();
		}
		catch (Exception ex)
		{
			CrashReporter.report(ex,ex);
		}

		return result;
	}

	/**
	 * Get the correct current time formatted 12h
	 */
	public static String getCurrentTime12h()
	{

		try
		{
			SimpleDateFormat format = new SimpleDateFormat("h:mma", Locale.US);

			Calendar cal = DateUtils.getCalendarNow();
			Date d = new Date(cal.getTimeInMillis());
			String date = format.format(d);

			return date;
		}
		catch (Exception ex)
		{
			CrashReporter.report(ex,ex);

			return null;
		}
	}

	/**
	 * Get the current now
	 */
	public static String getNowFormatted(String dateFormat)
	{

		try
		{
			SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.US);

			Calendar cal = DateUtils.getCalendarNow();
			Date d = new Date(cal.getTimeInMillis());
			String date = format.format(d);

			return date;
		}
		catch (Exception ex)
		{
			CrashReporter.report(ex,ex);

			return null;
		}
	}

	/**
	 * Get days since the specified date
	 */
	public static int getDaysSinceToday(String date)
	{
		int result = 0;

		try
		{
			SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
			SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd-yyyy", Locale.US);

			DateTime currentDate = new DateTime(sdf1.parse(date));
			// Today also goes through MM-dd-yyyy, so the time of day is dropped. Yesterday gives
			// 1, tomorrow -1, and a parse failure 0.
			DateTime nowDate = new DateTime(sdf2.parse(DateUtils.getCurrentDate()));

			// Get the days difference
			result = Days.daysBetween(currentDate, nowDate).getDays();
		}
		catch (Exception ex)
		{
			CrashReporter.report(ex,ex);

		}

		return result;
	}

	/**
	 * Compare two times and get the number of hours in between them
	 */
	public static int getHoursBetweenTimes(String fromDate, String toDate)
	{
		int result = 0;

		try
		{
			// Compare the two dates
			SimpleDateFormat sdf1 = new SimpleDateFormat("h:mma", Locale.US);
			SimpleDateFormat sdf2 = new SimpleDateFormat("h:mma", Locale.US);

			// Times without a date parse onto one shared base day, so nothing wraps past midnight.
			// "9:00AM" to "5:30PM" gives 8, and "11:00PM" to "1:00AM" gives -22.
			DateTime startDate = new DateTime(sdf1.parse(fromDate));
			DateTime endDate = new DateTime(sdf2.parse(toDate));

			// Get the hours difference
			result = Hours.hoursBetween(startDate, endDate).getHours();
		}
		catch (Exception ex)
		{
			CrashReporter.report(ex,ex);
		}

		return result;
	}

	/**
	 * Get the initialized calendar
	 */
	public static Calendar getCalendarNow()
    {
    	// Every "now" in this class comes from here, in the device default zone.
    	try
    	{
	    	// Initialize the calendar
			return Calendar.getInstance(TimeZone.getDefault());
    	}
    	catch(Exception ex)
    	{
    		CrashReporter.report(ex,ex);

    		return null;
    	}
    }

	/**
	 * Compare two times and get the number of minutes in between them
	 */
	public static int getMinutesBetweenTimes(String fromDate, String toDate)
	{
		int result = 0;

		try
		{
			// Compare the two dates
			SimpleDateFormat sdf1 = new SimpleDateFormat("h:mma", Locale.US);
			SimpleDateFormat sdf2 = new SimpleDateFormat("h:mma", Locale.US);

			DateTime startDate = new DateTime(sdf1.parse(fromDate));
			DateTime endDate = new DateTime(sdf2.parse(toDate));

			// Get the minutes difference
			result = Minutes.minutesBetween(startDate, endDate).getMinutes();

		}
		catch (Exception ex)
		{
			CrashReporter.report(ex,ex);
		}

		return result;
	}


	/**
	 * Get time of day stamp
	 */
	public static String getTimestampId()
	{

		try
		{
			// Create the date format to use
			SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyHHmmssSSS", Locale.US);

			// Get the formatted date stamp
			return sdf.format(DateUtils.getCalendarNow().getTime());
		}
		catch(Exception ex)
		{
			CrashReporter.report(ex,ex);

			return null;
		}
	}

	/**
	 * Get relative time to now
	 */
	public static String getRelativeTimeAgo(String fromTime)
	{

		try
		{
			// Compare the two dates
			SimpleDateFormat sdf = new SimpleDateFormat("h:mma", Locale.US);

			// Both sides are times of day on the same base day, so only the clock difference
			// counts.
			DateTime startDate = new DateTime(sdf.parse(fromTime));
			DateTime endDate = new DateTime(sdf.parse(getCurrentTime12h()));

			// Get the hours difference
			int hours = Hours.hoursBetween(startDate, endDate).getHours();
			if(hours == 0)
			{
				// Get the minute difference
				int minutes = Minutes.minutesBetween(startDate, endDate).getMinutes();
				if(minutes == 0)
				{
					// Get the seconds
					int seconds = Seconds.secondsBetween(startDate, endDate).getSeconds();
					// The unit word gets "s" appended only when the count is above 1.
					return seconds + " " + BindingUtils.getString(R.string.second) + ((seconds > 1) ? "s " : " ") + BindingUtils.getString(R.string.ago);
				}
				else
				{
					return minutes + " " + BindingUtils.getString(R.string.minute) + ((minutes > 1) ? "s " : " ") + BindingUtils.getString(R.string.ago);
				}
			}
			else
			{
				return hours + " " + BindingUtils.getString(R.string.hour) + ((hours > 1) ? "s " : " ") + BindingUtils.getString(R.string.ago);
			}
		}
		catch (Exception ex)
		{
			CrashReporter.report(ex,ex);
		}

		return null;
	}

	/**
	 * Gets the number of months between two dates
	 */
	public static int getMonthsBetweenDates(String date1, String date2)
	{
		int iMonth = 0;
		try
		{
			// Get the start and end dates
			Calendar startCalendar = new GregorianCalendar();
			SimpleDateFormat fmt = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
			Date d1 = fmt.parse(date1);
			Date d2 = fmt.parse(date2);

			startCalendar.setTime(d1);
			Calendar endCalendar = new GregorianCalendar();
			endCalendar.setTime(d2);

			// Days are ignored: 01-31-2024 to 02-01-2024 gives 1. Only ParseException is caught,
			// so a null input throws out of this method.
			int diffYear = endCalendar.get(Calendar.YEAR)
					- startCalendar.get(Calendar.YEAR);
			iMonth = diffYear * 12 + endCalendar.get(Calendar.MONTH)
					- startCalendar.get(Calendar.MONTH);

		}
		catch(ParseException ex)
		{
			ex.printStackTrace();
			AppPreferences.logThrowableWithMessage(ex.getMessage(),ex);
		}
		return iMonth;
	}

	/**
	 * Get the current time stamp for compact format
	 */
	public static String getCurrentCompactTimestamp()
	{
		try
		{
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
			return sdf.format(DateUtils.getCalendarNow().getTime());
		}
		catch(Exception ex)
		{
			CrashReporter.report(ex,ex);

			return null;
		}
	}

	/**
	 * Check if date string for format dd MMM yyyy h:mma is past time
	 */
	public static boolean isPastDateTime(String string)
	{
		try
		{
			SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy h:mma", Locale.US);

			Date futureDate = sdf.parse(string);
			Date now = DateUtils.getCalendarNow().getTime();

			long futureMillis = futureDate.getTime();
			long nowMillis = now.getTime();

			// Strictly greater, so a moment equal to now is not past. Parse failure returns false.
			return nowMillis > futureMillis;

		}
		catch(Exception ex)
		{
			CrashReporter.report(ex,ex);
		}

		return false;
	}

	/**
	 * Parse the given to date string its value in milliseconds
	 */
	public static long parseToMillis(String toDate, String dateFormat)
	{
		long ret = 0;

		try
		{
			SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.US);

			// A failure returns 0, which is indistinguishable from the epoch.
			ret = format.parse(toDate).getTime();
		}
		catch(Exception ex)
		{
			CrashReporter.report(ex,ex);
		}

		return ret;
	}

	/**
	 * Check if current time is in range
	 */
	public static boolean isTimeInRange(String fromTime, String toTime)
	{
		boolean timeInRange = false;

		try
		{
			// Convert the time strings to date times
			SimpleDateFormat sdf1 = new SimpleDateFormat("h:mma", Locale.US);
			SimpleDateFormat sdf2 = new SimpleDateFormat("h:mma", Locale.US);
			SimpleDateFormat sdf3 = new SimpleDateFormat("h:mma", Locale.US);

			// All three times share one base day, so a range crossing midnight (10:00PM to 2:00AM)
			// never matches.
			DateTime startDate = new DateTime(sdf1.parse(fromTime));
			DateTime endDate = new DateTime(sdf2.parse(toTime));
			DateTime currentDate = new DateTime(sdf3.parse(getCurrentTime12h()));

			// Check if the current date is between the two dates
			if((startDate.isBefore(currentDate) || startDate.isEqual(currentDate))
					&& (endDate.isAfter(currentDate) || endDate.isEqual(currentDate)))
			{
				timeInRange = true;
			}
		}
		catch(Exception ex)
		{
			CrashReporter.report(ex,ex);
		}

		return timeInRange;
	}

}
