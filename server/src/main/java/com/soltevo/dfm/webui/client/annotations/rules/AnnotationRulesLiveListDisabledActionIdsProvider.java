/*
 * Works out which actions on the annotation rules tab must be disabled for the current selection.
 * Edit and delete stay enabled only when exactly one rule is selected. The action ids come from
 * GroupActionsEnum, keyed by the annotation rules tab panel id, so they match the ids that tab
 * registers.
 */
package com.soltevo.dfm.webui.client.annotations.rules;

import com.soltevo.dfm.webui.client.annotations.ManageAnnotationsTabbedPanel;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationRuleLiveListDto;
import com.soltevo.nwf.shared.action.DisabledActionIdsProvider;
import com.soltevo.nwf.shared.item.ItemIterator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The Class AnnotationRulesLiveListDisabledActionIdsProvider.
 * 
 * 
 */
public class AnnotationRulesLiveListDisabledActionIdsProvider implements
        DisabledActionIdsProvider<AnnotationRuleLiveListDto>
{

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.soltevo.nwf.shared.action.DisabledActionIdsProvider#getDisabledActionIds
     * (java.util.Set,
     * com.soltevo.nwf.shared.item.ItemIterator)
     */
    @Override
    public List<String> getDisabledActionIds(
            final Set<Long> selectionIds,
            final ItemIterator<Long, AnnotationRuleLiveListDto> actionIdsProvider)
    {
        // A set keeps each action id once before it is copied into the returned list; its order is
        // undefined, so callers must not rely on the order of the list.
        final Set<String> disabledActionIds = new HashSet<String>();

        // Null, empty and multi-row selections all disable edit and delete: a selection of two ids
        // adds both action ids, while a single id adds nothing.
        if (null == selectionIds || selectionIds.isEmpty()
                || selectionIds.size() > 1) {
            disabledActionIds.add(GroupActionsEnum.getActionIdForManageAnnotationsTab(
                            ManageAnnotationsTabbedPanel.ManageAnnotationsTabPanelIds.ANNOTATION_RULES,
                            GroupActionsEnum.EDIT));
            disabledActionIds.add(GroupActionsEnum.getActionIdForManageAnnotationsTab(
                            ManageAnnotationsTabbedPanel.ManageAnnotationsTabPanelIds.ANNOTATION_RULES,
                            GroupActionsEnum.DELETE));
        }
        // Exactly one selected row yields an empty list, meaning no action is disabled.
        return new ArrayList<String>(disabledActionIds);
    }
}
