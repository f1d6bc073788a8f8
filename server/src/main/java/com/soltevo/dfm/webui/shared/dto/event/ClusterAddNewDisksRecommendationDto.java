/*
 * A recommendation to add disks, typed at construction as CLUSTER_ADD_DISKS, that also carries a
 * set of WAFLDiskType values.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import java.util.Set;

@Dto
public class ClusterAddNewDisksRecommendationDto extends EventRecommendationDto {

  /**
   * Null until it is set; nothing here creates an empty set.
   */
  private Set<WAFLDiskType> diskTypes;

  public ClusterAddNewDisksRecommendationDto() {
    super();
    setRecommendationType(EventRecommendationEnum.CLUSTER_ADD_DISKS);
  }

  /**
   * Stores the given set as diskTypes and returns this, so the call can be chained after the
   * constructor. The set is kept by reference, so later changes to it show through.
   */
  public ClusterAddNewDisksRecommendationDto withUnassignedDisksCount(Set<WAFLDiskType> diskTypes) {
    this.setDiskTypes(diskTypes);
    return this;
  }

  public Set<WAFLDiskType> getDiskTypes() {
    return diskTypes;
  }

  public void setDiskTypes(Set<WAFLDiskType> diskTypes) {
    this.diskTypes = diskTypes;
  }
}
