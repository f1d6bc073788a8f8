/*
 * Helpers for C-Mode volume settings. One method sends a single modify request that applies a
 * snapshot policy to named volumes. The other two look up a named volume option in a list of
 * option entries and test whether its value is exactly "on".
 */
package com.soltevo.transition.operations.util.wafl;

import com.soltevo.ontap.api.volume.VolumeAttributes;
import com.soltevo.ontap.api.volume.VolumeIdAttributes;
import com.soltevo.ontap.api.volume.VolumeModifyIterInfo;
import com.soltevo.ontap.api.volume.VolumeOptionInfo;
import com.soltevo.ontap.api.volume.VolumeSnapshotAttributes;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.util.ontap.OnTapWaflCModeOps;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * WaflUtils
 */
public final class WaflUtils {

    private WaflUtils() {

    }

    /**
     * Apply the given snapshot policy to the given volumes
     *
     * @param waflCmodeOps
     * @param volumes
     * @param snapShotPolicy
     * @return
     * @throws CredentialBankException
     * @throws ZapiExecutionException
     */
    public static List<VolumeModifyIterInfo> applySnapShotPolicyToVolumes(final OnTapWaflCModeOps waflCmodeOps,
            final Collection<String> volumes, final String snapShotPolicy)
            throws CredentialBankException, ZapiExecutionException {

        // The query selects which volumes the modify applies to. Its name field carries all given
        // names in one comma-joined string, so ["vol1","vol2"] becomes "vol1,vol2".
        VolumeAttributes query = new VolumeAttributes();
        VolumeIdAttributes idAttrs = new VolumeIdAttributes().withName(StringUtils.join(volumes, ","));
        query.setVolumeIdAttributes(idAttrs);

        // This second attributes object holds only the new values to set, here the snapshot
        // policy. All other volume attributes are left unset.
        VolumeAttributes volAttrs = new VolumeAttributes();
        VolumeSnapshotAttributes snapShotAttrs = new VolumeSnapshotAttributes().withSnapshotPolicy(snapShotPolicy);
        volAttrs.setVolumeSnapshotAttributes(snapShotAttrs);

        // The new values are passed first and the selecting query second. The resulting list comes
        // back from modifyVolumeAttributes unchanged.
        return waflCmodeOps.modifyVolumeAttributes(volAttrs, query);

    }

    /**
     * Get value of given option
     *
     * @param volumeOptions
     * @param optionName
     * @return
     */
    public static String getOptionValue(final List<VolumeOptionInfo> volumeOptions, final String optionName) {
        // An empty string, not null, is returned when the list is null or empty or when no option
        // has the given name.
        String optionValue = "";

        if (CollectionUtils.isNotEmpty(volumeOptions)) {
            for (VolumeOptionInfo volumeOption : volumeOptions) {
                // The loop does not stop at the first match, so with duplicate names the last
                // entry wins. For example, [nosnap=off, nosnap=on] gives "on". The comparison is
                // null-safe.
                if (StringUtils.equals(volumeOption.getName(), optionName)) {
                    optionValue = volumeOption.getValue();
                }
            }
        }

        return optionValue;
    }

    /**
     * Check whether given option is on
     *
     * @param volumeOptions
     * @param optionName
     * @return
     */
    public static boolean isOptionValueOn(final List<VolumeOptionInfo> volumeOptions, final String optionName) {

        boolean result = false;
        String optionValue = getOptionValue(volumeOptions, optionName);
        // The match is exact and case-sensitive, so "ON" gives false. An absent option gives false
        // because its looked-up value is "". A matched option whose value is null also gives
        // false.
        if (StringUtils.equals(optionValue, "on")) {
            result = true;
        }
        return result;

    }

}
