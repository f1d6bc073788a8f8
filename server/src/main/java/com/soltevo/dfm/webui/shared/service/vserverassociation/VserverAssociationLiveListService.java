/*
 * Binds the generic LiveList service to vserver association DTOs, adding no methods of its own.
 */
package com.soltevo.dfm.webui.shared.service.vserverassociation;

import com.soltevo.dfm.webui.shared.dto.storage.VserverAssociationLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

public interface VserverAssociationLiveListService extends LiveListService<VserverAssociationLiveListDto> {

}
