package com.soltevo.dfm.webui.client.storage.cluster.model;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.dfm.webui.shared.dto.storage.DiskCountDto;

/**
 * Interface associated with the DiskCountDto object
 */
@BeanModelMarker.BEAN(DiskCountDto.class)
public interface DiskCountDtoBean extends BeanModelMarker {

}
