/*
 * Decides which actions of the user quota grid to disable. Edit Email Address stays enabled only
 * for exactly one selected row, because the edit presenter reads a single selected quota.
 */
package com.soltevo.dfm.webui.client.storage.vserver.action;

import com.soltevo.dfm.webui.shared.dto.storage.UserQuotaLiveListDto;
import com.soltevo.nwf.shared.action.DisabledActionIdsProvider;
import com.soltevo.nwf.shared.item.ItemIterator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class UserQuotaGridDisabledActionIdsProvider implements DisabledActionIdsProvider<UserQuotaLiveListDto>{

	@Override
	public List<String> getDisabledActionIds(Set<Long> selectionIds, ItemIterator<Long, UserQuotaLiveListDto> itemProvider) {
		List<String> disabledActionIds = new ArrayList<String>();
		
        // A null or empty selection, or two or more ids, disables it. For example, 3 ids give a
        // one-element list and 1 id gives an empty list.
        if (null == selectionIds
                || selectionIds.isEmpty()){
            disabledActionIds.add(VserverActionIds.EDIT_QUOTA_EMAIL_ADDRESS.toString());
        } else if (selectionIds.size() > 1) {
            disabledActionIds.add(VserverActionIds.EDIT_QUOTA_EMAIL_ADDRESS.toString());
        }
        
        return disabledActionIds;
	}
}
