/*
 * Asynchronous twin of the ethernet logical interface live list, binding the generic async
 * live-list calls to EthernetLogicalInterfaceSummaryDto.
 */
package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.soltevo.dfm.webui.shared.dto.fas.EthernetLogicalInterfaceSummaryDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

public interface EthernetLogicalInterfaceLiveListServiceAsync extends LiveListServiceAsync<EthernetLogicalInterfaceSummaryDto> {

}
