/*
 * Checks a schedule request field by field and throws BadRequestCoreException naming the first bad
 * field, with a message from the common error bundle. The public entry point first converts the
 * request to its data form. It then checks frequency on the request, and report format, name and
 * recipients on the converted data, in that order. Each private check either returns true or
 * throws, so any value returned is true and the order only decides which error the caller sees.
 */
package com.soltevo.ipc.ui.server.rest.inventoryview.validation.utils;

import com.soltevo.dfm.core.scheduling.CronExpression;
import com.soltevo.dfm.entity.platform.report.ReportFormatEnum;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.common.DayEnum;
import com.soltevo.ipc.services.inventoryview.schedule.domain.InventoryViewScheduleData;
import com.soltevo.ipc.ui.server.rest.reportview.schedule.InventoryViewSchedule;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;

import java.text.MessageFormat;

import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;

public class InventoryViewScheduleValidator {

	private static final String COMMON_BUNDLE = "i18n/common/error";

	private InventoryViewScheduleValidator() {
	}

	/**
	 * Because the conversion runs first, a failure inside toInventoryViewSchedule surfaces before
	 * any field is checked.
	 */
	public static boolean validateInventoryViewSchedule(InventoryViewSchedule ivScheduleObj)
			throws BadRequestCoreException {

		InventoryViewScheduleData inventoryViewScheduleData = ivScheduleObj.toInventoryViewSchedule();
		return (validateFrequency(ivScheduleObj.getFrequency())
				&& validateReportFormat(inventoryViewScheduleData.getReportFormat().name())
				&& validateName(inventoryViewScheduleData.getName())
				&& validateRecipients(inventoryViewScheduleData.getRecipients()));

	}

	private static boolean validateRecipients(String recipients) throws BadRequestCoreException {
		if (recipients.isEmpty()) {
			String invalidField = "recipients";
			String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE, "CANNOT_BE_EMPTY"),
					invalidField);
			throw new BadRequestCoreException(invalidField, new Exception(errorMsg));
		}
		return true;

	}

	private static boolean validateName(String name) throws BadRequestCoreException {
		if (name.isEmpty()) {
			String invalidField = "name";
			String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE, "CANNOT_BE_EMPTY"),
					invalidField);
			throw new BadRequestCoreException(invalidField, new Exception(errorMsg));
		}
		return true;
	}

	/**
	 * The upper-cased name must match a ReportFormatEnum constant; otherwise reportFormat is
	 * reported as an invalid parameter.
	 */
	private static boolean validateReportFormat(String reportFormat) throws BadRequestCoreException {
		if (reportFormat.isEmpty()
				|| !EnumUtils.isValidEnum(ReportFormatEnum.class, reportFormat.toUpperCase())) {
			String invalidField = "reportFormat";
			String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE, "INVALID_PARAMETER"),
					invalidField);
			throw new BadRequestCoreException(invalidField, new Exception(errorMsg));
		}
		return true;
	}

	/**
	 * The checks stop at the first failure, in this order: a missing frequency, then an interval
	 * unit that names no ScheduleFrequency constant (ignoring case), then the day rules for each
	 * unit, then an empty start time.
	 */
	private static boolean validateFrequency(InventoryViewSchedule.Frequency frequency) throws BadRequestCoreException {
		String invalidField = null;
		String errorMsg = null;
		if (frequency == null) {
			invalidField = "frequency";
			errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE, "CANNOT_BE_EMPTY"), invalidField);
		} else if (!StringUtils.isEmpty(frequency.getIntervalUnit())
				&& EnumUtils.isValidEnum(CronExpression.ScheduleFrequency.class, frequency.getIntervalUnit().toUpperCase())) {

			// A weekly schedule needs a day that, once upper-cased, names a DayEnum constant.
			if ((frequency.getIntervalUnit().equalsIgnoreCase("weekly"))
					&& (StringUtils.isEmpty(frequency.getDay())
							|| !(EnumUtils.isValidEnum(DayEnum.class, frequency.getDay().toUpperCase())))) {
				invalidField = "frequency.day";
				errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE, "INVALID_PARAMETER"),
						invalidField);
			} else if (frequency.getIntervalUnit().equalsIgnoreCase("monthly")
					&& frequency.getDayOfMonth() == null) {
				invalidField = "frequency.dayOfMonth";
				errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE, "INVALID_PARAMETER"),
						invalidField);
			} else if (frequency.getIntervalUnit().equalsIgnoreCase("monthly") && frequency.getDayOfMonth()!=-1 
					&& (frequency.getDayOfMonth() <=0 || frequency.getDayOfMonth()>=28)) {
				invalidField = "frequency.dayOfMonth";
				errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE, "INVALID_DAY_OF_MONTH"),
						invalidField);
			} else if (frequency.getStartTime().isEmpty()) {
				invalidField = "startTime";
				errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE, "CANNOT_BE_EMPTY"),
						invalidField);
			} else
				return true;
		} else {
			invalidField = "frequency.intervalUnit";
			errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE, "INVALID_PARAMETER"),
					invalidField);
		}
		// Every failing branch ends here; only the branch where everything is valid returns.
		throw new BadRequestCoreException(invalidField, new Exception(errorMsg));
	}
}
