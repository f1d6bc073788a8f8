package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import java.util.Set;

/**
 * DTO representing information for AGGR_ADD_DISKS event recommendation
 */
@Dto
public class AggregateAddNewDisksRecommendationDto extends EventRecommendationDto {

    private Set<WAFLDiskType> diskTypes;

    public AggregateAddNewDisksRecommendationDto() {
        // The type is fixed here; the disk-type set starts null until a setter or
        // withUnassignedDisksCount supplies it.
        setRecommendationType(EventRecommendationEnum.AGGR_ADD_DISKS);
    }

    /**
     * Constructs and sets the disk Types for AggregateAddNewDisksRecommendationDto instance.
     * @param diskTypes - Set of disk types of unassigned disks
     * @return AggregateAddNewDisksRecommendationDto instance
     */
    public AggregateAddNewDisksRecommendationDto withUnassignedDisksCount(Set<WAFLDiskType> diskTypes) {
        // Despite the name, this stores disk types rather than a count; the set is kept as given,
        // not copied.
        setDiskTypes(diskTypes);
        return this;
    }

    public Set<WAFLDiskType> getDiskTypes() {
        return diskTypes;
    }

    public void setDiskTypes(Set<WAFLDiskType> diskTypes) {
        this.diskTypes = diskTypes;
    }
}
