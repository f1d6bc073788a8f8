/*
 * Exports a live grid's rows to CSV through the LiveListExport servlet, but only after the user
 * confirms. onAction builds one warning dialog the first time and reuses it. Its Yes button calls
 * performAction, which hands over to the inherited ExportAction.onAction. setLiveGridPanel stores
 * the grid both in the parent and in this class, and the inner busy presenter reads this class's
 * copy. Export headers come from getHeaderFunction, which falls back to fixed text when a column's
 * header HTML is empty.
 */
package com.soltevo.dfm.webui.client.action;

import com.extjs.gxt.ui.client.widget.ModalPanel;
import com.google.common.base.Function;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.OnCommandMessages;
import com.soltevo.dfm.webui.client.debugids.DebugId;
import com.soltevo.dfm.webui.client.umnwf.userinterface.action.common.ExportAction;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.BaseLiveGridPanel;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.shared.list.export.ExportType;

public class ExportToCSVAction extends ExportAction {

    private static final String EXPORT_TO_CSV_ACTION_ID = "ExportToCSV";

    private static final String EXPORT_SERVLET = "LiveListExport";

    private OnCommandMessages messages;

    protected static final String EMPTY = "";

    /**
     * Minimum width of the exportConfirmation dialog
     */
    private static final int MESSAGE_DIALOG_MIN_WIDTH = 380;

    /**
     * Dialog that requests the user confirm the export.
     */
    protected Dialog<DialogButtonsModel> confirmationDialog;

    /**
     * Export action debug ids enum
     */
    @DebugId
    public static enum ExportActionDebugIds {
        EXPORT_CONFIRMATION_DIALOG
    }

    private BaseLiveGridPanel<?, ?, ?> grid;

    /**
     * Mirrors the busy state on the grid and, while busy, covers the grid with a modal panel.
     */
    private class CompletePageBusyPresenter implements BusyPresenter {

        ModalPanel modelPanel = new ModalPanel();

        CompletePageBusyPresenter() {

        }

        @Override
        public void setBusy(boolean show) {
            grid.setBusy(show);
            // Re-reads the grid's own state rather than trusting show, so the mask follows the
            // state the grid actually took.
            if (grid.isBusy()) {
                modelPanel.show(grid);
            } else {
                modelPanel.hide();
            }
        }

        @Override
        public boolean isBusy() {
            return grid.isBusy();
        }

    }

    @Inject
    public ExportToCSVAction(OnCommandMessages onCommandMessages) {
        super(EXPORT_TO_CSV_ACTION_ID);
        setExportServletUrl(EXPORT_SERVLET);
        setExportType(ExportType.CSV);
        messages = onCommandMessages;
        CompletePageBusyPresenter busyPresenter = new CompletePageBusyPresenter();
        super.setBusyPresenter(busyPresenter);
    }

    @Override
    public Function<LiveGridColumnConfig, String> getHeaderFunction() {
        return new Function<LiveGridColumnConfig, String>() {

            @Override
            public String apply(LiveGridColumnConfig input) {
                // A column with null or "" header HTML and data index "healthStatus" gets
                // "Status"; with any other data index it gets "".
                return (isNullOrEmpty(input.getHeaderHtml())) ? getValueForEmptyHeader(input) : input.getHeaderHtml();
            }

        };
    }

    protected boolean isNullOrEmpty(String str) {
        return (str == null || str.length() == 0);
    }

    private String getValueForEmptyHeader(LiveGridColumnConfig input) {
        // Only the two status columns get a fallback name; every other column without header HTML
        // is exported with an empty header.
        return ("healthStatus".equals(input.getDataIndex()) || "overallStatus".equals(input.getDataIndex())) ? "Status" : "";
    }

    /**
     * This method is called when the action (or button) is clicked. It displays a yes/no dialog
     * confirming that the export to CSV will take place. Triggers the actual export if "Yes" is
     * selected.
     * 
     */
    @Override
    public void onAction() {
        // Built once and reused on later clicks, so the Yes handler is wired only once.
        if (confirmationDialog == null) {

            // Create yes no button with custom yes functionality - exporting to CSV
            YesNoButtons yesNoButton = new YesNoButtons() {

                @Override
                public void onYes() {
                    super.onYes();
                    performAction();
                }
            };

            confirmationDialog = DialogFactory.createWarningDialog(SafeHtmlUtils.fromSafeConstant(messages.exportConfirmation()), yesNoButton);
            confirmationDialog.ensureDebugId(ExportActionDebugIds.EXPORT_CONFIRMATION_DIALOG.toString());
            confirmationDialog.setWidth(MESSAGE_DIALOG_MIN_WIDTH);
            confirmationDialog.setResizable(false);
        }

        // Invoke show dialog
        confirmationDialog.show();
    }

    private void performAction() {
        // Calls the parent's onAction directly, because this class's own onAction would only show
        // the dialog again.
        super.onAction();
    }

    @Override
    public void setLiveGridPanel(BaseLiveGridPanel liveGrid) {
        super.setLiveGridPanel(liveGrid);
        // Kept here as well because CompletePageBusyPresenter dereferences grid, which stays null
        // until this is called.
        grid = liveGrid;
    }
}
