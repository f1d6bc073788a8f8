/*
 * A resizable dialog that lists aggregates in an available-aggregates grid and lets the user pick
 * some to add. The constructor connects the injected grid view and grid handler to each other,
 * wraps the grid in a busy decorator, and builds an Add/Cancel button model. Selection changes
 * reach a presenter through the handler, and the presenter can then toggle the Add button through
 * setAddButtonEnabled. Clicking Add only runs the callback given to setOnAddActionCallback. Cancel
 * hides the dialog.
 */
package com.soltevo.dfm.webui.client.resourcepools.dialogs;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.resourcepools.ResourcePoolMessages;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;
import com.soltevo.nwf.shared.criteria.CriteriaList;

import java.util.List;

/**
 * The dialog class used to present the {@link AddResourcePoolMemberView} for the MVP
 * design pattern.
 */
public class AddResourcePoolMemberDialog extends
    Dialog<ActionCancelButtons> implements AddResourcePoolMemberView
{
    private static final int DIALOG_HEIGHT = 470;
    private static final int DIALOG_WIDTH = 840;
    private static final int DIALOG_MIN_HEIGHT = 470;
    private static final int DIALOG_MIN_WIDTH = 840;

    private ResourcePoolMessages resourcePoolDialogMessages;
    private AvailableAggregatesGridHandler availableAggregatesGridHandler;
    private ActionCallback onAddCallback;
    private AvailableAggregatesGridView gridView;
    private BusyMessageDecorator busyDecorator;

    @Inject
    public AddResourcePoolMemberDialog(
        AvailableAggregatesGridView addAggregateResourcePoolMemberGridPanel,
        AvailableAggregatesGridHandler addResourcePoolMemberAggregatesGridHandler,
        ResourcePoolMessages resourcePoolMessages)
    {
        super();

        availableAggregatesGridHandler =
            addResourcePoolMemberAggregatesGridHandler;
        resourcePoolDialogMessages = resourcePoolMessages;
        gridView = addAggregateResourcePoolMemberGridPanel;

        // Always cover grid view with a busy message decorator
        busyDecorator = new BusyMessageDecorator(gridView);

        // Both links are needed: the view gets its handler, and the handler gets the view it reads
        // selection from and drives.
        gridView.setHandler(availableAggregatesGridHandler);
        availableAggregatesGridHandler.setView(gridView);

        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        setResizable(true);
        setMinimumSize(DIALOG_MIN_WIDTH, DIALOG_MIN_HEIGHT);
        setTitle(resourcePoolMessages.aggregates());

        ensureDebugId(ResourcePoolDialogDebugIds.ADD_RESOURCE_POOL_MEMBER_DIALOG.toString());

        // The button model is created here, so setAddButtonEnabled has a model to act on from
        // construction onward.
        initButtonModel();

        setContents(gridView.asWidget());
    }

    /**
     * Initialize the button model.
     */
    private void initButtonModel()
    {
        ActionCancelButtons buttons =
            new ActionCancelButtons(resourcePoolDialogMessages.add())
            {
                @Override
                public void onAction()
                {
                    // Add does nothing until a callback has been registered, and it never hides
                    // the dialog by itself; closing after a successful add is left to the
                    // callback.
                    if(onAddCallback != null)
                    {
                        onAddCallback.onAction();
                    }
                }

                @Override
                public void onCancel()
                {
                    // Cancel closes the dialog without running the add callback.
                    AddResourcePoolMemberDialog.this.hide();
                }
            };

        setButtonsModel(buttons);
    }

    @Override
    public void setChangeListener(AddResourcePoolMembersPresenterCallbacks presenter)
    {
        // The dialog keeps no listener of its own. It hands the listener to the handler, whose
        // onSelectionChanged reports the count of selected ids.
        availableAggregatesGridHandler.setChangeListener(presenter);
    }

    @Override
    public void setAddButtonEnabled(boolean enabled)
    {
        ActionCancelButtons buttons =
            getButtonsModel();
        // When no button model is present the call is skipped instead of failing.
        if(buttons != null)
        {
            buttons.getActionButton().setEnabled(enabled);
        }
    }

    @Override
    public void setOnAddActionCallback(ActionCallback actionCallback)
    {
        this.onAddCallback = actionCallback;
    }

    @Override
    public List<Long> getSelectedAggregateIds()
    {
        // Ids are read live from the handler's current grid selection, so the result reflects what
        // is selected at the moment of the call.
        return availableAggregatesGridHandler.getSelectionIds();

    }

    @Override
    public void setDefaultCriteriaList(CriteriaList defaultCriteriaList)
    {
        // The criteria go straight to the grid view, so a later call replaces the list the grid
        // uses.
        gridView.setDefaultCriteriaList(defaultCriteriaList);
    }

    @Override
    public BusyPresenterHasUniqueId getBusyPresenterWithId()
    {
        // The decorator wraps the grid view, so busy messages from this presenter cover the grid
        // area.
        return busyDecorator;
    }
}
