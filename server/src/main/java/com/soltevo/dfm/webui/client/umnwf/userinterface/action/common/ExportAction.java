package com.soltevo.dfm.webui.client.umnwf.userinterface.action.common;

import com.extjs.gxt.ui.client.widget.button.Button;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;
import com.google.gwt.core.client.GWT;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.safehtml.shared.UriUtils;
import com.google.gwt.user.client.Cookies;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.google.gwt.user.client.ui.FormPanel;
import com.google.gwt.user.client.ui.Hidden;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.VerticalPanel;
import com.soltevo.nwf.client.core.action.resources.ActionResources;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;
import com.soltevo.nwf.client.userinterface.action.builder.IconButtonBuilder;
import com.soltevo.nwf.client.userinterface.action.common.ActionMessages;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.error.ErrorDialog;
import com.soltevo.nwf.client.userinterface.list.live.handler.BaseServiceLiveListHandler;
import com.soltevo.nwf.client.userinterface.list.live.handler.LiveListHandler;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.BaseLiveGridPanel;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.shared.error.DefaultErrorDetails;
import com.soltevo.nwf.shared.list.export.ExportType;

import java.util.List;

public class ExportAction extends AbstractAction {
    protected static final String REPORT_DOWNLOAD_FORM_ID = "GRID_DOWNLOAD_FORM";
    private static final String EMPTY = "";

    protected static final int DOWNLOAD_CHECK_INTERVAL = 1000;
    /**
     * Function for transforming live grid columns into report headers strings.
     */
    private static final Function<LiveGridColumnConfig, String> HEADER_FUNCTION = new Function<LiveGridColumnConfig, String>() {

        public String apply(LiveGridColumnConfig input) {
            // A null column yields an empty header, so headers and fields stay aligned by
            // position.
            return input != null ? input.getHeaderHtml() : EMPTY;
        }
    };
    /**
     * Function for transforming live grid columns into report fields strings.
     */
    private static final Function<LiveGridColumnConfig, String> FIELD_FUNCTION = new Function<LiveGridColumnConfig, String>() {

        public String apply(LiveGridColumnConfig input) {
            // A null column yields an empty field, so fields stay aligned with headers.
            return input != null ? input.getDataIndex() : EMPTY;
        }
    };
    /**
     * The servlet URL to access in order to initiate a download.
     */
    protected String exportServletUrl;
    /**
     * The live grid for which the report is being rendered.
     */
    protected BaseLiveGridPanel liveGrid;
    /**
     * Action button.
     */
    private Button actionButton;
    /**
     * The form used for the report download.
     */
    protected FormPanel downloadForm;
    /**
     * Busy presenter.
     */
    protected BusyPresenter busyPresenter;
    /**
     * The type of object that the report will be created for.
     */
    protected String objectType;
    /**
     * Denotes the format of the exported report.
     */
    protected ExportType exportType;
    /**
     * The registration which corresponds to the installed submit handler for the download form.
     */
    protected HandlerRegistration submitHandler;

    /**
     * Constructs a new {@link ExportAction} instance - for specified action id.
     * 
     * @param actionId
     *            the action id.
     */
    public ExportAction(String actionId) {
        super(null, actionId, AbstractImagePrototype.create(ActionResources.INSTANCE.export()),
                AbstractImagePrototype.create(ActionResources.INSTANCE.exportHover()),
                AbstractImagePrototype.create(ActionResources.INSTANCE.exportDisabled()));
    }

    /**
     * Setter for the type of export.
     * 
     * @param exportType
     *            denotes the type to be set.
     */
    public void setExportType(ExportType exportType) {
        this.exportType = exportType;
        // A default name is given only for CSV and only if no name is set yet.
        if (name == null && ExportType.CSV.equals(exportType)) {
            name = ActionMessages.INSTANCE.export();
        }

    }

    /**
     * Setter for the URL of the servlet which will be invoked in order to initiate the download of the report.
     * 
     * @param exportServletUrl
     *            the {@link String} URL of the export servlet.
     */
    public void setExportServletUrl(String exportServletUrl) {
        this.exportServletUrl = exportServletUrl;
    }

    /**
     * Setter for the name of the objects list that will be used in order to generate report items.
     * 
     * @param objectType
     *            the {@link String} representation of the type of objects.
     */
    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    /**
     * Setter for the busy presenter.
     * 
     * @param busyPresenter
     *            the busy presenter to be set.
     */
    public void setBusyPresenter(BusyPresenter busyPresenter) {
        this.busyPresenter = busyPresenter;
    }

    @Override
    public Button getButton() {
        // The button is built once and then reused on later calls.
        if (actionButton == null) {
            actionButton = super.getButton(new IconButtonBuilder());
            actionButton.addStyleName(style.export());
        }
        return actionButton;
    }

    /**
     * Setter for the live grid for which the report is generated.
     * 
     * @param liveGrid
     *            the live grid to be set.
     */
    public void setLiveGridPanel(final BaseLiveGridPanel liveGrid) {
        this.liveGrid = liveGrid;
        // The grid serves as busy presenter only when none was set before.
        if (busyPresenter == null) {
            this.busyPresenter = liveGrid;
        }
    }

    /**
     * Initiates the download of the report.
     */
    protected void downloadReport() {

        // A form left from an earlier export is removed, so only one download form is attached at
        // a time.
        if (downloadForm != null) {
            downloadForm.removeFromParent();
        }

        List<LiveGridColumnConfig> cols = liveGrid.getColumns();
        // Headers and fields are joined in the same column order, giving parallel lists such as
        // "Name,Cluster" and "name,cluster".
        String headersString = Joiner.on(',').useForNull(EMPTY)
                .join(Iterables.transform(cols, getHeaderFunction()));
        String fieldsString = Joiner.on(',').useForNull(EMPTY).join(Iterables.transform(cols, getFieldFunction()));
        LiveListHandler liveListHandler = liveGrid.getHandler();
        String instanceId = null;
        // The list session id is sent only for service-backed handlers; for any other handler it
        // stays null.
        if (liveListHandler instanceof BaseServiceLiveListHandler) {
            instanceId = ((BaseServiceLiveListHandler) liveListHandler).getListSessionID();
        }
        // The export type goes to the server as its enum ordinal, so reordering ExportType changes
        // what the server gets.
        createDownloadForm(headersString, fieldsString, objectType, Integer.toString(exportType.ordinal()), instanceId);

        // A stale completion cookie is cleared first, so it cannot end this download before it
        // starts.
        Cookies.removeCookie("exportCompleted");
        final Timer downloadCompletionChecker = new Timer() {

            @Override
            public void run() {
                // The server sets the exportCompleted cookie once the file is sent. The check runs
                // every second and stops itself on the first hit.
                if (Cookies.getCookie("exportCompleted") != null) {
                    Cookies.removeCookie("exportCompleted");
                    UiEventLogger.logRpcFinished(exportServletUrl, actionId);
                    busyPresenter.setBusy(false);
                    // The submit handler is dropped on success, so a later response cannot report
                    // a failure for this download.
                    submitHandler.removeHandler();
                    cancel();
                }
            }

        };
        downloadCompletionChecker.scheduleRepeating(DOWNLOAD_CHECK_INTERVAL);

        // A file download leaves the response body empty, so any non-empty body is taken to be an
        // error message.
        submitHandler = downloadForm.addSubmitCompleteHandler(new FormPanel.SubmitCompleteHandler() {

            public void onSubmitComplete(FormPanel.SubmitCompleteEvent event) {

                String response = event.getResults();
                if (!isNullOrEmpty(response)) {
                    // Stopping the poll on failure keeps the cookie check from clearing the busy
                    // state a second time.
                    downloadCompletionChecker.cancel();
                    onExportFailure(response);
                }
            }
        });
        // The servlet URL is resolved against the module base URL.
        downloadForm.setAction(UriUtils.fromString(GWT.getModuleBaseURL() + exportServletUrl));
        // Busy is set before submit and cleared by either the cookie check or the failure path.
        busyPresenter.setBusy(true);
        UiEventLogger.logRpcStarted(exportServletUrl, actionId);
        // The form must be attached and all handlers in place before submit, or the completion
        // event can be missed.
        downloadForm.submit();
    }

    protected void onExportFailure(String response) {
        UiEventLogger.logRpcFinished(exportServletUrl, actionId);
        busyPresenter.setBusy(false);
        DefaultErrorDetails errorDetails = new DefaultErrorDetails(response);
        final ErrorDialog errorDialog = new ErrorDialog(errorDetails);
        errorDialog.show();
    }

    /**
     * Builds a hidden, zero-height POST form attached to the root panel; it is removed at the
     * start of the next download.
     */
    protected void createDownloadForm(String headersString, String fieldsString, String objectType, String exportType,
            String instanceId) {

        downloadForm = new FormPanel();
        downloadForm.ensureDebugId(REPORT_DOWNLOAD_FORM_ID);
        downloadForm.setHeight("0px");
        // The server reads the fields headers_list, fields_list, object_type, export_type and
        // instance_id.
        downloadForm.setEncoding(FormPanel.ENCODING_URLENCODED);
        downloadForm.setMethod(FormPanel.METHOD_POST);
        VerticalPanel panel = new VerticalPanel();
        downloadForm.setWidget(panel);
        final Hidden headerNamesField = new Hidden("headers_list");
        final Hidden fieldNamesField = new Hidden("fields_list");
        final Hidden objectTypeField = new Hidden("object_type");
        final Hidden exportTypeField = new Hidden("export_type");
        final Hidden instanceIdField = new Hidden("instance_id");

        headerNamesField.setValue(headersString);
        fieldNamesField.setValue(fieldsString);
        objectTypeField.setValue(objectType);
        exportTypeField.setValue(exportType);
        // A null instance id is set on the hidden field just like any other value.
        instanceIdField.setValue(instanceId);

        panel.add(headerNamesField);
        panel.add(fieldNamesField);
        panel.add(objectTypeField);
        panel.add(instanceIdField);
        panel.add(exportTypeField);
        RootPanel.get().add(downloadForm);

    }

    public void onAction() {
        UiEventLogger.logAction(this.name, getActionId());
        downloadReport();
    }

    private boolean isNullOrEmpty(String input) {
        return input == null || input.isEmpty();
    }

    public Function<LiveGridColumnConfig, String> getHeaderFunction() {
        return HEADER_FUNCTION;
    }

    public Function<LiveGridColumnConfig, String> getFieldFunction() {
        return FIELD_FUNCTION;
    }

}
