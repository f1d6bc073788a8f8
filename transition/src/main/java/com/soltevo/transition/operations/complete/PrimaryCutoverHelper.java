/*
 * Two steps that must run in order. collectSnapmirrorRelationsInfo reads the mirror destinations
 * the 7-Mode system lists for each project volume and keeps those outside the project's vserver in
 * an instance map. establishC2CSnapmirrorForSession reads that map and, for each destination with
 * a cluster location, creates and resyncs a relationship from the project's cluster volume to it.
 * Successes and failures are collected and written to the complete result container as at most one
 * success entry and one failure entry. Running the second step without the first creates nothing,
 * since the map starts empty.
 */
package com.soltevo.transition.operations.complete;

import com.soltevo.ontap.api.snapmirror.DestinationInfo;
import com.soltevo.ontap.api.snapmirror.SnapmirrorListDestinationsRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorListDestinationsResponse;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.CompleteResultContainer;
import com.soltevo.transition.operations.result.container.generated.CompleteResultContainer.ResultType;
import com.soltevo.transition.operations.result.container.generated.DpgResultContainer;
import com.soltevo.transition.operations.util.DpgCtaJson;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * The cutover of a primary project: its 7-Mode volumes were mirrored to 7-Mode secondary volumes;
 * where a secondary volume has been transitioned already, its cluster volume now mirrors the
 * project's cluster volume instead ("cluster to cluster" relationships), replacing the mirror from
 * the 7-Mode primary volume its project set up.
 */
public class PrimaryCutoverHelper {

    /**
     * Relationship type passed to createAndResync for every relationship created here.
     */
    static final String DATA_PROTECTION_RELATIONSHIP = "data_protection";

    private final transient AbstractOp abstractOp;

    private final transient CompleteResultContainer completeRc;

    private final transient DpgCtaJson dpgCtaJson;

    /** The 7-Mode secondary locations ("system:volume") of each 7-Mode volume of the project. */
    private final transient Map<String, List<String>> secondaryLocationsByVol7Mode = new LinkedHashMap<String, List<String>>();

    public PrimaryCutoverHelper(final AbstractOp abstractOp, final SnapmirrorHelper snapmirrorHelper,
            final DpgResultContainer dpgRc, final CompleteResultContainer completeRc) {
        this.abstractOp = abstractOp;
        this.completeRc = completeRc;
        this.dpgCtaJson = new DpgCtaJson(abstractOp.getSessionInfoCache());
    }

    public DpgCtaJson getDpgCtaJson() {
        return dpgCtaJson;
    }

    /**
     * Reads from the 7-Mode system where each volume of the project is mirrored to, besides the
     * project's own cluster.
     */
    public void collectSnapmirrorRelationsInfo() throws CredentialBankException, ZapiExecutionException,
            TransitionSessionException {
        // Cleared first so a repeated call replaces the destinations of an earlier call instead of
        // merging with them.
        secondaryLocationsByVol7Mode.clear();
        for (final String vol7Mode : abstractOp.getVolumeMap().keySet()) {
            final SnapmirrorListDestinationsResponse response = abstractOp.getZapiRunners().getZapiRunner7Mode()
                    .executeZapi(new SnapmirrorListDestinationsRequest()
                            .withSourceLocation(abstractOp.getStorageSystemName7Mode() + ":" + vol7Mode));
            final List<String> secondaries = new ArrayList<String>();
            if (response.getDestinations() != null) {
                for (final DestinationInfo destination : response.getDestinations()) {
                    // Destinations that start with the project's vserver name and a colon are the
                    // project's own and are dropped; with vserver vs1, "vs1:vol1_c" is dropped
                    // while "sys7b:vol1_b" is kept, and a null location is kept because startsWith
                    // gives false for null.
                    if (!StringUtils.startsWith(destination.getDestinationLocation(), abstractOp.getVserverName() + ":")) {
                        secondaries.add(destination.getDestinationLocation());
                    }
                }
            }
            // Put even when the list is empty, so every project volume has an entry and the second
            // step simply loops past it.
            secondaryLocationsByVol7Mode.put(vol7Mode, secondaries);
        }
    }

    /**
     * Has the cluster volume of each transitioned 7-Mode secondary volume mirror the project's cluster
     * volume; a secondary volume not transitioned yet is left to its own project's cutover.
     */
    public void establishC2CSnapmirrorForSession() throws CredentialBankException, TransitionSessionException,
            TransitionOperationException {
        final List<AffectedObject> created = new ArrayList<AffectedObject>();
        final List<AffectedObject> failed = new ArrayList<AffectedObject>();
        for (final Map.Entry<String, List<String>> volume : secondaryLocationsByVol7Mode.entrySet()) {
            // The project's cluster volume for this 7-Mode volume, as "vserver:volume"; it is the
            // source of every relationship made for this volume's secondaries.
            final String sourceLocation = abstractOp.getVserverName() + ":"
                    + abstractOp.getVolumeMap().get(volume.getKey()).getVolumeName();
            for (final String secondary : volume.getValue()) {
                // A secondary without a cluster location is skipped and appears in neither result
                // entry.
                final String clusterSecondary = DpgCtaJson.getClusterLocationOf(secondary);
                if (clusterSecondary == null) {
                    continue;
                }
                // Splits at the first colon; "vs2:vol1_b" gives vserver vs2 here and volume vol1_b
                // for createAndResync.
                final String secondaryVserver = StringUtils.substringBefore(clusterSecondary, ":");
                final ZapiRunnerCMode secondaryRunner = abstractOp.getZapiRunners().getTargetSecondaryZapirunner(secondaryVserver);
                final LinkedHashMap<String, String> pair = new LinkedHashMap<String, String>();
                pair.put(EObjectType.SNAPMIRROR_SOURCE.getSingular(), sourceLocation);
                pair.put(EObjectType.SNAPMIRROR_DESTINATION.getSingular(), clusterSecondary);
                try {
                    // Uses the runner for the secondary's vserver when one is returned, and
                    // otherwise the project's cluster runner.
                    SnapmirrorCommonOperations.createAndResync(
                            secondaryRunner != null ? secondaryRunner : abstractOp.getZapiRunners().getZapiRunnerCMode(),
                            secondaryVserver, StringUtils.substringAfter(clusterSecondary, ":"), sourceLocation,
                            DATA_PROTECTION_RELATIONSHIP, null, null);
                    created.add(new AffectedObject(EObjectType.SNAPMIRROR_LOCATION, pair));
                } catch (final ZapiExecutionException e) {
                    // A failure only records this pair, and the loop goes on with the remaining
                    // secondaries.
                    failed.add(new AffectedObject(EObjectType.SNAPMIRROR_LOCATION, pair, e));
                }
            }
        }
        // Each non-empty list becomes one entry under the cluster SVM resource; nothing is added
        // when no secondary had a cluster location.
        if (!created.isEmpty()) {
            completeRc.addResultEntry(ResultType.COMPLETE_C2C_SNAPMIRROR_CREATE_SUCCESS,
                    abstractOp.getClusterSVMAR().withAffectedObjects(created));
        }
        if (!failed.isEmpty()) {
            completeRc.addResultEntry(ResultType.COMPLETE_C2C_SNAPMIRROR_CREATE_FAILURE,
                    abstractOp.getClusterSVMAR().withAffectedObjects(failed));
        }
    }
}
