package com.soltevo.dfm.webui.client.chart;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.form.SimpleComboBox;
import com.extjs.gxt.ui.client.widget.layout.BorderLayout;
import com.extjs.gxt.ui.client.widget.layout.BorderLayoutData;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.debugids.ChartDebugIds;
import com.soltevo.nwf.client.userinterface.widget.NWFContentPanel;
import com.soltevo.nwf.client.utils.MetricsEventLogger;
import com.sencha.gxt.core.client.util.Margins;
import com.sencha.gxt.widget.core.client.container.BoxLayoutContainer;
import com.sencha.gxt.widget.core.client.container.HBoxLayoutContainer;

/**
 * Center region chart panel, supports history of data for the object selected.
 *
 */
public class CenterChartPanel extends LayoutContainer {
    /*
     * Bean to hold the nested border layout for the Form panel including other
     * comer charts.
     */
    private final LayoutContainer centerPanelChartContainer = new LayoutContainer(new BorderLayout());

    /**
     * Read once for the class and used only to size the graph type combo box.
     */
    private static final CenterChartLayoutConstants LAYOUT_CONSTANTS = CenterChartLayoutConstants.CONSTANTSCENT;

    /*
     * Creates a Panel for the center region upper.
     */
    private final ContentPanel centerChartPanel = new ContentPanel();

    /*
     * Combobox in North of center region.
     */
    private SimpleComboBox<String> graphTypeComboBox;

    /**
     * Tool panel present in the center chart panel.
     */
    private HBoxLayoutContainer centerPanelToolBar;

    /**
     * Center region chart container height. Height should
     * be in synch with the BorderLayoutData size for center region
     */
    private static final int CHART_HEIGHT = 240;

    /**
     * Center region chart container width. Width should be
     * in synch with the BorderLayoutData size for center region
     */
    private static final int CHART_WIDTH = 528;

    /**
     * Border layout NORTH region will have size in pixels.
     */
    private static final int NORTH_REGION_SIZE = 30;

    /**
     * BorderLayout center region size, which will so that center layout container will automatically resized when the browser view port is resized.
     */
    private static final int CENTER_REGION_SIZE = 1000;

    /**
     * The combo box width comes from the localized constants, so it can differ by locale, while
     * the list width below stays fixed.
     */
    private static final int COMBO_DROP_DOWN = LAYOUT_CONSTANTS.centerChartcomboBoxDropDown();
    /**
     * The drop-down list is at least this wide even when the combo box itself is narrower.
     */
    private static final int LIST_WIDTH = 280;

    /**
     * Tool panel holding the chart period selector.
     */
    private final NWFContentPanel toolPanel = new NWFContentPanel();

    /**
     * Field injection only populates this after construction, so initCenterChartPanel must not run
     * before injection.
     */
    @Inject
    private ChartPeriodSelector chartPeriodSelector;

    @Inject
    private OnCommandConstants onCommandConstants;

    /**
     * Not injected; setExportButton must be called before initCenterChartPanel, setMessage or
     * updateChart, or they throw a NullPointerException.
     */
    private Button exportButton;

    /**
     * This method takes care of initializing the children of center chart panel
     * with layout settings.
     */
    public void initCenterChartPanel() {
        // The combo box must exist before initToolBar adds it to the toolbar, so these two calls
        // must stay in this order.
        initComboBox();
        initToolBar();
        centerPanelChartContainer.add(centerPanelToolBar, new BorderLayoutData(Style.LayoutRegion.NORTH,
                NORTH_REGION_SIZE));
        // The large center size lets the chart region take the remaining space and resize with the
        // viewport.
        centerPanelChartContainer.add(centerChartPanel, new BorderLayoutData(Style.LayoutRegion.CENTER, CENTER_REGION_SIZE));
        centerChartPanel.setHeaderVisible(false);
        centerChartPanel.setBodyBorder(false);
        centerChartPanel.setId(ChartDebugIds.CENTER_CHART_CONTENT_PANEL.toString());
        centerChartPanel.ensureDebugId(ChartDebugIds.CENTER_CHART_CONTENT_PANEL.toString());

        centerChartPanel.setStyleAttribute("margin-top", "10px");

        centerPanelChartContainer.setStyleAttribute("border-top", "1px solid #CCCCCC");
        /*
         * Center chart container height and width should be in sync with the
         * chart height and width.
         */
        centerPanelChartContainer.setSize(CHART_WIDTH, CHART_HEIGHT);
        centerPanelChartContainer.setId(ChartDebugIds.CENTER_CHART_PANEL_CONTAINER.toString());
        centerPanelChartContainer.ensureDebugId(ChartDebugIds.CENTER_CHART_PANEL_CONTAINER.toString());
        setId(ChartDebugIds.CENTER_CHART_PANEL_LAYOUT_CONTAINER.toString());
        ensureDebugId(ChartDebugIds.CENTER_CHART_PANEL_LAYOUT_CONTAINER.toString());
        // The container is added to this panel last, only after all its children and its size have
        // been configured.
        add(centerPanelChartContainer);
    }

    /**
     * Initialise the combo box present in the north region of the center chart
     * panel.
     */
    private void initComboBox() {
        graphTypeComboBox = new SimpleComboBox<String>();
        graphTypeComboBox.setEditable(false);
        // With an uneditable, force-selected combo, the value is always one of the list entries.
        graphTypeComboBox.setForceSelection(true);
        graphTypeComboBox.setId(ChartDebugIds.CENTER_CHART_COMBO_BOX.toString());
        graphTypeComboBox.ensureDebugId(ChartDebugIds.CENTER_CHART_COMBO_BOX.toString());
        // TriggerAction.ALL shows the full list on trigger click instead of filtering by the
        // current text.
        graphTypeComboBox.setTriggerAction(ComboBox.TriggerAction.ALL);
        graphTypeComboBox.setWidth(COMBO_DROP_DOWN);
        graphTypeComboBox.setMinListWidth(LIST_WIDTH);
    }

    /**
     * Initialise the toolbar present in the north region of the center chart
     * panel.
     */
    private void initToolBar() {
        // The selector's fields are initialized here before it is added to the tool panel.
        chartPeriodSelector.initFields();
        toolPanel.add(chartPeriodSelector);
        toolPanel.setBodyBorder(false);

        centerPanelToolBar = new HBoxLayoutContainer();
        centerPanelToolBar.setId(ChartDebugIds.CENTER_CHART_TOOLBAR.toString());
        centerPanelToolBar.ensureDebugId(ChartDebugIds.CENTER_CHART_TOOLBAR.toString());
        centerPanelToolBar.addStyleName("chart_toolbar_background");
        // This matches NORTH_REGION_SIZE, the height of the border region the toolbar sits in.
        centerPanelToolBar.setHeight(30);
        centerPanelToolBar.setHBoxLayoutAlign(HBoxLayoutContainer.HBoxLayoutAlign.MIDDLE);
        centerPanelToolBar.add(new Label(onCommandConstants.show()),
                new BoxLayoutContainer.BoxLayoutData(new Margins(0, 0, 0, 8)));
        BoxLayoutContainer.BoxLayoutData layOutData = new BoxLayoutContainer.BoxLayoutData(new Margins(0, 0, 0, 4));
        // Caps the combo's share of the toolbar at 255 pixels however wide the toolbar grows.
        layOutData.setMaxSize(255);
        centerPanelToolBar.add(graphTypeComboBox, layOutData);
        centerPanelToolBar.add(toolPanel, new BoxLayoutContainer.BoxLayoutData(new Margins(0, 15, 0, 4)));
        // Uses the button from setExportButton, so that setter must already have been called.
        exportButton.addStyleName("no-border");
        centerPanelToolBar.add(exportButton);
        centerPanelToolBar.setBorders(false);

    }

    /**
     * This method removes the existing chart widget and sets the message in
     * center chart panel.
     *
     * @param message
     *            which has to be set in center Chart panel
     */
    public void setMessage(final SafeHtml message) {
        // Export is disabled while a message is shown in place of a chart; updateChart enables it
        // again.
        exportButton.setEnabled(false);
        centerChartPanel.removeAll();
        // Both removeAll and clearState run before adding new content, so only one chart or
        // message shows at a time.
        centerChartPanel.clearState();
        // The SafeHtml is turned back into a string and shown as the text of a Text widget.
        Text emptyText = new Text(message.asString());
        emptyText.addStyleName("chart-empty-text");
        emptyText.addStyleName("chart-empty-text-position");
        centerChartPanel.add((Widget) emptyText);
        layout();
    }

    /**
     * This method updates the center chart panel with given chart.
     *
     * @param chart
     *            to be replaced in center chart panel.
     */
    public void updateChart(final HistoryChart chart) {
        centerChartPanel.removeAll();
        centerChartPanel.clearState();
        centerChartPanel.add(chart.asWidget());
        // Export is enabled only after the new chart is added and laid out.
        layout();
        exportButton.setEnabled(true);
    }

    /**
     * Get the center chart panel combobox
     *
     * @return graphTypeComboBox the graph type combobox
     */
    public SimpleComboBox<String> getGraphTypeComboBox() {
        return graphTypeComboBox;
    }

    /**
     * Set the value of graphtype combobox
     *
     * @param graphTypeComboBoxValue the combobox text value present .
     */
    public void setGraphTypeComboBoxValue(final String graphTypeComboBoxValue) {
        graphTypeComboBox.setSimpleValue(graphTypeComboBoxValue);

    }

    /**
     * Get the width of center chart panel.
     *
     * @return chartPanelWidth the size of center chart panel , see {@link
     *         ContentPanel}
     */
    public int getChartPanelWidth() {
        // Passing true asks the panel for its width without borders and padding.
        return centerChartPanel.getWidth(true);
    }

    /**
     * Get the height of center chart panel.
     *
     * @return chartPanelHeight the height of center chart panel ,see {@link
     *         ContentPanel}
     */
    public int getChartPanelHeight() {
        return centerChartPanel.getHeight(true);
    }

    /**
     * @return whether the center chart panel is rendered.
     */
    public boolean isContainerRendered() {
        return centerChartPanel.isRendered();
    }

    /**
     * @return ChartPeriodSelector.
     */
    public ChartPeriodSelector getChartPeriod() {
        return chartPeriodSelector;
    }
    @Override
    protected void onRender(final Element parent, final int index) {
        // Begin and end events bracket only the superclass rendering, so the logged interval
        // covers just that work.
        MetricsEventLogger.logEvent("centerChartPanel", "rendering", "begin");
        super.onRender(parent, index);
        MetricsEventLogger.logEvent("centerChartPanel", "rendering", "end");
    }

    /**
     * Method to set the chart export button instance.
     * @param exportButton the instance of Button
     */
    public void setExportButton(final Button exportButton) {
        this.exportButton = exportButton;
    }
}
