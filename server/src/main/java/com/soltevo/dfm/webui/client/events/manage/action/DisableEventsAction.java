/*
 * Opens the manage-events dialog when the action fires, going through the injected dialog
 * presenter. The injected constructor builds the button under the DISABLE action id with no
 * context menu, then stores the presenter. onAction initializes the presenter on first use only,
 * then shows its dialog. setListView passes the list view on to the same presenter, so the dialog
 * works against that list.
 */
package com.soltevo.dfm.webui.client.events.manage.action;

import com.extjs.gxt.ui.client.widget.menu.Menu;
import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.events.manage.ManageEventsDialogPresenter;
import com.soltevo.dfm.webui.client.events.manage.ManageEventsListView;
import com.soltevo.dfm.webui.client.events.manage.ManageEventsMessages;
import com.soltevo.nwf.client.core.action.resources.ActionResources;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;
import com.soltevo.nwf.client.userinterface.action.builder.IconButtonBuilder;

/**
 * Disable the events in the grid
 */
@Singleton
public class DisableEventsAction extends AbstractAction {

    private ManageEventsDialogPresenter enableDisableDialogPresenter;

    /**
     * Default action constructor
     * 
     * @param messages messages
     * @param enableDisableDialogPresenter presenter of the enable/disable dialog
     */
    @Inject
    public DisableEventsAction(ManageEventsMessages messages, ManageEventsDialogPresenter enableDisableDialogPresenter) {
        // Java requires the this(...) call to come first, so the presenter is assigned only after
        // the button has been built by the other constructor.
        this(ManageEventsActionIds.DISABLE.toString(), null, messages);
        this.enableDisableDialogPresenter = enableDisableDialogPresenter;
    }

    /**
     * This constructor never assigns the presenter; only the injected constructor does, and
     * onAction and setListView both call methods on it.
     */
    public DisableEventsAction(String actionId, Menu contextMenu, ManageEventsMessages messages) {
        // The label comes from messages.disableEvent(), and the three images come from
        // ActionResources in the order normal, hover, disabled.
        super(messages.disableEvent(), actionId, contextMenu, AbstractImagePrototype.create(ActionResources.INSTANCE
                .create()), AbstractImagePrototype.create(ActionResources.INSTANCE.createHover()),
                AbstractImagePrototype.create(ActionResources.INSTANCE.createDisabled()));
        getButton(new IconButtonBuilder()).addStyleName(style.add());
    }

    /**
     * @see com.soltevo.nwf.client.userinterface.action.AbstractAction#onAction()
     */
    @Override
    public void onAction() {
        // Initialization happens once; later calls skip it and only show the dialog again.
        if (!enableDisableDialogPresenter.isInitialized()) {
            enableDisableDialogPresenter.initialize();
        }
        enableDisableDialogPresenter.showDialog();
    }

    public void setListView(ManageEventsListView manageEventsList) {
        enableDisableDialogPresenter.setListView(manageEventsList);
    }
}
