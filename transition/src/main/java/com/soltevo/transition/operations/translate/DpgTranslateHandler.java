/*
 * Translates collected 7-Mode SnapMirror schedule and throttle settings into cron-style job
 * schedule requests and transfer-rate limits for the target cluster. The constructor loads the
 * collect data that execute later reads. execute translates only for the SECONDARY type, then
 * saves both the translate data and the seven-to-C relations data whatever the type. Each schedule
 * field passes through getLongValuesList and fillList, which expand comma lists, ranges and
 * stepped ranges into lists of numbers. Schedules found to be inactive are reported to the result
 * container as ignored.
 */
package com.soltevo.transition.operations.translate;

import com.soltevo.ontap.api.job.JobScheduleCronCreateRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorScheduleInfo;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.DpgResultContainer;
import com.soltevo.transition.operations.util.DpgCollectPojo;
import com.soltevo.transition.operations.util.DpgCtaJson;
import com.soltevo.transition.operations.util.SevenModeScheduleThrottleInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DpgTranslateHandler extends AbstractOp {

	/**
	 * Holds both the collected input and the translate output; the translate step reads and writes
	 * all its data through it.
	 */
	private DpgCtaJson ctaJson;
	private static final Logger LOGGER = LoggerFactory.getLogger(DpgTranslateHandler.class);
	private final transient DpgResultContainer dpgRc;

	public DpgTranslateHandler(TransitionOperationsInfoCache operationsInfoCache, DpgResultContainer dpgRc)
			throws TransitionSessionException, TransitionOperationException {
		super(operationsInfoCache);
		this.dpgRc = dpgRc;
		this.ctaJson = new DpgCtaJson(this.getSessionInfoCache());
		// Loaded here so that getCollectPojo in the translate step has a schedule map to walk.
		this.ctaJson.loadCollectPojo();
	}

	@Override
	public void execute() throws TransitionSessionException, TransitionOperationException {
		switch (this.getType()) {
		case SECONDARY:
			translateSevenToSevenScheduleThrottle();
			break;
		default:
		}
		// Runs for every type, including those the switch leaves untranslated.
		ctaJson.saveTranslatePojo();
		ctaJson.saveSevenToCRelationsPojo();
	}

	private void translateSevenToSevenScheduleThrottle() throws TransitionOperationException {
		DpgCollectPojo collectPojo = ctaJson.getCollectPojo();
		List<AffectedObject> successSchedules = new ArrayList<>();
		List<AffectedObject> ignoredSchedules = new ArrayList<>();
		List<AffectedObject> successThrottles = new ArrayList<>();
		// Every collected entry gets an output entry under the same key, even when it yields
		// neither a schedule nor a throttle; both fields are then null.
		for (Map.Entry<String, SnapmirrorScheduleInfo> entry : collectPojo.getSevenToSevenModeScheduleMap().entrySet()) {
			JobScheduleCronCreateRequest jobScheduleCronCreateRequest = null;
			Long throttle = null;

			SnapmirrorScheduleInfo scheduleInfo = entry.getValue();
			AffectedObject scheduleDestination = new AffectedObject(EObjectType.SNAPMIRROR_DESTINATION,
					scheduleInfo.getDestinationLocation());

			// The throttle is taken even for an entry with a SnapMirror error, because this check
			// comes before the error check.
			if (scheduleInfo.getMaxTransferRate() != null) {
				// throttle entry exists - set it as well
				throttle = scheduleInfo.getMaxTransferRate();
				successThrottles.add(scheduleDestination);
			}
			// An entry with an error gets no cron request and is counted neither as a success nor
			// as ignored.
			if (entry.getValue().getSnapmirrorError() == null) { // schedule
				// Example: minutes "0" with hours "-" makes the schedule inactive, so it lands in
				// ignoredSchedules and its cron request stays null.
				if (isActiveSnapmirrorSchedule(entry.getValue())) { // if schedule is active to create jobScheduleCron
					jobScheduleCronCreateRequest = new JobScheduleCronCreateRequest();
					jobScheduleCronCreateRequest
							.withJobScheduleCronMinute(getJobScheduleCronMinute(entry.getValue().getMinutes()))
							.withJobScheduleCronDay(getLongValuesList(entry.getValue().getDaysOfMonth()))
							.withJobScheduleCronDayOfWeek(getLongValuesList(entry.getValue().getDaysOfWeek()))
							.withJobScheduleCronHour(getLongValuesList(entry.getValue().getHours()));
					successSchedules.add(scheduleDestination);
				} else {
					ignoredSchedules.add(scheduleDestination);
				}
			}
			ctaJson.getTranslatePojo().getSevenToCModeScheduleThrottleInfoMap().put(entry.getKey(),
					new SevenModeScheduleThrottleInfo(jobScheduleCronCreateRequest, throttle));
		}

		if (CollectionUtils.isNotEmpty(successThrottles)) {
		}
		if (CollectionUtils.isNotEmpty(successSchedules)) {
		}
		// Only the ignored list is reported; the result entry names the 7-Mode vFiler together
		// with each ignored destination.
		if (CollectionUtils.isNotEmpty(ignoredSchedules))
			dpgRc.addResultEntry(DpgResultContainer.ResultType.TRANSLATE_SCHEDULE_SEVEN_TO_SEVEN_IGNORE,
					get7ModeVfilerAR().withAffectedObjects(ignoredSchedules));
	}

	/**
	 * Returns false when any of the four fields is exactly "-", and true otherwise, including for
	 * a null argument.
	 */
	private boolean isActiveSnapmirrorSchedule(SnapmirrorScheduleInfo snapmirrorScheduleInfo) {
		boolean isActive = true;
		if (snapmirrorScheduleInfo != null
				&& (StringUtils.equals("-", snapmirrorScheduleInfo.getMinutes())
				|| StringUtils.equals("-", snapmirrorScheduleInfo.getHours())
				|| StringUtils.equals("-", snapmirrorScheduleInfo.getDaysOfMonth())
				|| StringUtils.equals("-", snapmirrorScheduleInfo.getDaysOfWeek()))) {
			// one of the snapmirror schedule attributes is "-"
			isActive = false;
		}
		return isActive;
	}

	/**
	 * Minutes that are blank or "-" make getLongValuesList return null, which becomes [0] here, so
	 * a cron request always has at least minute 0; the other fields stay null in that case.
	 */
	private List<Long> getJobScheduleCronMinute(String minutes) {
		List<Long> longMinutes = getLongValuesList(minutes);
		if (longMinutes == null) {
			// Default to minute 0 when no minutes are given
			longMinutes = new ArrayList<>();
			longMinutes.add(0L);
		}
		return longMinutes;
	}

	/**
	 * Returns null for a blank or "-" value, otherwise a list built from comma-separated tokens.
	 * For "1-3,5", the range gives 1, 2, 3 and the plain token gives 5. A value of exactly "*"
	 * yields [-1]. Any token that does not parse raises a RuntimeException wrapping the
	 * NumberFormatException.
	 */
	private List<Long> getLongValuesList(String value) {
		List<Long> longValuesList = null;
		if(StringUtils.isNotBlank(value) && !StringUtils.equals("-", value)) {
			longValuesList = new ArrayList<>();
			try {
				// Non-empty string
				String[] allLongValues = value.split(",");
				for (String longValue : allLongValues) {
					if (longValue.contains("/")) {
						// range with step size, e.g. 10-23/3
						String[] hoursSlashTokens = longValue.split("/");
						String[] beginEndValues = hoursSlashTokens[0].split("-");
						fillList(longValuesList, beginEndValues[0], beginEndValues[1], hoursSlashTokens[1]);
					} else if(longValue.contains("-")) {
						//fillList adds nothing when beginString is greater than endString.
						String[] beginEndValues = longValue.split("-");
						fillList(longValuesList, beginEndValues[0], beginEndValues[1], "1");
					} else if("*".equals(value)) {
						longValuesList.add(-1l);
					} else {
						longValuesList.add(Long.parseLong(longValue));
					}
				}
			} catch (NumberFormatException e) {
				LOGGER.error(e.getMessage(), e);
				throw new RuntimeException(e);
			}
		}
		return longValuesList;

	}

	/**
	 * Adds begin, begin plus step, and so on up to and including end; a bound or step that does
	 * not parse raises a RuntimeException.
	 */
	private void fillList(List<Long> longValuesList, String beginString, String endString, String stepSizeString) {
		try {
			long begin = Long.parseLong(beginString);
			long end = Long.parseLong(endString);
			long stepSize = Long.parseLong(stepSizeString);
			for(long value = begin; value <= end; value = value + stepSize) {
				longValuesList.add(value);
			}
		} catch (NumberFormatException e) {
			LOGGER.error(e.getMessage(), e);
			throw new RuntimeException(e);
		}
	}

}
