package com.soltevo.dfm.webui.client.events.action;

import com.soltevo.dfm.webui.client.events.EventsLiveListView;
import com.soltevo.nwf.client.userinterface.action.common.AbstractAcknowledgeAction;

import javax.inject.Inject;

/**
 * An action that responds to an ACKNOWLEDGE request on selected Events.
 */
public class AcknowledgeEventAction extends AbstractAcknowledgeAction {

   /**
    * The presenter is field-injected, so it is not set until after the constructor returns;
    * setView and onAction rely on injection having happened first.
    */
   @Inject
   private AcknowledgeEventActionPresenter acknowledgePresenter;

   /**
    * Constructor.
    */
   @Inject
   public AcknowledgeEventAction() {
      super("EVENTS_ACTION_ACKNOWLEDGE");

   }

   @Override
   public void onAction() {
      acknowledgePresenter.onAcknowledgeEventAction();
   }
   
   /**
    * This should be setView() from Action interface.
    * @param eventListView
    */
   public void setView(EventsLiveListView eventListView) {
      // The view must be set before onAction, or the presenter reads selected ids from a null
      // view.
      acknowledgePresenter.setView(eventListView);
   }
}
