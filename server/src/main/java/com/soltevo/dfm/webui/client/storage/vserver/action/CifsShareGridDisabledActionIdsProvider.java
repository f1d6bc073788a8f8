/*
 * Decides which actions of the CIFS share grid to disable for the current selection. The Show ACL
 * button stays enabled only when exactly one share is selected.
 */
package com.soltevo.dfm.webui.client.storage.vserver.action;

import com.soltevo.dfm.webui.shared.dto.fas.CifsShareLiveListDto;
import com.soltevo.nwf.shared.action.DisabledActionIdsProvider;
import com.soltevo.nwf.shared.item.ItemIterator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CifsShareGridDisabledActionIdsProvider implements DisabledActionIdsProvider<CifsShareLiveListDto>{

    @Override
    public List<String> getDisabledActionIds(Set<Long> selectionIds, ItemIterator<Long, CifsShareLiveListDto> itemProvider) {
        List<String> disabledActionIds = new ArrayList<String>();
        
        // A null selection is treated like an empty one. The item iterator is never read, so only
        // the count matters: 0 or 3 ids give a one-element list, and 1 id gives an empty list.
        if (null == selectionIds
                || selectionIds.isEmpty()){
            disabledActionIds.add(VserverActionIds.CIFS_SHARE_SHOW_ACL_BUTTON.toString());
        } else if (selectionIds.size() > 1) {
            disabledActionIds.add(VserverActionIds.CIFS_SHARE_SHOW_ACL_BUTTON.toString());
        }
        
        return disabledActionIds;
    }

}
