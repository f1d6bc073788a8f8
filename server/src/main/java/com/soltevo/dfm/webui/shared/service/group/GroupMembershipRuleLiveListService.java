/*
 * Live list service typed to GroupMembershipRuleLiveListDto rows, adding nothing to the inherited
 * contract.
 */
package com.soltevo.dfm.webui.shared.service.group;

import com.soltevo.dfm.webui.shared.dto.group.GroupMembershipRuleLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

public interface GroupMembershipRuleLiveListService extends LiveListService<GroupMembershipRuleLiveListDto> {

}
