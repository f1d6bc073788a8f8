/*
 * Carries a volume snapshot space recommendation as an immutable value: the constructor takes the
 * volume name, svmName and reserve percent used, and the final fields are read only through
 * getters.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class VolumeSnapshotSpaceRecommendationDto extends EventRecommendationDto {

    private final String volumeName;
    private final String svmName;
    private final int reserveSpacePercentUsed;

    /**
     * Nothing is checked here: null names are stored as given, and the percentage is kept with no
     * range limit.
     */
    public VolumeSnapshotSpaceRecommendationDto(String volumeName, String svmName, int reserveSpacePercentUsed) {
        this.volumeName = volumeName;
        this.svmName = svmName;
        this.reserveSpacePercentUsed = reserveSpacePercentUsed;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public String getSvmName() {
        return svmName;
    }

    public int getReserveSpacePercentUsed() {
        return reserveSpacePercentUsed;
    }
}
