/*
 * Weekday names accepted in backup settings. create maps JSON text only on an exact,
 * case-sensitive match, so "monday" is accepted but "Monday" gets an InvalidInputException for
 * "day_of_week" listing all allowed values.
 */
package com.soltevo.ocf.rest.core.utils;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.soltevo.ocf.rest.core.services.MsgKey;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;

import java.util.Arrays;

public enum DayOfWeek {
	sunday, monday, tuesday, wednesday, thursday, friday, saturday;

	@JsonCreator
	public static DayOfWeek create(String value) throws InvalidInputException {
		for (DayOfWeek v : values()) {
			if (value.equals(v.toString())) {
				return v;
			}
		}
		throw new InvalidInputException(
				MsgKey.BKUP_SETTING_DAY_INVALID_VALUE.localize(Arrays.toString(values())), "day_of_week");
	}

}
