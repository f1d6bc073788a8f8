/*
 * Marks StoragePoolAllocationsDetailsDto for GXT bean model generation, so the DTO can be used as
 * a bean model.
 */
package com.soltevo.dfm.webui.client.storage.details;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.dfm.webui.shared.dto.storage.StoragePoolAllocationsDetailsDto;

@BeanModelMarker.BEAN(StoragePoolAllocationsDetailsDto.class)
public interface StoragePoolAllocationsDetailsDtoBeanModel extends BeanModelMarker {

}
