package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;

import java.util.List;

/**
 * Object DTO containing list of managed objects and total count of objects when paging
 */
@Dto
public class ImpactedObjectsDto implements IsSerializable {

  /**
   * List of the managed objects
   */
  private List<ManagedObjectDto> objects;

  /**
   * Total count of the impacted object ( for paging )
   */
  private Long totalCount;

  /**
   * Returned as stored, without copying.
   */
  public List<ManagedObjectDto> getObjects() {
    return objects;
  }

  public void setObjects( List<ManagedObjectDto> objects ) {
    this.objects = objects;
  }

  /**
   * May exceed the size of objects, since the list can hold a single page.
   */
  public Long getTotalCount() {
    return totalCount;
  }

  public void setTotalCount( Long totalCount ) {
    this.totalCount = totalCount;
  }
}
