/*
 * Maps a volume's storage efficiency data into a VolumeEfficiencyInfo, or returns null when
 * storage efficiency is off. A private constructor leaves INSTANCE as the only instance, and
 * VolumeIterHandler calls it for each volume it converts. Every field except the two enable flags
 * comes from the volume's sisInfo.
 */
package com.soltevo.dfm.apihandler.volume;

import com.google.common.base.Function;
import com.soltevo.dfm.api.volume.VolumeEfficiencyInfo;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;

class VolumeToVolumeEfficiencyInfoConverter implements Function<Volume, VolumeEfficiencyInfo> {

    public static final Function<Volume, VolumeEfficiencyInfo> INSTANCE = new VolumeToVolumeEfficiencyInfoConverter();

    private VolumeToVolumeEfficiencyInfoConverter() {
    }

    @Override
    public VolumeEfficiencyInfo apply(Volume volume) {
        // A null result tells callers that efficiency is disabled; sisInfo is read only after this
        // check passes.
        if (!volume.isSisEnabled()) {
            return null;
        }

        VolumeEfficiencyInfo volumeEfficiencyInfo = new VolumeEfficiencyInfo()
            .withDedupeEnabled(volume.isDedupeEnabled())
            .withCompressionEnabled(volume.isCompressionEnabled())
            .withDedupeSpaceSavings(volume.getSisInfo().getDedupeSpaceSavings())
            .withLastDedupeScannedSize(volume.getSisInfo().getLastScannedSize())
            .withLastDedupeError(volume.getSisInfo().getLastError())
            .withLastDedupeStatus(volume.getSisInfo().getLastOperationState())
            .withLastDedupeEndTimestamp(volume.getSisInfo().getLastEndTime())
            .withLastDedupeBeginTimestamp(volume.getSisInfo().getLastStartTime())
            .withDedupeStatus(volume.getSisInfo().getStatus())
            .withDedupeType(volume.getSisInfo().getDedupeType())
            .withDedupeSpaceSavingsPercentage(volume.getSisInfo().getDedupeSpaceSavingsPercent())
            .withDedupeProgress(volume.getSisInfo().getProgress())
            .withCompressionSpaceSavings(volume.getSisInfo().getCompressionSpaceSavings())
            .withCompressionSpaceSavingsPercentage(volume.getSisInfo().getCompressionSpaceSavingsPercent());

        // The schedule and the policy name are copied only when present; otherwise the fields keep
        // their VolumeEfficiencyInfo defaults.
        if (volume.getSisInfo().getSchedule() != null) {
            volumeEfficiencyInfo.setDedupeSchedule(volume.getSisInfo().getSchedule());
        }

        if (volume.getSisInfo().getEfficiencyPolicy() != null) {
            // Only the policy's name is exposed, not the policy object.
            volumeEfficiencyInfo.setEfficiencyPolicy(volume.getSisInfo().getEfficiencyPolicy().getName());
        }

        return volumeEfficiencyInfo;
    }
}
