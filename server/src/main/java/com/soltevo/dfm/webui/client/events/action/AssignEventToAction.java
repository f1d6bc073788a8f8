package com.soltevo.dfm.webui.client.events.action;

import com.extjs.gxt.ui.client.widget.menu.Menu;
import com.extjs.gxt.ui.client.widget.menu.MenuItem;
import com.soltevo.dfm.webui.client.common.action.AbstractNamedAssignAction;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.events.EventsGridPanelDebugIds;
import com.soltevo.dfm.webui.client.events.EventsLiveListView;

import javax.inject.Inject;

/**
 * For main actions of Events contextual menu manage all the sub-actions.
 */
public class AssignEventToAction extends AbstractNamedAssignAction {

   private AssignEventToMeAction assignEventToMeAction;
   private AssignEventToAnotherUserAction assignEventToAnotherUserAction;

   /**
    * Constructor.
    * 
    * @param eventMessages the resource bundle
    * @param anotherUserAction instance for the assign to another user command
    * @param assignEventToMeAction instance for the assign to me command
    */
   @Inject
   public AssignEventToAction(EventMessages eventMessages,
         AssignEventToAnotherUserAction anotherUserAction, AssignEventToMeAction assignEventToMeAction) {
      
      // The menu label comes from the message bundle; the string is this action's id.
      super(eventMessages.assignTo(), "EVENTS_ACTION_ASSIGN_TO");

      // The sub-actions must be stored before the menu is built, because building it uses them.
      this.assignEventToAnotherUserAction = anotherUserAction;
      this.assignEventToMeAction = assignEventToMeAction;

      // Add the sub-actions to the menu.
      Menu menu = new Menu();

      // Now add individual menu items for each of the supplied actions
      MenuItem item = this.assignEventToMeAction.getNewMenuItem();
      // Debug ids let each sub-menu item be located separately from the parent button.
      item.ensureDebugId(EventsGridPanelDebugIds.EVENTS_ACTION_ASSIGN_TO_ME.toString());
      menu.add(item);

      item = this.assignEventToAnotherUserAction.getNewMenuItem();
      item.ensureDebugId(EventsGridPanelDebugIds.EVENTS_ACTION_ASSIGN_TO_OTHERS.toString());
      menu.add(item);

      // Now make a contextual menu for this action up from the component actions.
      contextMenu = menu;

      // Set the created menu to the button
      button.setMenu(contextMenu);
   }

   // Nothing to do here; the sub-actions in the menu do the work.
   @Override
   public void onAction() {
   }

   /**
    * To pass the views to the sub-actions.
    */
   public void setView(EventsLiveListView eventsLiveListView) {
      // The parent holds no view of its own; setView only forwards to both sub-actions.
      assignEventToAnotherUserAction.setView(eventsLiveListView);
      assignEventToMeAction.setView(eventsLiveListView);
   }

   /**
    * Returns the assign action.
    */
   public AssignEventToAnotherUserAction getAssignEventToAnotherUserAction() {
      return assignEventToAnotherUserAction;
   }

   /**
    * Returns the assign to me action.
    */
   public AssignEventToMeAction getAssignEventToMeAction() {
      return assignEventToMeAction;
   }

}
