/*
 * Tells the vserver association grid which actions to disable for the current selection: only the
 * delete action, and only when no row is selected.
 */
package com.soltevo.dfm.webui.client.storage.vserverassociation;

import com.google.inject.Singleton;
import com.soltevo.dfm.webui.shared.dto.storage.VserverAssociationLiveListDto;
import com.soltevo.nwf.shared.action.DisabledActionIdsProvider;
import com.soltevo.nwf.shared.item.ItemIterator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@Singleton
public class VserverAssociationDisabledActionIdsProvider implements DisabledActionIdsProvider<VserverAssociationLiveListDto> {

	@Override
	public List<String> getDisabledActionIds(Set<Long> selectionIds, ItemIterator<Long, VserverAssociationLiveListDto> itemProvider) {

		List<String> disabledActionIds = new ArrayList<String>();

		// A null selection counts as empty; the create action is never listed, so it stays enabled
		// whatever is selected.
		if (null == selectionIds || selectionIds.isEmpty()) {
			disabledActionIds.add(VserverAssociationGridPanel.VSERVER_ASSOCIATION_GRID_DELETE_ACTION.toString());
		}

		return disabledActionIds;
	}

}
