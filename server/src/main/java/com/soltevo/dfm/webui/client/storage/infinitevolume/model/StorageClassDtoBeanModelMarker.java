/*
 * Lets the GXT bean model lookup wrap StorageClassDto objects as grid row models.
 */
package com.soltevo.dfm.webui.client.storage.infinitevolume.model;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.dfm.webui.shared.dto.storage.StorageClassDto;

@BeanModelMarker.BEAN(StorageClassDto.class)
public interface StorageClassDtoBeanModelMarker extends BeanModelMarker {
    
}
