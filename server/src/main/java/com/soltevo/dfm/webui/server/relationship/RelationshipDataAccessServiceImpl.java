/*
 * Serves the web UI's volume-relationship operations by combining two back ends: the entity
 * managers, read inside read-only transactions, and the WFA data access service, which runs
 * filters, finders and workflows. Entity reads turn stored relationships and schedules into DTOs
 * through the Dozer mapper, and fail with ObjectNotFoundException when the number of relationships
 * found differs from the number requested. WFA query results arrive as rows of key/value cells,
 * which private builders match against the column-key constants to fill policy, schedule and
 * aggregate DTOs. Every WFA call is wrapped so that protection-workflow failures are converted
 * through ExceptionConversion and any other exception becomes ServerErrorDetails. Workflow runs
 * can be audited as a batch, chained, or polled through the job service until they finish or a
 * time limit passes.
 */
package com.soltevo.dfm.webui.server.relationship;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.soltevo.common.number.ByteMultiple;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapCronSchedule;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapIntervalSchedule;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapSchedule;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.protect.wfa.WfaDataAccessService;
import com.soltevo.dfm.protect.wfa.dto.ProtectionWorkflowExecutionException;
import com.soltevo.dfm.protect.wfa.dto.WfaFilterCronSchedulesInput;
import com.soltevo.dfm.protect.wfa.dto.WfaFilterSnapMirrorPolicyByTypeInput;
import com.soltevo.dfm.protect.wfa.dto.WfaFilterSnapMirrorPolicyRulesInput;
import com.soltevo.dfm.protect.wfa.dto.WfaFindAggregatesForDestinationVolumeInput;
import com.soltevo.dfm.protect.wfa.dto.WfaQueryMapperInput;
import com.soltevo.dfm.protect.wfa.dto.WfaWorkflowMapperInput;
import com.soltevo.dfm.protect.wfa.dto.WorkflowJobStatusInfo;
import com.soltevo.dfm.protect.wfa.response.WfaFilterExecutionResponse;
import com.soltevo.dfm.protect.wfa.response.WfaFinderExecutionResponse;
import com.soltevo.dfm.protect.wfa.response.WfaQueryResultRow;
import com.soltevo.dfm.protect.wfa.response.WfaResponseKeyValuePair;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.OntapCronScheduleInfo;
import com.soltevo.dfm.webui.shared.dto.fas.OntapIntervalScheduleInfo;
import com.soltevo.dfm.webui.shared.dto.fas.OntapScheduleInfo;
import com.soltevo.dfm.webui.shared.dto.job.JobStatusDto;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.dto.protection.WfaAggregateInfoDto;
import com.soltevo.dfm.webui.shared.dto.protection.WfaSnapMirrorPolicyDto;
import com.soltevo.dfm.webui.shared.dto.protection.WfaTransferScheduleDto;
import com.soltevo.dfm.webui.shared.dto.relationship.EditRelationshipDto;
import com.soltevo.dfm.webui.shared.dto.relationship.EditRelationshipInfo;
import com.soltevo.dfm.webui.shared.dto.relationship.InitializeRelationshipInputDto;
import com.soltevo.dfm.webui.shared.dto.relationship.ProtectionVolumeInput;
import com.soltevo.dfm.webui.shared.rpc.ObjectNotFoundException;
import com.soltevo.dfm.webui.shared.rpc.ServerErrorDetails;
import com.soltevo.dfm.webui.shared.service.job.JobDataService;
import com.soltevo.dfm.webui.shared.service.relationship.RelationshipDataAccessService;
import com.soltevo.dfm.webui.shared.util.ExceptionConversion;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.dozer.Mapper;
import org.springframework.transaction.annotation.Transactional;

/**
 * Supply all services required for volume relationship and WFA.
 */
@Named
@RequestScoped
class RelationshipDataAccessServiceImpl implements RelationshipDataAccessService
{
    /**
     * Shared by every instance of this request-scoped class; used only to write one audit entry
     * before a batch of workflows runs.
     */
    private static AuditLogger auditLogger =
            AuditLogger.getAuditLogger();

    /**
     * Column keys looked up in the cells of WFA result rows. Each builder compares every cell key
     * against the subset it handles and ignores the rest, with exact, case-sensitive String.equals
     * matching, so a column with any other name leaves that DTO field at its default.
     */
    private static final String WFA_RESULT_PAIR_NAME_KEY = "name";
    private static final String WFA_RESULT_PAIR_AVAILABLE_SIZE_KEY = "available_size_mb";
    private static final String WFA_RESULT_PAIR_RESOURCE_POOL_KEY = "resource_pool_name";
    /**
     * The rank column is literally named "#"; its value is parsed as an Integer in
     * buildAggregateDto.
     */
    private static final String WFA_RESULT_PAIR_RANK_KEY = "#";
    private static final String WFA_RESULT_PAIR_NODE_NAME = "node.name";
    private static final String WFA_RESULT_PAIR_COMMENT_KEY = "comment";
    private static final String WFA_RESULT_PAIR_TRANSFER_PRIORITY_KEY = "transfer_priority";
    private static final String WFA_RESULT_PAIR_VSERVER_NAME_KEY = "vserver.name";
    private static final String WFA_RESULT_PAIR_VSERVER_CLUSTER_PRIMARY_ADDRESS_KEY =
            "vserver.cluster.primary_address";
    /**
     * Keys with the snapmirror_policy prefix come from the policy-rules filter, while the plain
     * vserver keys above come from the policy-by-type filter; a rule is tied to a policy by
     * comparing these pairs of values.
     */
    private static final String WFA_RESULT_PAIR_SNAPMIRROR_POLICY_NAME_KEY =
            "snapmirror_policy.name";
    private static final String WFA_RESULT_PAIR_SNAPMIRROR_LABEL_KEY = "snapmirror_label";
    private static final String WFA_RESULT_PAIR_SNAPMIRROR_VSERVER_CLUSTER_PRIMARY_ADDRESS_KEY = "snapmirror_policy.vserver.cluster.primary_address";
    private static final String WFA_RESULT_PAIR_SNAPMIRROR_VSERVER_NAME_KEY =
            "snapmirror_policy.vserver.name";
    private static final String WFA_RESULT_PAIR_DESCRIPTION_KEY = "description";
    private static final String WFA_RESULT_PAIR_CRON_DAYS_OF_WEEK_KEY = "cron_days_of_week";
    private static final String WFA_RESULT_PAIR_CRON_DAYS_OF_MONTH_KEY = "cron_days_of_month";
    private static final String WFA_RESULT_PAIR_CRON_HOURS_KEY = "cron_hours";
    private static final String WFA_RESULT_PAIR_CRON_MINUTES_KEY = "cron_minutes";
    private static final String WFA_RESULT_PAIR_CRON_MONTHS_KEY = "cron_months";

    /**
     * Both values are milliseconds: the sleep between job-status polls and the total time after
     * which polling stops, so about 24 polls run (120000 / 5000) when each fetch is quick.
     */
    private static final int POLLING_INTERVAL = 5000;
    private static final int MAX_WAIT_TIME = 120000;

    /**
     * Injected by the container; because the class is request scoped, each request gets its own
     * instance holding these collaborators.
     */
    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private WfaDataAccessService wfaDataAccessService;

    @Inject
    private SnapMirrorEntityManager snapMirrorEntityManager;

    @Inject
    private AggregateEntityManager aggregateEntityManager;

    @Inject
    private Mapper mapper;

    @Inject
    private JobDataService jobService;

    /**
     * Resolves the object id the UI should open for a relationship's destination: the destination
     * volume when there is one, otherwise the destination vserver. A relationship with neither
     * fails with a NullPointerException on the vserver branch.
     */
    @Override
    @Transactional(readOnly = true)
    public Long fetchDestinationObjectId(Long relationshipId)
    {
        SnapMirrorRelationship relationship =
                domainObjectEntityManager.findRequiredObjectById(SnapMirrorRelationship.class,
                        relationshipId);
        return relationship.getDestinationVolume() != null
                ? relationship.getDestinationVolume().getObjectId()
                : relationship.getDestinationVserver().getObjectId();
    }

    /**
     * Builds one initialization input per relationship on an all-or-nothing basis: either every
     * requested relationship is found and converted, or the call throws before any input is
     * returned.
     */
    @Override
    @Transactional(readOnly = true)
    public List<InitializeRelationshipInputDto> fetchInitializeRelationshipInput(List<Long> relationshipIds)
            throws ObjectNotFoundException
    {
        List<InitializeRelationshipInputDto> initRelationshipInputs = Lists.newArrayList();

        List<SnapMirrorRelationship> relationships =
                domainObjectEntityManager.findObjectsById(SnapMirrorRelationship.class,
                        relationshipIds);

        // Counts are compared rather than ids, so a single missing relationship rejects the whole
        // batch; for example 3 ids with 2 relationships found throws before any DTO is built.
        if (relationships.size() != relationshipIds.size()) {
            throw new ObjectNotFoundException(
                    MsgKey.VOLUME_RELATIONSHIP_DOES_NOT_EXIST.localize());
        }

        // Each relationship must have both a source and a destination volume, each with a cluster
        // and vserver, since all of them are dereferenced without checks.
        for (SnapMirrorRelationship relationship : relationships) {
            ManagedVolume sourceVolume = relationship.getSourceVolume();
            ManagedVolume destinationVolume = relationship.getDestinationVolume();
            // The destination cluster and vserver names address the request, while the
            // ProtectionVolumeInput carries source cluster, source vserver and source volume as
            // id/name pairs, the source volume type, and the destination volume id/name. Transfer
            // priority comes from the relationship's policy and is null when it has none.
            initRelationshipInputs.add(new InitializeRelationshipInputDto(
                    destinationVolume.getCluster().getName(),
                    destinationVolume.getVserver().getName(), mapper.map(relationship,
                            ManagedObjectReferenceDto.class),
                    relationship.getMaxTransferRate(),
                    relationship.getPolicy() != null ? relationship.getPolicy()
                            .getTransferPriorityEnum() : null, new ProtectionVolumeInput(
                            new NameIdDto(sourceVolume.getCluster().getObjectId(),
                                    sourceVolume.getCluster().getName()), new NameIdDto(
                                    sourceVolume.getVserver().getObjectId(), sourceVolume
                                    .getVserver().getName()), new NameIdDto(
                                    sourceVolume.getObjectId(), sourceVolume.getName()),
                            sourceVolume.getVolTypeEnum(), new NameIdDto(destinationVolume
                                    .getObjectId(), destinationVolume.getName()))));
        }

        return initRelationshipInputs;
    }

    /**
     * Gathers what an edit dialog shows for relationships selected by destination volume, reports
     * whether policy, schedule and transfer rate agree across them, and attaches the candidate
     * policies and schedules available on the destination cluster and svm.
     */
    @Override
    @Transactional(readOnly = true)
    public EditRelationshipInfo fetchEditRelationshipInfo(List<Long> destinationVolumeIds,
            String cluster, String svm, SnapMirrorRelationshipType relationshipType)
            throws ServerErrorDetails, ObjectNotFoundException
    {
        EditRelationshipInfo editRelationshipInfo = new EditRelationshipInfo();
        editRelationshipInfo.setRelationshipType(relationshipType);
        editRelationshipInfo.setDestinationCluster(cluster);
        editRelationshipInfo.setDestinationSvm(svm);

        // One relationship is expected per destination volume; if the count differs, for example
        // two volume ids yielding one relationship, the request fails as not found.
        List<SnapMirrorRelationship> relationships =
                snapMirrorEntityManager.findByDestinationVolumes(destinationVolumeIds);

        if (relationships.size() != destinationVolumeIds.size()) {
            throw new ObjectNotFoundException(
                    MsgKey.VOLUME_RELATIONSHIP_DOES_NOT_EXIST.localize());
        }

        List<EditRelationshipDto> editRelationshipDtos = Lists.newArrayList();
        for (SnapMirrorRelationship relationship : relationships) {
            EditRelationshipDto editRelationshipDto =
                    mapper.map(relationship, EditRelationshipDto.class);
            editRelationshipDtos.add(editRelationshipDto);

            // Each shared value starts from the first relationship and is compared with later
            // ones; once a mismatch is found the mixed flag stays set and further comparisons are
            // skipped. For policies and schedules a null value on a later relationship cannot set
            // the flag, but a null first value is replaced by the next non-null one. The transfer
            // rate is taken from the first relationship, and no rate (null) differs from any rate.
            if (!editRelationshipInfo.hasMixedPolicies()) {
                // Worked cases for policies, with schedules behaving the same: [A, A] keeps A
                // unmixed; [A, B] sets mixed; [null, A] fills in A and stays unmixed; [A, null]
                // sets mixed, because A.equals(null) is false; [null, A, null] fills in A and then
                // sets mixed on the third.
                if (editRelationshipInfo.getSnapMirrorPolicy() == null) {
                    editRelationshipInfo.setSnapMirrorPolicy(editRelationshipDto
                            .getSnapMirrorPolicy());
                } else if (!editRelationshipInfo.getSnapMirrorPolicy().equals(
                        editRelationshipDto.getSnapMirrorPolicy())) {
                    editRelationshipInfo.setHasMixedPolicies(true);
                }
            }

            if (!editRelationshipInfo.hasMixedSchedules()) {
                if (editRelationshipInfo.getRelationshipSchedule() == null) {
                    editRelationshipInfo.setRelationshipSchedule(editRelationshipDto
                            .getRelationshipSchedule());
                } else if (!editRelationshipInfo.getRelationshipSchedule().equals(
                        editRelationshipDto.getRelationshipSchedule())) {
                    editRelationshipInfo.setHasMixedSchedules(true);
                }
            }

            if (!editRelationshipInfo.hasMixedTransferRate()) {
                // The list size, not a null check, marks the first relationship, so a null first
                // rate is kept as the reference. Rates [null, 10] and [10, null] both set the
                // mixed flag, while [null, null] and [10, 10] do not.
                if (editRelationshipDtos.size() == 1) {
                    editRelationshipInfo.setMaxTransferRate(editRelationshipDto
                            .getMaxTransferRate());
                } else if (editRelationshipInfo.getMaxTransferRate() == null
                        ? editRelationshipDto.getMaxTransferRate() != null
                        : !editRelationshipInfo.getMaxTransferRate().equals(
                                editRelationshipDto.getMaxTransferRate())) {
                    editRelationshipInfo.setHasMixedTransferRate(true);
                }
            }
        }

        // The candidate lists are fetched only after every relationship was found and converted;
        // both are WFA filter calls, so their failures come from the conversion in
        // callWfaDataAccessServiceExecuteFilter after the relationship DTOs already exist.
        editRelationshipInfo.setRelationshipDtos(editRelationshipDtos);
        editRelationshipInfo.setWfaSnapMirrorPolicies(getWfaSnapMirrorPolicies(cluster,
                svm, relationshipType));
        editRelationshipInfo.setWfaSnapMirrorSchedules(getWfaTransferSchedules(cluster));
        return editRelationshipInfo;
    }

    /**
     * Runs one workflow and returns the string the WFA service gives back, which
     * executeWfaWorkflowWithTracking uses as the job id to poll. Protection-workflow failures are
     * converted through ExceptionConversion; any other exception is wrapped in ServerErrorDetails.
     */
    @SuppressFBWarnings(value = "LEST_LOST_EXCEPTION_STACK_TRACE")
    @Override
    public String executeWfaWorkflow(WfaWorkflowMapperInput workflowInput)
            throws ServerErrorDetails
    {
        try {
            return wfaDataAccessService.executeWorkflow(workflowInput);
        } catch (final ProtectionWorkflowExecutionException ex) {
            throw ExceptionConversion.convertFromProtectionException(ex);
        } catch (final Exception e) {
            throw new ServerErrorDetails(e);
        }
    }

    /**
     * Runs several workflows in one service call after writing a single audit entry naming the
     * first workflow and every source object. The entry is written before execution, so it is
     * recorded even when execution then fails.
     */
    @SuppressFBWarnings(value = "LEST_LOST_EXCEPTION_STACK_TRACE")
    @Override
    public List<WorkflowJobStatusInfo> executeWfaWorkflow(
            List<WfaWorkflowMapperInput> workflowInputs) throws ServerErrorDetails
    {
        List<WorkflowJobStatusInfo> executeResults = null;
        try {
            // An empty list makes next() throw NoSuchElementException and a null list throws
            // NullPointerException; both are caught below and rethrown as ServerErrorDetails, so
            // nothing is audited or run.
            Iterator<WfaWorkflowMapperInput> iterator = workflowInputs.iterator();
            WfaWorkflowMapperInput firstWorkflow = iterator.next();
            String workflowName = firstWorkflow.getWfaRequestInfo().getName();
            // The resource type of the first input stands for the whole batch; underscores become
            // spaces for the audit text, so a value such as A_B is logged as A B.
            String resourceType =
                    firstWorkflow.getSourceResourceType().toString().replace('_', ' ');
            // Source names are joined with "; " in list order, so inputs for v1, v2 and v3 give
            // "v1; v2; v3".
            StringBuilder sourceObjects = new StringBuilder(firstWorkflow.getSourceObjectName());
            while (iterator.hasNext()) {
                WfaWorkflowMapperInput mapperInput = iterator.next();
                sourceObjects.append("; ").append(mapperInput.getSourceObjectName());
            }
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                    MsgKey.WORKFLOW_AUDIT.localize(workflowName, sourceObjects,
                            resourceType));
            executeResults = wfaDataAccessService.executeWorkflow(workflowInputs);
            return executeResults;
        } catch (final ProtectionWorkflowExecutionException ex) {
            throw ExceptionConversion.convertFromProtectionException(ex);
        } catch (final Exception e) {
            throw new ServerErrorDetails(e);
        }
    }


    /**
     * Passes an immutable copy of the inputs to the chain runner, so later changes to the caller's
     * list do not reach it; Guava's copyOf rejects null elements with a NullPointerException,
     * which the generic catch turns into ServerErrorDetails.
     */
    @SuppressFBWarnings(value = "LEST_LOST_EXCEPTION_STACK_TRACE")
    @Override
    public String executeWfaWorkflowChain(List<WfaWorkflowMapperInput> workflowInputs)
            throws ServerErrorDetails
    {
        try {
            return wfaDataAccessService.executeWorkflowChain(ImmutableList.copyOf(workflowInputs));
        } catch (final ProtectionWorkflowExecutionException ex) {
            throw ExceptionConversion.convertFromProtectionException(ex);
        } catch (final Exception e) {
            throw new ServerErrorDetails(e);
        }
    }

    /**
     * Lists the policies available on the cluster and svm for the given relationship type. For
     * VAULT relationships a second filter first loads the policy rules so each policy can carry
     * its matching labels; for other types the rule list is null and every policy gets an empty
     * label list.
     */
    @Override
    public List<WfaSnapMirrorPolicyDto> getWfaSnapMirrorPolicies(final String cluster,
            final String svm, final SnapMirrorRelationshipType relationshipType)
            throws ServerErrorDetails
    {
        List<PolicyRule> policyRulesList =
                relationshipType == SnapMirrorRelationshipType.VAULT ? buildSnapMirrorPolicyRulesList(
                        cluster, svm) : null;
        WfaFilterSnapMirrorPolicyByTypeInput typeInput =
                new WfaFilterSnapMirrorPolicyByTypeInput(cluster, svm, relationshipType);
        WfaFilterExecutionResponse typeResponse =
                callWfaDataAccessServiceExecuteFilter(typeInput);
        List<WfaSnapMirrorPolicyDto> policyList = Lists.newArrayList();
        // A null response, null result set or null rows all yield an empty list rather than an
        // error.
        if (typeResponse != null && typeResponse.getFilterResults() != null) {
            List<WfaQueryResultRow> typeResponseResultRows =
                    typeResponse.getFilterResults().getRows();
            if (typeResponseResultRows != null) {
                for (WfaQueryResultRow resultRow : typeResponseResultRows) {
                    WfaSnapMirrorPolicyDto policyDto =
                            buildSnapMirrorPolicyDto(resultRow, policyRulesList);
                    policyList.add(policyDto);
                }
            }
        }

        return policyList;
    }

    /**
     * Turns each row of the policy-rules filter into one PolicyRule, copying the policy name,
     * label, vserver name and vserver cluster address; unknown keys are skipped and values are
     * copied as given, without null-to-empty conversion. A null response, result set or row list
     * gives an empty list.
     */
    private List<PolicyRule> buildSnapMirrorPolicyRulesList(final String clusterName,
            final String svm) throws ServerErrorDetails
    {
        List<PolicyRule> rulesList = Lists.newArrayList();
        WfaFilterSnapMirrorPolicyRulesInput rulesInput =
                new WfaFilterSnapMirrorPolicyRulesInput(clusterName, svm);
        WfaFilterExecutionResponse rulesResponse =
                callWfaDataAccessServiceExecuteFilter(rulesInput);
        if (rulesResponse != null && rulesResponse.getFilterResults() != null) {
            List<WfaQueryResultRow> rulesResponseResultRows =
                    rulesResponse.getFilterResults().getRows();
            if (rulesResponseResultRows != null) {
                for (WfaQueryResultRow row : rulesResponseResultRows) {
                    PolicyRule policyRule = new PolicyRule();
                    List<WfaResponseKeyValuePair> keyValuePairs = row.getCellsForRow();
                    for (WfaResponseKeyValuePair keyValuePair : keyValuePairs) {
                        String key = keyValuePair.getKey();
                        if ((WFA_RESULT_PAIR_SNAPMIRROR_POLICY_NAME_KEY.equals(key))) {
                            policyRule.setPolicyName(keyValuePair.getValue());
                        } else if (WFA_RESULT_PAIR_SNAPMIRROR_LABEL_KEY.equals(key)) {
                            policyRule.setLabel(keyValuePair.getValue());
                        } else if (WFA_RESULT_PAIR_SNAPMIRROR_VSERVER_CLUSTER_PRIMARY_ADDRESS_KEY
                                .equals(key)) {
                            policyRule.setVserverClusterPrimaryAddress(keyValuePair
                                    .getValue());
                        } else if (WFA_RESULT_PAIR_SNAPMIRROR_VSERVER_NAME_KEY
                                .equals(key)) {
                            policyRule.setVserverName(keyValuePair.getValue());
                        }
                    }
                    rulesList.add(policyRule);
                }
            }
        }
        return rulesList;
    }

    /**
     * Loads the cron schedules defined on the cluster and builds one transfer-schedule DTO per
     * row; a null result set or null rows give an empty list.
     */
    @Override
    public List<WfaTransferScheduleDto> getWfaTransferSchedules(String cluster)
            throws ServerErrorDetails
    {
        WfaFilterCronSchedulesInput input = new WfaFilterCronSchedulesInput(cluster);
        WfaFilterExecutionResponse response = callWfaDataAccessServiceExecuteFilter(input);
        List<WfaTransferScheduleDto> schedules = new ArrayList<>();

        if (response.getFilterResults() != null) {
            List<WfaQueryResultRow> resultRows = response.getFilterResults().getRows();
            if (resultRows != null) {
                for (WfaQueryResultRow row : resultRows) {
                    schedules.add(buildTransferScheduleDto(row));
                }
            }
        }
        return schedules;
    }

    /**
     * Shared by every filter query here: protection-workflow failures are converted by
     * ExceptionConversion and all other exceptions become ServerErrorDetails. The response is
     * returned as the service gave it.
     */
    @SuppressFBWarnings(value = "LEST_LOST_EXCEPTION_STACK_TRACE")
    private WfaFilterExecutionResponse callWfaDataAccessServiceExecuteFilter(
            WfaQueryMapperInput input) throws ServerErrorDetails
    {
        WfaFilterExecutionResponse response = null;
        try {
            response = wfaDataAccessService.executeFilters(input);
        } catch (final ProtectionWorkflowExecutionException ex) {
            throw ExceptionConversion.convertFromProtectionException(ex);
        } catch (final Exception e) {
            throw new ServerErrorDetails(e);
        }
        return response;
    }

    /**
     * Same conversion as the filter wrapper, applied to finder queries; used only by
     * getWfaAggregates.
     */
    @SuppressFBWarnings(value = "LEST_LOST_EXCEPTION_STACK_TRACE")
    private WfaFinderExecutionResponse callWfaDataAccessServiceExecuteFinder(
            WfaQueryMapperInput input) throws ServerErrorDetails
    {
        WfaFinderExecutionResponse response = null;
        try {
            response = wfaDataAccessService.executeFinders(input);
        } catch (final ProtectionWorkflowExecutionException ex) {
            throw ExceptionConversion.convertFromProtectionException(ex);
        } catch (final Exception e) {
            throw new ServerErrorDetails(e);
        }
        return response;
    }

    /**
     * Parse the WfaQueryResultRow to get the appropriate fields of the
     * policies
     *
     * @param row
     *            Snapmirror policy row for the result from the query
     * @param policyRulesList
     *            List of the policy rules to attach labels to policy
     * @return a WfaSnapMirrorPolicyDto object describing the given
     *         snapmirror policy row
     */
    private WfaSnapMirrorPolicyDto buildSnapMirrorPolicyDto(WfaQueryResultRow row,
            List<PolicyRule> policyRulesList)
    {
        WfaSnapMirrorPolicyDto policyDto = new WfaSnapMirrorPolicyDto();
        List<WfaResponseKeyValuePair> keyValuePairs = row.getCellsForRow();
        for (WfaResponseKeyValuePair keyValuePair : keyValuePairs) {
            String key = keyValuePair.getKey();
            if (WFA_RESULT_PAIR_NAME_KEY.equals(key)) {
                // Values pass through Guava's nullToEmpty, so a present cell with a null value
                // stores "" and the label matching below can call equals on these fields.
                policyDto.setName(Strings.nullToEmpty(keyValuePair.getValue()));
            } else if (WFA_RESULT_PAIR_TRANSFER_PRIORITY_KEY.equals(key)) {
                policyDto.setTransferPriority(Strings.nullToEmpty(keyValuePair.getValue()));
            } else if (WFA_RESULT_PAIR_COMMENT_KEY.equals(key)) {
                policyDto.setDescription(Strings.nullToEmpty(keyValuePair.getValue()));
            } else if (WFA_RESULT_PAIR_VSERVER_NAME_KEY.equals(key)) {
                policyDto.setVserverName(Strings.nullToEmpty(keyValuePair.getValue()));
            } else if (WFA_RESULT_PAIR_VSERVER_CLUSTER_PRIMARY_ADDRESS_KEY.equals(key)) {
                policyDto.setVserverClusterPrimaryAddress(Strings.nullToEmpty(keyValuePair
                        .getValue()));
            }
        }
        List<String> matchingLabels = Lists.newArrayList();
        // A rule adds its label only when policy name, vserver name and cluster primary address
        // all match exactly. For example, policy P on vserver V at address X collects labels from
        // rules (P, V, X) and skips a rule for P on another vserver; duplicate labels are kept.
        if (policyRulesList != null && !policyRulesList.isEmpty()) {
            for (PolicyRule rule : policyRulesList) {
                if (policyDto.getName().equals(rule.getPolicyName())
                        && policyDto.getVserverName().equals(rule.getVserverName())
                        && policyDto.getVserverClusterPrimaryAddress().equals(
                                rule.getVserverClusterPrimaryAddress())) {
                    matchingLabels.add(rule.getLabel());
                }
            }
        }
        // Policies with no matching rule, including every policy of a non-VAULT type, get an empty
        // list rather than null.
        policyDto.setPolicyLabels(matchingLabels);
        return policyDto;
    }

    /**
     * Parse the WfaQueryResultRow to get the appropriate fields of the
     * transfer schedule
     *
     * @param row The schedule row for the result from the query
     * @return a WfaTransferScheduleDto object describing the given
     *         schedule row
     */
    private WfaTransferScheduleDto buildTransferScheduleDto(WfaQueryResultRow row)
    {
        WfaTransferScheduleDto scheduleDto = new WfaTransferScheduleDto();
        List<WfaResponseKeyValuePair> keyValuePairs = row.getCellsForRow();

        // Each recognized cron column is copied as text with null mapped to ""; the values are
        // neither parsed nor validated here.
        for (WfaResponseKeyValuePair keyValuePair : keyValuePairs) {
            String key = keyValuePair.getKey();

            if (WFA_RESULT_PAIR_NAME_KEY.equals(key)) {
                scheduleDto.setName(Strings.nullToEmpty(keyValuePair.getValue()));
            } else if (WFA_RESULT_PAIR_DESCRIPTION_KEY.equals(key)) {
                scheduleDto.setDescription(Strings.nullToEmpty(keyValuePair.getValue()));
            } else if (WFA_RESULT_PAIR_CRON_DAYS_OF_WEEK_KEY.equals(key)) {
                scheduleDto.setCronDaysOfWeek(Strings.nullToEmpty(keyValuePair.getValue()));
            } else if (WFA_RESULT_PAIR_CRON_DAYS_OF_MONTH_KEY.equals(key)) {
                scheduleDto.setCronDaysOfMonth(Strings
                        .nullToEmpty(keyValuePair.getValue()));
            } else if (WFA_RESULT_PAIR_CRON_HOURS_KEY.equals(key)) {
                scheduleDto.setCronHours(Strings.nullToEmpty(keyValuePair.getValue()));
            } else if (WFA_RESULT_PAIR_CRON_MINUTES_KEY.equals(key)) {
                scheduleDto.setCronMinutes(Strings.nullToEmpty(keyValuePair.getValue()));
            } else if (WFA_RESULT_PAIR_CRON_MONTHS_KEY.equals(key)) {
                scheduleDto.setCronMonths(Strings.nullToEmpty(keyValuePair.getValue()));
            }
        }
        return scheduleDto;
    }

    /**
     * Asks the WFA finder for aggregates that can host a destination volume of the given size and
     * relationship type, then drops those the aggregate entity manager reports as precommitted.
     */
    @Override
    public List<WfaAggregateInfoDto> getWfaAggregates(String srcClusterName,
            String srcClusterNode, String destClusterName, String destSVMName,
            SnapMirrorRelationshipType relationshipType, Long capacityInMB)
            throws ServerErrorDetails
    {
        List<WfaAggregateInfoDto> aggrList = Lists.newArrayList();
        // capacityInMB is sent as its decimal text; a null capacity fails here with a
        // NullPointerException outside the finder wrapper's try, so it is not converted to
        // ServerErrorDetails.
        WfaFindAggregatesForDestinationVolumeInput finder =
                new WfaFindAggregatesForDestinationVolumeInput(destClusterName,
                        destSVMName, relationshipType, srcClusterName, srcClusterNode,
                        capacityInMB.toString());
        WfaFinderExecutionResponse response = callWfaDataAccessServiceExecuteFinder(finder);

        // A null result set or null rows leave the list empty, and the precommit filtering below
        // then has nothing to do.
        if (response.getFinderResults() != null) {
            List<WfaQueryResultRow> resultRows = response.getFinderResults().getRows();
            if (resultRows != null) {
                for (WfaQueryResultRow row : resultRows) {
                    aggrList.add(buildAggregateDto(row));
                }
            }
        }

        // Precommit status is checked per node and aggregate name, but removal below matches by
        // name alone, so every listed aggregate sharing a name with a precommitted one is removed,
        // whatever its node.
        List<String> precommitAggrNames = Lists.newArrayList();
        for (WfaAggregateInfoDto aggr : aggrList) {
            String aggrName = aggr.getName();
            String nodeName = aggr.getNodeName();
            Boolean flag = aggregateEntityManager.isAggregatePrecommitted(nodeName, aggrName);
            if (flag) {
                precommitAggrNames.add(aggr.getName());
            }
        }

        // Removal goes through the iterator so the list can shrink while it is traversed; removing
        // through the list inside a for-each loop would throw ConcurrentModificationException.
        Iterator<WfaAggregateInfoDto> wfaAggrListIterator = aggrList.iterator();
        while (wfaAggrListIterator.hasNext()) {
            WfaAggregateInfoDto aggrDto = wfaAggrListIterator.next();
            if (precommitAggrNames.contains(aggrDto.getName())) {
                wfaAggrListIterator.remove();
            }
        }
        return aggrList;
    }

    /**
     * Parse the WfaQueryResultRow to get the appropriate fields of the
     * aggregates
     *
     * @param row Aggregate row for the result from the query
     * @return a WfaAggregateInfoDto object describing the given
     *         aggregate row
     */
    private WfaAggregateInfoDto buildAggregateDto(WfaQueryResultRow row)
    {
        // A null row or null cell list returns a DTO with no fields set.
        WfaAggregateInfoDto aggregateDto = new WfaAggregateInfoDto();

        if (row != null && row.getCellsForRow() != null) {
            List<WfaResponseKeyValuePair> keyValuePairs = row.getCellsForRow();
            for (WfaResponseKeyValuePair keyValuePair : keyValuePairs) {
                String key = keyValuePair.getKey();

                if (WFA_RESULT_PAIR_NAME_KEY.equals(key)) {
                    aggregateDto.setName(keyValuePair.getValue());
                } else if (WFA_RESULT_PAIR_AVAILABLE_SIZE_KEY.equals(key)) {
                    // The size column is in megabytes and is scaled by the ByteMultiple.MB
                    // multiplier, so "2048" becomes 2048 times that multiplier; a non-numeric or
                    // null value throws NumberFormatException, which neither this method nor
                    // getWfaAggregates catches.
                    aggregateDto.setAvailableCapacity(Long.parseLong(keyValuePair
                            .getValue())
                            * ByteMultiple.MB.getMultiplier());
                } else if (WFA_RESULT_PAIR_RESOURCE_POOL_KEY.equals(key)) {
                    aggregateDto.setResourcePool(keyValuePair.getValue());
                } else if (WFA_RESULT_PAIR_RANK_KEY.equals(key)) {
                    // Integer.valueOf likewise throws NumberFormatException for a non-numeric
                    // rank.
                    aggregateDto.setRank(Integer.valueOf(keyValuePair.getValue()));
                } else if (WFA_RESULT_PAIR_NODE_NAME.equals(key)) {
                    aggregateDto.setNodeName(keyValuePair.getValue());
                }
            }
        }
        return aggregateDto;
    }

    /**
     * Starts one workflow and blocks the calling thread, polling the job service with the returned
     * job id until the job reports completion or the time limit passes.
     */
    @Override
    public JobStatusDto executeWfaWorkflowWithTracking(WfaWorkflowMapperInput workflowInput)
            throws ServerErrorDetails
    {
        String jobId = executeWfaWorkflow(workflowInput);
        JobStatusDto status = null;
        long startPollingTime = new Date().getTime();
        // Each pass sleeps before fetching, so the first status is read about 5 seconds after
        // start. With quick fetches the elapsed time reaches 120000 ms on about the 24th pass, and
        // the last fetched status is returned even if not completed, so callers must check
        // isCompleted.
        while (true) {
            try {
                Thread.sleep(POLLING_INTERVAL);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so code further up can still see the interruption,
                // then returns a status built from the job id and an unknown-state message instead
                // of polling further.
                Thread.currentThread().interrupt();
                status =
                        new JobStatusDto(jobId, true,
                                MsgKey.JOB_STATUS_STATE_UNKNOWN_INTERRUPTED.localize());
                break;
            }
            status = jobService.fetchJobStatus(jobId);
            // Elapsed time uses wall-clock Date values, so a change to the system clock during
            // polling shortens or lengthens the wait.
            if (status.isCompleted()
                    || (new Date().getTime() - startPollingTime >= MAX_WAIT_TIME)) {
                break;
            }
        }
        return status;
    }

    /**
     * Loads a schedule and maps it to the info class matching its runtime type, so cron and
     * interval schedules keep their subtype fields in the result.
     */
    @Override
    @Transactional(readOnly = true)
    public OntapScheduleInfo fetchOntapSchedule(Long scheduleId)
    {
        OntapSchedule ontapSchedule =
                domainObjectEntityManager.findRequiredObjectById(OntapSchedule.class,
                        scheduleId);
        // Cron is tested before interval; any other schedule type falls back to the base info
        // class.
        if (ontapSchedule instanceof OntapCronSchedule) {
            return mapper.map(ontapSchedule, OntapCronScheduleInfo.class);
        } else if (ontapSchedule instanceof OntapIntervalSchedule) {
            return mapper.map(ontapSchedule, OntapIntervalScheduleInfo.class);
        } else {
            return mapper.map(ontapSchedule, OntapScheduleInfo.class);
        }

    }
}
