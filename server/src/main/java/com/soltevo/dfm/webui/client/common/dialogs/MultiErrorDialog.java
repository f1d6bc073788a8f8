/*
 * Shows a list of errors in a dialog: an icon-and-message label across the top, the error grid
 * filling the centre, and a single OK button that hides it. MultiErrorPresenter drives it by
 * calling setOnHideCallback, setColumns, setErrors, setErrorMessage and then show. Columns must
 * come before errors, because the grid panel drops items while it has no columns. onShow refreshes
 * the grid so that the stored rows appear once the dialog is rendered. onHide runs the optional
 * callback after the base hide handling.
 */
package com.soltevo.dfm.webui.client.common.dialogs;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.BorderLayout;
import com.extjs.gxt.ui.client.widget.layout.BorderLayoutData;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;
import com.soltevo.nwf.client.userinterface.label.IconLabel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

/**
 * MultiError view implementation.
 * This dialog consists of an error label <code>errorMessageLabel</code>
 * and a multi-column error grid <code>gridView</code>.
 *
 */
public class MultiErrorDialog
    extends Dialog<ActionCancelButtons>
    implements MultiErrorView
{
    /**
     * The height of the dialog.
     */
    private static final int DIALOG_HEIGHT = 350;

    /**
     * The width of the dialog.
     */
    private static final int DIALOG_WIDTH = 500;

    /**
     * The default height of the error label.
     */
    private static final float DEFAULT_MESSAGE_HEIGHT = 20f;

    /**
     * The default width of the grid.
     */
    private static final int DEFAULT_GRID_WIDTH = 450;

    /**
     * The margin of the grid view.
     */
    private static final int GRID_MARGIN = 5;

    /**
     * The error label.
     */
    private Label errorMessageLabel;

    /**
     * The grid view of the MultiError dialog.
     */
    private MultiErrorGridView gridView;

    /**
     * The MultiError dialog messages.
     */
    private MultiErrorDialogMessages dialogMessages;

    /**
     * The common images.
     */
    private CommonImages commonImages;
    
    /**
     * Optional action run from onHide. It is set by setOnHideCallback and may stay null.
     */
    private ActionCallback onHideCallback;

    @Inject
    public MultiErrorDialog(
           MultiErrorGridView view,
           MultiErrorDialogMessages messages,
           CommonImages images)
    {
        super();
        dialogMessages = messages;
        commonImages = images;

        // Setup the grid view.
        gridView = view;

        // Setup the dialog.
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        // The title and debug id are fixed at construction; the debug id comes from
        // MultiErrorDialogDebugIds.
        setTitle(dialogMessages.error());
        ensureDebugId(MultiErrorDialogDebugIds.MULTIERROR_DIALOG.toString());

        // Setup contents.
        LayoutContainer container = new LayoutContainer(new BorderLayout());

        // Setup error message label.
        errorMessageLabel = new Label(
                IconLabel.getHtml(commonImages.error16(), SafeHtmlUtils.EMPTY_SAFE_HTML).asString());
        // The label starts as the error icon with empty text; setErrorMessage later rebuilds the
        // same icon html around the message.
        errorMessageLabel.addStyleName("font-bold");
        // The north region is 20 pixels high with 5-pixel margins, leaving the rest of the 500x350
        // dialog to the grid.
        BorderLayoutData northLayoutData = new BorderLayoutData(Style.LayoutRegion.NORTH, DEFAULT_MESSAGE_HEIGHT);
        northLayoutData.setMargins(new Margins(GRID_MARGIN));
        container.add(errorMessageLabel, northLayoutData);

        // Setup grid container.
        BorderLayoutData centerLayoutData = new BorderLayoutData(Style.LayoutRegion.CENTER);
        centerLayoutData.setMargins(new Margins(GRID_MARGIN));
        // The grid widget sits in the centre region, so it takes whatever space remains below the
        // label.
        container.add(gridView.asWidget(), centerLayoutData);

        setContents(container);

        // Runs after dialogMessages is assigned above, because the OK label is read from it.
        initActionButtons();
    }

    /**
     * Initialize action buttons.
     */
    private void initActionButtons()
    {
        // OK only hides the dialog; there is no separate confirm action.
        ActionCancelButtons buttonModel = new ActionCancelButtons(dialogMessages.ok()) {
            @Override
            public void onAction()
            {
                MultiErrorDialog.this.hide();
            }
        };

        // Hide the cancel button.
        buttonModel.getCancelButton().asWidget().setVisible(false);

        // With the cancel button hidden, OK is the only visible button.
        setButtonsModel(buttonModel);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setErrors(List<FailureSourceAndReasonRecord> errors)
    {
        // Passes the records straight to the grid, which ignores them unless setColumns has
        // already built its columns.
        gridView.updateGrid(errors);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setColumns(List<String> columnHeaders)
    {
        if (columnHeaders != null && !columnHeaders.isEmpty())
        {
            // Splits the 450-pixel grid width evenly: three headers give each column 150 pixels,
            // and integer division drops any remainder. A null or empty list is skipped, which
            // avoids dividing by zero and leaves earlier columns in place.
            gridView.createColumns(columnHeaders, DEFAULT_GRID_WIDTH / columnHeaders.size());
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void setErrorMessage(String message)
    {
        // The message is wrapped as SafeHtml before it is combined with the icon html, replacing
        // the placeholder built in the constructor.
        errorMessageLabel.setHtml(
                IconLabel.getHtml(commonImages.error16(), NwfSafeHtmlUtils.fromString(message)).asString());
    }

    @SuppressWarnings("javadoc")
    public void onShow()
    {
        // The panel's refresh does nothing until the grid is rendered, so items set before showing
        // appear from this call on.
        gridView.refresh();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected void onHide()
    {
        // Runs the base hide first, then notifies the callback if one was set.
        super.onHide();
        if (onHideCallback != null)
        {
            onHideCallback.onAction();
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void setOnHideCallback(ActionCallback onHideCallback)
    {
        // Replaces any earlier callback; passing null turns the notification off.
        this.onHideCallback = onHideCallback;
    }
}
