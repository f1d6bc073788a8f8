/*
 * Asynchronous live list counterpart for GroupMembershipRuleLiveListDto rows, declaring no members
 * beyond those it inherits.
 */
package com.soltevo.dfm.webui.shared.service.group;

import com.soltevo.dfm.webui.shared.dto.group.GroupMembershipRuleLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

public interface GroupMembershipRuleLiveListServiceAsync extends LiveListServiceAsync<GroupMembershipRuleLiveListDto> {
}
