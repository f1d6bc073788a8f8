/*
 * For each 7-Mode volume in the project's volume map, makes three vFiler-scoped API calls: a
 * verbose volume listing, an option listing and a snapshot schedule request. The answers go into
 * one WaflCollectPojo, which is stored in the session cache. Volumes build up in one list, while
 * options and schedules are kept in LinkedHashMaps keyed by 7-Mode volume name, in the volume
 * map's key order. Any API failure stops the collection before anything is stored and is rethrown
 * as an internal operation exception.
 */
package com.soltevo.transition.operations.collect;

import com.soltevo.ontap.api.snapshot.SnapshotGetScheduleRequest;
import com.soltevo.ontap.api.snapshot.SnapshotGetScheduleResponse;
import com.soltevo.ontap.api.volume.VolumeInfo;
import com.soltevo.ontap.api.volume.VolumeListInfoRequest;
import com.soltevo.ontap.api.volume.VolumeListInfoResponse;
import com.soltevo.ontap.api.volume.VolumeOptionInfo;
import com.soltevo.ontap.api.volume.VolumeOptionsListInfoRequest;
import com.soltevo.ontap.api.volume.VolumeOptionsListInfoResponse;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.operations.result.container.generated.WaflResultContainer;
import com.soltevo.transition.operations.util.WaflCTAUtils;
import com.soltevo.transition.operations.util.WaflCollectPojo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collects the WAFL configuration of the project's 7-Mode volumes: each volume's information, its options and its
 * snapshot schedule, stored for the translate step (and for the checks that read the volumes back).
 */
public class WaflCollectHandler extends AbstractOp {
    public static final Logger LOGGER = LoggerFactory.getLogger(WaflCollectHandler.class);

    private final transient WaflResultContainer waflRc;

    public WaflCollectHandler(final TransitionOperationsInfoCache operationsInfoCache, final WaflResultContainer waflRc) {
        super(operationsInfoCache);
        this.waflRc = waflRc;
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        final WaflCollectPojo collected = new WaflCollectPojo();
        final List<VolumeInfo> volumes = new ArrayList<VolumeInfo>();
        final Map<String, List<VolumeOptionInfo>> options = new LinkedHashMap<String, List<VolumeOptionInfo>>();
        final Map<String, SnapshotGetScheduleResponse> schedules = new LinkedHashMap<String, SnapshotGetScheduleResponse>();
        try {
            // Three calls per volume, so a project with N volumes makes 3N calls, one volume at a
            // time in map order.
            for (final String volume7Mode : getVolumeMap().keySet()) {
                final VolumeListInfoResponse listed = getZapiRunners().execute7ModeVfilerizedZapi(
                        new VolumeListInfoRequest().withVolume(volume7Mode).withVerbose(true));
                // A listing without volumes adds nothing, so the list can hold fewer entries than
                // the map has keys.
                if (listed.getVolumes() != null) {
                    volumes.addAll(listed.getVolumes());
                }
                final VolumeOptionsListInfoResponse volumeOptions = getZapiRunners().execute7ModeVfilerizedZapi(
                        new VolumeOptionsListInfoRequest().withVolume(volume7Mode));
                // An absent option list is stored as an empty list, so every volume that got this
                // far has a key and readers need no null check.
                options.put(volume7Mode, volumeOptions.getOptions() == null ? new ArrayList<VolumeOptionInfo>()
                        : volumeOptions.getOptions());
                // The whole schedule response is kept, keyed by the same 7-Mode volume name as the
                // options.
                schedules.put(volume7Mode, getZapiRunners().execute7ModeVfilerizedZapi(
                        new SnapshotGetScheduleRequest().withVolume(volume7Mode)));
            }
        } catch (final ZapiExecutionException e) {
            // The first failing call ends the loop, and the data gathered for earlier volumes is
            // dropped because storing happens only after the loop.
            throw new TransitionOperationInternalException(e);
        }
        collected.setVolListInfo7Mode(volumes);
        collected.setVolumeOptionsInfo7Mode(options);
        collected.setSnapShotSchList7Mode(schedules);
        // The flag is set only on this path, reached after every volume's schedule was fetched
        // without an error.
        collected.setSnapshotScheduleCollected(true);
        LOGGER.debug("Collected the WAFL configuration of {} volumes", volumes.size());
        // Storing comes last, so the stored configuration covers every volume of the project.
        WaflCTAUtils.storeWaflCollectConfig(getSessionInfoCache(), collected);
    }
}
