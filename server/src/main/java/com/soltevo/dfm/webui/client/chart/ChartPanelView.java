package com.soltevo.dfm.webui.client.chart;

import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.event.WidgetListener;
import com.extjs.gxt.ui.client.widget.form.SimpleComboBox;
import com.extjs.gxt.ui.client.widget.form.SimpleComboValue;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.shared.chart.ChartDataRequest;
import com.soltevo.dfm.webui.shared.chart.ChartPeriod;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.List;

/**
 * View contract for the chart panel; it is also a BusyPresenter so a presenter can mask it while
 * chart data loads.
 */
public interface ChartPanelView extends IsWidget,
        BusyPresenter {

    /**
     * Gets chart view
     */
    Widget getChartView();

    /**
     * Gets CenterChartPanelContainer
     */
    Widget getCenterChartPanelContainer();

    /**
     * Gets the chart period selector
     */
    ChartPeriodSelector getChartPeriodSelector();

    /**
     * Marks selected anchor
     * @param period
     */
    void markSelectedAnchor(ChartPeriod period);

    /**
     * Gets GraphTypeComboBox
     */
    SimpleComboBox<String> getGraphTypeComboBox();

    /**
     * Set GraphTypeComboBox data
     * @param chartNames
     */
    void setGraphTypeComboBoxData(List<String> chartNames);

    /**
     * Returns CenterChartContainerWidth
     */
    int getCenterChartContainerWidth();

    /**
     * Return CenterChartContainerHeight
     */
    int getCenterChartContainerHeight();

    /**
     * Whether the center chart container is rendered
     */
    boolean isCenterChartContainerRendered();

    /**
     * Sets the graph type combo box value
     * @param selectedValue
     */
    void setGraphTypeComboBoxValue(String selectedValue);

    /**
     * Update center chart
     * @param centerChart
     */
    void updateCenterPanelChart(HistoryChart centerChart);

    /**
     * Update center Chart panel description
     * @param message
     */
    void updateCenterChartPanelDescription(SafeHtml message);

    /**
     * Add resize listener
     * @param listener
     */
    void addResizeListener(WidgetListener listener);

    /**
     * Init chart panels
     */
    void initChartPanels();

    /**
     * Add graph combo box listener
     * @param selectionChangedListener
     */
    void addGraphTypeComboBoxListener(
            SelectionChangedListener<SimpleComboValue<String>> selectionChangedListener);

    /**
     * Adds a selection listener to the one month button
     * @param selectionListener
     */
    void addChartPeriodOneMonthHandler(
            SelectionListener<ButtonEvent> selectionListener);

    /**
     * Adds a selection listener to the one week button
     * @param selectionListener
     */
    void addChartPeriodOneWeekHandler(
            SelectionListener<ButtonEvent> selectionListener);

    /**
     * Adds a selection listener to the one year button
     * @param selectionListener
     */
    void addChartPeriodOneYearHandler(
            SelectionListener<ButtonEvent> selectionListener);

    /**
     * Marks the selected chart period
     * @param period
     */
    void markChartPeriodSelected(ChartPeriod period);

    /**
     * Stores the request and period used for chart export
     */
    void setExportRequestParams(
            ChartDataRequest chartDataRequest, String period);

}
