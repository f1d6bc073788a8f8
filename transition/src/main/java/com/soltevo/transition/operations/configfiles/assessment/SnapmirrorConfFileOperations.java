/*
 * Reads the parsed snapmirror.conf entries and keeps each destination that is on the 7-Mode system
 * being assessed and whose volume is a transition candidate. All such volumes go into a single
 * result entry. Its text is looked up by key in the DPG precheck messages file, and its affected
 * resources come from the candidate volume-to-aggregate map.
 */
package com.soltevo.transition.operations.configfiles.assessment;

import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.json.parser.AssessmentJsonMessagesWrapper;
import com.soltevo.transition.common.json.parser.JsonMessagesFileTypes;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.affectedobjects.AffectedResourceUtils;
import com.soltevo.transition.file.parsers.snapmirror.EtcSnapmirrorConfData.SnapmirrorConfEntry;
import com.soltevo.transition.file.parsers.snapmirror.SnapmirrorConfFileParser;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.configfiles.IConfigFileOperations;
import com.soltevo.transition.operations.exception.TransitionOperationException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * The assessment's checks of the 7-Mode system's /etc/snapmirror.conf: a volume to be transitioned that the file
 * names as the destination of a SnapMirror relationship is reported, as its data is still replicated into it.
 */
public class SnapmirrorConfFileOperations implements IConfigFileOperations {

    /**
     * transient keeps the parser out of Java serialization of this object.
     */
    private final transient SnapmirrorConfFileParser fileParser;

    public SnapmirrorConfFileOperations(final SnapmirrorConfFileParser fileParser) {
        this.fileParser = fileParser;
    }

    @Override
    public boolean preCheck(final AbstractOp transOp, final boolean isSevenModeOnlyPrecheck)
            throws TransitionOperationException, TransitionMessagesException {
        // An invalid parse or missing data makes the file unusable, and no result entry is added.
        if (!fileParser.isValid() || fileParser.getConfigData() == null) {
            return false;
        }
        // The LinkedHashSet drops a volume that several entries name as destination and keeps the
        // order in which volumes were first seen.
        final Set<String> destinations = new LinkedHashSet<String>();
        for (final SnapmirrorConfEntry entry : fileParser.getConfigData().getEntries()) {
            // a destination is "system:volume"; the system may be named by its host name or its vFiler's
            final String system = StringUtils.substringBefore(entry.getDestination(), ":");
            // For example, "filer1:vol1" gives system "filer1" and volume "vol1". A destination
            // with no colon is taken whole as the system, and the volume becomes empty.
            final String volume = StringUtils.substringAfter(entry.getDestination(), ":");
            // The system matches either name, ignoring case. The volume must equal a candidate map
            // key exactly.
            if ((StringUtils.equalsIgnoreCase(system, transOp.getStorageSystemName7Mode())
                    || StringUtils.equalsIgnoreCase(system, transOp.getvFilerHostName7Mode()))
                    && transOp.getTransCandidate7ModeVolsInfoMap().containsKey(volume)) {
                destinations.add(volume);
            }
        }
        // When no entry matches, nothing is reported, but the method still returns true.
        if (!destinations.isEmpty()) {
            final List<AffectedObject> volumes = new ArrayList<AffectedObject>();
            for (final String volume : destinations) {
                volumes.add(new AffectedObject(EObjectType.VOL_7MODE, volume));
            }
            // One entry covers every matched volume. The affected objects list the volumes as
            // 7-Mode volumes, and the resources are built from the vFiler, the volume names and
            // the aggregate map.
            transOp.addResultEntry(AssessmentJsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.DPG)
                    .getOperationalMessageObject().get("dpg.precheck.seven.mode.snapmirror.destination")
                    .getResultEntry("volume").withAffectedObjects(volumes)
                    .withAffectedCommonResources(AffectedResourceUtils.get7ModeVolumeARs(transOp.get7ModeVfilerAR(),
                            destinations, transOp.getTransCandidateVolumeVsAggregateMap())));
        }
        // Reported destinations do not make the file unusable; only a bad parse returns false.
        return true;
    }

    /**
     * An assessment collects nothing from the file.
     */
    @Override
    public void collectData(final AbstractOp transOp) {
    }
}
