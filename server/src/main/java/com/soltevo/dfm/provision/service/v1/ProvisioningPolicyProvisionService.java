/*
 * Checks REST requests for storage efficiency policies and turns them into calls on the
 * provisioning policy service, mapping domain ProvisioningPolicy objects to DTOs with the Dozer
 * mapper. Reads, create and delete call that service directly. An update is wrapped in an
 * UpdateProvisioningPolicyTask and submitted to the job engine, so the caller gets a job ID rather
 * than the changed policy. Create and update run the same name checks in the same order: not
 * blank, trimmed, valid characters, not reserved, unique. Update and delete refuse a policy that
 * workloads use, and update also refuses a system-defined one.
 */
package com.soltevo.dfm.provision.service.v1;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.exception.OperationNotAllowedException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.ProvisioningPolicyCreateDto;
import com.soltevo.dfm.provision.rest.dto.v1.ProvisioningPolicyDto;
import com.soltevo.dfm.provision.rest.dto.v1.ProvisioningPolicyUpdateDto;
import com.soltevo.dfm.provision.service.tasks.UpdateProvisioningPolicyTask;
import com.soltevo.ipc.domain.provision.Compression;
import com.soltevo.ipc.domain.provision.Deduplication;
import com.soltevo.ipc.domain.provision.ProvisioningPolicy;
import com.soltevo.ipc.services.provision.service.IProvisioningPolicyService;
import com.soltevo.ocf.rest.core.utils.ParameterValidationUtil;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.dozer.Mapper;
import org.springframework.stereotype.Service;

/**
 * ProvisioningPolicyProvisionService implementation
 */
@Service("ProvisioningPolicyProvisionServiceV1")
public class ProvisioningPolicyProvisionService implements IProvisioningPolicyProvisionService {

    private static final SystemLogger LOG = SystemLogger.getLogger(ProvisioningPolicyProvisionService.class);
    /**
     * Delete is refused when the total number of policies equals this value, so this class cannot
     * remove the last remaining policy.
     */
    private static final int MIN_SEP_COUNT = 1;

    @Inject
    private Mapper mapper;
    @Inject
    private JobEngine jobEngine;
    @Inject
    private IProvisioningPolicyService provisioningPolicyService;

    /**
     * Retrieves all storage efficiency policies.
     *
     * @return List of ProvisioningPolicyDto.
     */
    @Override
    public List<ProvisioningPolicyDto> getAllProvisioningPolicies() {
        // The same list is returned on both paths, so callers get an empty list, not null, when
        // the service returns null or no policies.
        List<ProvisioningPolicyDto> provisioningPolicyDtos = new ArrayList<>();
        List<ProvisioningPolicy> provisioningPolicyies = provisioningPolicyService.getAllProvisioningPolicies();
        if (null != provisioningPolicyies && !provisioningPolicyies.isEmpty()) {
            // Each policy is mapped to a DTO and added in the order the service returned them.
            provisioningPolicyies.stream().forEach((provisioningPolicy) -> {
                ProvisioningPolicyDto provisioningPolicyDto = mapper.map(provisioningPolicy,
                        ProvisioningPolicyDto.class);
                provisioningPolicyDtos.add(provisioningPolicyDto);
            });
            return provisioningPolicyDtos;
        }

        return provisioningPolicyDtos;
    }

    /**
     * Retrieves storage efficiency policy by given id.
     *
     * @param provisioningPolicyId Storage efficiency policy ID
     * @return storage efficiency policy details, or null if not found.
     */
    @Override
    public ProvisioningPolicyDto getProvisioningPolicyById(Long provisioningPolicyId) {
        ProvisioningPolicyDto provisioningPolicyDto;
        // A null id returns null without querying the service, the same result as an id that
        // matches no policy.
        if (null == provisioningPolicyId) {
            return null;
        }

        ProvisioningPolicy provisioningPolicy = provisioningPolicyService.getProvisioningPolicyById(provisioningPolicyId);
        if (null == provisioningPolicy) {
            return null;
        }

        provisioningPolicyDto = mapper.map(provisioningPolicy, ProvisioningPolicyDto.class);

        return provisioningPolicyDto;
    }

    /**
     * Retrieves storage efficiency policy details by given uuid.
     *
     * @param provisioningPolicyUuid Storage efficiency policy uuid
     * @return storage efficiency policy details, or null if not found.
     */
    @Override
    public ProvisioningPolicyDto getProvisioningPolicyByUuid(String provisioningPolicyUuid) {
        ProvisioningPolicyDto provisioningPolicyDto;
        // Blank means null, empty or whitespace only, and any of these returns null without a
        // lookup, so a caller can't tell a blank uuid from a missing policy.
        if (StringUtils.isBlank(provisioningPolicyUuid)) {
            return null;
        }

        ProvisioningPolicy provisioningPolicy = provisioningPolicyService.getProvisioningPolicyByUuid(provisioningPolicyUuid);
        if (null == provisioningPolicy) {
            return null;
        }

        provisioningPolicyDto = mapper.map(provisioningPolicy, ProvisioningPolicyDto.class);

        return provisioningPolicyDto;
    }

    /**
     * Create storage efficiency policy.
     *
     * @param provisioningPolicyCreateDto request for create storage efficiency
     * policy.
     * @return storage efficiency policy created.
     */
    @Override
    public ProvisioningPolicyDto createProvisioningPolicy(ProvisioningPolicyCreateDto provisioningPolicyCreateDto)
            throws InvalidInputException, BaseException {
        // value first, format next
        if (StringUtils.isBlank(provisioningPolicyCreateDto.getName())) {
            // The blank check runs on the raw name before trimming, so a name made only of spaces
            // is rejected here and never reaches the format check as an empty string.
            throw new InvalidInputException(MsgKey.PROVISIONING_POLICY_BLANK_PARAMETER_VALUE
                    .localize("name"), "name");
        }
        // All later checks and the stored name use the trimmed value: "  gold " is validated,
        // looked up and saved as "gold".
        String provPolicyName = StringUtils.trim(provisioningPolicyCreateDto.getName());
        // valid characters
        if (!ParameterValidationUtil.isValidPolicyName(provPolicyName)) {
            throw new InvalidInputException(MsgKey.POLICY_INVALID_NAME.localize(), "name");
        }
        // Not a reserved words
        if (ParameterValidationUtil.isReservedProvisioningPolicyName(provPolicyName)) {
            // The message lists every reserved word, so the caller sees which names to avoid.
            throw new InvalidInputException(MsgKey.PROVISIONING_POLICY_RESERVED_NAME.localize(Arrays.toString(ParameterValidationUtil.RESERVED_PROV_POLICY_NAME_WORDS.toArray())), "name");
        }
        // Name should be unique
        if (null != provisioningPolicyService.getProvisioningPolicyByName(provPolicyName)) {
            // Uniqueness is checked with the trimmed name, but the message quotes the name as it
            // was submitted.
            throw new InvalidInputException(MsgKey.PROVISIONING_POLICY_DUPLICATE_NAME
                    .localize(provisioningPolicyCreateDto.getName()), "name");
        }

        // Map DTO into POJO
        ProvisioningPolicy provisioningPolicy = new ProvisioningPolicy();
        provisioningPolicy.setName(provPolicyName);
        provisioningPolicy.setDescription(provisioningPolicyCreateDto.getDescription());
        // Omitted settings default to thin provisioning on and to inline deduplication and
        // compression. A value that is set, including false, is kept.
        provisioningPolicy.setSpaceThinProvisioned((null == provisioningPolicyCreateDto.getSpaceThinProvisioned())
                ? Boolean.TRUE : provisioningPolicyCreateDto.getSpaceThinProvisioned());
        provisioningPolicy.setDeduplication((null == provisioningPolicyCreateDto.getDeduplication())
                ? Deduplication.INLINE : provisioningPolicyCreateDto.getDeduplication());
        provisioningPolicy.setCompression((null == provisioningPolicyCreateDto.getCompression())
                ? Compression.INLINE : provisioningPolicyCreateDto.getCompression());

        ProvisioningPolicy newProvisioningPolicy;
        try {
            // Any exception from the service, checked or unchecked, is logged and rethrown as a
            // BaseException tagged storage_efficiency_policy, with the original kept as its cause.
            newProvisioningPolicy = provisioningPolicyService.createProvisioningPolicy(provisioningPolicy);
        } catch (Exception exception) {
            LOG.error("Failed to create storage efficiency policy.", exception);
            throw new BaseException(exception.getMessage(), exception, "storage_efficiency_policy");
        }

        // A null result from the service is not treated as an error: it is logged at debug level
        // and returned to the caller as null.
        if (null == newProvisioningPolicy) {
            LOG.debug("The provided storage efficiency policy object is null");
            return null;
        }

        // Convert POJO into DTO
        ProvisioningPolicyDto provisioningPolicyDto = mapper.map(newProvisioningPolicy, ProvisioningPolicyDto.class);
        // The name logged comes from the policy built from the request, not from the one the
        // service returned.
        LOG.info("Successfully added storage efficiency policy : " + provisioningPolicy.getName());

        return provisioningPolicyDto;
    }

    /**
     * Update storage efficiency policy.
     *
     * @param provisioningPolicyUpdateDto request for update storage efficiency
     * policy.
     * @return the ID of the submitted update job.
     */
    @Override
    public String updateProvisioningPolicy(ProvisioningPolicyUpdateDto provisioningPolicyUpdateDto) throws ResourceUnavailableException, InvalidInputException, OperationInvalidException, BaseException {
        // value first, format next
        if (StringUtils.isBlank(provisioningPolicyUpdateDto.getUuid())) {
            // The uuid is checked before the name, so a request missing both reports only the
            // uuid.
            throw new InvalidInputException(MsgKey.PROVISIONING_POLICY_BLANK_PARAMETER_VALUE
                    .localize("uuid"), "uuid");
        }
        if (StringUtils.isBlank(provisioningPolicyUpdateDto.getName())) {
            throw new InvalidInputException(MsgKey.PROVISIONING_POLICY_BLANK_PARAMETER_VALUE
                    .localize("name"), "name");
        }
        String provPolicyName = StringUtils.trim(provisioningPolicyUpdateDto.getName());
        // valid characters
        if (!ParameterValidationUtil.isValidPolicyName(provPolicyName)) {
            throw new InvalidInputException(MsgKey.POLICY_INVALID_NAME.localize(), "name");
        }
        // Not a reserved words
        if (ParameterValidationUtil.isReservedProvisioningPolicyName(provPolicyName)) {
            throw new InvalidInputException(MsgKey.PROVISIONING_POLICY_RESERVED_NAME.localize(Arrays.toString(ParameterValidationUtil.RESERVED_PROV_POLICY_NAME_WORDS.toArray())), "name");
        }
        // The lookup uses the uuid exactly as sent, while the name was trimmed.
        ProvisioningPolicy savedProvisioningPolicyByUuid = provisioningPolicyService.getProvisioningPolicyByUuid(provisioningPolicyUpdateDto.getUuid());
        if (null == savedProvisioningPolicyByUuid) {
            // A uuid that matches no policy is reported here as invalid input, whereas delete
            // reports the same case as ResourceUnavailableException.
            throw new InvalidInputException(MsgKey.PROVISIONING_POLICY_NOT_FOUND.localize(provisioningPolicyUpdateDto.getUuid()),
                    "uuid");
        }

        // Only an explicit true blocks the update; a null or false systemDefined flag lets it
        // continue.
        if ((null != savedProvisioningPolicyByUuid.getSystemDefined()) && savedProvisioningPolicyByUuid.getSystemDefined()) {
            throw new OperationInvalidException(MsgKey.PROVISIONING_POLICY_OPERATION_NOT_ALLOWED.localize("Update", "system defined"), "storage_efficiency_policy");
        }

        // A null workload count is treated as unused, so only a count above zero blocks the
        // update.
        if ((null != savedProvisioningPolicyByUuid.getWorkloadCount()) && savedProvisioningPolicyByUuid.getWorkloadCount() > 0) {
            throw new OperationInvalidException(MsgKey.PROVISIONING_POLICY_OPERATION_NOT_ALLOWED.localize("Update", "used"), "storage_efficiency_policy");
        }

        ProvisioningPolicy savedProvisioningPolicyByName = provisioningPolicyService.getProvisioningPolicyByName(provPolicyName);
        // A match on the requested name is a conflict only when its name differs from the saved
        // policy's name, ignoring case. For example, updating "Gold" and keeping the name "Gold"
        // finds that same policy by name and passes.
        if ((null != savedProvisioningPolicyByName) && !StringUtils.equalsIgnoreCase(savedProvisioningPolicyByUuid.getName(), savedProvisioningPolicyByName.getName())) {
            throw new InvalidInputException(MsgKey.PROVISIONING_POLICY_DUPLICATE_NAME.localize(provisioningPolicyUpdateDto.getName()),
                    "name");
        }

        // Map DTO into POJO
        ProvisioningPolicy provisioningPolicy = new ProvisioningPolicy();
        // The new object is built from the request alone. Fields the update DTO doesn't carry are
        // not copied from the saved policy, and omitted settings fall back to the same defaults as
        // create, not to the saved values.
        provisioningPolicy.setUuid(provisioningPolicyUpdateDto.getUuid());
        provisioningPolicy.setName(provPolicyName);
        provisioningPolicy.setDescription(provisioningPolicyUpdateDto.getDescription());
        provisioningPolicy.setSpaceThinProvisioned((null == provisioningPolicyUpdateDto.getSpaceThinProvisioned())
                ? Boolean.TRUE : provisioningPolicyUpdateDto.getSpaceThinProvisioned());
        provisioningPolicy.setDeduplication((null == provisioningPolicyUpdateDto.getDeduplication())
                ? Deduplication.INLINE : provisioningPolicyUpdateDto.getDeduplication());
        provisioningPolicy.setCompression((null == provisioningPolicyUpdateDto.getCompression())
                ? Compression.INLINE : provisioningPolicyUpdateDto.getCompression());

        // Perform the update operation as Job
        final TaskGraph taskGraph = new TaskGraph();
        // The change is made by this task inside a single-task public job of type
        // STORAGE_EFFICIENCY_POLICY_UPDATE, not by a direct call to the policy service.
        final UpdateProvisioningPolicyTask updateProvisioningPolicyTask = new UpdateProvisioningPolicyTask(provisioningPolicy);
        taskGraph.addTask(updateProvisioningPolicyTask);
        final Job job = this.jobEngine.submit(new Job(
                "Update Storage Efficiency Policy. ", JobType.STORAGE_EFFICIENCY_POLICY_UPDATE,
                JobCategory.PUBLIC, taskGraph));

        LOG.info("Successfully modified storage efficiency policy : " + provisioningPolicy.getName());

        // Returns the raw form of the submitted job's ID, which callers can use to follow the job.
        return job.getID().getRawID();
    }

    /**
     * Delete storage efficiency policy.
     *
     * @param provisioningPolicyUuid Provisioning policy uuid.
     */
    @Override
    public void deleteProvisioningPolicy(String provisioningPolicyUuid) throws ResourceUnavailableException, OperationInvalidException, BaseException {
        // A blank uuid raises InvalidInputException, although this method declares only the other
        // exception types.
        if (StringUtils.isBlank(provisioningPolicyUuid)) {
            throw new InvalidInputException(MsgKey.PROVISIONING_POLICY_BLANK_PARAMETER_VALUE
                    .localize("uuid"), "uuid");
        }
        ProvisioningPolicy savedProvisioningPolicy = provisioningPolicyService.getProvisioningPolicyByUuid(provisioningPolicyUuid);
        if (null == savedProvisioningPolicy) {
            // A missing policy is reported as an unavailable resource, unlike update, which treats
            // it as invalid input.
            throw new ResourceUnavailableException(MsgKey.PROVISIONING_POLICY_NOT_FOUND.localize(provisioningPolicyUuid),
                    "uuid");
        }

        // The last remaining policy can't be deleted
        if (provisioningPolicyService.getAllProvisioningPolicies().size() == MIN_SEP_COUNT) {
            // The count covers all policies, so with exactly one left even an unused policy is
            // refused. This check runs before the workload check.
            throw new OperationNotAllowedException(MsgKey.PROVISIONING_POLICY_INVALID_OPERATION.localize("delete"));
        }

        // Used policy can't be deleted
        if ((null != savedProvisioningPolicy.getWorkloadCount()) && savedProvisioningPolicy.getWorkloadCount() > 0) {
            // As in update, a null workload count counts as unused, so only a positive count
            // blocks the delete.
            throw new OperationInvalidException(MsgKey.PROVISIONING_POLICY_OPERATION_NOT_ALLOWED.localize("Delete", "used"), "storage_efficiency_policy");
        }

        // The name is logged before the service call, so it is recorded even when the delete then
        // fails.
        LOG.info("Deleting storage efficiency policy : " + savedProvisioningPolicy.getName());
        try {
            provisioningPolicyService.deleteProvisioningPolicy(provisioningPolicyUuid);
        } catch (Exception exception) {
            LOG.error("Failed to delete storage efficiency policy.", exception);
            // Failures are wrapped the same way as in create, with the original exception kept as
            // the cause.
            throw new BaseException(exception.getMessage(), exception, "storage_efficiency_policy");
        }

        LOG.info("Successfully deleted storage efficiency policy");
    }
}
