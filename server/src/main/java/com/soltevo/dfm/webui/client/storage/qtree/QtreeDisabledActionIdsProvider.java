/*
 * Decides which qtree threshold actions are disabled for the current selection. With no selection,
 * null or empty, both edit and view thresholds are disabled; with exactly one selected id neither
 * is. With two or more ids only view is disabled, so the ids {5, 9} give [VIEW_QTREE_THRESHOLD].
 */
package com.soltevo.dfm.webui.client.storage.qtree;

import com.soltevo.dfm.webui.shared.dto.storage.QTreeLiveListDto;
import com.soltevo.dfm.webui.shared.storage.QtreeActionIds;
import com.soltevo.nwf.shared.action.DisabledActionIdsProvider;
import com.soltevo.nwf.shared.item.ItemIterator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class QtreeDisabledActionIdsProvider implements DisabledActionIdsProvider<QTreeLiveListDto> {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> getDisabledActionIds(Set<Long> selectionIds,
            ItemIterator<Long, QTreeLiveListDto> selectedItemIterator) {
        List<String> disabledActionIds = new ArrayList<String>();
        if (null != selectionIds && !selectionIds.isEmpty()) {
            if (selectionIds.size() > 1) {
                disabledActionIds.add(QtreeActionIds.VIEW_QTREE_THRESHOLD.toString());
            }
        } else {
            disabledActionIds.add(QtreeActionIds.EDIT_QTREE_THRESHOLD.toString());
            disabledActionIds.add(QtreeActionIds.VIEW_QTREE_THRESHOLD.toString());
        }
        return disabledActionIds;
    }

}
