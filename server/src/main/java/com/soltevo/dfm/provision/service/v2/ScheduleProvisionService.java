/*
 * Handles schedule requests by calling the job schedule service and turning its domain Schedule
 * objects into ScheduleListDto results through ScheduleUtil. Reads return an empty list or null
 * when nothing matches. Create, update and delete check their preconditions first, and any failure
 * from the backing service is logged and rethrown as a BaseException tagged "schedule". Update and
 * delete first load the stored schedule through getScheduleByUuid and then look at the snapshot
 * policies attached to it, so the stored schedule's flags and type decide which requests are
 * refused.
 */
package com.soltevo.dfm.provision.service.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v2.ScheduleCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.ScheduleListDto;
import com.soltevo.dfm.provision.rest.dto.v2.ScheduleUpdateDto;
import com.soltevo.dfm.provision.rest.util.ScheduleUtil;
import com.soltevo.ipc.domain.provision.Schedule;
import com.soltevo.ipc.domain.provision.ScheduleType;
import com.soltevo.ipc.domain.provision.SnapshotPolicy;
import com.soltevo.ipc.services.provision.service.IJobScheduleService;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

@Named("ScheduleProvisionServiceV2")
@RequestScoped
public class ScheduleProvisionService implements IScheduleProvisionService {

	private static final SystemLogger LOG = SystemLogger.getLogger(ScheduleProvisionService.class);

	/**
	 * Single backend for schedule lookups by uuid and by name, for create, update and delete, and
	 * for the snapshot policies attached to a schedule.
	 */
	@Inject
	private IJobScheduleService scheduleService;

	@Override
	public List<ScheduleListDto> getAllSchedules() {
		List<ScheduleListDto> scheduleListDtos = new ArrayList<>();
		// A null or empty result from the service falls through to the empty list created above,
		// so callers get an empty list rather than null.
		List<Schedule> schedules = scheduleService.getAllSchedules();
		if (null != schedules && !schedules.isEmpty()) {
			scheduleListDtos = schedules.stream().map(schedule -> {
				return ScheduleUtil.toScheduleListDto(schedule);
			}).collect(Collectors.toList());
			return scheduleListDtos;
		}
		return scheduleListDtos;
	}

	@Override
	public ScheduleListDto getScheduleByUuid(String scheduleUuid) {
		// A blank uuid (null, empty or whitespace) returns null without calling the service;
		// update and delete treat that null as "not found".
		if (StringUtils.isBlank(scheduleUuid)) {
			return null;
		}
		Schedule schedule = scheduleService.getScheduleByUuid(scheduleUuid);
		if (null == schedule) {
			return null;
		}
		return ScheduleUtil.toScheduleListDto(schedule);
	}

	@Override
	public ScheduleListDto createSchedule(ScheduleCreateDto scheduleDtoObject) throws BaseException {

		// The name is looked up exactly as supplied before any conversion, and an existing
		// schedule with that name stops creation.
		if (Objects.nonNull(scheduleService.getScheduleByName(scheduleDtoObject.getName()))) {
			String errorMsg = MsgKey.SCHEDULE_ALREADY_AVAILABLE_WITH_NAME.localize(scheduleDtoObject.getName());
			LOG.error(errorMsg);
			throw new BaseException(errorMsg, "name");
		}

		Schedule newSschedule = null;
		// Any exception from conversion or from the service, checked or unchecked, is logged in
		// full and rethrown as a BaseException carrying only its message.
		try {
			newSschedule = scheduleService.createSchedule(ScheduleUtil.convertCreateRequest(scheduleDtoObject));
		} catch (Exception exception) {
			LOG.error("Failed to create schedule.", exception);
			throw new BaseException(exception.getMessage(), "schedule");
		}

		// A null result from the service is returned to the caller as null, not reported as an
		// error.
		if (null == newSschedule) {
			LOG.debug("The provided Performance Service Level object is null");
			return null;
		}

		ScheduleListDto shceduleListDto = ScheduleUtil.toScheduleListDto(newSschedule);
		LOG.info("Successfully added Schedule : " + shceduleListDto.getName());
		return shceduleListDto;
	}

	@Override
	public void updateSchedule(ScheduleUpdateDto scheduleUpdateDtoObject)
			throws ResourceUnavailableException, InvalidInputException, OperationInvalidException, BaseException {

		String scheduleUuid = scheduleUpdateDtoObject.getUuid();

		// Uses this class's own lookup, so a blank uuid also ends in ResourceUnavailableException
		// on "uuid".
		ScheduleListDto oldSchedule = getScheduleByUuid(scheduleUuid);
		if (null == oldSchedule) {
			throw new ResourceUnavailableException(MsgKey.SCHEDULE_NOT_FOUND.localize(scheduleUuid), "uuid");
		}

		if (oldSchedule.getIsSystemDefined()) {
			throw new OperationInvalidException(MsgKey.SCHEDULE_OPERATION_NOT_ALLOWED.localize("Update"), "");
		}

		// Only attached policies that are in use by a workload block an update. Deletion is
		// stricter: it refuses whenever any policy is attached.
		if (ifAnyMappedPolicyAttachedToWorkload(scheduleUpdateDtoObject.getUuid())) {
			throw new OperationInvalidException(
					MsgKey.SCHEDULE_UPDATE_NOT_ALLOWED_AS_POLICY_ATTACHED_TO_WORKLOAD.localize(), "");
		}

		// A blank name skips both name checks. Reusing the current name is rejected as
		// ResourceUnavailableException, and a name held by any other schedule is rejected as
		// InvalidInputException.
		if (StringUtils.isNotBlank(scheduleUpdateDtoObject.getName())) {

			String nameToUpdate = scheduleUpdateDtoObject.getName();
			if (StringUtils.equals(oldSchedule.getName(), nameToUpdate)) {
				throw new ResourceUnavailableException(
						MsgKey.SCHEDULE_NAME_SHOULD_BE_DIFFERENT.localize(nameToUpdate), "name");
			}

			// find schedule with particular name
			Schedule scheduleWithParticularName = scheduleService.getScheduleByName(nameToUpdate);
			if (Objects.nonNull(scheduleWithParticularName)) {
				throw new InvalidInputException(MsgKey.SCHEDULE_ALREADY_AVAILABLE_WITH_NAME.localize(nameToUpdate),
						"name");
			}
		}

		// This runs after the name checks, so a request with both a bad name and a wrong field
		// type reports the name error.
		checkCorrectScheduleDetailProvided(scheduleUpdateDtoObject, oldSchedule);

		try {
			scheduleService.updateSchedule(ScheduleUtil.convertUpdateRequest(scheduleUpdateDtoObject, oldSchedule));
		} catch (Exception exception) {
			LOG.error("Failed to update schedule.", exception);
			throw new BaseException(exception.getMessage(), "schedule");
		}

	}

	/**
	 * The stored type decides which field an update may carry. A cron schedule rejects any
	 * interval value, and an interval schedule rejects any cron value. For example, a stored cron
	 * schedule with interval 60 in the request fails on "interval". Other types pass unchecked.
	 */
	private void checkCorrectScheduleDetailProvided(ScheduleUpdateDto newSchedule, ScheduleListDto oldSchedule)
			throws InvalidInputException {
		ScheduleType type = oldSchedule.getScheduleType();

		if (type == ScheduleType.cron && Objects.nonNull(newSchedule.getInterval())) {
			throw new InvalidInputException(MsgKey.SCHEDULE_PROVIDE_ONLY_ONE.localize("cron", "a cron"), "interval");
		}

		if (type == ScheduleType.interval && Objects.nonNull(newSchedule.getCron())) {
			throw new InvalidInputException(MsgKey.SCHEDULE_PROVIDE_ONLY_ONE.localize("interval", "an interval"),
					"cron");
		}
	}

	@Override
	public void deleteSchedule(String scheduleUuid)
			throws ResourceUnavailableException, InvalidInputException, OperationInvalidException, BaseException {
		ScheduleListDto oldSchedule = getScheduleByUuid(scheduleUuid);
		if (null == oldSchedule) {
			throw new ResourceUnavailableException(MsgKey.SCHEDULE_NOT_FOUND.localize(scheduleUuid), "uuid");
		}

		// Any attached snapshot policy blocks deletion, whatever its workload count.
		if (CollectionUtils.isNotEmpty(scheduleService.getAttachedSnapshotPolicies(scheduleUuid))) {
			throw new OperationInvalidException(MsgKey.SCHEDULE_DELETE_NOT_ALLOWED_AS_POLICY_MAPPED_TO_POLICY.localize(), "");
		}

		try {
			scheduleService.deleteScheduleByUuid(scheduleUuid);
		} catch (Exception exception) {
			LOG.error("Failed to delete schedule.", exception);
			throw new BaseException(exception.getMessage(), "schedule");
		}

	}

	/**
	 * A null workload count is treated as zero. For example, counts [null, 0, 2] give true because
	 * of the 2, while [null, 0] give false.
	 */
	private boolean ifAnyMappedPolicyAttachedToWorkload(String scheduleUuid) {
		List<SnapshotPolicy> policies = scheduleService.getAttachedSnapshotPolicies(scheduleUuid);
		if (CollectionUtils.isEmpty(policies)) {
			return false;
		}
		return policies.stream().anyMatch(i -> i.getWorkloadCount() == null ? false : i.getWorkloadCount() > 0);
	}

}
