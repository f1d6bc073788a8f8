package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.dfm.webui.shared.dto.storage.DiskDto;

/**
 * Marker interface to bind DTO class
 * 
 */
@BeanModelMarker.BEAN(DiskDto.class)
public interface DiskDtoMarkerInterface extends BeanModelMarker {
    // This interface is for binding DTO class
}
