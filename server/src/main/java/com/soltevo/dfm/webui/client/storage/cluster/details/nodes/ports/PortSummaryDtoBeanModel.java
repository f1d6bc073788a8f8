package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.dfm.webui.shared.dto.network.PortSummaryDto;

/**
 * Port summary DTO bean model.
 */
@BeanModelMarker.BEAN(PortSummaryDto.class)
public interface PortSummaryDtoBeanModel extends BeanModelMarker {
}
