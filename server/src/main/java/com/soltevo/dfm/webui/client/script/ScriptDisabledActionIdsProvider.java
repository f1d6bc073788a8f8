package com.soltevo.dfm.webui.client.script;

import com.soltevo.dfm.webui.shared.dto.script.ScriptDto;
import com.soltevo.nwf.shared.action.DisabledActionIdsProvider;
import com.soltevo.nwf.shared.item.ItemIterator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This class handles the disabling of the Actions.
 * The need for this class is when no Scripts are selected, the DELETE action button is disabled.
 */
public class ScriptDisabledActionIdsProvider implements DisabledActionIdsProvider<ScriptDto>{

	/**
	 * This method disables the Delete Action button when no items are selected in the scripts grid.
	 */
	@Override
	public List<String> getDisabledActionIds(Set<Long> selectionIds, ItemIterator<Long, ScriptDto> selectedItemIterator) {
		
		// A set keeps each id once; it is copied into a list only because the interface returns a
		// List.
		Set<String> disabledActionIds = new HashSet<String>();
		// A null selection is treated like an empty one, so Delete is disabled before any
		// selection exists.
		if (null == selectionIds || selectionIds.isEmpty()) {
			disabledActionIds.add(ScriptsDebugIds.SCRIPTS_DELETE_ACTION.toString());
		}
		// With one or more selected items the list is empty and every action stays enabled.
		return new ArrayList<String>(disabledActionIds);
	}

}
