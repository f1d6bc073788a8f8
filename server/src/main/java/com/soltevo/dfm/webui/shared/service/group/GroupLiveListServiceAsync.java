/*
 * Asynchronous live list counterpart typed to GroupLiveListDto rows, with no added members.
 */
package com.soltevo.dfm.webui.shared.service.group;

import com.soltevo.dfm.webui.shared.dto.group.GroupLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

public interface GroupLiveListServiceAsync extends LiveListServiceAsync<GroupLiveListDto> {

}
