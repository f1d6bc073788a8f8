/*
 * Validates snapshot policy create, update and delete requests, forwards them to the snapshot
 * policy service, and maps the resulting domain objects to list DTOs through SnapshotPolicyUtil.
 * Create and update share the name check and the copies check. The copies check also asks the job
 * schedule service whether each copy's schedule exists and whether a copy's prefix agrees with the
 * prefix the schedule already has. Checks run in a fixed order, so a request that breaks several
 * rules reports the first one reached. Backing-service failures are logged and rethrown as a
 * BaseException tagged "snapshot_policy", with the original exception passed along.
 */
package com.soltevo.dfm.provision.service.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.exception.OperationNotAllowedException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v2.SnapshotCopiesCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.SnapshotPolicyCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.SnapshotPolicyListDto;
import com.soltevo.dfm.provision.rest.dto.v2.SnapshotPolicyUpdateDto;
import com.soltevo.dfm.provision.rest.util.SnapshotPolicyUtil;
import com.soltevo.ipc.domain.provision.Schedule;
import com.soltevo.ipc.domain.provision.SnapshotPolicy;
import com.soltevo.ipc.services.provision.service.IJobScheduleService;
import com.soltevo.ipc.services.provision.service.SnapshotPolicyService;
import com.soltevo.ocf.rest.core.utils.ParameterValidationUtil;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("SnapshotPolicyProvisioningServiceV2")
public class SnapshotPolicyProvisioningService implements ISnapshotPolicyProvisionService {

	private static final SystemLogger LOG = SystemLogger.getLogger(SnapshotPolicyProvisioningService.class);

	@Inject
	private SnapshotPolicyService snapshotPolicyService;

	/**
	 * Used only to resolve the schedule of each copy while copies are validated.
	 */
	@Inject
	private IJobScheduleService scheduleService;

	@Override
	public List<SnapshotPolicyListDto> getAllSnapshotPolicies() {
		List<SnapshotPolicyListDto> snapshotPolicyListDtos = new ArrayList<>();
		List<SnapshotPolicy> snapshotPolicies = snapshotPolicyService.getAllSnapshotPolicies();
		// A null or empty service result returns the empty list, never null.
		if (null != snapshotPolicies && !snapshotPolicies.isEmpty()) {
			snapshotPolicies.stream().forEach(snapshotPolicy -> {
				SnapshotPolicyListDto snapshotPolicyListDto = SnapshotPolicyUtil
						.mapSnapshotPolicyListDto(snapshotPolicy);
				snapshotPolicyListDtos.add(snapshotPolicyListDto);
			});
			return snapshotPolicyListDtos;
		}
		return snapshotPolicyListDtos;
	}

	@Override
	public SnapshotPolicyListDto getSnapshotPolicyById(Long snapshotId) {
		throw new RuntimeException("Method not implemented!");
	}

	@Override
	public SnapshotPolicyListDto getSnapshotPolicyByUuid(String snapshotPolicyUuid) {
		// A blank uuid returns null without a lookup.
		if (StringUtils.isBlank(snapshotPolicyUuid)) {
			return null;
		}
		SnapshotPolicy snapshotPolicy = snapshotPolicyService.getSnapshotPolicyByUuid(snapshotPolicyUuid);
		if (null == snapshotPolicy) {
			return null;
		}

		return SnapshotPolicyUtil.mapSnapshotPolicyListDto(snapshotPolicy);
	}

	@Override
	public SnapshotPolicyListDto createSnapshotPolicy(SnapshotPolicyCreateDto snapshotPolicyCreateDto)
			throws InvalidInputException, BaseException {

		// A blank name is rejected before trimming. The trimmed form is then used for every check
		// and for storage, so " daily " is validated and saved as "daily".
		if (StringUtils.isBlank(snapshotPolicyCreateDto.getName())) {
			throw new InvalidInputException(
					MsgKey.SNAPSHOT_POLICY_BLANK_PARAMETER_VALUE.localize("name"),
					"name");
		}

		// validate Snapshot Policy name
		String trimmedSnapshotPolicyName = StringUtils.trim(snapshotPolicyCreateDto.getName());
		// The format and reserved-word checks run before the duplicate lookup, so a name that
		// fails them never reaches the store.
		validateSnapshotPolicyName(trimmedSnapshotPolicyName);
		if (null != snapshotPolicyService.getSnapshotPolicyByName(trimmedSnapshotPolicyName)) {
			throw new InvalidInputException(
					MsgKey.SNAPSHOT_POLICY_DUPLICATE_NAME.localize(trimmedSnapshotPolicyName),
					"name");
		}

		// validate Snapshot Policy Copies
		if (snapshotPolicyCreateDto.getCopies().isEmpty()) {
			throw new InvalidInputException(MsgKey.SNAPSHOT_POLICY_COPIES_CANNOT_BE_EMPTY.localize(),
					"copies");
		}
		validateSnapshotCopies(snapshotPolicyCreateDto.getCopies());

		// The trimmed name is passed separately so the mapped policy carries it instead of the raw
		// DTO name.
		SnapshotPolicy snapshotPolicy = SnapshotPolicyUtil.mapCreateDtoToDomainSnapshotPolicy(snapshotPolicyCreateDto,
				trimmedSnapshotPolicyName);
		SnapshotPolicy newSnapshotPolicy;
		try {
			newSnapshotPolicy = snapshotPolicyService.createSnapshotPolicy(snapshotPolicy);
		} catch (Exception exception) {
			LOG.error("Failed to create snapshot policy.", exception);
			throw new BaseException(exception.getMessage(), exception,
					"snapshot_policy");
		}

		// A null result from the service is returned as null rather than treated as a failure.
		if (null == newSnapshotPolicy) {
			LOG.debug("The provided snapshot policy object is null");
			return null;
		}

		SnapshotPolicyListDto snapshotPolicyListDto = SnapshotPolicyUtil.mapSnapshotPolicyListDto(newSnapshotPolicy);
		LOG.info("Successfully added snapshot policy : " + snapshotPolicy.getName());
		return snapshotPolicyListDto;
	}

	/**
	 * A null or empty name skips all checks; update relies on this because its name is optional.
	 * The format check comes first, then the reserved-word check, and the reserved-word message
	 * lists every reserved word.
	 */
	private void validateSnapshotPolicyName(String trimmedSnapshotPolicyName) throws InvalidInputException {
		if (StringUtils.isNotEmpty(trimmedSnapshotPolicyName)) {
			if (!ParameterValidationUtil.isValidSnapshotPolicyName(trimmedSnapshotPolicyName)) {
				throw new InvalidInputException(MsgKey.SNAPSHOT_POLICY_INVALID_NAME.localize(),
						"name");
			} else if (ParameterValidationUtil.isReservedSnapshotPolicyName(trimmedSnapshotPolicyName)) {
				throw new InvalidInputException(
						MsgKey.SNAPSHOT_POLICY_RESERVED_NAME
								.localize(Arrays.toString(ParameterValidationUtil.RESERVED_SNAPSHOT_POLICY_NAME_WORDS
										.toArray())),
						"name");
			}
		}
	}

	private void validateSnapshotCopies(List<SnapshotCopiesCreateDto> snapshotCopies) throws InvalidInputException {
		// Validate maximum Copies (5) allowed
		if (snapshotCopies.size() > 5) {
			throw new InvalidInputException(MsgKey.SNAPSHOT_POLICY_COPIES_COUNT_MAX_REACHED.localize(),
					"copies");
		}
		// Validate count range
		if (snapshotCopies.stream().anyMatch(o -> o.getCount() < 0 || o.getCount() > 1023)) {
			throw new InvalidInputException(MsgKey.SNAPSHOT_POLICY_COPIES_COUNT_OUT_OF_RANGE.localize(),
					"count");
		}
		// Validate overall (sum of all) count range
		if (snapshotCopies.stream().mapToInt(o -> o.getCount()).sum() > 1023) {
			throw new InvalidInputException(MsgKey.SNAPSHOT_POLICY_COPIES_COUNT_SUM_OUT_OF_RANGE.localize(),
					"count");
		}
		// Validate for duplicate schedules
		Set<String> stringSet = new HashSet<>();
		for (SnapshotCopiesCreateDto copy : snapshotCopies) {
			// Set.add returns false on a repeat, so copies with schedule uuids A, B, A fail on the
			// third copy.
			if (!stringSet.add(copy.getSchedule().getScheduleUuid())) {
				throw new InvalidInputException(
						MsgKey.SNAPSHOT_POLICY_DUPLICATE_SCHEDULE_UUID.localize(copy.getSchedule().getScheduleUuid()),
						"schedule");
			}
		}

		// The set is reused for prefixes. Only non-empty prefixes are added, so several copies
		// without a prefix are allowed.
		stringSet = new HashSet<>();
		for (SnapshotCopiesCreateDto copy : snapshotCopies) {

			// Every copy's schedule must already exist; a missing one is reported as
			// InvalidInputException on "schedule".
			Schedule savedSchedule = scheduleService.getScheduleByUuid(copy.getSchedule().getScheduleUuid());
			if (savedSchedule == null) {
				throw new InvalidInputException(
						MsgKey.SCHEDULE_NOT_FOUND.localize(copy.getSchedule().getScheduleUuid()),
						"schedule");
			}

			if (StringUtils.isNotEmpty(copy.getPrefix())) {
				// Validate the prefix
				if (!ParameterValidationUtil.isValidSnapshotPrefix(copy.getPrefix())) {
					throw new InvalidInputException(MsgKey.SNAPSHOT_POLICY_COPIES_PREFIX_INVALID
							.localize(copy.getPrefix()), "prefix");
				}
				// Validate for duplicate prefix entries
				if (!stringSet.add(copy.getPrefix())) {
					throw new InvalidInputException(
							MsgKey.SNAPSHOT_POLICY_DUPLICATE_PREFIX.localize(copy.getPrefix()),
							"prefix");
				}
				// Validate that already defined prefix in schedule is not supposed to be update
				if (isValidPrefixUpdate(copy, savedSchedule)) {
					throw new InvalidInputException(MsgKey.SCHEDULE_PREFIX_CANNOT_BE_UPDATED.localize(
							savedSchedule.getPrefix(), copy.getSchedule().getScheduleUuid()),
							"copies");
				}
			}
		}
	}

	/**
	 * Returns true when the copy would change the schedule's existing prefix: the schedule has a
	 * prefix, the copy has a non-null prefix, and the two differ.
	 */
	private boolean isValidPrefixUpdate(SnapshotCopiesCreateDto copy, Schedule savedSchedule) {
		return doesScheduleHavePrefix(savedSchedule) && copy.getPrefix() != null
				&& !savedSchedule.getPrefix().equals(copy.getPrefix());
	}

	private boolean doesScheduleHavePrefix(Schedule schedule) {
		return schedule.getPrefix() != null;
	}

	@Override
	public void updateSnapshotPolicy(SnapshotPolicyUpdateDto snapshotPolicyUpdateDto)
			throws ResourceUnavailableException, InvalidInputException, OperationInvalidException, BaseException {
		SnapshotPolicy savedSnapshotPolicy = snapshotPolicyService
				.getSnapshotPolicyByUuid(snapshotPolicyUpdateDto.getUuid());
		if (null == savedSnapshotPolicy) {
			throw new ResourceUnavailableException(
					MsgKey.SNAPSHOT_POLICY_NOT_FOUND.localize(snapshotPolicyUpdateDto.getUuid()), "uuid");
		}

		// Check duplicate name, if entered
		if (!StringUtils.isBlank(snapshotPolicyUpdateDto.getName())) {
			snapshotPolicyUpdateDto.setName(StringUtils.trim(snapshotPolicyUpdateDto.getName()));
			SnapshotPolicy snapshotPolicyWithSameName = snapshotPolicyService
					.getSnapshotPolicyByName(snapshotPolicyUpdateDto.getName());
			if (null != snapshotPolicyWithSameName
					&& !snapshotPolicyWithSameName.getUuid().equals(savedSnapshotPolicy.getUuid())) {
				throw new InvalidInputException(
						MsgKey.SNAPSHOT_POLICY_DUPLICATE_NAME.localize(snapshotPolicyUpdateDto.getName()),
						"name");
			}
		}
		// The name may be null here; validateSnapshotPolicyName skips null and empty names.
		validateSnapshotPolicyName(snapshotPolicyUpdateDto.getName());

		// Check for empty Copies
		if (snapshotPolicyUpdateDto.getCopies() != null
				&& CollectionUtils.isEmpty(snapshotPolicyUpdateDto.getCopies())) {
			throw new InvalidInputException(MsgKey.SNAPSHOT_POLICY_COPIES_CANNOT_BE_EMPTY.localize(),
					"copies");
		}

		if (!CollectionUtils.isEmpty(snapshotPolicyUpdateDto.getCopies())) {
			validateSnapshotCopies(snapshotPolicyUpdateDto.getCopies());
		}

		// if system defined or used by workload, can not update.
		if (null != savedSnapshotPolicy.getSystemDefined() && savedSnapshotPolicy.getSystemDefined()) {
			throw new OperationInvalidException(MsgKey.SNAPSHOT_POLICY_OPERATION_NOT_ALLOWED.localize("Update",
					"system defined"), "storage_efficiency_policy");
		} else if (null != savedSnapshotPolicy.getWorkloadCount() && savedSnapshotPolicy.getWorkloadCount() > 0) {
			throw new OperationInvalidException(
					MsgKey.SNAPSHOT_POLICY_OPERATION_NOT_ALLOWED.localize("Update", "used"),
					"storage_efficiency_policy");
		}

		// The domain object is built only from the DTO; nothing is copied from the saved policy
		// here.
		SnapshotPolicy newSnapshotPolicy = SnapshotPolicyUtil.mapUpdateDtoToDomainSnapshotPolicy(snapshotPolicyUpdateDto);
		LOG.info("Updating snapshot policy : " + savedSnapshotPolicy.getName());
		try {
			snapshotPolicyService.updateSnapshotPolicy(newSnapshotPolicy);
		} catch (Exception exception) {
			LOG.error("Failed to update snapshot policy.", exception);
			throw new BaseException(exception.getMessage(), exception,
					"snapshot_policy");
		}
	}

	@Override
	public void deleteSnapshotPolicy(String snapshotPolicyUuid)
			throws ResourceUnavailableException, OperationInvalidException, BaseException {
		if (StringUtils.isBlank(snapshotPolicyUuid)) {
			throw new InvalidInputException(MsgKey.SNAPSHOT_POLICY_BLANK_PARAMETER_VALUE.localize("uuid"),
					"uuid");
		}

		SnapshotPolicy savedSnapshotPolicy = snapshotPolicyService.getSnapshotPolicyByUuid(snapshotPolicyUuid);
		if (null == savedSnapshotPolicy) {
			throw new ResourceUnavailableException(
					MsgKey.SNAPSHOT_POLICY_NOT_FOUND.localize(snapshotPolicyUuid), "uuid");
		}
		// System-defined policies are refused with OperationNotAllowedException, unlike update,
		// which refuses them with OperationInvalidException.
		if (savedSnapshotPolicy.getSystemDefined()) {
			throw new OperationNotAllowedException(
					MsgKey.SNAPSHOT_POLICY_INVALID_OPERATION.localize("delete"));
		}

		// if used by workload, can not delete.
		if (null != savedSnapshotPolicy.getWorkloadCount() && savedSnapshotPolicy.getWorkloadCount() > 0) {
			throw new OperationInvalidException(
					MsgKey.SNAPSHOT_POLICY_OPERATION_NOT_ALLOWED.localize("Delete"),
					"snapshot_policy");
		}
		LOG.info("Deleting snapshot policy : " + savedSnapshotPolicy.getName());
		try {
			snapshotPolicyService.deleteSnapshotPolicy(snapshotPolicyUuid);
		} catch (Exception exception) {
			LOG.error("Failed to delete snapshot policy.", exception);
			throw new BaseException(exception.getMessage(), exception,
					"snapshot_policy");
		}
		LOG.info("Successfully deleted snapshot policy");

	}

}
