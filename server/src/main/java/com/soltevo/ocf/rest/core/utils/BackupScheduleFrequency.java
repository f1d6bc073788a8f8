/*
 * Schedule frequencies accepted in backup settings. create maps JSON text to a constant only on an
 * exact, case-sensitive name match; otherwise it throws an InvalidInputException for the
 * "frequency" field that lists the allowed values.
 */
package com.soltevo.ocf.rest.core.utils;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.soltevo.ocf.rest.core.services.MsgKey;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;

import java.util.Arrays;

public enum BackupScheduleFrequency {
	daily, weekly, none;

	@JsonCreator
	public static BackupScheduleFrequency create(String value) throws InvalidInputException {
		for (BackupScheduleFrequency v : values()) {
			if (value.equals(v.toString())) {
				return v;
			}
		}
		throw new InvalidInputException(
				MsgKey.BKUP_SETTING_FREQUENCY_INVALID_VALUE.localize(Arrays.toString(values())), "frequency");
	}

}
