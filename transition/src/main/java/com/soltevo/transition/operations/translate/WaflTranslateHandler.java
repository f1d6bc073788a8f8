/*
 * Reads the WAFL collect pojo and builds two maps keyed by cluster volume name: space attributes
 * from the 7-Mode volume list, and carried options from each volume's option list. Both passes
 * turn 7-Mode names into cluster names through clusterVolumeOf, which asks the session's volume
 * map, and skip volumes not in it. The nosnap volume list and the snapshot-schedule flag go on the
 * same translate pojo, which is then stored.
 */
package com.soltevo.transition.operations.translate;

import com.soltevo.ontap.api.volume.VolumeAttributes;
import com.soltevo.ontap.api.volume.VolumeInfo;
import com.soltevo.ontap.api.volume.VolumeOptionInfo;
import com.soltevo.ontap.api.volume.VolumeSpaceAttributes;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.WaflResultContainer;
import com.soltevo.transition.operations.util.WaflCTAUtils;
import com.soltevo.transition.operations.util.WaflCollectPojo;
import com.soltevo.transition.operations.util.WaflTranslatePojo;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Translates the collected WAFL configuration of each 7-Mode volume to its cluster volume: the snapshot reserve and
 * space guarantee become the volume's attributes to modify, and the options both systems know are carried over
 * with their values; a volume whose snapshots were switched off ("nosnap" on) is listed as such.
 */
public class WaflTranslateHandler extends AbstractOp {
    public static final Logger LOGGER = LoggerFactory.getLogger(WaflTranslateHandler.class);

    /** The 7-Mode volume options that a cluster volume takes with the same name and values. */
    private static final List<String> CARRIED_OPTIONS = Arrays.asList("nosnap", "nosnapdir", "minra", "no_atime_update",
            "convert_ucode", "create_ucode", "fractional_reserve", "extent", "read_realloc", "snapshot_clone_dependency");

    /**
     * nosnap is also a carried option; it is checked separately because an "on" value also lists
     * the volume.
     */
    private static final String NOSNAP = "nosnap";

    private final transient WaflResultContainer waflRc;

    public WaflTranslateHandler(final TransitionOperationsInfoCache operationsInfoCache, final WaflResultContainer waflRc) {
        super(operationsInfoCache);
        this.waflRc = waflRc;
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        final WaflCollectPojo collected = WaflCTAUtils.retriveWaflCollectConfig(getSessionInfoCache());
        final WaflTranslatePojo translated = new WaflTranslatePojo();
        // A HashMap, so the volumes' order is not kept. Two 7-Mode volumes mapped to the same
        // cluster volume leave only the later one's attributes.
        final Map<String, VolumeAttributes> modifications = new HashMap<String, VolumeAttributes>();
        if (collected.getVolListInfo7Mode() != null) {
            for (final VolumeInfo volume : collected.getVolListInfo7Mode()) {
                final String clusterVolume = clusterVolumeOf(volume.getName());
                if (clusterVolume == null) {
                    continue;
                }
                // Snapshot reserve percentage and space reserve are copied as collected, with no
                // unit or value conversion.
                modifications.put(clusterVolume, new VolumeAttributes().withVolumeSpaceAttributes(new VolumeSpaceAttributes()
                        .withPercentageSnapshotReserve(volume.getSnapshotPercentReserved()).withSpaceGuarantee(volume.getSpaceReserve())));
            }
        }
        // Set even when nothing was collected, giving an empty map rather than none.
        translated.setVolModifyListCMode(modifications);

        final Map<String, List<VolumeOptionInfo>> options = new LinkedHashMap<String, List<VolumeOptionInfo>>();
        if (collected.getVolumeOptionsInfo7Mode() != null) {
            for (final Map.Entry<String, List<VolumeOptionInfo>> volume : collected.getVolumeOptionsInfo7Mode().entrySet()) {
                final String clusterVolume = clusterVolumeOf(volume.getKey());
                if (clusterVolume == null) {
                    continue;
                }
                final List<VolumeOptionInfo> carried = new ArrayList<VolumeOptionInfo>();
                for (final VolumeOptionInfo option : volume.getValue()) {
                    // The name must match a list entry exactly, and an option with a null value is
                    // not carried.
                    if (CARRIED_OPTIONS.contains(option.getName()) && option.getValue() != null) {
                        carried.add(new VolumeOptionInfo().withName(option.getName()).withValue(option.getValue()));
                    }
                    // Independent of the carry check and case-insensitive. For example, nosnap
                    // "On" is carried with the value "On" and also lists the volume.
                    if (NOSNAP.equals(option.getName()) && "on".equalsIgnoreCase(option.getValue())) {
                        translated.getVolumesWithNoSnapOptionEnabled().add(clusterVolume);
                    }
                }
                // A volume with no carried option still gets an empty list under its cluster name.
                options.put(clusterVolume, carried);
            }
        }
        translated.setVolumeOptionsInfo(options);
        // Only the collected flag is copied; no schedule is translated in this step.
        translated.setSnashotScheduleTranslated(collected.isSnapshotScheduleCollected());
        WaflCTAUtils.storeWafTranslateConfig(getSessionInfoCache(), translated);
    }

    /** The name of the cluster volume the 7-Mode volume transitions to, or null if it is not in the project. */
    private String clusterVolumeOf(final String volume7Mode) throws TransitionSessionException {
        // Looked up by 7-Mode volume name; only the cluster volume's name is returned.
        final CmodeVolumeInfo clusterVolume = getVolumeMap().get(volume7Mode);
        return clusterVolume == null ? null : clusterVolume.getVolumeName();
    }
}
