/*
 * Validates conformance policy requests, converts stored ConformancePolicy objects to
 * ConformancePolicyDto with the injected mapper, and hands storage to IConformancePolicyService.
 * The read methods return an empty list or null instead of throwing when nothing matches. Create
 * and delete call the storage service directly and wrap any failure in BaseException. Update
 * instead builds a complete replacement policy, submits it as a one-task job to the JobEngine and
 * returns the job id. Names are trimmed, format-checked and checked for uniqueness, and policies
 * flagged system-defined cannot be updated or deleted.
 */
package com.soltevo.dfm.provision.service.v1;

import com.soltevo.common.exception.BaseException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.ConformancePolicyCreateDto;
import com.soltevo.dfm.provision.rest.dto.v1.ConformancePolicyDto;
import com.soltevo.dfm.provision.rest.dto.v1.ConformancePolicyUpdateDto;
import com.soltevo.dfm.provision.service.tasks.UpdateConformancePolicyTask;
import com.soltevo.ipc.domain.provision.ConformancePolicy;
import com.soltevo.ipc.services.provision.service.IConformancePolicyService;
import com.soltevo.ocf.rest.core.utils.ParameterValidationUtil;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.dozer.Mapper;
import org.springframework.stereotype.Service;

/**
 * Implements methods to create, update, delete and get conformance policies.
 */
@Service("ConformancePolicyProvisionServiceV1")
public class ConformancePolicyProvisionService implements IConformancePolicyProvisionService {
	private static final SystemLogger LOG = SystemLogger.getLogger(ConformancePolicyProvisionService.class);

	/**
	 * Used when a create or update request omits the capacity step. On update, the replacement
	 * policy then carries 0.01 instead of the value already stored.
	 */
	private static final Float DEFAULT_CAPACITY_STEP_IN_TB = 0.01f;
	/**
	 * Fallback for an omitted capacity buffer, applied the same way as the step default on both
	 * create and update.
	 */
	private static final Float DEFAULT_CAPACITY_BUFFER_IN_TB = 0.01f;

	/**
	 * Used in only one direction here, from the domain ConformancePolicy to ConformancePolicyDto.
	 */
	@Inject
	private Mapper mapper;

	/**
	 * Only the update path uses the job engine; create and delete write through the storage
	 * service directly.
	 */
	@Inject
	private JobEngine jobEngine;

	@Inject
	private IConformancePolicyService conformancePolicyService;

	@Override
	public List<ConformancePolicyDto> getAllConformancePolicies() {
		// Created up front so that callers get an empty list rather than null when there are no
		// policies.
		List<ConformancePolicyDto> conformancePolicyDtos = new ArrayList<>();

		List<ConformancePolicy> conformancePolicyies = conformancePolicyService.getAllConformancePolicies();

		// A null result and an empty result from the storage service are treated the same way.
		if (null == conformancePolicyies || conformancePolicyies.isEmpty()) {
			return conformancePolicyDtos;
		} else {
			// Each policy is mapped one at a time in the order the service returned them, so the
			// DTO list matches the source list index for index.
			conformancePolicyies.stream().forEach(conformancePolicy -> {
				ConformancePolicyDto conformancePolicyDto = mapper.map(conformancePolicy, ConformancePolicyDto.class);
				conformancePolicyDtos.add(conformancePolicyDto);
			});
		}

		return conformancePolicyDtos;
	}

	@Override
	public ConformancePolicyDto getConformancePolicyById(Long conformancePolicyId) {
		// A null id skips the lookup, so callers see the same null for a missing id and for an
		// unknown policy.
		if (null == conformancePolicyId) {
			return null;
		}

		ConformancePolicy conformancePolicy = conformancePolicyService.getConformancePolicyById(conformancePolicyId);

		if (null == conformancePolicy) {
			return null;
		} else {
			return mapper.map(conformancePolicy, ConformancePolicyDto.class);
		}

	}

	@Override
	public ConformancePolicyDto getConformancePolicyByUuid(String conformancePolicyUuid) {
		// isBlank treats null, "" and whitespace-only ids alike, and each returns null without a
		// lookup.
		if (StringUtils.isBlank(conformancePolicyUuid)) {
			return null;
		}

		ConformancePolicy conformancePolicy = conformancePolicyService.getConformancePolicyByUuid(conformancePolicyUuid);

		if (null == conformancePolicy) {
			return null;
		} else {
			return mapper.map(conformancePolicy, ConformancePolicyDto.class);
		}
	}

	@Override
	public ConformancePolicyDto createConformancePolicy(ConformancePolicyCreateDto conformancePolicyCreateDto)
			throws InvalidInputException, BaseException {

		// Checks run in a fixed order and the first failure throws: blank name, name format,
		// duplicate name, then the six numeric fields. Nothing is written unless every check
		// passes.
		if (StringUtils.isBlank(conformancePolicyCreateDto.getName())) {
			throw new InvalidInputException(
					MsgKey.CONFORMANCE_POLICY_BLANK_PARAMETER_VALUE.localize("name"),
					"name");
		}

		// The trimmed name is the one that is validated, checked for duplicates and stored; for
		// example "  Gold " is stored as "Gold". The duplicate error message quotes the name as it
		// was sent.
		String conformancePolicyName = StringUtils.trim(conformancePolicyCreateDto.getName());
		if (!ParameterValidationUtil.isValidPolicyName(conformancePolicyName)) {
			throw new InvalidInputException(MsgKey.POLICY_INVALID_NAME.localize(), "name");
		}

		// Any existing policy with this name blocks creation. Whether that match ignores case is
		// decided by the storage service.
		if (null != conformancePolicyService.getConformancePolicyByName(conformancePolicyName)) {
			throw new InvalidInputException(
					MsgKey.CONFORMANCE_POLICY_DUPLICATE_NAME.localize(conformancePolicyCreateDto.getName()),
					"name");
		}

		// Each of the six numeric fields must be present and at least 1, so 0 or -5 is rejected.
		// The second argument names the offending field in snake_case so the error can point at
		// it.
		if (null == conformancePolicyCreateDto.getLatencyIncidentThresholdPercent()) {
			throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_NULL_PARAMETER_VALUE
					.localize("Latency incident threshold percent"), "latency_incident_threshold_percent");
		} else if (conformancePolicyCreateDto.getLatencyIncidentThresholdPercent() < 1) {
			throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_INVALID_PARAMETER_VALUE
					.localize("Latency incident threshold percent", "zero"), "latency_incident_threshold_percent");
		}

		if (null == conformancePolicyCreateDto.getLatencyRiskThresholdPercent()) {
			throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_NULL_PARAMETER_VALUE
					.localize("Latency risk threshold percent"), "latency_risk_threshold_percent");
		} else if (conformancePolicyCreateDto.getLatencyRiskThresholdPercent() < 1) {
			throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_INVALID_PARAMETER_VALUE
					.localize("Latency risk threshold percent", "zero"), "latency_risk_threshold_percent");
		}

		if (null == conformancePolicyCreateDto.getLatencyObservationWindow()) {
			throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_NULL_PARAMETER_VALUE
					.localize("Latency observation window"), "latency_observation_window");
		} else if (conformancePolicyCreateDto.getLatencyObservationWindow() < 1) {
			throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_INVALID_PARAMETER_VALUE
					.localize("Latency observation window", "zero"), "latency_observation_window");
		}

		if (null == conformancePolicyCreateDto.getIopsIncidentThresholdPercent()) {
			throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_NULL_PARAMETER_VALUE
					.localize("IOPS incident threshold percent"),
					"iops_incident_threshold_percent");
		} else if (conformancePolicyCreateDto.getIopsIncidentThresholdPercent() < 1) {
			throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_INVALID_PARAMETER_VALUE
					.localize("IOPS incident threshold percent", "zero"), "iops_incident_threshold_percent");
		}

		if (null == conformancePolicyCreateDto.getIopsRiskThresholdPercent()) {
			throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_NULL_PARAMETER_VALUE
					.localize("IOPS risk threshold percent"), "iops_risk_threshold_percent");
		} else if (conformancePolicyCreateDto.getIopsRiskThresholdPercent() < 1) {
			throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_INVALID_PARAMETER_VALUE
					.localize("IOPS risk threshold percent", "zero"), "iops_risk_threshold_percent");
		}

		if (null == conformancePolicyCreateDto.getIopsObservationWindow()) {
			throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_NULL_PARAMETER_VALUE
					.localize("IOPS observation window"), "iops_observation_window");
		} else if (conformancePolicyCreateDto.getIopsObservationWindow() < 1) {
			throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_INVALID_PARAMETER_VALUE
					.localize("IOPS observation window", "zero"), "iops_observation_window");
		}

		// No uuid is set on the new object; only the validated and defaulted request values are
		// copied.
		ConformancePolicy conformancePolicy = new ConformancePolicy();
		conformancePolicy.setName(conformancePolicyName);
		// The description is copied as sent and may be null; it is not validated.
		conformancePolicy.setDescription(conformancePolicyCreateDto.getDescription());
		conformancePolicy.setLatencyIncidentThresholdPercent(conformancePolicyCreateDto.getLatencyIncidentThresholdPercent());
		conformancePolicy.setLatencyRiskThresholdPercent(conformancePolicyCreateDto.getLatencyRiskThresholdPercent());
		conformancePolicy.setLatencyObservationWindow(conformancePolicyCreateDto.getLatencyObservationWindow());

		// A null step becomes 0.01, while a supplied 0.5 is kept as 0.5. Unlike the threshold and
		// window fields, step and buffer have no minimum check.
		conformancePolicy.setIopsCapacityStepInTb(
				null == conformancePolicyCreateDto.getIopsCapacityStepInTb() ? DEFAULT_CAPACITY_STEP_IN_TB
						: conformancePolicyCreateDto.getIopsCapacityStepInTb());
		conformancePolicy.setIopsCapacityBufferInTb(
				null == conformancePolicyCreateDto.getIopsCapacityBufferInTb() ? DEFAULT_CAPACITY_BUFFER_IN_TB
						: conformancePolicyCreateDto.getIopsCapacityBufferInTb());
		conformancePolicy.setIopsIncidentThresholdPercent(conformancePolicyCreateDto.getIopsIncidentThresholdPercent());
		conformancePolicy.setIopsRiskThresholdPercent(conformancePolicyCreateDto.getIopsRiskThresholdPercent());
		conformancePolicy.setIopsObservationWindow(conformancePolicyCreateDto.getIopsObservationWindow());

		ConformancePolicy newConformancePolicy;
		// Any exception from the storage call is logged and rethrown as BaseException. The new
		// exception keeps the original message and cause and tags the parameter
		// "performance_policy".
		try {
			newConformancePolicy = conformancePolicyService.createConformancePolicy(conformancePolicy);
		} catch (Exception exception) {
			LOG.error("Failed to create Conformance Policy.", exception);
			throw new BaseException(exception.getMessage(), exception, "performance_policy");
		}

		// A null result from the storage service reaches the caller as null, not as an exception.
		if (null == newConformancePolicy) {
			LOG.debug("The provided Conformance Policy object is null");
			return null;
		}

		// The DTO is mapped from the object the service returned rather than from the request, so
		// it includes whatever the service filled in.
		ConformancePolicyDto conformancePolicyDto = mapper.map(newConformancePolicy, ConformancePolicyDto.class);

		LOG.info("Successfully added Conformance Policy : " + newConformancePolicy.getName());

		return conformancePolicyDto;
	}

	@Override
	public String updateConformancePolicy(ConformancePolicyUpdateDto conformancePolicyUpdateDto)
			throws ResourceUnavailableException, InvalidInputException, OperationInvalidException, BaseException {

		// Field checks come before any lookup. A request with an unknown uuid and a bad threshold
		// therefore reports the threshold error first.
		if (StringUtils.isBlank(conformancePolicyUpdateDto.getUuid())) {
			throw new InvalidInputException(
					MsgKey.CONFORMANCE_POLICY_BLANK_PARAMETER_VALUE.localize("uuid"), "uuid");
		}

		if (StringUtils.isBlank(conformancePolicyUpdateDto.getName())) {
			throw new InvalidInputException(
					MsgKey.CONFORMANCE_POLICY_BLANK_PARAMETER_VALUE.localize("name"), "name");
		}

		// As with create, the trimmed name is used for validation, the conflict check and the
		// stored value.
		String conformancePolicyName = StringUtils.trim(conformancePolicyUpdateDto.getName());
		if (!ParameterValidationUtil.isValidPolicyName(conformancePolicyName)) {
			throw new InvalidInputException(MsgKey.POLICY_INVALID_NAME.localize(), "name");
		}

		// These are the same six presence and minimum-of-1 rules that create applies, repeated
		// here because update sends the whole policy again.
		if (null == conformancePolicyUpdateDto.getLatencyIncidentThresholdPercent()) {
			throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_NULL_PARAMETER_VALUE
					.localize("Latency incident threshold percent"), "latency_incident_threshold_percent");
		} else if (conformancePolicyUpdateDto.getLatencyIncidentThresholdPercent() < 1) {
			throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_INVALID_PARAMETER_VALUE
					.localize("Latency incident threshold percent", "zero"), "latency_incident_threshold_percent");
		}

		if (null == conformancePolicyUpdateDto.getLatencyRiskThresholdPercent()) {
			throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_NULL_PARAMETER_VALUE
					.localize("Latency risk threshold percent"), "latency_risk_threshold_percent");
		} else if (conformancePolicyUpdateDto.getLatencyRiskThresholdPercent() < 1) {
			throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_INVALID_PARAMETER_VALUE
					.localize("Latency risk threshold percent", "zero"), "latency_risk_threshold_percent");
		}

		if (null == conformancePolicyUpdateDto.getLatencyObservationWindow()) {
			throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_NULL_PARAMETER_VALUE
					.localize("Latency observation window"), "latency_observation_window");
		} else if (conformancePolicyUpdateDto.getLatencyObservationWindow() < 1) {
			throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_INVALID_PARAMETER_VALUE
					.localize("Latency observation window", "zero"), "latency_observation_window");
		}

		if (null == conformancePolicyUpdateDto.getIopsIncidentThresholdPercent()) {
			throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_NULL_PARAMETER_VALUE
					.localize("IOPS incident threshold percent"),
					"iops_incident_threshold_percent");
		} else if (conformancePolicyUpdateDto.getIopsIncidentThresholdPercent() < 1) {
			throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_INVALID_PARAMETER_VALUE
					.localize("IOPS incident threshold percent", "zero"), "iops_incident_threshold_percent");
		}

		if (null == conformancePolicyUpdateDto.getIopsRiskThresholdPercent()) {
			throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_NULL_PARAMETER_VALUE
					.localize("IOPS risk threshold percent"), "iops_risk_threshold_percent");
		} else if (conformancePolicyUpdateDto.getIopsRiskThresholdPercent() < 1) {
			throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_INVALID_PARAMETER_VALUE
					.localize("IOPS risk threshold percent", "zero"), "iops_risk_threshold_percent");
		}

		if (null == conformancePolicyUpdateDto.getIopsObservationWindow()) {
			throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_NULL_PARAMETER_VALUE
					.localize("IOPS observation window"), "iops_observation_window");
		} else if (conformancePolicyUpdateDto.getIopsObservationWindow() < 1) {
			throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_INVALID_PARAMETER_VALUE
					.localize("IOPS observation window", "zero"), "iops_observation_window");
		}

		ConformancePolicy savedConformancePolicyByUuid = conformancePolicyService
				.getConformancePolicyByUuid(conformancePolicyUpdateDto.getUuid());
		// An unknown uuid is reported here as InvalidInputException, whereas delete reports the
		// same case as ResourceUnavailableException.
		if (null == savedConformancePolicyByUuid) {
			throw new InvalidInputException(
					MsgKey.CONFORMANCE_POLICY_NOT_FOUND.localize(conformancePolicyUpdateDto.getUuid()), "uuid");
		}

		// A null systemDefined flag counts as not system-defined; only an explicit true blocks the
		// update.
		if (null != savedConformancePolicyByUuid.getSystemDefined() && savedConformancePolicyByUuid.getSystemDefined()) {
			throw new OperationInvalidException(
					MsgKey.CONFORMANCE_POLICY_OPERATION_NOT_ALLOWED.localize("Update", "system defined"),
					"performance_policy");
		}

		ConformancePolicy savedConformancePolicyByName = conformancePolicyService
				.getConformancePolicyByName(conformancePolicyName);

		// A name match counts as a conflict only if the matched policy's name differs, ignoring
		// case, from the policy being updated. Keeping "Gold" as "Gold" finds the policy itself
		// and passes. Renaming "Gold" to "Silver" when "Silver" exists fails because the names
		// differ. The check compares names, not uuids.
		if (null != savedConformancePolicyByName && !StringUtils
				.equalsIgnoreCase(savedConformancePolicyByUuid.getName(), savedConformancePolicyByName.getName())) {
			throw new InvalidInputException(
					MsgKey.CONFORMANCE_POLICY_DUPLICATE_NAME.localize(conformancePolicyUpdateDto.getName()),
					"name");
		}

		// A fresh object is built entirely from the request. Fields not in the DTO, such as
		// systemDefined, are not copied from the saved policy.
		ConformancePolicy conformancePolicy = new ConformancePolicy();
		conformancePolicy.setUuid(conformancePolicyUpdateDto.getUuid());
		conformancePolicy.setName(conformancePolicyName);
		conformancePolicy.setDescription(conformancePolicyUpdateDto.getDescription());
		conformancePolicy.setLatencyIncidentThresholdPercent(conformancePolicyUpdateDto.getLatencyIncidentThresholdPercent());
		conformancePolicy.setLatencyRiskThresholdPercent(conformancePolicyUpdateDto.getLatencyRiskThresholdPercent());
		conformancePolicy.setLatencyObservationWindow(conformancePolicyUpdateDto.getLatencyObservationWindow());

		conformancePolicy.setIopsCapacityStepInTb(
				null == conformancePolicyUpdateDto.getIopsCapacityStepInTb() ? DEFAULT_CAPACITY_STEP_IN_TB
						: conformancePolicyUpdateDto.getIopsCapacityStepInTb());
		conformancePolicy.setIopsCapacityBufferInTb(
				null == conformancePolicyUpdateDto.getIopsCapacityBufferInTb() ? DEFAULT_CAPACITY_BUFFER_IN_TB
						: conformancePolicyUpdateDto.getIopsCapacityBufferInTb());
		conformancePolicy.setIopsIncidentThresholdPercent(conformancePolicyUpdateDto.getIopsIncidentThresholdPercent());
		conformancePolicy.setIopsRiskThresholdPercent(conformancePolicyUpdateDto.getIopsRiskThresholdPercent());
		conformancePolicy.setIopsObservationWindow(conformancePolicyUpdateDto.getIopsObservationWindow());

		// The write is carried out by UpdateConformancePolicyTask when the job engine runs it, not
		// inside this method.
		TaskGraph taskGraph = new TaskGraph();
		UpdateConformancePolicyTask updateConformancePolicyTask = new UpdateConformancePolicyTask(conformancePolicy);
		taskGraph.addTask(updateConformancePolicyTask);
		// The job is tagged CONFORMANCE_POLICY_UPDATE and PUBLIC and carries the single-task
		// graph.
		Job job = jobEngine.submit(new Job("Update " + "Conformance Policy. ", JobType.CONFORMANCE_POLICY_UPDATE,
				JobCategory.PUBLIC, taskGraph));

		// This is logged once the job is submitted; whether the task later succeeds is not checked
		// here.
		LOG.info("Successfully modified Conformance Policy : " + conformancePolicy.getName());

		// The raw job id is returned in place of the updated policy, so callers track the job to
		// learn the outcome.
		return job.getID().getRawID();
	}

	@Override
	public void deleteConformancePolicy(String conformancePolicyUuid) throws ResourceUnavailableException,
			OperationInvalidException, BaseException {

		// Validation runs in order: blank uuid, existence, then the system-defined guard. Each
		// failure throws before anything is deleted.
		if (StringUtils.isBlank(conformancePolicyUuid)) {
			throw new InvalidInputException(
					MsgKey.CONFORMANCE_POLICY_BLANK_PARAMETER_VALUE.localize("uuid"), "uuid");
		}

		ConformancePolicy savedConformancePolicy = conformancePolicyService
				.getConformancePolicyByUuid(conformancePolicyUuid);
		// A missing policy is reported as ResourceUnavailableException, which differs from the
		// InvalidInputException that update uses.
		if (null == savedConformancePolicy) {
			throw new ResourceUnavailableException(
					MsgKey.CONFORMANCE_POLICY_NOT_FOUND.localize(conformancePolicyUuid), "uuid");
		}

		// This uses the same null-tolerant system-defined guard as update, with "Delete" as the
		// operation in the message.
		if (null != savedConformancePolicy.getSystemDefined() && savedConformancePolicy.getSystemDefined()) {
			throw new OperationInvalidException(
					MsgKey.CONFORMANCE_POLICY_OPERATION_NOT_ALLOWED.localize("Delete", "system defined"),
					"performance_policy");
		}

		LOG.info("Deleting Conformance Policy : " + savedConformancePolicy.getName());
		// Unlike update, the delete runs synchronously through the storage service, and any
		// failure is wrapped in BaseException just as in create.
		try {
			conformancePolicyService.deleteConformancePolicy(conformancePolicyUuid);
		} catch (Exception exception) {
			LOG.error("Failed to delete Conformance Policy.", exception);
			throw new BaseException(exception.getMessage(), exception, "performance_policy");
		}

		// This line is reached only when the storage service's delete call returned without
		// throwing.
		LOG.info("Successfully deleted Conformance Policy");

	}

}
