/*
 * Models a repeating schedule as a frequency plus minute, hour, day-of-month and day-of-week, and
 * converts it to and from a six-field Quartz-style cron string. The static factories set only the
 * fields their frequency uses, and getCronExpressionString builds the string from those fields.
 * setCronExpression parses a string back by inspecting its hour, day-of-month and day-of-week
 * fields. Generated strings always carry 0 in the seconds field, and NONE maps to an empty string.
 */
package com.soltevo.dfm.core.scheduling;

import com.soltevo.ipc.common.util.LoadBundle;

import java.time.DayOfWeek;

public class CronExpression {

    private static final String SECOND = "0";
    private static final String ANY = "*";
    private static final String OPTIONAL = "?";
    private static final String SPACE = " ";
    private static final String EMPTY_STRING = "";
    private static final String EVERYX = "0/";
    
    private ScheduleFrequency frequency;
    private int minute;
    private int hour;
    private int dayOfMonth;
    private DayOfWeek dayOfWeek;
    
	public enum ScheduleFrequency {
        HOURLY, EVERYXHOURS, DAILY, WEEKLY, MONTHLY, NONE;
        private static final String COMMON_BUNDLE = "i18n/common/common";

		/**
		 * Matching ignores case, so "daily" gives DAILY. Null or any unrecognised name yields NONE
		 * instead of an exception.
		 */
		public static ScheduleFrequency getByName(String name) {
			if (name != null) {
				String upperCaseName = name.toUpperCase();
				try {
					return ScheduleFrequency.valueOf(upperCaseName);
				} catch (Exception e) {
					// do nothing. Fall through to NONE.
				}
			}
			return NONE;
		}
		
		/**
		 * The constant's name, such as WEEKLY, is the lookup key in the common bundle.
		 */
		public String getDisplayString() {
			return LoadBundle.getBundleValue(COMMON_BUNDLE, this.toString());
		}
    }
	
	public ScheduleFrequency getFrequency() {
		return frequency;
	}
	

	public int getMinute() {
		return minute;
	}


	public int getHour() {
		return hour;
	}

	public int getDayOfMonth() {
		return dayOfMonth;
	}

	public DayOfWeek getDayOfWeek() {
		return dayOfWeek;
	}

    public static CronExpression getHourlyScheduleExpression(int minute) {
    	CronExpression expression = new CronExpression();
    	expression.setFrequency(ScheduleFrequency.HOURLY);
    	expression.setMinute(minute);
    	return expression;
    }
    
    public static CronExpression getDailyScheduleExpression(int minute, int hour) {
    	CronExpression expression = new CronExpression();
        expression.setFrequency(ScheduleFrequency.DAILY);
        expression.setMinute(minute);
        expression.setHour(hour);
        return expression;
    }
    
    public static CronExpression getWeeklyScheduleExpression(int minute, int hour, DayOfWeek dayOfWeek) {
    	CronExpression expression = new CronExpression();
        expression.setFrequency(ScheduleFrequency.WEEKLY);
        expression.setMinute(minute);
        expression.setHour(hour);
        expression.setDayOfWeek(dayOfWeek);
        return expression;
    }
    
    public static CronExpression getMonthlyScheduleExpression(int minute, int hour, int dayOfMonth) {
    	CronExpression expression = new CronExpression();
        expression.setFrequency(ScheduleFrequency.MONTHLY);
        expression.setMinute(minute);
        expression.setHour(hour);
        expression.setDayOfMonth(dayOfMonth);
        return expression;
    }
    
    /**
     * Here hour is a repeat interval, not a clock hour: minute 30 and hour 4 produce "0 30 0/4 * *
     * ?", which fires at minute 30 of hours 0, 4, 8 and so on.
     */
    public static CronExpression getEveryXHoursScheduleExpression(int minute, int hour) {
    	CronExpression expression = new CronExpression();
    	expression.setFrequency(ScheduleFrequency.EVERYXHOURS);
    	expression.setMinute(minute); 
    	expression.setHour(hour);
		return expression;
    }

    public static CronExpression getNewInstance(String cronExpressionString) {
    	CronExpression expression = new CronExpression();
    	expression.setCronExpression(cronExpressionString);
		return expression;
	}

	/**
	 * The frequency must be set first, because a switch on a null frequency throws
	 * NullPointerException. Example: DAILY with minute 30 and hour 2 gives "0 30 2 * * ?".
	 */
	public String getCronExpressionString() {
        String cronExpression = null;
		switch (frequency) {
		// second minute hour day-of-month month day-of-week
		case HOURLY:
			cronExpression = SECOND + SPACE + getStringForInt(minute) + SPACE + ANY + SPACE + ANY + SPACE + ANY + SPACE + OPTIONAL;
			break;
		case DAILY:
		    cronExpression = SECOND + SPACE + getStringForInt(minute) + SPACE  + getStringForInt(hour) + SPACE + ANY + SPACE + ANY + SPACE + OPTIONAL;
			break;
		// Day-of-month becomes "?" and the day of week is written by its enum name, e.g. "0 30 2 ?
		// * MONDAY".
		case WEEKLY:
		    cronExpression = SECOND + SPACE + getStringForInt(minute) + SPACE  + getStringForInt(hour) + SPACE + OPTIONAL + 
			    SPACE + ANY + SPACE + this.dayOfWeek;
			break;
		case MONTHLY:
			cronExpression = SECOND + SPACE + getStringForInt(minute) + SPACE  + getStringForInt(hour) + SPACE + getStringForInt(dayOfMonth) +
			    SPACE + ANY + SPACE + OPTIONAL;
			break;
		case EVERYXHOURS:
			cronExpression = SECOND + SPACE + getStringForInt(minute) + SPACE + EVERYX + getStringForInt(hour) + SPACE + ANY + SPACE + ANY + SPACE + OPTIONAL;
			break;
		case NONE:
			cronExpression = EMPTY_STRING;
		}
		return cronExpression;
	}
	
	@Override
	public String toString() {
		return getCronExpressionString();
	}

	public void setFrequency(ScheduleFrequency frequency) {
		this.frequency = frequency;
	}

	public void setMinute(int minute) {
		this.minute = minute;
	}

	public void setHour(int hour) {
		this.hour = hour;
	}

	public void setDayOfMonth(int dayOfMonth) {
		this.dayOfMonth = dayOfMonth;
	}

	public void setDayOfWeek(DayOfWeek dayOfWeek) {
		this.dayOfWeek = dayOfWeek;
	}

	/**
	 * Null or empty input means no schedule, so the frequency becomes NONE. Otherwise the string
	 * is split on single spaces and the minute is read from the second field, so a non-numeric
	 * minute throws NumberFormatException.
	 */
	public void setCronExpression(String cronExpression) {
		if (cronExpression != null && !cronExpression.isEmpty()) {
    		String[] values = cronExpression.split(" ");
    		setMinute(Integer.parseInt(values[1]));
			// A "*" hour field means hourly, and parsing stops without looking at the day fields.
			if(ANY.equals(values[2])) {
				setFrequency(ScheduleFrequency.HOURLY);
				return;
			} else if(values[2].contains(EVERYX)) {
				setFrequency(ScheduleFrequency.EVERYXHOURS);
				setHour(Integer.parseInt(values[2].split(EVERYX)[1]));
				return;
			} else if (ANY.equals(values[3]) && OPTIONAL.equals(values[5])) {
				setFrequency(ScheduleFrequency.DAILY);
				setHour(Integer.parseInt(values[2]));
			} if (OPTIONAL.equals(values[3]) && !OPTIONAL.equals(values[5])) {
				setFrequency(ScheduleFrequency.WEEKLY);
				setHour(Integer.parseInt(values[2]));
				setDayOfWeek(DayOfWeek.valueOf(values[5]));
			} if (!(ANY.equals(values[3]) || OPTIONAL.equals(values[3])) && OPTIONAL.equals(values[5])) {
				setFrequency(ScheduleFrequency.MONTHLY);
				setHour(Integer.parseInt(values[2]));
				setDayOfMonth(Integer.parseInt(values[3]));
			}
    	} else {
    		setFrequency(ScheduleFrequency.NONE);
    	}
	}

	private String getStringForInt(int number) {
		return Integer.toString(number);
	}
}
