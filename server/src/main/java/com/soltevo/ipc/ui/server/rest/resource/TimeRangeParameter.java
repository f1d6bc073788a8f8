/*
 * Parses the dateTimeRange request parameter into a start and end Date, and renders a range back
 * as a localized period label. Input is either a relative form "LAST_<n>d" or "LAST_<n>h", counted
 * back from now, or absolute timestamps joined by "~" and parsed by Jackson's StdDateFormat.
 * Instances are built only through the static parser, and the getters hand out copies so the
 * stored dates cannot be changed from outside.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import com.fasterxml.jackson.databind.util.StdDateFormat;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.narwhal.util.Unit;

import java.text.MessageFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.Duration;

public class TimeRangeParameter {
	public static final String NAME = "dateTimeRange";
	private final static String LAST_DATE_KEY = "LAST";
	private final static String DATE_DELIMINATOR = "_";
	private final static String INTERVAL_DELIMINATOR = "~";
	/**
	 * This takes the relative form and gives the 72 hours up to now.
	 */
	public final static String DEFAULT_TIME_RANGE = "LAST_72h";

	private Date startTime;
	private Date endTime;

	private TimeRangeParameter(Date startTime, Date endTime) {
		this.startTime = startTime;
		this.endTime = endTime;
	}

	public static TimeRangeParameter parseTimeRangeParameter(String timeInterval)
			throws ParseException {
		Date startTime = null;
		Date endTime = null;

		Calendar time = Calendar.getInstance();

		if (timeInterval.startsWith(LAST_DATE_KEY)) {
			// Milliseconds are zeroed so that the end, and the start derived from the same
			// calendar, both fall on whole seconds.
			time.set(Calendar.MILLISECOND, 0);
			endTime = time.getTime();

			String[] splitUnderscore = timeInterval.split(DATE_DELIMINATOR);
			// Exactly one underscore is required; "LAST_" splits into a single part, because
			// trailing empty strings are dropped, so it is rejected here.
			if (splitUnderscore.length != 2) {
				throw new ParseException("Unable to parse underscore for date",
						LAST_DATE_KEY.length() + DATE_DELIMINATOR.length());
			}

			final String timespan = splitUnderscore[1];
			// The last character is the unit and the rest is the count: "LAST_72h" gives count
			// "72" and unit 'h'. A non-numeric count makes parseInt throw NumberFormatException
			// rather than ParseException.
			String timespanValue = timespan.substring(0, timespan.length() - 1);
			char timespanUnit = timespan.charAt(timespan.length() - 1);

			int unit;
			switch (timespanUnit) {
			case 'd':
				unit = Calendar.DAY_OF_MONTH;
				break;
			case 'h':
				unit = Calendar.HOUR;
				break;
			default:
				throw new ParseException("Unable to parse underscore for date",
						0);
			}
			int value = Integer.parseInt(timespanValue);
			// The count is subtracted from the same calendar that supplied the end, so 7d gives a
			// start seven calendar days before the end.
			time.add(unit, -1 * value);
			time.set(Calendar.MILLISECOND, 0);

			startTime = time.getTime();

		} else {
			String[] splitTimeRange = timeInterval.split(INTERVAL_DELIMINATOR);

			StdDateFormat stdDateFormat = new StdDateFormat();
			// A single timestamp gives a range from that time up to now, and here the end is not
			// truncated to the second.
			if ((splitTimeRange.length == 1)) {
				startTime = stdDateFormat.parse(splitTimeRange[0],
						new ParsePosition(0));
				endTime = time.getTime();
			} else if (splitTimeRange.length == 2) {
				// Spaces are turned back into '+' because a '+' in a timezone offset such as
				// +05:30 becomes a space when a query string is decoded.
				startTime = stdDateFormat.parse(
						splitTimeRange[0].replace(" ", "+"), new ParsePosition(
								0));
				endTime = stdDateFormat.parse(
						splitTimeRange[1].replace(" ", "+"), new ParsePosition(
								0));

				// This parse overload returns null on bad input instead of throwing, so failures
				// are caught here; the error offset, 0 or 1, tells which end failed.
				if (startTime == null) {
					throw new ParseException(MessageFormat.format(
							"Unable to parse startTime: {0}", timeInterval), 0);
				}
				if (endTime == null) {
					throw new ParseException(MessageFormat.format(
							"Unable to parse endTime: {0}", timeInterval), 1);
				}
			} else {
				throw new ParseException("Unable to split start and end time",
						0);
			}
		}

		return new TimeRangeParameter(startTime, endTime);

	}

	/**
	 * Both times must be set. The span is converted to hours and cast to int, and the count picks
	 * the label: exactly 168 hours is shown in days through TIMERANGE_DAYS (LAST_7d gives 7),
	 * while every other count, including 1, 24 and 72, goes through TIMERANGE_HOUR. The label is
	 * then wrapped in TIMERANGE_FORMAT. MessageFormat groups large numbers by locale, so 1000
	 * hours prints as 1,000 in English.
	 */
	public static String getTimeRangeString(TimeRangeParameter timeRange) {

		String reportPeriod = null;

		Duration duration = new Duration(timeRange.getStartTime().getTime(),
				timeRange.getEndTime().getTime());
		int hours = (int) Unit.convert(duration.getMillis(),
				Unit.MILLISECOND, Unit.HOUR);
		switch (hours) {
		case 1:
		case 24:
		case 72:
			reportPeriod = MessageFormat.format(
					LoadBundle.getBundleValue("i18n/common/common", "TIMERANGE_HOUR"), hours);
			break;
		case 168:
		{
			Long days = Unit.convert(hours, Unit.HOUR,
					Unit.DAY);
			reportPeriod = MessageFormat.format(
					LoadBundle.getBundleValue("i18n/common/common", "TIMERANGE_DAYS"), days);
			break;
		}
		default:
			reportPeriod = MessageFormat.format(
					LoadBundle.getBundleValue("i18n/common/common", "TIMERANGE_HOUR"), hours);
		}

		return MessageFormat.format(LoadBundle.getBundleValue(
				"i18n/common/common", "TIMERANGE_FORMAT"), reportPeriod);
	}

	public Date getStartTime() {
		// Each call returns a fresh copy, so a caller can modify the result without affecting this
		// range.
		return startTime != null ? new Date(startTime.getTime()) : null;
	}

	public Date getEndTime() {
		return endTime != null ? new Date(endTime.getTime()) : null;
	}
}
