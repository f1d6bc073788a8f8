/*
 * Provides create, read, update and delete of conformance policies for a REST layer, converting
 * between request/response DTOs and the domain ConformancePolicy. Reads and deletes go straight to
 * the injected IConformancePolicyService, and every returned policy is copied into a
 * ConformancePolicyDto through the Dozer mapper. Create validates the request, fills default
 * capacity values, persists synchronously and returns the stored policy. Update runs the same
 * field validation plus existence, system-defined and name-uniqueness checks against the store. It
 * then hands the new values to a job engine task and returns the job id instead of an updated
 * policy. The class keeps no mutable state of its own beyond the injected collaborators.
 */
package com.soltevo.dfm.provision.service.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v2.ConformancePolicyCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.ConformancePolicyDto;
import com.soltevo.dfm.provision.rest.dto.v2.ConformancePolicyUpdateDto;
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
 * Registered as a Spring bean under an explicit name instead of the default name derived from the
 * class.
 */
@Service(value = "ConformancePolicyProvisionServiceV2")
public class ConformancePolicyProvisionService implements IConformancePolicyProvisionService
{
    private static final SystemLogger LOG = SystemLogger
            .getLogger(ConformancePolicyProvisionService.class);

    /**
     * IOPS capacity step used by both create and update when the request leaves it null; an update
     * that omits it sends this value rather than whatever is currently stored.
     */
    private static final Float DEFAULT_CAPACITY_STEP_IN_TB = 0.01F;

    /**
     * IOPS capacity buffer used by both create and update when the request leaves it null, with
     * the same replace-on-null behaviour on update as the step default.
     */
    private static final Float DEFAULT_CAPACITY_BUFFER_IN_TB = 0.01F;

    /**
     * Dozer mapper that turns domain policies into DTOs for every read path and for the create
     * result.
     */
    @Inject
    private Mapper mapper;

    /**
     * Used only by update, which makes that operation asynchronous while create and delete run
     * inline.
     */
    @Inject
    private JobEngine jobEngine;

    /**
     * Backing domain service for lookups by id, uuid and name, for creation and for deletion.
     */
    @Inject
    private IConformancePolicyService conformancePolicyService;

    @Override
    public List<ConformancePolicyDto> getAllConformancePolicies()
    {
        // Returned as-is when the store has nothing, so callers always get a list and never null.
        final List<ConformancePolicyDto> conformancePolicyDtos = new ArrayList<ConformancePolicyDto>();

        final List<ConformancePolicy> conformancePolicyies = this.conformancePolicyService
                .getAllConformancePolicies();

        // A null from the service is treated the same as an empty result.
        if (null == conformancePolicyies || conformancePolicyies.isEmpty())
        {
            return conformancePolicyDtos;
        }

        // Each domain policy becomes a fresh DTO appended to the outer list.
        conformancePolicyies.stream().forEach(conformancePolicy -> {

            final ConformancePolicyDto conformancePolicyDto = this.mapper.map(conformancePolicy,
                    ConformancePolicyDto.class);

            conformancePolicyDtos.add(conformancePolicyDto);
        });

        return conformancePolicyDtos;
    }

    @Override
    public ConformancePolicyDto getConformancePolicyById(final Long conformancePolicyId)
    {
        // A null id returns null without querying, so callers see the same null for a missing id
        // and for an unknown policy.
        if (null == conformancePolicyId)
        {
            return null;
        }

        final ConformancePolicy conformancePolicy = this.conformancePolicyService
                .getConformancePolicyById(conformancePolicyId);

        if (null == conformancePolicy)
        {
            return null;
        }

        final ConformancePolicyDto conformancePolicyDto = this.mapper.map(conformancePolicy,
                ConformancePolicyDto.class);

        return conformancePolicyDto;
    }

    @Override
    public ConformancePolicyDto getConformancePolicyByUuid(final String conformancePolicyUuid)
    {
        // Null, empty or whitespace-only uuids return null without querying the store.
        if (StringUtils.isBlank(conformancePolicyUuid))
        {
            return null;
        }

        final ConformancePolicy conformancePolicy = this.conformancePolicyService
                .getConformancePolicyByUuid(conformancePolicyUuid);

        if (null == conformancePolicy)
        {
            return null;
        }

        final ConformancePolicyDto conformancePolicyDto = this.mapper.map(conformancePolicy,
                ConformancePolicyDto.class);

        return conformancePolicyDto;
    }

    @Override
    public ConformancePolicyDto createConformancePolicy(
            final ConformancePolicyCreateDto conformancePolicyCreateDto)
            throws InvalidInputException, BaseException
    {
        // The raw name is tested for blankness before trimming, so a whitespace-only name gets the
        // blank-parameter message rather than the invalid-name one.
        if (StringUtils.isBlank(conformancePolicyCreateDto.getName()))
        {
            throw new InvalidInputException(
                    MsgKey.CONFORMANCE_POLICY_BLANK_PARAMETER_VALUE.localize("name"), "name");
        }

        // The trimmed name is what gets validated, checked for duplicates and stored; for example
        // "  Gold " is saved as "Gold".
        final String conformancePolicyName = StringUtils.trim(conformancePolicyCreateDto.getName());

        if (!ParameterValidationUtil.isValidPolicyName(conformancePolicyName))
        {
            throw new InvalidInputException(MsgKey.POLICY_INVALID_NAME.localize(), "name");
        }

        // The duplicate lookup uses the trimmed name, but the error message below echoes the
        // untrimmed request value.
        if (null != this.conformancePolicyService
                .getConformancePolicyByName(conformancePolicyName))
        {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_DUPLICATE_NAME
                    .localize(conformancePolicyCreateDto.getName()), "name");
        }

        // Each of the six numeric fields is checked for null and then for a value below 1, in a
        // fixed order, so the first failing field decides which error the caller sees.
        if (null == conformancePolicyCreateDto.getLatencyIncidentThresholdPercent())
        {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_NULL_PARAMETER_VALUE
                    .localize("Latency incident threshold percent"),
                    "latency_incident_threshold_percent");
        }

        // Unboxing here relies on the null check above; zero and negative values such as -5 are
        // rejected with the same message arguments.
        if (conformancePolicyCreateDto.getLatencyIncidentThresholdPercent() < 1)
        {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_INVALID_PARAMETER_VALUE
                    .localize("Latency incident threshold percent", "zero"),
                    "latency_incident_threshold_percent");
        }

        if (null == conformancePolicyCreateDto.getLatencyRiskThresholdPercent())
        {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_NULL_PARAMETER_VALUE
                    .localize("Latency risk threshold percent"),
                    "latency_risk_threshold_percent");
        }

        if (conformancePolicyCreateDto.getLatencyRiskThresholdPercent() < 1)
        {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_INVALID_PARAMETER_VALUE
                    .localize("Latency risk threshold percent", "zero"),
                    "latency_risk_threshold_percent");
        }

        // Observation windows must be at least 1, enforced the same way as the threshold
        // percentages.
        if (null == conformancePolicyCreateDto.getLatencyObservationWindow())
        {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_NULL_PARAMETER_VALUE
                    .localize("Latency observation window"), "latency_observation_window");
        }

        if (conformancePolicyCreateDto.getLatencyObservationWindow() < 1)
        {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_INVALID_PARAMETER_VALUE
                    .localize("Latency observation window", "zero"), "latency_observation_window");
        }

        if (null == conformancePolicyCreateDto.getIopsIncidentThresholdPercent())
        {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_NULL_PARAMETER_VALUE
                    .localize("IOPS incident threshold percent"), "iops_incident_threshold_percent");
        }

        if (conformancePolicyCreateDto.getIopsIncidentThresholdPercent() < 1)
        {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_INVALID_PARAMETER_VALUE
                    .localize("IOPS incident threshold percent", "zero"),
                    "iops_incident_threshold_percent");
        }

        if (null == conformancePolicyCreateDto.getIopsRiskThresholdPercent())
        {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_NULL_PARAMETER_VALUE
                    .localize("IOPS risk threshold percent"), "iops_risk_threshold_percent");
        }

        if (conformancePolicyCreateDto.getIopsRiskThresholdPercent() < 1)
        {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_INVALID_PARAMETER_VALUE
                    .localize("IOPS risk threshold percent", "zero"), "iops_risk_threshold_percent");
        }

        if (null == conformancePolicyCreateDto.getIopsObservationWindow())
        {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_NULL_PARAMETER_VALUE
                    .localize("IOPS observation window"), "iops_observation_window");
        }

        if (conformancePolicyCreateDto.getIopsObservationWindow() < 1)
        {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_INVALID_PARAMETER_VALUE
                    .localize("IOPS observation window", "zero"), "iops_observation_window");
        }

        // A new domain object is built field by field so that the trimmed name and the capacity
        // defaults, not the raw request values, are what gets persisted.
        final ConformancePolicy conformancePolicy = new ConformancePolicy();

        conformancePolicy.setName(conformancePolicyName);
        conformancePolicy.setDescription(conformancePolicyCreateDto.getDescription());
        conformancePolicy.setLatencyIncidentThresholdPercent(
                conformancePolicyCreateDto.getLatencyIncidentThresholdPercent());
        conformancePolicy.setLatencyRiskThresholdPercent(
                conformancePolicyCreateDto.getLatencyRiskThresholdPercent());
        conformancePolicy
                .setLatencyObservationWindow(conformancePolicyCreateDto.getLatencyObservationWindow());
        // Only null is replaced: a missing step becomes 0.01 TB, while an explicit 0 is kept as 0.
        conformancePolicy.setIopsCapacityStepInTb(
                null == conformancePolicyCreateDto.getIopsCapacityStepInTb()
                        ? ConformancePolicyProvisionService.DEFAULT_CAPACITY_STEP_IN_TB
                        : conformancePolicyCreateDto.getIopsCapacityStepInTb());
        conformancePolicy.setIopsCapacityBufferInTb(
                null == conformancePolicyCreateDto.getIopsCapacityBufferInTb()
                        ? ConformancePolicyProvisionService.DEFAULT_CAPACITY_BUFFER_IN_TB
                        : conformancePolicyCreateDto.getIopsCapacityBufferInTb());
        conformancePolicy.setIopsIncidentThresholdPercent(
                conformancePolicyCreateDto.getIopsIncidentThresholdPercent());
        conformancePolicy
                .setIopsRiskThresholdPercent(conformancePolicyCreateDto.getIopsRiskThresholdPercent());
        conformancePolicy
                .setIopsObservationWindow(conformancePolicyCreateDto.getIopsObservationWindow());

        ConformancePolicy newConformancePolicy;

        // Any failure from the domain service is logged and rewrapped as a BaseException that
        // keeps the original message and cause and names "performance_policy" as the failing
        // field.
        try
        {
            newConformancePolicy = this.conformancePolicyService
                    .createConformancePolicy(conformancePolicy);
        }
        catch (final Exception exception)
        {
            ConformancePolicyProvisionService.LOG.error("Failed to create Conformance Policy.",
                    exception);

            throw new BaseException(exception.getMessage(), exception, "performance_policy");
        }

        // A null result from persistence is logged at debug level and passed back as null rather
        // than as an exception, so callers must handle a null create result.
        if (null == newConformancePolicy)
        {
            ConformancePolicyProvisionService.LOG
                    .debug("The provided Conformance Policy object is null");

            return null;
        }

        final ConformancePolicyDto conformancePolicyDto = this.mapper.map(newConformancePolicy,
                ConformancePolicyDto.class);

        // Logged only after mapping succeeds, so a mapping failure would leave the policy stored
        // without this message.
        ConformancePolicyProvisionService.LOG
                .info("Successfully added Conformance Policy : " + newConformancePolicy.getName());

        return conformancePolicyDto;
    }

    @Override
    public String updateConformancePolicy(
            final ConformancePolicyUpdateDto conformancePolicyUpdateDto)
            throws ResourceUnavailableException, InvalidInputException, OperationInvalidException,
            BaseException
    {

        // All request fields are validated before any lookup, so malformed input never reaches the
        // store; uuid comes first, then name, then the numeric fields in the same order as create.
        if (StringUtils.isBlank(conformancePolicyUpdateDto.getUuid()))
        {
            throw new InvalidInputException(
                    MsgKey.CONFORMANCE_POLICY_BLANK_PARAMETER_VALUE.localize("uuid"), "uuid");
        }

        if (StringUtils.isBlank(conformancePolicyUpdateDto.getName()))
        {
            throw new InvalidInputException(
                    MsgKey.CONFORMANCE_POLICY_BLANK_PARAMETER_VALUE.localize("name"), "name");
        }

        // As in create, the trimmed name is the one validated, compared and sent to the update
        // task.
        final String conformancePolicyName = StringUtils.trim(conformancePolicyUpdateDto.getName());

        if (!ParameterValidationUtil.isValidPolicyName(conformancePolicyName))
        {
            throw new InvalidInputException(MsgKey.POLICY_INVALID_NAME.localize(), "name");
        }

        // Same null-then-below-1 checks as create; the first failing field determines the error.
        if (null == conformancePolicyUpdateDto.getLatencyIncidentThresholdPercent())
        {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_NULL_PARAMETER_VALUE
                    .localize("Latency incident threshold percent"),
                    "latency_incident_threshold_percent");
        }

        if (conformancePolicyUpdateDto.getLatencyIncidentThresholdPercent() < 1)
        {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_INVALID_PARAMETER_VALUE
                    .localize("Latency incident threshold percent", "zero"),
                    "latency_incident_threshold_percent");
        }

        if (null == conformancePolicyUpdateDto.getLatencyRiskThresholdPercent())
        {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_NULL_PARAMETER_VALUE
                    .localize("Latency risk threshold percent"),
                    "latency_risk_threshold_percent");
        }

        if (conformancePolicyUpdateDto.getLatencyRiskThresholdPercent() < 1)
        {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_INVALID_PARAMETER_VALUE
                    .localize("Latency risk threshold percent", "zero"),
                    "latency_risk_threshold_percent");
        }

        if (null == conformancePolicyUpdateDto.getLatencyObservationWindow())
        {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_NULL_PARAMETER_VALUE
                    .localize("Latency observation window"), "latency_observation_window");
        }

        if (conformancePolicyUpdateDto.getLatencyObservationWindow() < 1)
        {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_INVALID_PARAMETER_VALUE
                    .localize("Latency observation window", "zero"), "latency_observation_window");
        }

        if (null == conformancePolicyUpdateDto.getIopsIncidentThresholdPercent())
        {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_NULL_PARAMETER_VALUE
                    .localize("IOPS incident threshold percent"), "iops_incident_threshold_percent");
        }

        if (conformancePolicyUpdateDto.getIopsIncidentThresholdPercent() < 1)
        {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_INVALID_PARAMETER_VALUE
                    .localize("IOPS incident threshold percent", "zero"),
                    "iops_incident_threshold_percent");
        }

        if (null == conformancePolicyUpdateDto.getIopsRiskThresholdPercent())
        {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_NULL_PARAMETER_VALUE
                    .localize("IOPS risk threshold percent"), "iops_risk_threshold_percent");
        }

        if (conformancePolicyUpdateDto.getIopsRiskThresholdPercent() < 1)
        {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_INVALID_PARAMETER_VALUE
                    .localize("IOPS risk threshold percent", "zero"), "iops_risk_threshold_percent");
        }

        if (null == conformancePolicyUpdateDto.getIopsObservationWindow())
        {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_NULL_PARAMETER_VALUE
                    .localize("IOPS observation window"), "iops_observation_window");
        }

        if (conformancePolicyUpdateDto.getIopsObservationWindow() < 1)
        {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_INVALID_PARAMETER_VALUE
                    .localize("IOPS observation window", "zero"), "iops_observation_window");
        }

        // The target must exist; an unknown uuid raises InvalidInputException here, whereas delete
        // raises ResourceUnavailableException for the same case.
        final ConformancePolicy savedConformancePolicyByUuid = this.conformancePolicyService
                .getConformancePolicyByUuid(conformancePolicyUpdateDto.getUuid());

        if (null == savedConformancePolicyByUuid)
        {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_NOT_FOUND
                    .localize(conformancePolicyUpdateDto.getUuid()), "uuid");
        }

        // A null system-defined flag counts as user-defined, so only an explicit true blocks the
        // update.
        if (null != savedConformancePolicyByUuid.getSystemDefined()
                && savedConformancePolicyByUuid.getSystemDefined())
        {
            throw new OperationInvalidException(MsgKey.CONFORMANCE_POLICY_OPERATION_NOT_ALLOWED
                    .localize("Update", "system defined"), "performance_policy");
        }

        // A name match is only a conflict when it belongs to a policy whose name differs, ignoring
        // case, from the target's current name; keeping "Gold" on the Gold policy passes, while
        // renaming it to "Silver" when "Silver" exists fails.
        final ConformancePolicy savedConformancePolicyByName = this.conformancePolicyService
                .getConformancePolicyByName(conformancePolicyName);

        if (null != savedConformancePolicyByName
                && !StringUtils.equalsIgnoreCase(savedConformancePolicyByUuid.getName(),
                        savedConformancePolicyByName.getName()))
        {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_DUPLICATE_NAME
                    .localize(conformancePolicyUpdateDto.getName()), "name");
        }

        // Carries the request uuid alongside the validated values; no fields are copied from the
        // stored policy, so every value comes from the request or the defaults.
        final ConformancePolicy conformancePolicy = new ConformancePolicy();

        conformancePolicy.setUuid(conformancePolicyUpdateDto.getUuid());
        conformancePolicy.setName(conformancePolicyName);
        conformancePolicy.setDescription(conformancePolicyUpdateDto.getDescription());
        conformancePolicy.setLatencyIncidentThresholdPercent(
                conformancePolicyUpdateDto.getLatencyIncidentThresholdPercent());
        conformancePolicy.setLatencyRiskThresholdPercent(
                conformancePolicyUpdateDto.getLatencyRiskThresholdPercent());
        conformancePolicy
                .setLatencyObservationWindow(conformancePolicyUpdateDto.getLatencyObservationWindow());
        // Null capacity fields fall back to the defaults here too, e.g. an omitted buffer is sent
        // as 0.01 TB.
        conformancePolicy.setIopsCapacityStepInTb(
                null == conformancePolicyUpdateDto.getIopsCapacityStepInTb()
                        ? ConformancePolicyProvisionService.DEFAULT_CAPACITY_STEP_IN_TB
                        : conformancePolicyUpdateDto.getIopsCapacityStepInTb());
        conformancePolicy.setIopsCapacityBufferInTb(
                null == conformancePolicyUpdateDto.getIopsCapacityBufferInTb()
                        ? ConformancePolicyProvisionService.DEFAULT_CAPACITY_BUFFER_IN_TB
                        : conformancePolicyUpdateDto.getIopsCapacityBufferInTb());
        conformancePolicy
                .setIopsIncidentThresholdPercent(conformancePolicyUpdateDto.getIopsIncidentThresholdPercent());
        conformancePolicy
                .setIopsRiskThresholdPercent(conformancePolicyUpdateDto.getIopsRiskThresholdPercent());
        conformancePolicy.setIopsObservationWindow(conformancePolicyUpdateDto.getIopsObservationWindow());

        // A single-task graph is built and submitted as a public job, so the actual change happens
        // later inside the job engine.
        final TaskGraph taskGraph = new TaskGraph();

        final UpdateConformancePolicyTask updateConformancePolicyTask = new UpdateConformancePolicyTask(
                conformancePolicy);

        taskGraph.addTask(updateConformancePolicyTask);

        // The job description and CONFORMANCE_POLICY_UPDATE type identify this work in the job
        // engine.
        final Job job = this.jobEngine.submit(new Job("Update Conformance Policy. ",
                JobType.CONFORMANCE_POLICY_UPDATE, JobCategory.PUBLIC, taskGraph));

        // The log records submission of the job, not completion of the update.
        ConformancePolicyProvisionService.LOG
                .info("Successfully modified Conformance Policy : " + conformancePolicy.getName());

        // Returns the raw job id so the caller can track the asynchronous update.
        return job.getID().getRawID();
    }

    @Override
    public void deleteConformancePolicy(final String conformancePolicyUuid)
            throws ResourceUnavailableException, OperationInvalidException, BaseException
    {
        // A blank uuid is rejected before any lookup.
        if (StringUtils.isBlank(conformancePolicyUuid))
        {
            throw new InvalidInputException(
                    MsgKey.CONFORMANCE_POLICY_BLANK_PARAMETER_VALUE.localize("uuid"), "uuid");
        }

        final ConformancePolicy savedConformancePolicy = this.conformancePolicyService
                .getConformancePolicyByUuid(conformancePolicyUuid);

        // Unlike update, a missing policy is reported as ResourceUnavailableException.
        if (null == savedConformancePolicy)
        {
            throw new ResourceUnavailableException(
                    MsgKey.CONFORMANCE_POLICY_NOT_FOUND.localize(conformancePolicyUuid), "uuid");
        }

        // System-defined policies cannot be deleted; a null flag is treated as user-defined, as in
        // update.
        if (null != savedConformancePolicy.getSystemDefined()
                && savedConformancePolicy.getSystemDefined())
        {
            throw new OperationInvalidException(MsgKey.CONFORMANCE_POLICY_OPERATION_NOT_ALLOWED
                    .localize("Delete", "system defined"), "performance_policy");
        }

        ConformancePolicyProvisionService.LOG
                .info("Deleting Conformance Policy : " + savedConformancePolicy.getName());

        // Persistence failures are logged and rewrapped as BaseException with the original message
        // and cause, mirroring create.
        try
        {
            this.conformancePolicyService.deleteConformancePolicy(conformancePolicyUuid);
        }
        catch (final Exception exception)
        {
            ConformancePolicyProvisionService.LOG.error("Failed to delete Conformance Policy.",
                    exception);

            throw new BaseException(exception.getMessage(), exception, "performance_policy");
        }

        // Reached only when the domain service returned without throwing.
        ConformancePolicyProvisionService.LOG.info("Successfully deleted Conformance Policy");

    }
}
