/*
 * Builds the chart area's view: a fixed-width vertical box whose only child is an injected
 * CenterChartPanel, and most ChartPanelView calls are handed on to that panel. initChartPanels
 * must run before the busy-state methods, because it creates the busy decorator. It also gives the
 * export button to the center panel. Export works in two steps. First, setExportRequestParams
 * stores the current request and period. Later, when the export action builds its download form,
 * setDownloadForm fills hidden fields from those stored values, so the POST to the export servlet
 * describes the chart last recorded.
 */
package com.soltevo.dfm.webui.client.chart;

import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.event.WidgetListener;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.util.Padding;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.SimpleComboBox;
import com.extjs.gxt.ui.client.widget.form.SimpleComboValue;
import com.extjs.gxt.ui.client.widget.layout.VBoxLayout;
import com.extjs.gxt.ui.client.widget.layout.VBoxLayoutData;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.UriUtils;
import com.google.gwt.user.client.Cookies;
import com.google.gwt.user.client.ui.FormPanel;
import com.google.gwt.user.client.ui.Hidden;
import com.google.gwt.user.client.ui.VerticalPanel;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.action.ExportDataAction;
import com.soltevo.dfm.webui.client.common.OnCommandMessages;
import com.soltevo.dfm.webui.client.debugids.ChartDebugIds;
import com.soltevo.dfm.webui.shared.chart.ChartDataRequest;
import com.soltevo.dfm.webui.shared.chart.ChartPeriod;
import com.soltevo.nwf.client.userinterface.action.common.ActionMessages;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.utils.MetricsEventLogger;

import java.util.List;

public class ChartPanel extends LayoutContainer implements
        ChartPanelView {
    @Inject
    private CenterChartPanel centerChartPanel;

    @Inject
    private OnCommandMessages onCommandMessages;

    /**
     * Servlet name, URI-encoded in createAndSetExportChartButton and set as the export action's
     * target URL.
     */
    private static final String CHART_EXPORT_SERVLET = "ObjectChartExport";
    /**
     * Created in initChartPanels and null until then, so setBusy or isBusy called earlier throws a
     * NullPointerException.
     */
    private BusyPresenter chartBusyState;
    /**
     * Set by setExportRequestParams and read only when the download form is filled, so an export
     * sends whatever was stored last.
     */
    private ChartDataRequest currentChartRequest;
    private String currentChartPeriod;

    /**
     * Only sets the layout here; children are added in initChartPanels because injected fields are
     * filled only after the constructor returns.
     */
    public ChartPanel() {
        VBoxLayout vBoxLayout = new VBoxLayout();
        vBoxLayout.setPadding(new Padding(0));
        setLayout(vBoxLayout);
        setBorders(false);
        setWidth(525);
    }

    @Override
    public void initChartPanels() {
        createAndSetExportChartButton();
        centerChartPanel.initCenterChartPanel();
        add(centerChartPanel,
                new VBoxLayoutData(new Margins(0, 0, 0, 0)));
        setId(ChartDebugIds.CHART_PANEL_LAYOUT_CONTAINER.toString());
        ensureDebugId(ChartDebugIds.CHART_PANEL_LAYOUT_CONTAINER.toString());
        // The decorator wraps this whole panel, and setBusy and isBusy delegate to it.
        chartBusyState = new BusyMessageDecorator(this);
        // Lays the container out again so the newly added center panel is sized by the VBox
        // layout.
        layout();
    }

    @Override
    public ChartPeriodSelector getChartPeriodSelector() {
        return centerChartPanel.getChartPeriod();
    }

    @Override
    public void updateCenterChartPanelDescription(SafeHtml message) {
        centerChartPanel.setMessage(message);
    }

    @Override
    public void updateCenterPanelChart(HistoryChart centerChart) {
        centerChartPanel.updateChart(centerChart);
    }

    @Override
    public Widget getCenterChartPanelContainer() {
        return centerChartPanel;
    }

    @Override
    public SimpleComboBox<String> getGraphTypeComboBox() {
        return centerChartPanel.getGraphTypeComboBox();
    }

    @Override
    public void setGraphTypeComboBoxValue(final String selectedValue) {
        centerChartPanel.setGraphTypeComboBoxValue(selectedValue);
    }

    @Override
    public int getCenterChartContainerWidth() {
        return centerChartPanel.getChartPanelWidth();
    }

    @Override
    public int getCenterChartContainerHeight() {
        return centerChartPanel.getChartPanelHeight();
    }

    @Override
    public boolean isCenterChartContainerRendered() {
        return centerChartPanel.isContainerRendered();
    }

    @Override
    public void addResizeListener(WidgetListener listener) {
        addListener(Events.Resize, listener);
    }

    @Override
    public Widget getChartView() {
        // The panel itself is the chart view widget.
        return this;
    }

    @Override
    protected void onRender(com.google.gwt.user.client.Element parent,
            int index) {
        // The begin and end events bracket super.onRender, so the logged span covers this panel's
        // rendering.
        MetricsEventLogger.logEvent("chartPanel", "rendering", "begin");
        super.onRender(parent, index);
        MetricsEventLogger.logEvent("chartPanel", "rendering", "end");
    }

    @Override
    public void setBusy(boolean busy) {
        chartBusyState.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return chartBusyState.isBusy();
    }

    @Override
    public void addGraphTypeComboBoxListener(
            SelectionChangedListener<SimpleComboValue<String>> selectionChangedListener) {
        getGraphTypeComboBox().addSelectionChangedListener(
                selectionChangedListener);
    }

    @Override
    public void addChartPeriodOneMonthHandler(
            SelectionListener<ButtonEvent> selectionListener) {
        getChartPeriodSelector().getOneMonthHandler().addSelectionListener(
                selectionListener);
    }

    @Override
    public void addChartPeriodOneWeekHandler(
            SelectionListener<ButtonEvent> selectionListener) {
        getChartPeriodSelector().getOneWeekHandler().addSelectionListener(
                selectionListener);
    }

    @Override
    public void addChartPeriodOneYearHandler(
            SelectionListener<ButtonEvent> selectionListener) {
        getChartPeriodSelector().getOneYearHandler().addSelectionListener(
                selectionListener);
    }

    @Override
    public void markChartPeriodSelected(ChartPeriod period) {
        // Same effect as markSelectedAnchor; both reach the selector's markSelectedAnchor.
        getChartPeriodSelector().markSelectedAnchor(period);
    }

    @Override
    public void setGraphTypeComboBoxData(List<String> chartNames) {
        // The names are added to the combo box's existing entries; nothing here clears it first.
        centerChartPanel.getGraphTypeComboBox().add(chartNames);
    }

    @Override
    public void markSelectedAnchor(ChartPeriod period) {
        getChartPeriodSelector().markSelectedAnchor(period);
    }

    @Override
    public void setExportRequestParams(ChartDataRequest chartDataRequest,
            String period) {
        currentChartRequest = chartDataRequest;
        currentChartPeriod = period;
    }

    private void createAndSetExportChartButton() {
        Button exportChartButton = null;
        // The anonymous subclass overrides the updateDownloadForm hook so that, at export time,
        // the form is switched to multipart encoding and then filled with this panel's hidden
        // fields.
        ExportDataAction exportAction = new ExportDataAction(
                ActionMessages.INSTANCE.export(), this.onCommandMessages) {

            @Override
            protected void updateDownloadForm(final FormPanel downloadForm) {
                downloadForm.setEncoding(FormPanel.ENCODING_MULTIPART);
                // Runs when the export action builds its form, so the fields reflect the request
                // stored at that moment, not at init.
                ChartPanel.this.setDownloadForm(downloadForm);
            }
        };
        exportAction.setExportServletUrl(UriUtils.encode(CHART_EXPORT_SERVLET));
        exportChartButton = exportAction.getButton();
        centerChartPanel.setExportButton(exportChartButton);
    }

    /**
     * Requires setExportRequestParams to have been called with a non-null request, or the reads
     * from currentChartRequest throw. A new panel is built on each call, and setWidget replaces
     * the form's previous content, so repeated exports do not pile up fields.
     */
    private void setDownloadForm(final FormPanel downloadForm) {
        VerticalPanel panel = new VerticalPanel();
        Hidden objectTypeField = new Hidden("object_type");
        Hidden objectIdField = new Hidden("object_id");
        Hidden chartNameField = new Hidden("chart_name");
        Hidden chartPeriodNameField = new Hidden("chart_period");
        // Sends the value of the UM-CSRF cookie under the field name UM-CSRF-Token.
        Hidden csrfTokenField = new Hidden("UM-CSRF-Token",
                Cookies
                        .getCookie("UM-CSRF"));

        objectTypeField.setValue(currentChartRequest.getObjectType().toString());
        // The numeric object id is sent as its decimal text, e.g. 42 becomes "42".
        objectIdField.setValue(Long
                .toString(currentChartRequest.getObjectId()));
        chartNameField.setValue(currentChartRequest.getChartName());
        chartPeriodNameField.setValue(currentChartPeriod);

        panel.add(objectTypeField);
        panel.add(objectIdField);
        panel.add(chartNameField);
        panel.add(chartPeriodNameField);
        panel.add(csrfTokenField);

        downloadForm.setWidget(panel);
    }

}
