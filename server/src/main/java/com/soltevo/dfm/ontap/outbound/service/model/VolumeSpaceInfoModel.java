/*
 * Read-only pair of a volume size and its snapshot reserve percentage, set only through the
 * constructor.
 */
package com.soltevo.dfm.ontap.outbound.service.model;

public class VolumeSpaceInfoModel {
	private Long size;
    private Long snapShotReservePercentage;

    public VolumeSpaceInfoModel(Long size, Integer snapShotReservePercentage) {
    	this.size = size;
    	// A null percentage is stored as 0, so its getter never returns null; 5 is stored as 5L.
    	this.snapShotReservePercentage = snapShotReservePercentage != null ? (long)snapShotReservePercentage : 0;
    }
    
    public Long getSize() {
        return size;
    }

    public Long getSnapShotReservePercentage() {
        return snapShotReservePercentage;
    }
}
