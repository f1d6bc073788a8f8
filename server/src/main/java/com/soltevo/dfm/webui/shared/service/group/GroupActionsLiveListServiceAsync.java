/*
 * Asynchronous live list counterpart typed to GroupActionLiveListDto rows, declaring nothing
 * beyond what it inherits.
 */
package com.soltevo.dfm.webui.shared.service.group;

import com.soltevo.dfm.webui.shared.dto.group.GroupActionLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

public interface GroupActionsLiveListServiceAsync extends LiveListServiceAsync<GroupActionLiveListDto> {

}
