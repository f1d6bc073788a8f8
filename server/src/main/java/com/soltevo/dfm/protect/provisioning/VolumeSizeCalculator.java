/*
 * Computes a destination volume size in bytes from the source volume and the destination node's
 * effective upstream workflow. It starts from the source's actual size, or from a thin reservation
 * estimate when the node is thin and a reservation is being sized. It then adds a 6% buffer for
 * the deduplication workflows, and for compression it adds the source's space savings first.
 */
package com.soltevo.dfm.protect.provisioning;

import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.protection.StorageServiceNode;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.StorageServiceUtils;

public class VolumeSizeCalculator {

    //Destination volume buffer space = 6%
    private static final Long VOLUME_BUFFER_PERCENTAGE = 6L;
    /**
     * Evaluates to 1.06.
     */
    private static final Double VOLUME_BUFFER_FACTOR = 1 + (VOLUME_BUFFER_PERCENTAGE / 100.0);
    private static final long MIN_VOLUME_SIZE_IN_BYTE = 20 * 1024 * 1024L; // 20 MB
    private static final double THIN_PROVISIONING_FACTOR = 0.25;

    private VolumeSizeCalculator() {

    }

    /**
     * Example: actual 100 GiB and used 10 GiB, thin with reservation, gives max(10, 25, 20 MB) =
     * 25 GiB, and with deduplication (long)(25 GiB * 1.06) = 26.5 GiB; the cast truncates any
     * fraction of a byte.
     */
    public static Long calculateDestinationVolumeSize(Volume sourceVolume, StorageServiceNode destNode, boolean reservation) {

        long volSpace = sourceVolume.getDfBytesActualSize();

        // The thin estimate applies only when both the node is thin and the caller asks for a
        // reservation size.
        if (destNode.getIsThinProvision() && reservation) {
            // For a thin-provisioned reservation, the destination volume is considered to consume the largest of
            // the space used, 25% of the actual volume size, or 20 MB.
            volSpace = Math.max(
                    Math.max(sourceVolume.getDfBytesUsed(), (long) (sourceVolume.getDfBytesActualSize() * THIN_PROVISIONING_FACTOR)),
                    MIN_VOLUME_SIZE_IN_BYTE);
        }

        switch (StorageServiceUtils.getEffectiveUpstreamWorkflow(destNode)) {
        case SNAPMIRROR_DESTINATION:
        case SNAPVAULT_DESTINATION:
            return volSpace;
        case SNAPVAULT_DESTINATION_WITH_DEDUPLICATION:
            return (long) (volSpace * VOLUME_BUFFER_FACTOR);
        case SNAPVAULT_DESTINATION_WITH_DEDUPLICATION_AND_COMPRESSION:
            // The compressed source's space savings are added back before buffering: 100 GiB with
            // 20 GiB of savings gives 127.2 GiB.
            return (long) ((volSpace + sourceVolume.getSisInfo().getSpaceSavings()) * VOLUME_BUFFER_FACTOR);
        // BARD_UNMAPPED and any other workflow outside the four handled ones throw.
        default:
            throw new IllegalArgumentException(MsgKey.PROVISIONING_VOLUME_SIZE_CALCULATOR_INVALID_WORKFLOW_NAME.localize(destNode.getName()));
        }
    }
}
