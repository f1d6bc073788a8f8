/*
 * Carries per-category severity counts for a vserver availability health report, on top of the
 * state inherited from HealthDto. Each category (NAS LIFs, SAN LIFs, nvmfFc LIFs, volumes, LUNs
 * and storage classes) is held as its own list of EventSeverityCountDto. Setters store the given
 * list and getters return that same list, so a caller that changes a list after setting it changes
 * what this object returns.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverityCountDto;

import java.util.List;

/**
 * Vserver: Dto for the Vserver health -> Availability Report.
 */
@Dto
public class VserverHealthAvailabilityDto extends HealthDto {

    /**
     * Every list stays null until its setter runs, since no empty default is created, so readers
     * must check for null.
     */
    private List<EventSeverityCountDto> nasLifsCounts;
    private List<EventSeverityCountDto> sanLifsCounts;
    private List<EventSeverityCountDto> nvmfFcLifsCounts;
    private List<EventSeverityCountDto> volumesCounts;
    private List<EventSeverityCountDto> lunsCounts;
    private List<EventSeverityCountDto> storageClassesCounts;


    public List<EventSeverityCountDto> getNasLifsCounts() {
        return nasLifsCounts;
    }

    public void setNasLifsCounts(List<EventSeverityCountDto> nasLifsCounts) {
        this.nasLifsCounts = nasLifsCounts;
    }

    public List<EventSeverityCountDto> getSanLifsCounts() {
        return sanLifsCounts;
    }

    public void setSanLifsCounts(List<EventSeverityCountDto> sanLifsCounts) {
        this.sanLifsCounts = sanLifsCounts;
    }

    /**
     * @return the nvmfFcLifsCounts
     */
    public List<EventSeverityCountDto> getNvmfFcLifsCounts() {
        return nvmfFcLifsCounts;
    }

    /**
     * @param nvmfFcLifsCounts the nvmfFcLifsCounts to set
     */
    public void setNvmfFcLifsCounts(List<EventSeverityCountDto> nvmfFcLifsCounts) {
        this.nvmfFcLifsCounts = nvmfFcLifsCounts;
    }

    public List<EventSeverityCountDto> getVolumesCounts() {
        return volumesCounts;
    }

    public void setVolumesCounts(List<EventSeverityCountDto> volumesCounts) {
        this.volumesCounts = volumesCounts;
    }

    public List<EventSeverityCountDto> getLunsCounts() {
        return lunsCounts;
    }

    public void setLunsCounts(List<EventSeverityCountDto> lunsCounts) {
        this.lunsCounts = lunsCounts;
    }

    public List<EventSeverityCountDto> getStorageClassesCounts() {
        return storageClassesCounts;
    }

    /**
     * Accepts null, which clears the storage class counts.
     */
    public void setStorageClassesCounts(List<EventSeverityCountDto> storageClassesCounts) {
        this.storageClassesCounts = storageClassesCounts;
    }

}
