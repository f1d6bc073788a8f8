/*
 * Runs the SAN precheck of one session. For each 7-Mode volume in the session's volume map it
 * lists the LUNs over ZAPI, stores their paths in vol2LunPathMap and adds the count to the
 * volume's containing aggregate. It then fetches the 7-Mode aggregates and flags each one whose
 * available space, in whole MB, is below its LUN count. All flagged aggregates go into a single
 * result entry. A ZAPI failure adds one exception entry and ends the check, leaving the map filled
 * only for the volumes read so far.
 */
package com.soltevo.transition.operations.precheck;

import com.soltevo.ontap.api.aggr.AggrInfo;
import com.soltevo.ontap.api.lun.LunInfo;
import com.soltevo.ontap.api.lun.LunListInfoRequest;
import com.soltevo.ontap.api.lun.LunListInfoResponse;
import com.soltevo.ontap.api.volume.VolumeInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractPrecheckOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.operations.result.container.generated.SanResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The SAN checks of a project's 7-Mode volumes: reads the LUNs of each (kept by volume for the
 * callers), and fails where an aggregate of the 7-Mode system has less free space than one MB for each
 * LUN of the project's volumes on it.
 */
public class SanPrecheckHandler extends AbstractPrecheckOp {

    /**
     * One MB in bytes, 1,048,576.
     */
    private static final long MB = 1024L * 1024L;

    /**
     * Supplied by the caller, so several handlers can report into one shared container.
     */
    private final transient SanResultContainer rc;

    /** The LUN paths of each 7-Mode volume of the project, by volume. */
    private final transient Map<String, List<String>> vol2LunPathMap = new LinkedHashMap<String, List<String>>();

    public SanPrecheckHandler(final TransitionOperationsInfoCache operationsInfoCache, final OptionsPrecheck optionsObject,
            final boolean sevenModeOnlyPrecheck, final SanResultContainer rc, final TransitionOperation operation)
            throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        super(operationsInfoCache, optionsObject, sevenModeOnlyPrecheck, operation);
        this.rc = rc;
    }

    /**
     * Returns the live map, which stays empty until execute runs. It keeps the order in which
     * volumes were read.
     */
    public Map<String, List<String>> getVol2LunPathMap() {
        return vol2LunPathMap;
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException, TransitionMessagesException {
        try {
            if (getVolumeMap() == null) {
                return; // a vFiler of a copy-free project mapped to no SVM: no volumes of it to check
            }
            // Maps each aggregate name to the number of LUNs found on project volumes it contains,
            // in first-seen order.
            final Map<String, Integer> lunsByAggregate = new LinkedHashMap<String, Integer>();
            for (final String vol7Mode : getVolumeMap().keySet()) {
                // One ZAPI call per volume. A failure jumps to the catch, skipping the remaining
                // volumes and the space check.
                final LunListInfoResponse luns = getZapiRunners().getZapiRunner7Mode()
                        .executeZapi(new LunListInfoRequest().withVolumeName(vol7Mode));
                final List<String> paths = new ArrayList<String>();
                // A null LUN list counts as no LUNs, and the volume is still recorded with an
                // empty path list.
                if (luns.getLuns() != null) {
                    for (final LunInfo lun : luns.getLuns()) {
                        paths.add(lun.getPath());
                    }
                }
                vol2LunPathMap.put(vol7Mode, paths);
                final VolumeInfo volume = getTransCandidate7ModeVolsInfoMap().get(vol7Mode);
                // Volumes without LUNs, or without cached volume info, add nothing to any
                // aggregate.
                if (!paths.isEmpty() && volume != null) {
                    // Sums across volumes: three LUNs on one volume and two on another in the same
                    // aggregate give 5.
                    lunsByAggregate.merge(volume.getContainingAggregate(), paths.size(), Integer::sum);
                }
            }
            // With no LUNs anywhere, the aggregate fetch is skipped entirely.
            if (lunsByAggregate.isEmpty()) {
                return;
            }
            final Map<String, AggrInfo> aggregates = getOnTapWafl7ModeOps().fetchAggregatesInfoMap();
            final List<AffectedObject> full = new ArrayList<AffectedObject>();
            for (final Map.Entry<String, Integer> aggregateLuns : lunsByAggregate.entrySet()) {
                final AggrInfo aggregate = aggregates.get(aggregateLuns.getKey());
                // An aggregate not returned, or one with no available size, is skipped without any
                // entry.
                if (aggregate == null || aggregate.getSizeAvailable() == null) {
                    continue;
                }
                // Integer division rounds down, so 5,767,168 bytes (5.5 MB) counts as 5 MB.
                final long availableMb = aggregate.getSizeAvailable().divide(BigInteger.valueOf(MB)).longValue();
                // Five LUNs with 4 MB available fail, needing 1 MB more. Five LUNs with exactly 5
                // MB pass.
                if (availableMb < aggregateLuns.getValue()) {
                    final LinkedHashMap<String, String> space = new LinkedHashMap<String, String>();
                    space.put("No of LUNs", String.valueOf(aggregateLuns.getValue()));
                    space.put("Available Space", availableMb + " MB");
                    space.put("Additional Required Space", (aggregateLuns.getValue() - availableMb) + " MB");
                    full.add(new AffectedObject(EObjectType.AGGR_7MODE, aggregateLuns.getKey(), space));
                }
            }
            // All short aggregates are reported together in one entry against the 7-Mode
            // controller.
            if (!full.isEmpty()) {
                rc.addResultEntry(SanResultContainer.ResultType.SAN_PRECHECK_AGGR_SIZE_FAILURE,
                        get7ModeControllerAR().withAffectedObjects(full));
            }
        } catch (final ZapiExecutionException e) {
            // Any ZAPI failure, from listing LUNs or from fetching aggregates, lands here as a
            // single entry.
            rc.addResultEntry(SanResultContainer.ResultType.SAN_PRECHECK_AGGR_SIZE_ZAPI_EXECUTION_EXCEPTION,
                    get7ModeControllerAR().withException(e));
        }
    }
}
