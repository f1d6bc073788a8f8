/*
 * Live list service typed to GroupActionLiveListDto rows, with no members of its own.
 */
package com.soltevo.dfm.webui.shared.service.group;

import com.soltevo.dfm.webui.shared.dto.group.GroupActionLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

public interface GroupActionsLiveListService extends LiveListService<GroupActionLiveListDto> {

}
