/*
 * A resizable dialog for creating a resource pool. The constructor sets only size, title and debug
 * id; the layout and the Create/Cancel buttons are built later, in initializeView. That method
 * places the supplied info view in a 125-pixel north region and the aggregates view in the center.
 * Create starts disabled, and a presenter turns it on through setCreateButtonEnabled, typically
 * after change notifications forwarded to the info view. initializeView must run before the other
 * setters take effect.
 */
package com.soltevo.dfm.webui.client.resourcepools.dialogs;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.BorderLayout;
import com.extjs.gxt.ui.client.widget.layout.BorderLayoutData;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.resourcepools.ResourcePoolMessages;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;

/**
 * The dialog class used to present the {@link CreateResourcePoolView} for the MVP
 * design pattern.
 */
public class CreateResourcePoolDialog extends
    Dialog<ActionCancelButtons> implements CreateResourcePoolView
{
    private static final int DIALOG_HEIGHT = 400;
    private static final int DIALOG_WIDTH = 600;
    private static final int DIALOG_MIN_HEIGHT = 400;
    /**
     * The minimum width of 530 is below the default of 600, so the dialog can be narrowed by 70
     * pixels. The minimum height equals the default height, so it cannot be made shorter.
     */
    private static final int DIALOG_MIN_WIDTH = 530;

    private ActionCallback onCreateCallback;

    private ResourcePoolMessages resourcePoolMessages;
    private ResourcePoolInfoView resourcePoolInfoView;

    @Inject
    public CreateResourcePoolDialog(ResourcePoolMessages resourcePoolMessages)
    {
        super();

        this.resourcePoolMessages = resourcePoolMessages;

        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        setResizable(true);
        setMinimumSize(DIALOG_MIN_WIDTH, DIALOG_MIN_HEIGHT);
        setTitle(resourcePoolMessages.createResourcePool());

        ensureDebugId(ResourcePoolDialogDebugIds.CREATE_RESOURCE_POOL_DIALOG.toString());
    }

    @Override
    public void initializeView(ResourcePoolInfoView resourcePoolInfoView,
                               ResourcePoolAggregatesView resourcePoolAggregatesView)
    {
        // The info view is kept so that setOnChangeActionCallback can forward to it later.
        this.resourcePoolInfoView = resourcePoolInfoView;

        LayoutContainer mainPanel = new LayoutContainer(new BorderLayout());
        mainPanel.setBorders(true);

        BorderLayoutData northData = new BorderLayoutData(Style.LayoutRegion.NORTH, 125);
        northData.setMargins(new Margins(5, 5, 0, 5));

        // The FitLayout wrapper makes the info view fill the whole north region.
        LayoutContainer northWidgetContainer = new LayoutContainer(new FitLayout());
        northWidgetContainer.add(resourcePoolInfoView.asWidget());
        mainPanel.add(northWidgetContainer, northData);

        BorderLayoutData centerData = new BorderLayoutData(Style.LayoutRegion.CENTER);
        centerData.setMargins(new Margins(0, 5, 5, 5));

        mainPanel.add(resourcePoolAggregatesView.asWidget(), centerData);

        setContents(mainPanel);

        // The button model is built only here, so setCreateButtonEnabled depends on initializeView
        // having run first.
        initButtonModel();
    }

    /**
     * Initialize the button model.
     */
    private void initButtonModel()
    {
        ActionCancelButtons buttons =
            new ActionCancelButtons(resourcePoolMessages.create())
            {
                @Override
                public void onAction()
                {
                    // Create only runs the registered callback and does not close the dialog;
                    // closing is left to the callback.
                    if(onCreateCallback != null)
                    {
                        onCreateCallback.onAction();
                    }
                }

                @Override
                public void onCancel()
                {
                    CreateResourcePoolDialog.this.hide();
                }
            };

        // The Create button starts disabled, so nothing can be submitted until the presenter
        // enables it.
        buttons.getActionButton().setEnabled(false);

        setButtonsModel(buttons);
    }

    @Override
    public void setOnCreateActionCallback(ActionCallback actionCallback)
    {
        this.onCreateCallback = actionCallback;
    }

    @Override
    public void setOnChangeActionCallback(ActionCallback actionCallback)
    {
        // If this is called before initializeView, the callback is silently dropped, so callers
        // must initialize the view first.
        if(resourcePoolInfoView != null)
        {
            resourcePoolInfoView.setOnChangeActionCallback(actionCallback);
        }
    }

    @Override
    public void setCreateButtonEnabled(boolean enabled)
    {
        // There is no null check here, so this needs the button model built by initializeView.
        getButtonsModel().getActionButton().setEnabled(enabled);
    }
}
