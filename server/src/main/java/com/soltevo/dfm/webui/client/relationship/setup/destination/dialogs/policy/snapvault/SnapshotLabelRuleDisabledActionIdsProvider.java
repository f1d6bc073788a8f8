package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapvault;

import com.google.inject.Singleton;
import com.soltevo.nwf.shared.action.stringid.DisabledActionIdsProvider;
import com.soltevo.nwf.shared.item.ItemIterator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Provider which decides which actions should be disabled for a given set of selected rules.
 * <p/>
 * If there are zero rules selected the edit and delete actions are disabled.
 * If more than one rule is selected the edit action is disabled.
 */
@Singleton
public class SnapshotLabelRuleDisabledActionIdsProvider implements DisabledActionIdsProvider<SnapshotLabelRule> {
    /**
     * With no selection both edit and delete are disabled; with several selected only edit is
     * disabled, since edit works on a single rule. The ids must match the grid's action ids.
     */
    public List<String> getDisabledActionIds(Set<String> selectionIds, ItemIterator<String, SnapshotLabelRule>
        snapshotLabelRuleItemIterator) {
        List<String> actionIds = new ArrayList<String>();
        if (selectionIds.isEmpty()) {
            actionIds.add("grid-edit");
            actionIds.add("grid-delete");
        } else if (selectionIds.size() > 1) {
            actionIds.add("grid-edit");
        }
        return actionIds;
    }
}
