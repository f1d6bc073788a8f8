package com.soltevo.dfm.webui.client.storage.vserver;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;

/**
 * VserverSummaryDtoBeanModel is a definition for the generated BeanModel.
 *
 */
@BeanModelMarker.BEAN(VserverSummaryDto.class)
public interface VserverSummaryDtoBeanModel extends BeanModelMarker
{
    // We just need a bean model, so the class is empty.
}
