/*
 * Checks one project's target volumes in two passes over the same volume map. The first pass
 * reports, as one generic failure, every 7-Mode volume that has no named target. Unless the SVM is
 * new and not yet created, the second pass looks up each named target on the SVM and reports, in
 * one session entry, those that already exist with a type other than dp or tmp. A ZAPI failure in
 * that pass gives an exception entry instead. Both result containers come from the caller and are
 * only added to here.
 */
package com.soltevo.transition.operations.precheck;

import com.soltevo.ontap.api.volume.VolumeAttributes;
import com.soltevo.transition.common.container.VserverInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractPrecheckOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.operations.result.container.generated.GenericPrecheckResultContainer;
import com.soltevo.transition.operations.result.container.generated.SessionPrecheckResultContainer;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * The checks of the project's target volumes: each 7-Mode volume has a target volume, and a target
 * volume that already exists on the SVM is a data protection volume (one the tool can mirror into).
 * The existence check is left out while the SVM is still to be created by the tool.
 */
public class SessionVolumePrecheck extends AbstractPrecheckOp {

    /**
     * Compared with the type the cluster reports without regard to case, so "DP" passes as well.
     */
    private static final String DP_VOLUME_TYPE = "dp";

    /** The type of a data protection volume once the start has protected it for the transition. */
    private static final String PROTECTED_VOLUME_TYPE = "tmp";

    /**
     * Receives the first pass's missing-target failure.
     */
    private final transient GenericPrecheckResultContainer genericResultContainer;

    /**
     * Receives the second pass's not-DP result or its ZAPI exception.
     */
    private final transient SessionPrecheckResultContainer sessionResultContainer;

    public SessionVolumePrecheck(final TransitionOperationsInfoCache operationsInfoCache,
            final OptionsPrecheck optionsObject, final boolean isSevenModeOnlyPrecheck, final TransitionOperation operation,
            final GenericPrecheckResultContainer genericResultContainer,
            final SessionPrecheckResultContainer sessionResultContainer)
            throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        super(operationsInfoCache, optionsObject, isSevenModeOnlyPrecheck, operation);
        this.genericResultContainer = genericResultContainer;
        this.sessionResultContainer = sessionResultContainer;
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException {
        // Keyed by 7-Mode volume name. A value may be null or may carry a blank name, and both
        // mean the volume has no target.
        final Map<String, CmodeVolumeInfo> volumePairs = getVolumeMap();
        final List<AffectedObject> withoutTarget = new ArrayList<AffectedObject>();
        for (final Map.Entry<String, CmodeVolumeInfo> pair : volumePairs.entrySet()) {
            // For example, a key vol1 mapped to a target whose name is "" is reported as vol1.
            if (pair.getValue() == null || StringUtils.isBlank(pair.getValue().getVolumeName())) {
                withoutTarget.add(new AffectedObject(EObjectType.VOL_7MODE, pair.getKey()));
            }
        }
        // All volumes without a target go into a single entry, attributed to the 7-Mode vFiler.
        if (!withoutTarget.isEmpty()) {
            genericResultContainer.addResultEntry(GenericPrecheckResultContainer.ResultType.GENERIC_PRECHECK_CMODE_VOLUMES_ADDED_FAILURE,
                    get7ModeVfilerAR().withAffectedObjects(withoutTarget));
        }

        final VserverInfo vserver = getVserverInfo();
        // A vserver the tool has still to create has no volumes yet, so the lookups are skipped.
        // The first pass's entry has already been added by this point. A null vserver info does
        // not skip the lookups.
        if (vserver != null && vserver.isNewVserver() && !vserver.isCreated()) {
            return;
        }
        try {
            final List<AffectedObject> notDp = new ArrayList<AffectedObject>();
            for (final CmodeVolumeInfo target : volumePairs.values()) {
                // The volumes reported in the first pass are skipped here, since they have no name
                // to look up.
                if (target == null || StringUtils.isBlank(target.getVolumeName())) {
                    continue;
                }
                // A null result means no such volume exists, which passes.
                final VolumeAttributes existing = getOnTapWaflCModeOps().fetchVserverVolAttrs(target.getVolumeName());
                // An existing volume with no id attributes also passes. One typed rw, for example,
                // is reported.
                if (existing != null && existing.getVolumeIdAttributes() != null
                        && !DP_VOLUME_TYPE.equalsIgnoreCase(existing.getVolumeIdAttributes().getType())
                        && !PROTECTED_VOLUME_TYPE.equalsIgnoreCase(existing.getVolumeIdAttributes().getType())) {
                    notDp.add(new AffectedObject(EObjectType.VOL_CMODE, target.getVolumeName()));
                }
            }
            if (!notDp.isEmpty()) {
                sessionResultContainer.addResultEntry(SessionPrecheckResultContainer.ResultType.SESSION_PRECHECK_CMODE_VOLUME_EXISTS_NOT_DP,
                        getClusterSVMAR().withAffectedObjects(notDp));
            }
        } catch (final ZapiExecutionException e) {
            // Entries gathered before the failure are dropped, because the not-DP entry is only
            // added after the loop ends.
            sessionResultContainer.addResultEntry(SessionPrecheckResultContainer.ResultType.SESSION_PRECHECK_CMODE_VOLUME_ZAPI_EXCEPTION,
                    getClusterSVMAR().withException(e));
        }
    }
}
