/*
 * Holds the disk counts for one WAFL disk container type as a GXT client model: a total plus ten
 * per-drive-type counters, each a boxed Long. Values are set through one of three constructors,
 * then read and changed through paired getters and setters that work on plain Java fields, not
 * through BaseModel's own property methods. Nothing here sums the type counts or checks them
 * against the total, so the caller that fills the model decides what the total means.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.disks;

import com.extjs.gxt.ui.client.data.BaseModel;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskContainerType;

/**
 * Disk counts per drive type for one container type; every count starts at zero so a model built
 * without counts reads as empty, not null.
 */
public class DiskCountModel extends BaseModel {
    /**
     * Only field without a default, so it stays null unless a constructor or setContainerType
     * supplies it.
     */
    private WAFLDiskContainerType containerType;
    private Long totalCount = 0L;

    /**
     * The ten per-type counters are declared in the same order as the matching parameters of the
     * full constructor after totalCount, which helps when adding a drive type to both.
     */
    private Long fcalCount = 0L;
    private Long sasCount = 0L;
    private Long sataCount = 0L;
    private Long ssdCount = 0L;
    private Long msataCount = 0L;
    private Long vmdiskCount = 0L;
    private Long nvmeSsdCount = 0L;
    private Long capSsdCount = 0L;
    private Long znsSsdCount = 0L;
    private Long lunCount = 0L;
    
    /**
     * Leaves containerType null with all counts at zero.
     */
    public DiskCountModel(){
        
    }
    /**
     * Keeps every count at its zero default, so a container with no disks of any type needs only
     * its type.
     */
    public DiskCountModel(WAFLDiskContainerType containerType){
        this.containerType = containerType;
    }
    
    /**
     * Arguments are stored as given.
     */
    public DiskCountModel(WAFLDiskContainerType containerType, long totalCount, long fcalCount, long sasCount,
            long sataCount, long ssdCount, long msataCount, long vmdiskCount,long nvmeSsdCount,long capSsdCount,long znsSsdCount, long lunCount) {
        // Parameters are primitive long and autoboxed on assignment, so this constructor can never
        // leave a count null.
        this.containerType = containerType;
        // Total is stored, never derived; with fcal 2 and sas 3 it stays whatever the caller
        // passed, not 5.
        this.totalCount = totalCount;
        this.fcalCount = fcalCount;
        this.sasCount = sasCount;
        this.sataCount = sataCount;
        this.ssdCount = ssdCount;
        this.msataCount = msataCount;
        this.vmdiskCount = vmdiskCount;
        this.nvmeSsdCount = nvmeSsdCount;
        this.capSsdCount = capSsdCount;
        this.znsSsdCount = znsSsdCount;
        this.lunCount = lunCount;
    }
    
    public WAFLDiskContainerType getContainerType() {
        return containerType;
    }

    public void setContainerType(WAFLDiskContainerType containerType) {
        this.containerType = containerType;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    /**
     * Setting a type count does not update the total; callers keep them consistent.
     */
    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    public Long getFcalCount() {
        return fcalCount;
    }

    /**
     * Type-count setters take a boxed Long and store it as given; passing null replaces the zero
     * default and the matching getter then returns null.
     */
    public void setFcalCount(Long fcalCount) {
        this.fcalCount = fcalCount;
    }

    public Long getSasCount() {
        return sasCount;
    }

    public void setSasCount(Long sasCount) {
        this.sasCount = sasCount;
    }

    public Long getSataCount() {
        return sataCount;
    }

    public void setSataCount(Long sataCount) {
        this.sataCount = sataCount;
    }

    public Long getSsdCount() {
        return ssdCount;
    }

    public void setSsdCount(Long ssdCount) {
        this.ssdCount = ssdCount;
    }

    public Long getMsataCount() {
        return msataCount;
    }

    public void setMsataCount(Long msataCount) {
        this.msataCount = msataCount;
    }

	public Long getVmdiskCount() {
		return vmdiskCount;
	}

	public void setVmdiskCount(Long vmdiskCount) {
		this.vmdiskCount = vmdiskCount;
	}
	
    public Long getNvmeSsdCount() {
        return nvmeSsdCount;
    }
    public void setNvmeSsdCount(Long nvmeSsdCount) {
        this.nvmeSsdCount = nvmeSsdCount;
    }
	public Long getLunCount() {
		return lunCount;
	}
	public void setLunCount(Long lunCount) {
		this.lunCount = lunCount;
	}

    public Long getCapSsdCount() {
        return capSsdCount;
    }

    public Long getZnsSsdCount() {
        return znsSsdCount;
    }

    public void setZnsSsdCount(Long znsSsdCount) {
        this.znsSsdCount = znsSsdCount;
    }

    /**
     * Writes the same field the full constructor fills from its tenth argument, so calling this
     * afterwards overwrites the constructed value.
     */
    public void setCapSsdCount(Long capSsdCount) {
        this.capSsdCount = capSsdCount;
    }
}
