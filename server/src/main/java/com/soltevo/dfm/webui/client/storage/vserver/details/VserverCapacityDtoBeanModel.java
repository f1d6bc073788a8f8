package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.dfm.webui.shared.dto.fas.VserverCapacityDto;

/**
 * This interface is a placeholder for the VserverCapacityDto bean model.
 * It is annotated with the BEAN annotation and annotation processor generates
 * the content, VserverCapacityDto_BeanModel, for this interface.
 */
@BeanModelMarker.BEAN(VserverCapacityDto.class)
public interface VserverCapacityDtoBeanModel extends BeanModelMarker {
}
