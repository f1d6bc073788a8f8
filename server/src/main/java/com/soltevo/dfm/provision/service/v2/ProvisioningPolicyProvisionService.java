/*
 * Serves storage efficiency (provisioning) policies to the REST layer. It turns request DTOs into
 * ProvisioningPolicy entities, passes them to IProvisioningPolicyService, and turns the stored
 * entities back into response DTOs. Create and update check the trimmed name for pattern, reserved
 * words and uniqueness before anything is persisted. Update refuses system-defined or in-use
 * policies, and delete refuses in-use policies and the last remaining one. Each rejection or
 * backend failure writes an audit error through logAuditLogErrorMsg before throwing, and backend
 * exceptions are wrapped in BaseException, while lookups return null for blank keys or missing
 * records.
 */
package com.soltevo.dfm.provision.service.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.exception.OperationNotAllowedException;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.enums.CompressionProvision;
import com.soltevo.dfm.provision.enums.DeduplicationProvision;
import com.soltevo.dfm.provision.rest.dto.v2.ProvisioningPolicyCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.ProvisioningPolicyDto;
import com.soltevo.dfm.provision.rest.dto.v2.ProvisioningPolicyUpdateDto;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.provision.Compression;
import com.soltevo.ipc.domain.provision.Deduplication;
import com.soltevo.ipc.domain.provision.ProvisioningPolicy;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.provision.service.IProvisioningPolicyService;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.core.utils.ParameterValidationUtil;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.RestUnitConverter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.inject.Inject;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.dozer.Mapper;
import org.springframework.stereotype.Service;

/**
 * Registered under an explicit bean name, so it can be injected by that qualifier alongside other
 * implementations of the same interface.
 */
@Service("ProvisioningPolicyProvisionServiceV2")
@SuppressWarnings({"checkstyle:methodlength", "checkstyle:booleanexpressioncomplexity"})
public class ProvisioningPolicyProvisionService implements IProvisioningPolicyProvisionService {

    private static final SystemLogger LOG = SystemLogger.getLogger(ProvisioningPolicyProvisionService.class);

    // Shared audit logger, written to only through logAuditLogErrorMsg, so every failed create,
    // update or delete leaves one ERROR audit entry.
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    // Delete is refused when the total policy count equals this value, so at least one policy
    // always remains; with exactly 1 policy stored, size() == 1 and deletion is blocked.
    private static final int MIN_SEP_COUNT = 1;
    // Passed as the detail for the failure template when there is no specific reason, so only the
    // base failure text is audited.
    private static final String EMPTY_STRING = "";

    // Dozer mapper, used only by getProvisioningPolicyById; the other methods build their DTOs
    // field by field.
    @Inject
    private Mapper mapper;

    @Inject
    private IProvisioningPolicyService provisioningPolicyService;

    /**
     * To get all the Provisioning Policies with pagination.
     */
    @Override
    public PaginatedGridData<ProvisioningPolicy> getAllProvisioningPolicies(int offset, int limit,
                                                                            SortParameter sort,
                                                                            List<FilterParameter> filters) {

        // REST filters become database criteria through RestUnitConverter, and ID descending is
        // added as the default sort on top of the requested sort; note the backend takes limit
        // before offset, the reverse of this method's parameter order.
        PaginatedGridData<ProvisioningPolicy> provisioningPolicyies =
            provisioningPolicyService.getAllProvisioningPolicies(
                FilterParameterUtils.convertFilterParamToFilterCriterion(filters, RestUnitConverter.INSTANCE),
                FilterParameterUtils.addDefaultSortToDatabaseSorting(AttributeType.ID, SortOrder.DESC,
                    FilterParameterUtils.convertSortToDatabaseSorting(sort)),
                limit, offset);

        // A null page from the backend is passed on as null, so callers must handle a missing
        // result themselves.
        if (null == provisioningPolicyies) {
            return null;
        }

        return provisioningPolicyies;
    }

    /**
     * To get an entry for the specific Provisioning Policy
     */
    @Override
    public ProvisioningPolicyDto getProvisioningPolicyById(Long provisioningPolicyId) {
        // A null id returns null without querying, so callers see "not found" and "no id" the same
        // way.
        if (null == provisioningPolicyId) {
            return null;
        }

        ProvisioningPolicy provisioningPolicy = provisioningPolicyService.getProvisioningPolicyById(provisioningPolicyId);

        if (null == provisioningPolicy) {
            return null;
        }

        // Built by Dozer mapping, whereas the UUID lookup copies fields by hand with explicit enum
        // and ISO-8601 date conversion, so the two lookups build their DTOs differently for the
        // same record.
        ProvisioningPolicyDto provisioningPolicyDto = mapper.map(provisioningPolicy, ProvisioningPolicyDto.class);

        return provisioningPolicyDto;
    }

    /**
     * To get an entry for the specific Provisioning Policy
     */
    @Override
    public ProvisioningPolicyDto getProvisioningPolicyByUuid(String provisioningPolicyUuid) {
        // Null, empty or whitespace-only UUIDs short-circuit to null with no backend call.
        if (StringUtils.isBlank(provisioningPolicyUuid)) {
            return null;
        }

        ProvisioningPolicy provisioningPolicy =
            provisioningPolicyService.getProvisioningPolicyByUuid(provisioningPolicyUuid);

        if (null == provisioningPolicy) {
            return null;
        }

        // Manual copy: deduplication and compression are converted from database values to API
        // enums with dbToEnum, and timestamps become ISO-8601 strings.
        ProvisioningPolicyDto provisioningPolicyDto = new ProvisioningPolicyDto();
        provisioningPolicyDto.setName(provisioningPolicy.getName());
        provisioningPolicyDto.setDescription(provisioningPolicy.getDescription());
        provisioningPolicyDto.setCreateTime(DateUtil.convertDateToISO8601(provisioningPolicy.getCreateTime()));
        provisioningPolicyDto.setUpdateTime(DateUtil.convertDateToISO8601(provisioningPolicy.getUpdateTime()));
        provisioningPolicyDto.setUuid(provisioningPolicy.getUuid());
        provisioningPolicyDto.setSystemDefined(provisioningPolicy.getSystemDefined());
        provisioningPolicyDto.setWorkloadCount(provisioningPolicy.getWorkloadCount());
        provisioningPolicyDto.setDeduplication(DeduplicationProvision.dbToEnum(provisioningPolicy.getDeduplication()));
        provisioningPolicyDto.setCompression(CompressionProvision.dbToEnum(provisioningPolicy.getCompression()));
        provisioningPolicyDto.setSpaceThinProvisioned(provisioningPolicy.getSpaceThinProvisioned());
        return provisioningPolicyDto;
    }

    /**
     * Add a new Provisioning Policy
     */
    @Override
    public ProvisioningPolicyDto createProvisioningPolicy(
        ProvisioningPolicyCreateDto provisioningPolicyCreateDto)
        throws InvalidInputException, BaseException {
        // Audit template whose %s is filled with the specific reason by logAuditLogErrorMsg.
        String failMsg = "Failed to create Storage Efficiency Policy. %s";
        // A name is mandatory on create; the blank test runs on the raw value, before trimming.
        if (StringUtils.isBlank(provisioningPolicyCreateDto.getName())) {
            logAuditLogErrorMsg(failMsg, EMPTY_STRING);
            throw new InvalidInputException(
                MsgKey.PROVISIONING_POLICY_BLANK_PARAMETER_VALUE.localize("name"), "name");
        }
        // The trimmed name is used for every later check and is the one stored, so "  gold " is
        // validated, checked for duplicates and saved as "gold".
        String provPolicyName = StringUtils.trim(provisioningPolicyCreateDto.getName());
        if (!ParameterValidationUtil.isValidPolicyName(provPolicyName)) {
            logAuditLogErrorMsg(failMsg, "Name has invalid pattern.");
            throw new InvalidInputException(MsgKey.POLICY_INVALID_NAME.localize(), "name");
        }
        // The rejection message lists every reserved word, rendered by Arrays.toString in the form
        // "[a, b]".
        if (ParameterValidationUtil.isReservedProvisioningPolicyName(provPolicyName)) {
            logAuditLogErrorMsg(failMsg, "Name is already reserved.");
            throw new InvalidInputException(MsgKey.PROVISIONING_POLICY_RESERVED_NAME.localize(Arrays.toString(
                ParameterValidationUtil.RESERVED_PROV_POLICY_NAME_WORDS.toArray())), "name");
        }
        // Uniqueness is tested by looking up the trimmed name, but the error message shows the
        // name exactly as submitted.
        if (null != provisioningPolicyService.getProvisioningPolicyByName(provPolicyName)) {
            logAuditLogErrorMsg(failMsg, "Name already exists.");
            throw new InvalidInputException(
                MsgKey.PROVISIONING_POLICY_DUPLICATE_NAME.localize(provisioningPolicyCreateDto.getName()),
                "name");
        }

        // Omitted options get defaults: thin provisioning TRUE, deduplication INLINE, compression
        // INLINE; a request carrying only a name is stored as thin, inline-deduplicated and
        // inline-compressed.
        ProvisioningPolicy provisioningPolicy = new ProvisioningPolicy();
        provisioningPolicy.setName(provPolicyName);
        provisioningPolicy.setDescription(provisioningPolicyCreateDto.getDescription());
        provisioningPolicy.setSpaceThinProvisioned(
            (null == (provisioningPolicyCreateDto.getSpaceThinProvisioned())) ? Boolean.TRUE :
                provisioningPolicyCreateDto.getSpaceThinProvisioned());
        provisioningPolicy
            .setDeduplication((null == (provisioningPolicyCreateDto.getDeduplication())) ? Deduplication.INLINE : DeduplicationProvision.enumToDb(provisioningPolicyCreateDto.getDeduplication()));
        provisioningPolicy.setCompression((null == (provisioningPolicyCreateDto.getCompression())) ? Compression.INLINE :
            CompressionProvision.enumToDb(provisioningPolicyCreateDto.getCompression()));

        ProvisioningPolicy newProvisioningPolicy;
        // Any backend exception is logged, audited, then rethrown as a BaseException tagged
        // "storage_efficiency_policy" that keeps the original message and cause.
        try {
            newProvisioningPolicy = provisioningPolicyService.createProvisioningPolicy(provisioningPolicy);
        } catch (Exception exception) {
            LOG.error("Failed to create storage efficiency policy.", exception);
            logAuditLogErrorMsg(failMsg, EMPTY_STRING);
            throw new BaseException(exception.getMessage(), exception, "storage_efficiency_policy");
        }

        // A null result from the backend is audited as a failure but returns null instead of
        // throwing, so the caller must treat null as a failed create.
        if (null == newProvisioningPolicy) {
            String errorMsg = "The provided storage efficiency policy object is null";
            LOG.debug(errorMsg);
            logAuditLogErrorMsg(failMsg, errorMsg);
            return null;
        }
        // The response is built from the entity the backend returned, so values it assigns (UUID,
        // timestamps, systemDefined, workload count) reach the caller.
        ProvisioningPolicyDto provisioningPolicyDto = new ProvisioningPolicyDto();
        provisioningPolicyDto.setName(newProvisioningPolicy.getName());
        provisioningPolicyDto.setDescription(newProvisioningPolicy.getDescription());
        provisioningPolicyDto.setCreateTime(DateUtil.convertDateToISO8601(newProvisioningPolicy.getCreateTime()));
        provisioningPolicyDto.setUpdateTime(DateUtil.convertDateToISO8601(newProvisioningPolicy.getUpdateTime()));
        provisioningPolicyDto.setUuid(newProvisioningPolicy.getUuid());
        provisioningPolicyDto.setSystemDefined(newProvisioningPolicy.getSystemDefined());
        provisioningPolicyDto.setWorkloadCount(newProvisioningPolicy.getWorkloadCount());
        provisioningPolicyDto
            .setDeduplication(DeduplicationProvision.dbToEnum(newProvisioningPolicy.getDeduplication()));
        provisioningPolicyDto
            .setCompression(CompressionProvision.dbToEnum(newProvisioningPolicy.getCompression()));
        provisioningPolicyDto.setSpaceThinProvisioned(newProvisioningPolicy.getSpaceThinProvisioned());

        LOG.info("Successfully added storage efficiency policy : " + provisioningPolicy.getName());
        return provisioningPolicyDto;
    }

    /**
     * Modify the existing Provisioning Policy
     */
    @Override
    public ProvisioningPolicyDto updateProvisioningPolicy(String provisioningPolicyUuid,
                                                          ProvisioningPolicyUpdateDto provisioningPolicyUpdateDto)
        throws ResourceUnavailableException, InvalidInputException, OperationInvalidException,
        BaseException {
        // Audit template for update failures; %s carries the specific reason.
        String failMsg = "Failed to update Storage Efficiency Policy. %s";
        // The blank check is on the UUID inside the request body, while the lookup and the key
        // finally saved use the method argument.
        if (StringUtils.isBlank(provisioningPolicyUpdateDto.getUuid())) {
            logAuditLogErrorMsg(failMsg, EMPTY_STRING);
            throw new InvalidInputException(
                MsgKey.PROVISIONING_POLICY_BLANK_PARAMETER_VALUE.localize("key"), "key");
        }

        ProvisioningPolicy savedProvisioningPolicyByUuid =
            provisioningPolicyService.getProvisioningPolicyByUuid(provisioningPolicyUuid);

        // A missing policy is reported as InvalidInputException here, whereas delete uses
        // ResourceUnavailableException for the same case.
        if (null == savedProvisioningPolicyByUuid) {
            logAuditLogErrorMsg(failMsg, "The Storage Efficiency Policy for key was not found.");
            throw new InvalidInputException(
                MsgKey.PROVISIONING_POLICY_KEY_NOT_FOUND.localize(provisioningPolicyUuid), "key");
        }

        // A fresh entity is seeded from the stored one, so any field absent from the request keeps
        // its stored value; stored nulls fall back to the create defaults TRUE, INLINE and INLINE.
        // systemDefined and workload count are not copied onto it.
        ProvisioningPolicy provisioningPolicy = new ProvisioningPolicy();
        provisioningPolicy.setName(savedProvisioningPolicyByUuid.getName());
        provisioningPolicy.setDescription(savedProvisioningPolicyByUuid.getDescription());
        provisioningPolicy.setSpaceThinProvisioned(
            (null == (savedProvisioningPolicyByUuid.getSpaceThinProvisioned())) ? Boolean.TRUE :
                savedProvisioningPolicyByUuid.getSpaceThinProvisioned());
        provisioningPolicy
            .setDeduplication((null == (savedProvisioningPolicyByUuid.getDeduplication())) ? Deduplication.INLINE : savedProvisioningPolicyByUuid.getDeduplication());
        provisioningPolicy.setCompression((null == (savedProvisioningPolicyByUuid.getCompression())) ? Compression.INLINE :
            savedProvisioningPolicyByUuid.getCompression());

        // Null-safe unboxing: a null systemDefined counts as user-defined, and only an explicit
        // TRUE blocks the update.
        if (null != savedProvisioningPolicyByUuid.getSystemDefined()
                && savedProvisioningPolicyByUuid.getSystemDefined()) {
            logAuditLogErrorMsg(failMsg,
                "Update operation is not allowed on system defined storage efficiency policy.");
            throw new OperationInvalidException(
                MsgKey.PROVISIONING_POLICY_OPERATION_NOT_ALLOWED.localize("Update", "system defined"),
                "storage_efficiency_policy");
        }
        // A policy is in use when workloadCount > 0, and null counts as unused; both lock checks
        // run before any field validation, so renaming a locked policy fails as an invalid
        // operation.
        if (null != savedProvisioningPolicyByUuid.getWorkloadCount()
                && savedProvisioningPolicyByUuid.getWorkloadCount() > 0) {
            logAuditLogErrorMsg(failMsg,
                "Update operation is not allowed on used storage efficiency policy.");
            throw new OperationInvalidException(
                MsgKey.PROVISIONING_POLICY_OPERATION_NOT_ALLOWED.localize("Update", "used"),
                "storage_efficiency_policy");
        }

        // The name is validated only when supplied; a null name keeps the stored one.
        if (null != provisioningPolicyUpdateDto.getName()) {
            String provPolicyName = StringUtils.trim(provisioningPolicyUpdateDto.getName());
            // The lookup by the trimmed new name runs before the pattern and reserved-word checks,
            // and its result is used only by the duplicate test below.
            ProvisioningPolicy savedProvisioningPolicyByName =
                provisioningPolicyService.getProvisioningPolicyByName(provPolicyName);

            if (!ParameterValidationUtil.isValidPolicyName(provPolicyName)) {
                logAuditLogErrorMsg(failMsg, "Name has invalid pattern.");
                throw new InvalidInputException(MsgKey.POLICY_INVALID_NAME.localize(), "name");
            }
            if (ParameterValidationUtil.isReservedProvisioningPolicyName(provPolicyName)) {
                logAuditLogErrorMsg(failMsg, "Name is already reserved.");
                throw new InvalidInputException(
                    MsgKey.PROVISIONING_POLICY_RESERVED_NAME.localize(Arrays.toString(
                        ParameterValidationUtil.RESERVED_PROV_POLICY_NAME_WORDS.toArray())), "name");
            }
            // A match counts as a duplicate only if its name differs, ignoring case, from this
            // policy's current name; renaming "Gold" to "gold" finds "Gold" itself, the names
            // compare equal, and the rename is allowed.
            if (null != savedProvisioningPolicyByName
                    && !StringUtils
                    .equalsIgnoreCase(savedProvisioningPolicyByUuid.getName(),
                        savedProvisioningPolicyByName.getName())) {
                logAuditLogErrorMsg(failMsg, "Name already exists.");
                throw new InvalidInputException(
                    MsgKey.PROVISIONING_POLICY_DUPLICATE_NAME
                        .localize(provisioningPolicyUpdateDto.getName()), "name");
            }
            provisioningPolicy.setName(provPolicyName);
        }

        if (null != provisioningPolicyUpdateDto.getDescription()) {
            provisioningPolicy.setDescription(provisioningPolicyUpdateDto.getDescription());
        }

        // Enum options are converted to database values only when present, so null leaves the
        // seeded value unchanged.
        if (null != provisioningPolicyUpdateDto.getDeduplication()) {
            provisioningPolicy
                .setDeduplication(DeduplicationProvision.enumToDb(provisioningPolicyUpdateDto.getDeduplication()));
        }
        if (null != provisioningPolicyUpdateDto.getCompression()) {
            provisioningPolicy
                .setCompression(CompressionProvision.enumToDb(provisioningPolicyUpdateDto.getCompression()));
        }

        if (null != provisioningPolicyUpdateDto.getSpaceThinProvisioned()) {
            provisioningPolicy.setSpaceThinProvisioned(provisioningPolicyUpdateDto.getSpaceThinProvisioned());
        }

        // The key passed in identifies the policy to modify
        provisioningPolicy.setUuid(provisioningPolicyUuid);

        try {
            // The local variable is replaced by the backend's returned entity, and the response is
            // built from that entity rather than from the request.
            provisioningPolicy = provisioningPolicyService.modifyProvisioningPolicy(provisioningPolicy);
        } catch (Exception exception) {

            // Audited before logging and wrapping, so the audit trail records the failure even
            // though the cause goes only to the system log.
            logAuditLogErrorMsg(failMsg, EMPTY_STRING);
            LOG.error("Failed to update storage efficiency policy. "
                + "Storage efficiency policy key is ", provisioningPolicyUuid, exception);
            throw new BaseException(exception.getMessage(), exception, "storage_efficiency_policy");
        }

        // As in create, a null backend result is audited and returned as null instead of an
        // exception.
        if (null == provisioningPolicy) {
            String errorMsg = "The provided Storage Efficiency policy object is null";
            logAuditLogErrorMsg(failMsg, errorMsg);
            LOG.debug(errorMsg);
            return null;
        }

        // Response fields come from the modified entity; unlike create, the workload count is not
        // copied into this DTO.
        ProvisioningPolicyDto provisioningPolicyDto = new ProvisioningPolicyDto();
        provisioningPolicyDto.setUuid(provisioningPolicy.getUuid());
        provisioningPolicyDto.setName(provisioningPolicy.getName());
        provisioningPolicyDto
            .setDeduplication(DeduplicationProvision.dbToEnum(provisioningPolicy.getDeduplication()));
        provisioningPolicyDto
            .setCompression(CompressionProvision.dbToEnum(provisioningPolicy.getCompression()));
        provisioningPolicyDto.setDescription(provisioningPolicy.getDescription());
        provisioningPolicyDto.setSpaceThinProvisioned(provisioningPolicy.getSpaceThinProvisioned());
        provisioningPolicyDto.setCreateTime(DateUtil.convertDateToISO8601(provisioningPolicy.getCreateTime()));
        provisioningPolicyDto.setUpdateTime(DateUtil.convertDateToISO8601(provisioningPolicy.getUpdateTime()));
        provisioningPolicyDto.setSystemDefined(provisioningPolicy.getSystemDefined());

        LOG.info("Successfully modified storage efficiency policy : " + provisioningPolicy.getName());
        return provisioningPolicyDto;
    }

    /**
     * Delete an existing Provisioning Policy
     */
    @Override
    public void deleteProvisioningPolicy(String provisioningPolicyUuid)
        throws ResourceUnavailableException, OperationInvalidException, BaseException {
        // Audit template for delete failures; %s carries the specific reason.
        String failMsg = "Failed to delete storage efficiency policy. %s";
        // A blank key is rejected before any lookup, with the same localized message as a blank
        // field on create.
        if (StringUtils.isBlank(provisioningPolicyUuid)) {
            logAuditLogErrorMsg(failMsg, EMPTY_STRING);
            throw new InvalidInputException(
                MsgKey.PROVISIONING_POLICY_BLANK_PARAMETER_VALUE.localize(
                    "key"), "key");
        }

        ProvisioningPolicy savedProvisioningPolicy =
            provisioningPolicyService.getProvisioningPolicyByUuid(provisioningPolicyUuid);

        // An unknown UUID raises ResourceUnavailableException after an audit entry with no extra
        // detail.
        if (null == savedProvisioningPolicy) {
            logAuditLogErrorMsg(failMsg, EMPTY_STRING);
            throw new ResourceUnavailableException(
                MsgKey.PROVISIONING_POLICY_KEY_NOT_FOUND.localize(provisioningPolicyUuid), "key");
        }

        // All policies are loaded only to count them; if exactly MIN_SEP_COUNT exist, the one
        // being deleted is the last and deletion is refused before the in-use check.
        if (provisioningPolicyService.getAllProvisioningPolicies().size() == MIN_SEP_COUNT) {
            logAuditLogErrorMsg(failMsg, "Cannot delete the last available storage efficiency policy.");
            throw new OperationNotAllowedException(
                MsgKey.PROVISIONING_POLICY_INVALID_OPERATION.localize(
                    "delete"));
        }
        // In-use means workloadCount > 0, and a null count is treated as unused; unlike update, no
        // system-defined check is made before deleting.
        if (null != savedProvisioningPolicy.getWorkloadCount()
                && savedProvisioningPolicy.getWorkloadCount() > 0) {
            logAuditLogErrorMsg(failMsg,
                "Delete operation is not allowed on used storage efficiency policy.");
            throw new OperationInvalidException(
                MsgKey.PROVISIONING_POLICY_OPERATION_NOT_ALLOWED.localize("Delete", "used"),
                "storage_efficiency_policy");
        }
        // Logged before the backend call, so this line appears even when the delete then fails.
        LOG.info("Deleting storage efficiency policy : " + savedProvisioningPolicy.getName());
        // Backend failures are audited, logged and rethrown as a BaseException that keeps the
        // original message and cause.
        try {
            provisioningPolicyService.deleteProvisioningPolicy(provisioningPolicyUuid);
        } catch (Exception exception) {
            logAuditLogErrorMsg(failMsg, EMPTY_STRING);
            LOG.error("Failed to delete storage efficiency policy.", exception);
            throw new BaseException(exception.getMessage(), exception, "storage_efficiency_policy");
        }
        LOG.info("Successfully deleted storage efficiency policy");
    }

    /**
     * Logs the error for audit
     */
    private void logAuditLogErrorMsg(String failMsg, String errorMsg) {
        // Fills the failure template with the detail, for example "Failed to delete storage
        // efficiency policy. Cannot delete the last available storage efficiency policy.", and
        // records it under the ACTION label at ERROR priority.
        auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
            String.format(failMsg, errorMsg));
    }
}
