/*
 * Callback-based LiveList contract for vserver association DTOs, declaring no extra methods.
 */
package com.soltevo.dfm.webui.shared.service.vserverassociation;

import com.soltevo.dfm.webui.shared.dto.storage.VserverAssociationLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

public interface VserverAssociationLiveListServiceAsync extends LiveListServiceAsync<VserverAssociationLiveListDto> {

}
