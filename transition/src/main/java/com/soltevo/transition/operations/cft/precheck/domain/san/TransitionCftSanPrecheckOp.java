/*
 * Runs the SAN precheck for every vFiler of a CFT project, then checks per 7-Mode controller
 * whether each aggregate holding LUNs has enough free space. execute runs one SanPrecheckHandler
 * per vFiler operation cache against a shared SanResultContainer and groups the handlers by 7-Mode
 * host name. It passes that grouping to precheckIsAggregateFull, which sums LUN counts per
 * aggregate and compares each sum with the aggregate's available megabytes fetched from the
 * controller. Both stages write into the same container, which is printed to the job even when a
 * stage throws.
 */
package com.soltevo.transition.operations.cft.precheck.domain.san;

import com.soltevo.ontap.api.aggr.AggrInfo;
import com.soltevo.ontap.api.volume.VolumeInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedCommonResource;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.ontap.OnTapWafl7ModeControllerOps;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckAbstractOp;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.precheck.SanPrecheckHandler;
import com.soltevo.transition.operations.result.container.generated.SanResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;

public class TransitionCftSanPrecheckOp extends TransitionCftPrecheckAbstractOp {
    /**
     * Passed to every SanPrecheckHandler this op creates.
     */
    private final TransitionOperation operation;

    public TransitionCftSanPrecheckOp(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache, TransitionCft7ModeInfoCache sevenModeCache,
            TransitionCftCModeInfoCache cModeInfoCache, TransitionOperation operation, TransitionJobHandle job) {
        super(transitionCFTOperationsInfoCache, sevenModeCache, cModeInfoCache, job);
        this.operation = operation;
    }

    /**
     * The container is created before the try block so the finally block can print whatever
     * results were recorded before an exception.
     */
    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException, JobManagerException, TransitionMessagesException {
        final SanResultContainer sanRc = new SanResultContainer(MigrationType.CFT);
        try {
            final Map<String, List<SanPrecheckHandler>> controllerToSanPrecheckHandlerMap = new HashMap<>();
            for (final TransitionOperationsInfoCache vfilerOpInfoCache : getProjectCache().getVfilerOperationInfoCacheList()) {
                final SanPrecheckHandler sanPrecheckHandler = new SanPrecheckHandler(vfilerOpInfoCache, null, false, sanRc, operation);
                // Each handler runs its own SAN checks first; its volume and LUN maps are read
                // later by the aggregate space check.
                sanPrecheckHandler.execute();
                final String hostName7Mode = vfilerOpInfoCache.getSessionInfoCache().getHostName7Mode();
                // Creates the list the first time a host name is seen, so vFilers on the same
                // 7-Mode controller share one list and their LUNs are summed together.
                if (controllerToSanPrecheckHandlerMap.get(hostName7Mode) == null) {
                    final List<SanPrecheckHandler> sanPrecheckHandlers = new ArrayList<>();
                    controllerToSanPrecheckHandlerMap.put(hostName7Mode, sanPrecheckHandlers);
                }
                controllerToSanPrecheckHandlerMap.get(hostName7Mode).add(sanPrecheckHandler);
            }
            // Runs only if every per-vFiler handler finished without throwing.
            precheckIsAggregateFull(controllerToSanPrecheckHandlerMap, sanRc);
        } finally {
            sanRc.print(getJob());
        }
    }

    /**
     * Sums LUNs per aggregate for each controller, then flags aggregates whose available space in
     * MB is smaller than their LUN count. It allows one MB per LUN.
     */
    private void precheckIsAggregateFull(final Map<String, List<SanPrecheckHandler>> controllerToSanPrecheckHandlerMap, final SanResultContainer sanRc) throws CredentialBankException {
        final Map<String, Map<String, Integer>> controllerToAggrContainingLunsCount = new HashMap<>();
        for (final Map.Entry<String, List<SanPrecheckHandler>> entry : controllerToSanPrecheckHandlerMap.entrySet()) {
            final String storageSystemName7Mode = entry.getKey();
            final List<SanPrecheckHandler> sanPrecheckHandlers = entry.getValue();
            final Map<String, Integer> aggrContainingLunsCount = new HashMap<>();
            if (CollectionUtils.isNotEmpty(sanPrecheckHandlers)) {
                for (final SanPrecheckHandler sanPrecheckHandler : sanPrecheckHandlers) {
                    final Map<String, VolumeInfo> volumeInfoInSession = sanPrecheckHandler.getTransCandidate7ModeVolsInfoMap();
                    final Map<String, List<String>> vol2LunPathMap = sanPrecheckHandler.getVol2LunPathMap();
                    // Handlers that found no LUNs add nothing to the counts.
                    if (MapUtils.isEmpty(vol2LunPathMap)) continue;
                    for (final Map.Entry<String, List<String>> vol2LunPathMapEntry : vol2LunPathMap.entrySet()) {
                        // Volumes without LUNs are skipped.
                        if (CollectionUtils.isEmpty(vol2LunPathMapEntry.getValue())) continue;
                        final VolumeInfo volumeInfo = volumeInfoInSession.get(vol2LunPathMapEntry.getKey());
                        // Only volumes that appear in the handler's candidate volume map are
                        // counted; any others are skipped.
                        if (volumeInfo == null) continue;
                        final String aggrName = volumeInfo.getContainingAggregate();
                        // Adds the volume's LUN count to its aggregate's total. For example, vol1
                        // with 2 LUNs and vol2 with 3 LUNs on aggr0 give aggr0 a total of 5.
                        if (aggrContainingLunsCount.get(aggrName) == null) {
                            aggrContainingLunsCount.put(aggrName, vol2LunPathMapEntry.getValue().size());
                        } else {
                            final Integer lunCount = aggrContainingLunsCount.get(aggrName) + vol2LunPathMapEntry.getValue().size();
                            aggrContainingLunsCount.put(aggrName, lunCount);
                        }
                    }
                }
            }
            // A controller with no counted LUNs still gets an entry, but its map is empty and the
            // check at the next stage skips it.
            controllerToAggrContainingLunsCount.put(storageSystemName7Mode, aggrContainingLunsCount);
        }
        if (MapUtils.isNotEmpty(controllerToAggrContainingLunsCount)) {
            final List<AffectedCommonResource> acrs = new ArrayList<>();
            for (Map.Entry<String, Map<String, Integer>> entry : controllerToAggrContainingLunsCount.entrySet()) {
                final Map<String, Integer> aggrLunsCountMap = entry.getValue();
                if (MapUtils.isNotEmpty(aggrLunsCountMap)) {
                    final List<AffectedObject> aggregateAOList = new ArrayList<>();
                    final String hostName7Mode = entry.getKey();
                    try {
                        // Fetches aggregate info once per controller and reuses it for all of that
                        // controller's aggregates.
                        final OnTapWafl7ModeControllerOps controllerOps = getOnTap7ModeOps(hostName7Mode).getOnTapWafl7ModeControllerOps();
                        final Map<String, AggrInfo> aggregatesInfoMap = controllerOps.fetchAggregatesInfoMap();
                        for (final Map.Entry<String, Integer> aggregatesInfoMapEntry : aggrLunsCountMap.entrySet()) {
                            final AggrInfo aggrInfo = aggregatesInfoMap.get(aggregatesInfoMapEntry.getKey());
                            final int lunCountingAggr = aggregatesInfoMapEntry.getValue();
                            // Aggregates that report no available size are not checked.
                            if (aggrInfo.getSizeAvailable() == null) continue;
                            // Divides by 1024*1024 with integer division, so the value rounds
                            // down. For example, 3,500,000 gives 3, which is the number reported
                            // as MB.
                            final BigInteger aggrSizeAvailableInBigInteger = aggrInfo.getSizeAvailable().divide(BigInteger.valueOf(1024 * 1024));
                            final long aggrSizeAvailable = aggrSizeAvailableInBigInteger.longValue();
                            // With 5 LUNs and 3 MB available, the aggregate is flagged and the
                            // report shows 2 MB of additional required space.
                            if (aggrSizeAvailable < lunCountingAggr) {
                                final LinkedHashMap<String, String> affectedAggrObjectMap = new LinkedHashMap<>();
                                affectedAggrObjectMap.put("No of LUNs", String.valueOf(lunCountingAggr));
                                affectedAggrObjectMap.put("Available Space", String.valueOf(aggrSizeAvailable) + " MB");
                                affectedAggrObjectMap.put("Additional Required Space", String.valueOf(lunCountingAggr - aggrSizeAvailable) + " MB");
                                aggregateAOList.add(new AffectedObject(EObjectType.AGGR_7MODE, aggregatesInfoMapEntry.getKey(), affectedAggrObjectMap));
                            }
                        }
                    } catch (ZapiExecutionException e) {
                        // A failed controller query is recorded against that controller, and
                        // checking moves on to the next controller.
                        sanRc.addResultEntry(SanResultContainer.ResultType.SAN_PRECHECK_AGGR_SIZE_ZAPI_EXECUTION_EXCEPTION,
                                get7ModeBaseACR(hostName7Mode, get7ModeInfoCache().getControllerName(hostName7Mode)).withException(e));
                    }
                    // Placed after the catch, so aggregates flagged before an exception on this
                    // controller are still reported.
                    if (CollectionUtils.isNotEmpty(aggregateAOList)) {
                        // One resource entry per controller, listing all of its short aggregates.
                        acrs.add(get7ModeBaseACR(hostName7Mode, get7ModeInfoCache().getControllerName(hostName7Mode)).withAffectedObjects(aggregateAOList));
                    }
                }
            }
            if (CollectionUtils.isNotEmpty(acrs)) {
                // All controllers' shortfalls go into a single failure entry.
                sanRc.addResultEntry(SanResultContainer.ResultType.SAN_PRECHECK_AGGR_SIZE_FAILURE, acrs);
            }
        }
    }
}
