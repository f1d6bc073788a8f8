package com.soltevo.dfm.webui.client.events;

import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.nwf.shared.action.DisabledActionIdsProvider;
import com.soltevo.nwf.shared.item.ItemIterator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * EventDisabledActionIdsProvider provides disabled actions for events
 */
public class EventDisabledActionIdsProvider implements DisabledActionIdsProvider<EventDto> {

    @Override
    public List<String> getDisabledActionIds(final Set<Long> selectionIds,
                                             final ItemIterator<Long, EventDto> dtoIterator) {

        final Set<String> disabledActionIds = new HashSet<String>();

        // A null or empty selection disables every event action and Add Alert.
        if (null != selectionIds && !selectionIds.isEmpty()) {
            if (selectionIds.size() > 1) {
                // Add Alert is offered only when exactly one event is selected.
                disabledActionIds.add("ADD_ALERT");
            }

            boolean isAllDisabled = false;

            while (dtoIterator.hasNext()) {

                final EventDto selectedItem = dtoIterator.next();

                if (selectedItem != null) {
                    if (selectionIds.size() == 1) {
                        // Severity checks still run for every item, even after the state checks
                        // have stopped.
                        checkEventSeverityToDisableAlert(disabledActionIds, selectedItem);
                    }
                    checkEventSeverityToDisableEventsActions(disabledActionIds, selectedItem);
                }
                // Once one item has disabled all state-dependent actions, later items cannot
                // disable any more, so their state checks are skipped.
                if (isAllDisabled) {
                    continue;
                }
                //Once an item has disabled all state dependent actions, the state check is skipped
                //for the remaining items.
                isAllDisabled = getDisabledEventActionIds(disabledActionIds, selectedItem);
            }
        } else {

            disabledActionIds.add("EVENTS_ACTION_ACKNOWLEDGE");
            disabledActionIds.add("EVENTS_ACTION_RESOLVE");
            disabledActionIds.add("EVENTS_ACTION_ASSIGN_TO");
            disabledActionIds.add("EVENTS_ACTION_ASSIGN");
            disabledActionIds.add("EVENTS_ACTION_ASSIGN_TO_ME");
            disabledActionIds.add("ADD_ALERT");            
        }
        // The set removes duplicate IDs that were added for several items before they are returned
        // as a list.
        return new ArrayList<String>(disabledActionIds);
    }

    /**
     * Disables the "Add Alert" events action for events grid.
     * @param disabledActionIds String IDs for disabling events action.
     * @param selectedItem Event Dto.
     * @return true if selected Event Severity is "Information".
     */
    public boolean checkEventSeverityToDisableAlert(Set<String> disabledActionIds, final EventDto selectedItem){
        if (selectedItem != null && selectedItem.getSeverity() == EventSeverity.information) {
            disabledActionIds.add("ADD_ALERT");
            return true;
        }
        return false;
    }

    /**
     * Disables the events actions for "information" severities.
     * @param disabledActionIds String IDs for disabling events action.
     * @param selectedItem Event Dto.
     */
    public void checkEventSeverityToDisableEventsActions(Set<String> disabledActionIds, final EventDto selectedItem){
        if (selectedItem != null && selectedItem.getSeverity() == EventSeverity.information) {
            disabledActionIds.add("EVENTS_ACTION_ACKNOWLEDGE");
            disabledActionIds.add("EVENTS_ACTION_RESOLVE");
            disabledActionIds.add("EVENTS_ACTION_ASSIGN_TO");
            disabledActionIds.add("EVENTS_ACTION_ASSIGN");
            disabledActionIds.add("EVENTS_ACTION_ASSIGN_TO_ME");
        }
    }

    /**
     * Disables the EventsActions as per EventState.
     * @param disabledActionIds String IDs for disabling events action.
     * @param selectedItem EventDto 
     * @return true if iterator is ready to break.
     */
    public boolean getDisabledEventActionIds(Set<String> disabledActionIds, final EventDto selectedItem){
        if (selectedItem != null) {

            // Events whose name contains "EMS" have all resolve, acknowledge and assign actions
            // disabled, whatever their state.
            if (selectedItem.getName() != null && selectedItem.getName().contains("EMS")) {
                disabledActionIds.add("EVENTS_ACTION_RESOLVE");
                disabledActionIds.add("EVENTS_ACTION_ACKNOWLEDGE");
                disabledActionIds.add("EVENTS_ACTION_ASSIGN");
                disabledActionIds.add("EVENTS_ACTION_ASSIGN_TO_ME");
                disabledActionIds.add("EVENTS_ACTION_ASSIGN_TO");
                return true;
            }

            switch (selectedItem.getState()) {
            case NEW:
                // For NEW events, this ID is added to the disabled set.
                disabledActionIds.add("EVENT_NEW_CONFIRMATION_FOR_NOT_ACKNOWLEDGE");
                isReassignable(disabledActionIds, selectedItem);
                break;

            case ACKNOWLEDGED:
                disabledActionIds.add("EVENTS_ACTION_ACKNOWLEDGE");
                isReassignable(disabledActionIds, selectedItem);
                break;

            case RESOLVED:
            case OBSOLETE:
                disabledActionIds.add("EVENTS_ACTION_RESOLVE");
                disabledActionIds.add("EVENTS_ACTION_ACKNOWLEDGE");
                disabledActionIds.add("EVENTS_ACTION_ASSIGN");
                disabledActionIds.add("EVENTS_ACTION_ASSIGN_TO_ME");
                disabledActionIds.add("EVENTS_ACTION_ASSIGN_TO");
                return true;
                // States not listed here add nothing and return false, so later items are still
                // checked.
                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * Adds "Reassign" action id for events which already have an assigned user.
     * @param disabledActionIds String Ids for Toolbar Action.
     * @param selectedItem EventDto dto item.  
     */
    private void isReassignable(Set<String> disabledActionIds, final EventDto selectedItem) {
        // The reassign ID is added only for events that already have an assigned user.
        if(null != selectedItem.getAssignedUser()){
            disabledActionIds.add("EVENT_RE_ASSIGN");
        }        
    }
}
