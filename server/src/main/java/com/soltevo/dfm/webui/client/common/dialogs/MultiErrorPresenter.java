package com.soltevo.dfm.webui.client.common.dialogs;

import com.google.common.collect.Lists;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.service.resourcepool.FailureSourceAndReason;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;

import java.util.List;

/**
 * MultiError presenter for displaying the multiple errors obtained from the server
 * in a information dialog. It displays a message box in case of single error otherwise
 * it displays an error dialog consisting a grid which displays each error in its own row.
 *
 */
public class MultiErrorPresenter
{
    /**
     * List of records where each record contains the data for each row in the grid.
     */
    private List<FailureSourceAndReasonRecord> records;

    /**
     * List of column headers of the grid.
     */
    private List<String> columns;

    /**
     * Error message which is displayed for grid.
     */
    private String errorMessage;

    /**
     * The MultiError view, contains MultiError dialog.
     */
    private MultiErrorView multiErrorView;
    
    private ActionCallback onHideCallback;

    @Inject
    public MultiErrorPresenter(MultiErrorView view)
    {
        multiErrorView = view;
        records = Lists.newArrayList();
        columns = Lists.newArrayList();
    }

    /**
     * Sets the list of errors.
     *
     * @param errorList
     *            the list of failure and reason objects of errors.
     */
    public void setErrors(List<FailureSourceAndReason> errorList)
    {
        records.clear();
        if(errorList != null)
        {
            // Ids run 0, 1, 2 in input order, and they are unique within one call.
            Long id = 0L;
            for(FailureSourceAndReason error : errorList)
            {
                records.add(new FailureSourceAndReasonRecord(id++, error));
            }
        }
    }

    /**
     * Sets the list of columns headers for the grid.
     *
     * @param columnHeaders
     *            list of column headers.
     */
    public void setColumns(List<String> columnHeaders)
    {
        columns.clear();
        if(columnHeaders != null)
        {
            columns.addAll(columnHeaders);
        }
    }

    /**
     * Sets error message.
     *
     * @param message
     *            the error message.
     */
    public void setErrorMessage(String message)
    {
        errorMessage = message;
    }

    /**
     * Display a message box-like dialog for single error.
     */
    private void displaySingleError()
    {
        SafeHtmlBuilder builder = new SafeHtmlBuilder();
        builder.appendEscaped(errorMessage);
        builder.appendHtmlConstant("<br><br>");
        if(!columns.isEmpty())
        {
            // Only reached when records has exactly one entry, so index 0 exists.
            FailureSourceAndReasonRecord singleError = records.get(0);
            // Headers are laid out like the grid: all but the last map by position to source ids,
            // and the last labels the reason.
            for (int i = 0; i < columns.size() - 1; i++)
            {
                builder.appendHtmlConstant("<b>").appendEscaped(columns.get(i))
                        .appendHtmlConstant("</b>: ");
                
                if (singleError.getFailureSourceIds() != null && i < singleError.getFailureSourceIds().size())
                {
                    builder.appendEscaped(singleError.getFailureSourceIds().get(i));
                }
                builder.appendHtmlConstant("<br>");
            }
            builder.appendHtmlConstant("<b>").appendEscaped(columns.get(columns.size() - 1))
                    .appendHtmlConstant("</b>: ");
            builder.appendEscaped(singleError.getFailureReason())
                    .appendHtmlConstant("<br>");
        }

        // The dialog is not closable, so this button is the only way to dismiss it and the only
        // place the hide callback runs.
        CloseButton closeButton = new CloseButton() {
            @Override
            public void onClick()
            {
                super.onClick();
                if(onHideCallback != null)
                {
                    onHideCallback.onAction();
                }
            }
        };
        Dialog<DialogButtonsModel> errorDialog = DialogFactory
                .createErrorDialog(builder.toSafeHtml(), closeButton);
        errorDialog.setClosable(false);
        errorDialog.show();
    }

    /**
     * Display the complete error dialog.
     */
    private void displayMultipleErrors()
    {
        // With no headers, multiple errors are not shown at all and the callback never fires.
        if(!columns.isEmpty())
        {
            multiErrorView.setOnHideCallback(onHideCallback);
            multiErrorView.setColumns(columns);
            multiErrorView.setErrors(records);
            multiErrorView.setErrorMessage(errorMessage);
            multiErrorView.show();
        }
    }

    /**
     * Display the error dialog or a simple message box as show by records size.
     */
    public void show()
    {
        // One record gives a plain message box; two or more use the grid dialog.
        switch (records.size())
        {
        case 0:
            // No errors to display.
            break;
        case 1:
            displaySingleError();
            break;
        default:
            displayMultipleErrors();
            break;
        }
    }
    
    public void setOnHideCallback(ActionCallback onHideCallback)
    {
        this.onHideCallback = onHideCallback;
    }
}
