/*
 * Live list service typed to GroupLiveListDto rows, declaring no members of its own.
 */
package com.soltevo.dfm.webui.shared.service.group;

import com.soltevo.dfm.webui.shared.dto.group.GroupLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

public interface GroupLiveListService extends LiveListService<GroupLiveListDto> {

}
