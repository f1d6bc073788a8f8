package com.soltevo.transition.common.util.ontap;

import com.soltevo.ontap.api.snapvault.SnapvaultDestinationInfo;
import com.soltevo.ontap.api.snapvault.SnapvaultPrimaryDestinationsListInfoRequest;
import com.soltevo.ontap.api.snapmirror.DestinationInfo;
import com.soltevo.ontap.api.snapmirror.SnapmirrorGetStatusRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorListDestinationsRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorListScheduleRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorListSyncScheduleRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorScheduleInfo;
import com.soltevo.ontap.api.snapmirror.SnapmirrorStatusInfo;
import com.soltevo.ontap.api.snapmirror.SnapmirrorSyncScheduleInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The mirror (SnapMirror) objects of a 7-Mode system.
 */
public class OnTapDpg7ModeOps {

    private final transient ZapiRunner7Mode zapiRunner;

    public OnTapDpg7ModeOps(ZapiRunner7Mode zapiRunner) {
        this.zapiRunner = zapiRunner;
    }

    public ZapiRunner7Mode getZapiRunner() {
        return zapiRunner;
    }

    /**
     * @return the asynchronous mirror schedule of the destination ("system:volume"), or null if it has
     *         none
     */
    public SnapmirrorScheduleInfo fetchSnapmirrorSchedule(final String destinationLocation) throws CredentialBankException,
            ZapiExecutionException {
        return first(zapiRunner.executeZapi(new SnapmirrorListScheduleRequest().withDestinationLocation(destinationLocation))
                .getSnapmirrorSchedules());
    }

    /**
     * @return the synchronous mirror schedule of the destination ("system:volume"), or null if it has
     *         none
     */
    public SnapmirrorSyncScheduleInfo fetchSnapmirrorSyncSchedule(final String destinationLocation)
            throws CredentialBankException, ZapiExecutionException {
        return first(zapiRunner.executeZapi(new SnapmirrorListSyncScheduleRequest().withDestinationLocation(destinationLocation))
                .getSnapmirrorSyncSchedules());
    }

    /** The mirror status of the system as last read (see {@link #refreshAndFetchSnapmirrorSourceRelations()}). */
    private transient List<SnapmirrorStatusInfo> snapmirrorStatus;

    /**
     * Reads the mirror status of the system again.
     * 
     * @return the relationships in which the system is the source, by source path (volume name or qtree path)
     */
    public Map<String, List<SnapmirrorStatusInfo>> refreshAndFetchSnapmirrorSourceRelations()
            throws CredentialBankException, ZapiExecutionException {
        snapmirrorStatus = null;
        final String systemName = getLocationSystemName();
        final Map<String, List<SnapmirrorStatusInfo>> relations = new HashMap<String, List<SnapmirrorStatusInfo>>();
        for (final SnapmirrorStatusInfo status : fetchSnapmirrorStatus()) {
            if (systemName.equals(systemOf(status.getSourceLocation()))) {
                relations.computeIfAbsent(pathOf(status.getSourceLocation()), k -> new ArrayList<SnapmirrorStatusInfo>())
                        .add(status);
            }
        }
        return relations;
    }

    /**
     * @return the relationships in which the system is the destination, by destination path (volume name or qtree
     *         path), from the mirror status as last read
     */
    public Map<String, SnapmirrorStatusInfo> fetchSnapmirrorDestinationRelation() throws CredentialBankException,
            ZapiExecutionException {
        final String systemName = getLocationSystemName();
        final Map<String, SnapmirrorStatusInfo> relations = new HashMap<String, SnapmirrorStatusInfo>();
        for (final SnapmirrorStatusInfo status : fetchSnapmirrorStatus()) {
            if (systemName.equals(systemOf(status.getDestinationLocation()))) {
                relations.put(pathOf(status.getDestinationLocation()), status);
            }
        }
        return relations;
    }

    /**
     * @return the snapvault relationships of which the path (a volume or qtree path, such as /vol/vol1) of the
     *         system is the source; empty when it is none's
     */
    public List<SnapvaultDestinationInfo> fetchSnapvaultSourceRelations(final String sourcePath) throws CredentialBankException,
            ZapiExecutionException {
        final List<SnapvaultDestinationInfo> listed = zapiRunner.executeZapi(
                new SnapvaultPrimaryDestinationsListInfoRequest().withSourcePath(sourcePath)).getDestinations();
        return listed == null ? new ArrayList<SnapvaultDestinationInfo>() : listed;
    }

    /**
     * Reads the destinations the system's sources have sent to (clone and snapshot destinations too).
     * 
     * @return the destinations by source path (volume name or qtree path)
     */
    public Map<String, List<DestinationInfo>> refreshAndfetchSnapmirrorDestinations() throws CredentialBankException,
            ZapiExecutionException {
        final Map<String, List<DestinationInfo>> destinations = new HashMap<String, List<DestinationInfo>>();
        final List<DestinationInfo> listed = zapiRunner.executeZapi(new SnapmirrorListDestinationsRequest())
                .getDestinations();
        if (listed != null) {
            for (final DestinationInfo destination : listed) {
                destinations.computeIfAbsent(pathOf(destination.getSourceLocation()),
                        k -> new ArrayList<DestinationInfo>()).add(destination);
            }
        }
        return destinations;
    }

    private List<SnapmirrorStatusInfo> fetchSnapmirrorStatus() throws CredentialBankException, ZapiExecutionException {
        if (snapmirrorStatus == null) {
            final List<SnapmirrorStatusInfo> status = zapiRunner.executeZapi(new SnapmirrorGetStatusRequest())
                    .getSnapmirrorStatus();
            snapmirrorStatus = status == null ? new ArrayList<SnapmirrorStatusInfo>() : status;
        }
        return snapmirrorStatus;
    }

    /** The name a mirror location ("system:path") gives the system: the vFiler's name in a vFiler's context. */
    private String getLocationSystemName() throws CredentialBankException, ZapiExecutionException {
        final String vfiler = zapiRunner.getVfiler();
        return vfiler == null || vfiler.isEmpty() || "vfiler0".equals(vfiler) ? zapiRunner.getStorageSystemName() : vfiler;
    }

    private static String systemOf(final String location) {
        return location == null || location.indexOf(':') < 0 ? "" : location.substring(0, location.indexOf(':'));
    }

    private static String pathOf(final String location) {
        return location == null ? "" : location.substring(location.indexOf(':') + 1);
    }

    private static <T> T first(final List<T> list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }
}
