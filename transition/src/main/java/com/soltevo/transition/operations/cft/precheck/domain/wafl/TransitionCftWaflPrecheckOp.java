/*
 * Runs the WAFL prechecks of a copy-based transition project and collects every finding in one
 * shared result container, which is printed to the job at the end. Per-vFiler checks are delegated
 * to a handler for each vFiler cache. The class then checks each of the two 7-Mode controllers
 * itself: single-file SnapRestore activity, volume moves, and, when nodes are mapped, volume size,
 * aggregate size and volume count against the paired target cluster node. ZAPI failures inside
 * each check become result entries instead of exceptions, so one failed query does not stop the
 * remaining checks.
 */
package com.soltevo.transition.operations.cft.precheck.domain.wafl;

import com.soltevo.ontap.api.aggr.AggrInfo;
import com.soltevo.ontap.api.system.NodeDetailsInfo;
import com.soltevo.ontap.api.system.SystemInfo;
import com.soltevo.ontap.api.volume.VolMoveStatusInfo;
import com.soltevo.ontap.api.volume.VolumeAttributes;
import com.soltevo.ontap.api.volume.VolumeInfo;
import com.soltevo.transition.cft.project.TransitionCFTProjectUtil;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedCommonResource;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.common.util.ontap.OnTapWafl7ModeControllerOps;
import com.soltevo.transition.common.util.ontap.OnTapWafl7ModeOps;
import com.soltevo.transition.common.util.ontap.OnTapWaflCModeOps;
import com.soltevo.transition.common.util.ontap.OntapGeneric7ModeControllerOps;
import com.soltevo.transition.common.util.ontap.OntapOps7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckAbstractOp;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.precheck.WaflPrecheckHandler;
import com.soltevo.transition.operations.result.container.generated.WaflResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Precheck operation for both controllers of a project; it holds no per-run state other than the
 * result container and the operation it was built with.
 */
public class TransitionCftWaflPrecheckOp extends TransitionCftPrecheckAbstractOp {

    private static final Logger LOGGER = LoggerFactory.getLogger(TransitionCftWaflPrecheckOp.class);

    /**
     * Single sink for all findings, including those written by the per-vFiler handlers; created
     * for the CFT migration type and printed once per execute run.
     */
    private final WaflResultContainer waflResultContainer = new WaflResultContainer(MigrationType.CFT);

    /**
     * Only forwarded to the per-vFiler handlers; the controller-level checks here do not read it.
     */
    private final TransitionOperation operation;

    public TransitionCftWaflPrecheckOp(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
                                       TransitionCft7ModeInfoCache sevenModeCache,
                                       TransitionCftCModeInfoCache cModeInfoCache,
                                       TransitionOperation operation,
                                       TransitionJobHandle job) throws TransitionMessagesException {
        // The base class keeps the caches and job handle that later calls such as getProjectCache
        // and getJob read.
        super(transitionCFTOperationsInfoCache, sevenModeCache, cModeInfoCache, job);

        this.operation = operation;
    }

    @Override
    public void execute()
            throws TransitionMessagesException, JobManagerException, TransitionSessionException, CredentialBankException, TransitionOperationException {

        // Halted 7-Mode controllers cannot be queried, so when they are halted the whole precheck
        // is skipped and nothing is printed.
        boolean areControllersHalted = TransitionCFTProjectUtil.are7ModeControllersHalted(getProjectCache().getProjectName());

        if (BooleanUtils.isFalse(areControllersHalted)) {
            try {
                // vFiler checks run before the physical-controller checks, so their entries are
                // added to the container first.
                performVfilerChecks();
                performPfilerChecks();
            } finally {
                // Printing in finally reports whatever was collected even when a check throws, for
                // example a CredentialBankException, which no check here catches.
                waflResultContainer.print(getJob());
            }
        }
    }

    private void performVfilerChecks()
            throws TransitionSessionException, TransitionOperationException, CredentialBankException, JobManagerException,
            TransitionMessagesException {
        // Each vFiler cache gets its own handler, all writing into the same container.
        for (TransitionOperationsInfoCache vfilerOpInfoCache : getProjectCache().getVfilerOperationInfoCacheList()) {
            new WaflPrecheckHandler(vfilerOpInfoCache, null, false, waflResultContainer, operation).execute();
        }
    }

    /**
     * Order: SFSR status for controller 1 then 2, volume moves for 1 then 2, then the node-mapping
     * limit checks.
     */
    private void performPfilerChecks() throws CredentialBankException {
        checkSfsrStatus(getProjectCache().getControllerInfo1());
        checkSfsrStatus(getProjectCache().getControllerInfo2());
        checkVolMoveOperationsForEachController(getProjectCache().getControllerInfo1());
        checkVolMoveOperationsForEachController(getProjectCache().getControllerInfo2());

        doLimitsCheck();
    }

    /**
     * Queries the SFSR count only when the 7-Mode "snaprestore" license is present; without it
     * nothing is reported for this controller.
     */
    public void checkSfsrStatus(Controller7ModeInfo controller7ModeInfo) throws CredentialBankException {
        OntapOps7Mode onTap7ModeOps = getOnTap7ModeOps(controller7ModeInfo.getHostName());
        OnTapGeneric7ModeOps generic7ModeOps = onTap7ModeOps.getOnTapGeneric7ModeOps();
        try {
            boolean isPresent = generic7ModeOps.is7ModeLicensePresent("snaprestore");
            if (isPresent) {
                OnTapWafl7ModeControllerOps wafl7ModeControllerOps = onTap7ModeOps.getOnTapWafl7ModeControllerOps();
                final Long sfsrInProgress = wafl7ModeControllerOps.checkSfsrStatus();
                // A null count or a count of zero is treated as no SFSR activity; only a positive
                // count, for example 2, yields an entry showing "2".
                if (sfsrInProgress != null && sfsrInProgress > 0) {
                    waflResultContainer
                            .addResultEntry(WaflResultContainer.ResultType.WAFL_PRECHECK_SFSR_PROGRESS_SFSR_IN_PROGRESS,
                                    getACRForSFSROperation(controller7ModeInfo, sfsrInProgress));
                }
            }
        } catch (ZapiExecutionException e) {
            // A ZAPI failure from the license query or the status query is recorded against the
            // controller as its own result type, and execution continues.
            AffectedCommonResource tempAcr = getACRForStorageSystem(controller7ModeInfo);
            tempAcr.setException(e);
            waflResultContainer.addResultEntry(
                    WaflResultContainer.ResultType.WAFL_PRECHECK_SFSR_PROGRESS_ZAPI_EXECUTION_EXCEPTION, tempAcr);
        }
    }

    /**
     * Builds the controller resource and attaches the in-progress count as its single key-value
     * pair.
     */
    private AffectedCommonResource getACRForSFSROperation(Controller7ModeInfo controller7ModeInfo, Long sfsrInProgress) {
        AffectedCommonResource acr = getACRForStorageSystem(controller7ModeInfo);
        final LinkedHashMap<String, String> keyValuePair = new LinkedHashMap<>();
        keyValuePair.put("Number of SFSR operations in progress", sfsrInProgress.toString());
        acr.setKeyValuePair(keyValuePair);
        return acr;
    }

    /**
     * Reports every volume move on one controller as one resource that lists an affected object
     * per move.
     */
    private void checkVolMoveOperationsForEachController(final Controller7ModeInfo controllerInfo) throws CredentialBankException {
        try {
            OntapGeneric7ModeControllerOps generic7ModeControllerOps = getOnTap7ModeOps(controllerInfo.getHostName()).getOnTapGeneric7ModeControllerOps();
            final List<VolMoveStatusInfo> moveStatusList = generic7ModeControllerOps.fetchVolumeMoveStatus();

            if (CollectionUtils.isNotEmpty(moveStatusList)) {
                final List<AffectedObject> volsWithMoveOperationAOs = new ArrayList<>();
                for (VolMoveStatusInfo moveStatus : moveStatusList) {
                    // Status entries with a blank source volume name are dropped, so a list
                    // holding only such entries produces no result.
                    if (StringUtils.isNotBlank(moveStatus.getSourceVolumeName())) {
                        volsWithMoveOperationAOs.add(getAOForVolMove(moveStatus));
                    }
                }

                // The entry is added only when at least one move survived the filter.
                if (CollectionUtils.isNotEmpty(volsWithMoveOperationAOs)) {
                    final AffectedCommonResource acr = getACRForStorageSystem(controllerInfo);
                    acr.setAffectedObjects(volsWithMoveOperationAOs);
                    waflResultContainer.addResultEntry(
                            waflResultContainer.getResultTypes().WAFL_PRECHECK_VOL_MOVE_VOL_MOVE_IN_PROGRESS, acr);
                }
            }
        } catch (final ZapiExecutionException e) {
            // A failed move-status query is recorded against the controller and does not stop the
            // later checks.
            final AffectedCommonResource acr = getACRForStorageSystem(controllerInfo);
            acr.setException(e);
            waflResultContainer.addResultEntry(
                    waflResultContainer.getResultTypes().WAFL_PRECHECK_VOL_MOVE_ZAPI_EXECUTION_EXCEPTION, acr);
        }
    }

    private void doLimitsCheck() throws CredentialBankException {
        // The limit checks need a target node for each controller, so without a node mapping all
        // three are skipped.
        if (isNodeMappingSet()) {
            checkVolSizeLimit();
            checkAggrSizeLimit();
            checkMaxVolCount();
        }
    }

    /**
     * Pairs controller 1 with node 1 and controller 2 with node 2.
     */
    private void checkVolSizeLimit() throws CredentialBankException {
        checkVolSizeLimitForEachNodeMappingPair(getProjectCache().getControllerInfo1(),
                getProjectCache().getNodeName1());
        checkVolSizeLimitForEachNodeMappingPair(getProjectCache().getControllerInfo2(),
                getProjectCache().getNodeName2());
    }

    /**
     * Compares each candidate volume of each eligible vFiler on the controller with the mapped
     * node's maximum volume size, and reports oversize volumes grouped by vFiler.
     */
    private void checkVolSizeLimitForEachNodeMappingPair(Controller7ModeInfo controllerInfo, final String nodeName) throws CredentialBankException {

        OntapGeneric7ModeControllerOps generic7ModeControllerOps = getOnTap7ModeOps(controllerInfo.getHostName()).getOnTapGeneric7ModeControllerOps();
        // Both limits are fetched before any comparison; each helper records its own ZAPI failure
        // and then returns null.
        BigInteger maxAllowedVolSize7Mode = getMaxVolSizeLimitOn7ModeController(generic7ModeControllerOps, controllerInfo);

        OnTapGenericCModeOps genericCModeOps = getOnTapCModeOps().getOnTapGenericCModeOps();
        Long maxAllowedVolSizeCdot = getMaxVolSizeLimitOnCModeNode(genericCModeOps, nodeName);

        // If either limit is unknown, because the query failed or returned no value, the check
        // stops here without adding a size result.
        if (maxAllowedVolSize7Mode == null || maxAllowedVolSizeCdot == null) {
            return;
        }

        // BigInteger.longValue keeps only the low 64 bits, so both limits are compared as signed
        // longs.
        long maxVolSize7Mode = maxAllowedVolSize7Mode.longValue();
        long maxVolSizeCMode = maxAllowedVolSizeCdot.longValue();

        // Compare maximum volume size allowed on both
        if (maxVolSizeCMode >= maxVolSize7Mode) {
            // Reached when the target limit is at least the 7-Mode limit, for example a 100 TB
            // target limit against a 16 TB 7-Mode limit; volumes are then not examined.
            LOGGER.info(
                    "Skipping max  volume size limit check for controller : " + controllerInfo.getHostName() + " as " +
                            "maximum allowed flexible volume size" +
                            " on target node: " + nodeName +
                            " is greater than that on 7-Mode controller: " + controllerInfo.getHostName() +
                            ". Vol size limit of target node: " + maxVolSizeCMode +
                            ", Vol size limt on 7-Mode: " + maxVolSize7Mode);
            return;
        }

        // The eligible vFilers of this controller, keyed by vFiler name, are looked up by
        // controller host name.
        final Map<String, TransitionOperationsInfoCache> eligibleVfilerToOperationInfoCache =
                getProjectCache().getMapControllerToEligibleVFilerToOperationInfoCache()
                        .get(controllerInfo.getHostName());
        // Collects one resource per vFiler that has oversize volumes, so all vFilers of the
        // controller are reported in a single result entry.
        List<AffectedCommonResource> volSizeExceedingACRs = new ArrayList<>();

        for (Map.Entry<String, TransitionOperationsInfoCache> entry : eligibleVfilerToOperationInfoCache.entrySet()) {
            final String vFilerName = entry.getKey();
            TransitionOperationsInfoCache operationInfoCache = entry.getValue();

            // Only the transition-candidate volumes in each vFiler's session cache are checked.
            Map<String, VolumeInfo> flexVols7ModeInfoMap =
                    operationInfoCache.getSessionOnTapInfoCache().getTransCandidate7ModeVolsInfoMap();
            List<AffectedObject> volSizeExceedingAOs = new ArrayList<>();
            long volTotalSize;
            for (VolumeInfo volInfo : flexVols7ModeInfoMap.values()) {
                // A missing size counts as 0, so against a non-negative limit such a volume is
                // never flagged.
                volTotalSize = (volInfo.getSizeTotal() == null) ? 0 : volInfo.getSizeTotal().longValue();
                // Strictly greater: with a 10 TB target limit, a 12 TB volume is flagged and a
                // volume of exactly 10 TB is not.
                if (volTotalSize > maxVolSizeCMode) {
                    //Vol size is greater than that allowed on the node
                    volSizeExceedingAOs.add(getAOForVolExceedingSize(volInfo, maxVolSizeCMode));
                }
            }

            // vFilers without oversize volumes add no resource.
            if (CollectionUtils.isNotEmpty(volSizeExceedingAOs)) {
                AffectedCommonResource tempAcr = getACRForStorageSystemVfiler(controllerInfo, vFilerName);
                tempAcr.setAffectedObjects(volSizeExceedingAOs);
                volSizeExceedingACRs.add(tempAcr);
            }
        }

        // The list form adds every vFiler resource under one result entry, and only when at least
        // one vFiler had a finding.
        if (CollectionUtils.isNotEmpty(volSizeExceedingACRs)) {
            waflResultContainer.addResultEntry(
                    waflResultContainer.getResultTypes().WAFL_PRECHECK_VOL_SIZE_LIMIT_VOL_SIZE_EXCEEDING,
                    volSizeExceedingACRs);
        }
    }

    /**
     * Returns the controller's maximum flexible volume size, or null if the system-info query
     * fails or reports no value.
     */
    private BigInteger getMaxVolSizeLimitOn7ModeController(OntapGeneric7ModeControllerOps generic7ModeControllerOps,
                                                           Controller7ModeInfo controller7ModeInfo)
            throws CredentialBankException {
        BigInteger maxAllowedVolSize7Mode = null;
        try {
            SystemInfo systemInfo = generic7ModeControllerOps.fetchStorageSystemInfo();
            maxAllowedVolSize7Mode = systemInfo.getMaximumFlexibleVolumeSize();
        } catch (final ZapiExecutionException e) {
            AffectedCommonResource acr = getACRForStorageSystem(controller7ModeInfo);
            acr.setException(e);
            waflResultContainer.addResultEntry(
                    waflResultContainer.getResultTypes().WAFL_PRECHECK_VOL_SIZE_LIMIT_ZAPI_EXECUTION_EXCEPTION_7MODE,
                    acr);
        }
        return maxAllowedVolSize7Mode;
    }

    /**
     * Returns the node's maximum volume size, or null if the node-info query fails or reports no
     * value; a failure is recorded against the cluster node.
     */
    private Long getMaxVolSizeLimitOnCModeNode(OnTapGenericCModeOps genericCModeOps, final String nodeName)
            throws CredentialBankException {
        Long maxAllowedVolSizeCdot = null;
        try {
            NodeDetailsInfo nodeInfo = genericCModeOps.fetchNodeInfo(nodeName);
            maxAllowedVolSizeCdot = nodeInfo.getMaximumVolumeSize();
        } catch (final ZapiExecutionException e) {
            AffectedCommonResource acr = getACRForClusterNode(nodeName);
            acr.setException(e);
            waflResultContainer.addResultEntry(waflResultContainer.getResultTypes()
                    .WAFL_PRECHECK_VOL_SIZE_LIMIT_ZAPI_EXECUTION_EXCEPTION_CLUSTER_NODE, acr);
        }

        return maxAllowedVolSizeCdot;
    }

    /**
     * Records the volume name, its size and the target limit, in that display order; the size is
     * read from getSizeTotal without a null check.
     */
    private AffectedObject getAOForVolExceedingSize(VolumeInfo volInfo, long maxVolSizeCMode) {
        LinkedHashMap<String, String> subaffectedObjectsMap = new LinkedHashMap<>();
        subaffectedObjectsMap.put("7-Mode Volume Name", volInfo.getName());
        subaffectedObjectsMap.put("7-Mode Volume Size (Bytes)", volInfo.getSizeTotal().toString());
        subaffectedObjectsMap
                .put("Maximum Volume Size Allowed on Target Node (Bytes)", String.valueOf(maxVolSizeCMode));
        return new AffectedObject(EObjectType.VOL, subaffectedObjectsMap);
    }

    /**
     * Records source, destination volume, destination aggregate and move state in insertion order
     * for display.
     */
    private AffectedObject getAOForVolMove(final VolMoveStatusInfo moveStatusInfo) {
        final LinkedHashMap<String, String> subaffectedObjectsMap = new LinkedHashMap<>();
        subaffectedObjectsMap.put("Source Volume Name", moveStatusInfo.getSourceVolumeName());
        subaffectedObjectsMap.put("Destination Volume Name", moveStatusInfo.getDestVolume());
        subaffectedObjectsMap.put("Destination Aggregate Name", moveStatusInfo.getDestAggregate());
        subaffectedObjectsMap.put("Volume Move State", moveStatusInfo.getMoveState());
        return new AffectedObject(EObjectType.VOL_7MODE, subaffectedObjectsMap);
    }

    /**
     * Same pairing as the volume size check: controller 1 with node 1, controller 2 with node 2.
     */
    private void checkAggrSizeLimit() throws CredentialBankException {
        checkAggrSizeLimitForEachNodeMappingPair(getProjectCache().getControllerInfo1(),
                getProjectCache().getNodeName1());
        checkAggrSizeLimitForEachNodeMappingPair(getProjectCache().getControllerInfo2(),
                getProjectCache().getNodeName2());
    }

    /**
     * Compares every aggregate on the 7-Mode controller with the mapped node's maximum aggregate
     * size; unlike the volume check, the result is one resource for the whole controller.
     */
    private void checkAggrSizeLimitForEachNodeMappingPair(Controller7ModeInfo controllerInfo,
                                                          String nodeName) throws CredentialBankException {
        OntapOps7Mode onTap7ModeOps = getOnTap7ModeOps(controllerInfo.getHostName());

        OntapGeneric7ModeControllerOps generic7ModeControllerOps = onTap7ModeOps.getOnTapGeneric7ModeControllerOps();
        // System info is fetched again here, separately from the volume size check, so a failure
        // can be recorded once under each check's own result type.
        BigInteger maxAllowedAggrSize7Mode = getMaxAggrSizeOn7ModeController(generic7ModeControllerOps,
                controllerInfo);

        OnTapGenericCModeOps genericCModeOps = getOnTapCModeOps().getOnTapGenericCModeOps();
        Long maxAllowedAggrSizeCdot = getMaxAggrSizeOnCModeNode(genericCModeOps, nodeName);

        // An unknown limit on either side ends the check with no size result, because the helpers
        // have already recorded any failure.
        if (maxAllowedAggrSize7Mode == null || maxAllowedAggrSizeCdot == null) {
            return;
        }

        long maxAggrSize7Mode = maxAllowedAggrSize7Mode.longValue();
        long maxAggrSizeCMode = maxAllowedAggrSizeCdot.longValue();

        // Compare maximum aggregate size allowed on both
        if (maxAggrSizeCMode >= maxAggrSize7Mode) {
            // Skips the per-aggregate scan when the target node allows aggregates at least as
            // large as the 7-Mode limit.
            LOGGER.info(
                    "Skipping max  aggregate size check for controller : " + controllerInfo.getHostName() + " as " +
                            "maximum allowed aggregate size" +
                            " on target node: " + nodeName +
                            " is greater than that on 7-Mode controller: " + controllerInfo.getHostName() +
                            ". Max Aggregate size on target node: " + maxAggrSizeCMode +
                            ", Max Aggregate size limit on 7-Mode: " + maxAggrSize7Mode);
            return;
        }

        // Fetch all aggregates of the 7Mode controller and get their total sizes
        Map<String, AggrInfo> allAggregates7Mode = get7ModeAggregates(onTap7ModeOps.getOnTapWafl7ModeOps(),
                controllerInfo);
        // If the aggregate fetch failed, the map is empty and this list stays empty, so only the
        // recorded failure is reported.
        List<AffectedObject> aggrsExceedingSizeAOs = new ArrayList<>();
        long aggrTotalSize;
        for (AggrInfo aggrInfo : allAggregates7Mode.values()) {
            // A null aggregate size counts as 0 and is then not flagged against a non-negative
            // limit.
            aggrTotalSize = (aggrInfo.getSizeTotal() == null) ? 0 : aggrInfo.getSizeTotal().longValue();
            // Strict comparison: an aggregate exactly at the target limit passes.
            if (aggrTotalSize > maxAggrSizeCMode) {
                //Aggr size is greater than that allowed on the node
                aggrsExceedingSizeAOs.add(getAOForAggrExceedingSize(aggrInfo, maxAggrSizeCMode));
            }
        }

        // Adds one resource for the whole controller listing all oversize aggregates, only when at
        // least one aggregate was found.
        if (CollectionUtils.isNotEmpty(aggrsExceedingSizeAOs)) {
            AffectedCommonResource tempAcr = getACRForStorageSystem(controllerInfo);
            tempAcr.setAffectedObjects(aggrsExceedingSizeAOs);
            waflResultContainer.addResultEntry(
                    waflResultContainer.getResultTypes().WAFL_PRECHECK_AGGR_SIZE_LIMIT_AGGR_SIZE_EXCEEDING,
                    tempAcr);
        }
    }

    /**
     * Returns the controller's maximum aggregate size, or null when the system-info query fails or
     * reports no value.
     */
    private BigInteger getMaxAggrSizeOn7ModeController(OntapGeneric7ModeControllerOps generic7ModeControllerOps,
                                                       Controller7ModeInfo controller7ModeInfo)
            throws CredentialBankException {
        BigInteger maxAllowedAggrSize7Mode = null;
        try {
            SystemInfo systemInfo = generic7ModeControllerOps.fetchStorageSystemInfo();
            maxAllowedAggrSize7Mode = systemInfo.getMaximumAggregateSize();
        } catch (final ZapiExecutionException e) {
            AffectedCommonResource acr = getACRForStorageSystem(controller7ModeInfo);
            acr.setException(e);
            waflResultContainer.addResultEntry(
                    waflResultContainer.getResultTypes().WAFL_PRECHECK_AGGR_SIZE_LIMIT_ZAPI_EXECUTION_EXCEPTION_7MODE,
                    acr);
        }
        return maxAllowedAggrSize7Mode;
    }

    /**
     * Returns the node's maximum aggregate size, or null on a recorded query failure or a missing
     * value.
     */
    private Long getMaxAggrSizeOnCModeNode(OnTapGenericCModeOps genericCModeOps, final String nodeName)
            throws CredentialBankException {
        Long maxAllowedAggrSizeCdot = null;
        try {
            NodeDetailsInfo nodeInfo = genericCModeOps.fetchNodeInfo(nodeName);
            maxAllowedAggrSizeCdot = nodeInfo.getMaximumAggregateSize();
        } catch (final ZapiExecutionException e) {
            AffectedCommonResource acr = getACRForClusterNode(nodeName);
            acr.setException(e);
            waflResultContainer.addResultEntry(waflResultContainer.getResultTypes()
                    .WAFL_PRECHECK_AGGR_SIZE_LIMIT_ZAPI_EXECUTION_EXCEPTION_CLUSTER_NODE, acr);
        }

        return maxAllowedAggrSizeCdot;
    }

    /**
     * Returns a fresh map of aggregates by name; on a ZAPI failure it records the error and
     * returns the map empty rather than null.
     */
    private Map<String, AggrInfo> get7ModeAggregates(OnTapWafl7ModeOps onTapWafl7ModeOps,
                                                     Controller7ModeInfo controller7ModeInfo)
            throws CredentialBankException {

        Map<String, AggrInfo> aggrInfoList7Mode = new HashMap<>();
        try {
            // Copying into a local HashMap means callers iterate their own map, not the one
            // returned by the query.
            aggrInfoList7Mode.putAll(onTapWafl7ModeOps.fetchAggregatesInfoMap());
        } catch (final ZapiExecutionException e) {
            AffectedCommonResource acr = getACRForStorageSystem(controller7ModeInfo);
            acr.setException(e);
            waflResultContainer.addResultEntry(
                    waflResultContainer.getResultTypes().WAFL_PRECHECK_AGGR_SIZE_LIMIT_ZAPI_EXECUTION_EXCEPTION_7MODE,
                    acr);
        }

        // An aggregate query failure is reported under the same result type as a failed 7-Mode
        // aggregate-limit query.
        return aggrInfoList7Mode;
    }

    /**
     * Records aggregate name, size and target limit; callers reach it only for aggregates whose
     * size beat the limit.
     */
    private AffectedObject getAOForAggrExceedingSize(AggrInfo aggrInfo, long maxAggrSizeCMode) {
        LinkedHashMap<String, String> subaffectedObjectsMap = new LinkedHashMap<>();
        subaffectedObjectsMap.put("7-Mode Aggregate Name", aggrInfo.getName());
        subaffectedObjectsMap.put("7-Mode Aggregate Size (Bytes)", aggrInfo.getSizeTotal().toString());
        subaffectedObjectsMap
                .put("Maximum Aggregate Size Allowed on Target Node (Bytes)", String.valueOf(maxAggrSizeCMode));
        return new AffectedObject(EObjectType.AGGR_7MODE, subaffectedObjectsMap);
    }

    /**
     * Runs the volume-count check for controller 1 with node 1, then controller 2 with node 2.
     */
    private void checkMaxVolCount() throws CredentialBankException {
        checkMaxVolCountForEachNodeMappingPair(getProjectCache().getControllerInfo1(),
                getProjectCache().getNodeName1());
        checkMaxVolCountForEachNodeMappingPair(getProjectCache().getControllerInfo2(),
                getProjectCache().getNodeName2());
    }

    /**
     * Adds the controller's volume count to the node's current volume count and reports when the
     * sum would exceed the node's maximum.
     */
    private void checkMaxVolCountForEachNodeMappingPair(Controller7ModeInfo controllerInfo, String nodeName)
            throws CredentialBankException {
        // The node maximum is fetched first, so when it is unknown no volume inventory is queried
        // at all.
        OnTapGenericCModeOps genericCModeOps = getOnTapCModeOps().getOnTapGenericCModeOps();
        Long maxVolCountAllowedOnNode = getMaxVolCountOnCModeNode(genericCModeOps, nodeName);

        if (maxVolCountAllowedOnNode == null) {
            return;
        }

        // Counts come from the 7-Mode controller's physical volume inventory and from the target
        // node's current volumes.
        Integer numberOfVols7Mode = getNumberOf7ModeVolumes(
                getOnTap7ModeOps(controllerInfo.getHostName()).getOnTapGeneric7ModeOps(), controllerInfo);
        Integer numberOfVolsCModeNode = getNumberOfCModeVolumes(getOnTapCModeOps().getOnTapWaflCModeOps(), nodeName);
        // A null count, from a failed query or from an empty or missing inventory, ends the check
        // without a count result.
        if (numberOfVols7Mode == null || numberOfVolsCModeNode == null) {
            return;
        }

        // Example: 300 volumes on the controller and 500 on the node give 800; with a node maximum
        // of 750 that is reported, and with 800 it is not.
        int totalVolCount = numberOfVols7Mode.intValue() + numberOfVolsCModeNode.intValue();
        // The node maximum is narrowed to int with intValue before the comparison.
        if (totalVolCount > maxVolCountAllowedOnNode.intValue()) {
            // Total volume count of the node > max allowed, add AffectedCommonResource to result set
            AffectedCommonResource tempAcr = getACRForVolCountLimit(controllerInfo, nodeName,
                    maxVolCountAllowedOnNode,
                    numberOfVols7Mode, numberOfVolsCModeNode);
            waflResultContainer.addResultEntry(
                    waflResultContainer.getResultTypes().WAFL_PRECHECK_VOL_COUNT_LIMIT_VOL_COUNT_EXCEEDING,
                    tempAcr);
        }
    }

    /**
     * Returns the node's maximum number of volumes, or null on a recorded query failure or a
     * missing value.
     */
    private Long getMaxVolCountOnCModeNode(OnTapGenericCModeOps genericCModeOps, final String nodeName)
            throws CredentialBankException {
        Long maxVolCount = null;
        try {
            NodeDetailsInfo nodeInfo = genericCModeOps.fetchNodeInfo(nodeName);
            maxVolCount = nodeInfo.getMaximumNumberOfVolumes();
        } catch (final ZapiExecutionException e) {
            AffectedCommonResource acr = getACRForClusterNode(nodeName);
            acr.setException(e);
            waflResultContainer.addResultEntry(waflResultContainer.getResultTypes()
                    .WAFL_PRECHECK_VOL_COUNT_LIMIT_ZAPI_EXECUTION_EXCEPTION_CLUSTER_NODE, acr);
        }

        return maxVolCount;
    }

    /**
     * Returns how many volumes the controller reports, or null on failure.
     */
    private Integer getNumberOf7ModeVolumes(OnTapGeneric7ModeOps onTapGeneric7ModeOps,
                                            Controller7ModeInfo controller7ModeInfo)
            throws CredentialBankException {

        Integer total7ModeVolumes = null;
        try {
            Map<String, VolumeInfo> volume7ModeMap = onTapGeneric7ModeOps.fetchPfilerVolInfo();
            // An empty or null volume map leaves the result null rather than 0, so a controller
            // reporting no volumes skips the count check.
            if (MapUtils.isNotEmpty(volume7ModeMap)) {
                total7ModeVolumes = volume7ModeMap.size() ;
            }
        } catch (final ZapiExecutionException e) {
            AffectedCommonResource acr = getACRForStorageSystem(controller7ModeInfo);
            acr.setException(e);
            waflResultContainer.addResultEntry(waflResultContainer.getResultTypes()
                    .WAFL_PRECHECK_VOL_COUNT_LIMIT_ZAPI_EXECUTION_EXCEPTION_7MODE, acr);
        }

        return total7ModeVolumes;
    }

    /**
     * Returns how many volumes belong to the named node, taken from a map of volumes per node, or
     * null on failure.
     */
    private Integer getNumberOfCModeVolumes(OnTapWaflCModeOps onTapWaflCModeOps, final String nodeName) throws CredentialBankException {
        Integer totalVolumesOnNode = null;
        try {
            Map<String, Map<String, VolumeAttributes>> nodeVolInfoMap = onTapWaflCModeOps.fetchNodeVolInfoMap();
            // If the node has no key in the per-node map, the count stays null and the count check
            // is skipped for that pair.
            if (MapUtils.isNotEmpty(nodeVolInfoMap) && nodeVolInfoMap.containsKey(nodeName)) {
                totalVolumesOnNode = nodeVolInfoMap.get(nodeName).size();
            }
        }
        catch (final ZapiExecutionException e) {
            AffectedCommonResource acr = getACRForClusterNode (nodeName);
            acr.setException(e);
            waflResultContainer.addResultEntry(waflResultContainer.getResultTypes()
                    .WAFL_PRECHECK_VOL_COUNT_LIMIT_ZAPI_EXECUTION_EXCEPTION_CLUSTER_NODE, acr);
        }

        return totalVolumesOnNode;
    }

    /**
     * Builds the over-limit finding for one controller and node pair.
     */
    private AffectedCommonResource getACRForVolCountLimit(Controller7ModeInfo controllerInfo, final String nodeName,
                                                          Long maxVolCountAllowedOnNode, Integer numberOfVols7Mode, Integer numberOfVolsCModeNode) {
        AffectedCommonResource tempAcr = getACRForStorageSystem(controllerInfo);
        // The target node name is set on the controller resource because this finding concerns
        // both sides of the pair.
        tempAcr.setNodeName(nodeName);
        // Insertion order fixes the display: 7-Mode count, node count, then the node maximum.
        LinkedHashMap<String, String> keyValuePair = new LinkedHashMap<>();
        keyValuePair.put("Number of Volumes on 7-Mode Storage System", numberOfVols7Mode.toString());
        keyValuePair.put("Number of Volumes on Target Node", numberOfVolsCModeNode.toString());
        keyValuePair.put("Maximum Number of Volumes Allowed on Target Node", maxVolCountAllowedOnNode.toString());
        tempAcr.setKeyValuePair(keyValuePair);
        return tempAcr;
    }
}
