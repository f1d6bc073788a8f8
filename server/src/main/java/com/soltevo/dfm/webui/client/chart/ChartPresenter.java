package com.soltevo.dfm.webui.client.chart;

import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.ComponentEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.event.WidgetListener;
import com.extjs.gxt.ui.client.widget.form.SimpleComboValue;
import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEvent.NoResult;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.chart.ChartData;
import com.soltevo.dfm.webui.shared.chart.ChartDataRequest;
import com.soltevo.dfm.webui.shared.chart.ChartDataResponse;
import com.soltevo.dfm.webui.shared.chart.ChartPeriod;
import com.soltevo.dfm.webui.shared.chart.ChartPeriodSelectionRange;
import com.soltevo.dfm.webui.shared.chart.ObjectType;
import com.soltevo.dfm.webui.shared.chart.UnsupportedChartDataResponse;
import com.soltevo.nwf.client.log.UiEventLogger;

import java.util.List;

/**
 * The Class ChartPresenter for presenting the aggregate chart panels and its
 * corner cases.
 */
public class ChartPresenter {

    public static final String SNAPSHOT_RESERVE_TITLE = "Snapshot Reserve";
    public static final String WARNING_THRESHOLD_TITLE = "Warning";
    public static final String SNAPSHOT_USED_TITLE = "Snapshot Used";

    private static final String SNAPSHOT_CAPACITY_USED_CHART_TITLE = "Snapshot Capacity Used (%)";

    private ChartPanelView chartView;

    private ChartAction chartAction;
    
    private OnCommandConstants onCommandConstants;

    private ChartEventBus chartEventBus;

    static final String EMPTY_CHART_CONTENT = "{chart:\"\"}";

    private static final int DEFAULT_CONTAINER_WIDTH = 400;

    private static final int DEFAULT_CONTAINER_HEIGHT = 170;

    private static final int NUMBER_OF_POINTS_IN_X_AXIS = 6;
    
    private static final String EMPTY_TITLE = "";

    private Long objectId;

    private ObjectType objectType;

    private String currentChartName;

    private ChartPeriod currentPeriod;
    
    private ChartDataResponse currentCenterChartInfoObject;
    
    private List<String> currentChartNamesList;

    /**
     * Instantiates a new chart panel presenter.
     * 
     * @param chartView
     *            the chart panel split view
     * @param chartAction
     *            the chart interactions processor
     * @param onCommandConstants
     *            the On Command constants
     */
    @Inject
    public ChartPresenter(ChartPanelView chartView,
            ChartAction chartAction,
            OnCommandConstants onCommandConstants) {
        this.chartView = chartView;
        this.chartAction = chartAction;
        this.onCommandConstants = onCommandConstants;
    }

    /**
     * Initialize chart ui.
     * 
     * @param objectId
     *            the object id
     * @param objectType
     *            the object type
     */
    public void initChartUI(Long objectId, ObjectType objectType) {
        // The event bus must exist before the view action and the handlers are wired to it, and
        // the handlers must be in place before the names request whose response they handle.
        setObjectType(objectType);
        this.objectId = objectId;
        chartEventBus = new ChartEventBus();
        setChartEventBus(chartEventBus);

        chartView.initChartPanels();
        UiEventLogger.logWidgetInvoked("chartView",
                UiEventLogger.getId(chartView));
        chartAction.initialize(chartView, chartEventBus);
        // Matches the one-week period that getCenterChartNames marks as selected in the view.
        currentPeriod = ChartPeriod.ONE_WEEK;
        addChartQueryResponseHandler();
        addGraphTypeComboBoxListener();
        addChartPeriodSelectionListener();
        addResizeListener();
        getCenterChartNames();
    }

    /**
     * Sets the object type.
     * 
     * @param objectType
     *            the new object type
     */
    public void setObjectType(ObjectType objectType) {
        this.objectType = objectType;
    }

    /**
     * Gets the object type.
     * 
     * @return the object type
     */
    public ObjectType getObjectType() {
        return objectType;
    }

    /**
     * Get Object Id.
     * 
     * @return object id
     */
    public Long getObjectId() {
        return objectId;
    }

    /**
     * Sets the chart event bus.
     * 
     * @param chartEventBus
     *            the new chart event bus
     */
    public void setChartEventBus(ChartEventBus chartEventBus) {
        this.chartEventBus = chartEventBus;
    }

    /**
     * Gets the chart event bus.
     * 
     * @return the chart event bus
     */
    public ChartEventBus getChartEventBus() {
        return chartEventBus;
    }

    /**
     * Requests the center chart names.
     * 
     */
    @VisibleForTesting
    void getCenterChartNames() {
        // Without an object type no names are requested, so no chart is ever loaded.
        if (objectType == null) {
            return;
        }
        chartView.markChartPeriodSelected(ChartPeriod.ONE_WEEK);
        chartAction.getCenterChartNames(getObjectType(), getObjectId());
    }

    /**
     * Populate center chart names.
     * 
     * @param chartNames 
     *        list of chartnames to display
     */
    @VisibleForTesting
    void populateCenterChartNames(List<String> chartNames) {
        if (chartNames == null || chartNames.isEmpty()) {
            return;
        }
        // An empty or null list keeps the previous names and selection; otherwise the first name
        // becomes current and is pushed into the combo box.
        currentChartNamesList = chartNames;
        currentChartName = chartNames.get(0);
        chartView.setGraphTypeComboBoxData(chartNames);
        chartView.setGraphTypeComboBoxValue(chartNames.get(0));
    }
    /**
     * Loads the center chart.
     * @param chartNameToShow
     *        the chart name set from dropdown menu
     * @param chartPeriod
     *        the chart period selected from anchor link menu            
     */
    @VisibleForTesting
    void loadCenterChart(String chartNameToShow, ChartPeriod chartPeriod) {
        if (chartNameToShow == null) {
            return;
        }

        /* Try to match the user specified chart from the list of chart names. */
        for (String chartName : currentChartNamesList) {
            if (chartName.equals(chartNameToShow)) {
                currentChartName = chartName;
                currentPeriod = chartPeriod;
                sendChartRequest();
            }
        }        
    }

    /**
     * Update aggregate center chart panel view based on chartName and period
     * selection..
     * 
     * @param chartInfo
     *            the chart info
     */
    private void loadCenterChartPanelInfo(ChartDataResponse chartInfo) {
        createAndUpdateCenterChart(getCenterChartContainerDimensions()[0],
                getCenterChartContainerDimensions()[1], chartInfo);
    }
    
    /**
     * Adds event handlers related to reloading the center chart panel based on
     * combo and anchor link selection.
     */
    @VisibleForTesting
    void addChartQueryResponseHandler() {
        // Add response handler to load the center chart with required period
        // and
        // chartName.
        chartEventBus.addHandler(
                OnCommandEvent.CENTER_CHART_DATA_LOADING_SUCCESS,
                new OnCommandEventHandler<ChartDataResponse>() {

                    @Override
                    public void onEvent(OnCommandEvent<ChartDataResponse> event) {
                        // Kept so that a later resize can redraw the last chart received without
                        // asking for data again.
                        currentCenterChartInfoObject = event.getResult();
                        loadCenterChartPanelInfo(event.getResult());                        
                    }
                });
        chartEventBus.addHandler(
                OnCommandEvent.CENTER_CHART_DATA_LOADING_FAILURE,
                new OnCommandEventHandler<NoResult>() {
                    @Override
                    public void onEvent(OnCommandEvent<NoResult> event) {
                        chartView.updateCenterChartPanelDescription(SafeHtmlUtils.fromSafeConstant(onCommandConstants.unableToRetrieveData()));
                    }
                });
        
        // Add response handlers to populate the center chart names.
        chartEventBus.addHandler(
                OnCommandEvent.CENTER_CHART_NAMES_LOADING_SUCCESS,
                new OnCommandEventHandler<List<String>>() {

                    @Override
                    public void onEvent(OnCommandEvent<List<String>> event) {                                      
                        populateCenterChartNames(event.getResult());                     
                    }
                });

        chartEventBus.addHandler(
                OnCommandEvent.CENTER_CHART_NAMES_LOADING_FAILURE,
                new OnCommandEventHandler<NoResult>() {
                    @Override
                    public void onEvent(OnCommandEvent<NoResult> event) {
                        // Currently no error reported for center chart.
                    }
                });
    }

    /**
     * Adds the listener to the center chart's drop down to change the contents during
     * selection change event.
     */
    @VisibleForTesting
    void addGraphTypeComboBoxListener() {
        chartView
                .addGraphTypeComboBoxListener(new SelectionChangedListener<SimpleComboValue<String>>() {
                    @Override
                    public void selectionChanged(
                            SelectionChangedEvent<SimpleComboValue<String>> se) {
                        // A combo change keeps the current period and changes only the chart name.
                        loadCenterChart(se.getSelectedItem().getValue(), currentPeriod);
                    }
                });        
    }

    /**
     * Adds chart period selection listeners (anchor links) to request new
     * center chart data and update the charts.
     */
    @VisibleForTesting
    void addChartPeriodSelectionListener() {
        chartView.addChartPeriodOneMonthHandler(new SelectionListener<ButtonEvent>() {
            @Override
            public void componentSelected(ButtonEvent ce) {
                reloadEventsAndCenterChart(ChartPeriod.ONE_MONTH);               
            }
        });
        chartView.addChartPeriodOneWeekHandler(new SelectionListener<ButtonEvent>() {
            @Override
            public void componentSelected(ButtonEvent ce) {
                reloadEventsAndCenterChart(ChartPeriod.ONE_WEEK);              
            }
            
        });
        chartView.addChartPeriodOneYearHandler(new SelectionListener<ButtonEvent>() {
            @Override
            public void componentSelected(ButtonEvent ce) {
                reloadEventsAndCenterChart(ChartPeriod.ONE_YEAR);                
            }
        });        
    }

    /**
     * Gets the width and height of center chart container.
     */
    @VisibleForTesting
    int[] getCenterChartContainerDimensions() {
        /*
         * Delegates to the view's container width and height, but returns
         * standard display dimensions if the container is not yet rendered.
         */
        final int[] dimensions = new int[] { DEFAULT_CONTAINER_WIDTH,
            DEFAULT_CONTAINER_HEIGHT };

        // Falls back to 400 by 170 unless the container is rendered and both sizes are positive,
        // so a chart is never built with a zero or negative size.
        if (chartView.isCenterChartContainerRendered()
                && chartView.getCenterChartContainerWidth() > 0
                && chartView.getCenterChartContainerHeight() > 0) {
            dimensions[0] = chartView.getCenterChartContainerWidth();
            dimensions[1] = chartView.getCenterChartContainerHeight();
        }

        return dimensions;
    }

    public void addResizeListener() {
        final WidgetListener widgetListener = new WidgetListener() {

            @Override
            public void widgetResized(ComponentEvent component) {
                // Redraw the center chart with the new container size.
                createAndUpdateCenterChart(getCenterChartContainerDimensions()[0],
                        getCenterChartContainerDimensions()[1], currentCenterChartInfoObject);
            }
        };

        // the resize listener is for entire chart panel.
        chartView.addResizeListener(widgetListener);
    }

    /**
     * Sets and updates the center chart object with given arguments to redraw
     * the chart based on new width, height values or a new chartInfo object.
     * 
     * @param width
     *            the width
     * @param height
     *            the height
     * @param chartInfo
     *            the chart info
     */
    @VisibleForTesting
    void createAndUpdateCenterChart(final int width, final int height, final ChartDataResponse chartInfo) {
        // Resizes can fire before any data arrives, while the stored response is still null; this
        // guard makes such redraws do nothing.
        if(null == chartInfo || null == chartInfo.getChartName()){
            return;
        }        
        if (chartInfo instanceof UnsupportedChartDataResponse) {
            // The reason is escaped with fromString because it comes from the response, unlike the
            // constant messages, which are passed through as safe constants.
            chartView.updateCenterChartPanelDescription(SafeHtmlUtils.fromString((((UnsupportedChartDataResponse)chartInfo).getReason())));            
        } else if (chartInfo.getXAxisLabels().length == 0) {
            chartView.updateCenterChartPanelDescription(SafeHtmlUtils.fromSafeConstant(onCommandConstants.fetchedDataEmpty()));
        } else {
            HistoryChart graph = createChart(chartInfo, width, height);
            chartView.updateCenterPanelChart(graph);
        }
    }

    /**
     * Reloads the charts based on new period selection.
     * 
     * @param periodSelection
     *            the period selection
     */
    @VisibleForTesting
    void reloadEventsAndCenterChart(ChartPeriod periodSelection) {
        // The period is stored before sending, since sendChartRequest reads it, and later combo
        // changes reuse it.
        currentPeriod = periodSelection;
        sendChartRequest();
        chartView.markSelectedAnchor(periodSelection);
    }

    /**
     * Sends chart request to fetch the grouped data using selected period and chart name.
     */
    private void sendChartRequest() {
        ChartDataRequest chartDto = new ChartDataRequest();
        chartDto.setChartName(currentChartName);
        chartDto.setObjectId(objectId);
        chartDto.setObjectType(objectType);
        ChartPeriodSelectionRange selectionRange = new ChartPeriodSelectionRange();
        selectionRange.setPeriod(currentPeriod);
        chartAction.getCenterChartData(chartDto, selectionRange);        
        // The export parameters always follow the most recent request, so an export uses the same
        // chart name, object and period.
        chartView.setExportRequestParams(chartDto, currentPeriod.toString());
    }

    /**
     * Gets the chart view.
     * 
     * @return the chart view
     */
    public IsWidget getChartView() {
        return chartView.getChartView();
    }

    /**
     * It creates a common history chart object using given arguments and
     * selects the appropriate chart type to display. For example inspects the
     * chart name and if it is "Snapshot Capacity Used (%)", it creates
     * SnapshotHistoryChart otherwise HistoryChart. all its params like height,
     * width, threshold values
     * 
     * @param width
     *            the width
     * @param height
     *            the height
     * @param chartInfo
     *            the chart info
     * 
     * @return the history chart
     */
    private HistoryChart createChart(final ChartDataResponse chartInfo, int width,
            int height) {

        // Matches the exact display title; any other name, including a variant in case or spacing,
        // gets a plain HistoryChart.
        final boolean isSnapshotHistoryChart = chartInfo.getChartName()
                .equals(SNAPSHOT_CAPACITY_USED_CHART_TITLE);

        HistoryChart chart = null;

        if (isSnapshotHistoryChart) {
            chart = new SnapshotHistoryChart();
        } else {
            chart = new HistoryChart();
        }

        /** initialize the chart */
        chart.initializeChart();
        chart.setWidth(width);
        chart.setHeight(height);

        // Hiding the title.
        chart.setTitle(EMPTY_TITLE);

        int tickInterval = chartInfo.getXAxisLabels().length
                / NUMBER_OF_POINTS_IN_X_AXIS;
        // With six labels or fewer, integer division would give zero or one; forcing 1 keeps every
        // label shown. Example: 20 labels give 20 / 6 = 3, so every third label is drawn; 5 labels
        // give 0, replaced by 1.
        if(chartInfo.getXAxisLabels().length <= NUMBER_OF_POINTS_IN_X_AXIS){
            tickInterval = 1;
        }
        chart.setTickInterval(tickInterval);

        chart.setYAxisNumberPrefix(chartInfo.getSuffix());

        ChartData[] chartDataSeries = chartInfo.getChartDataSeries();
       
        // -1 marks that no reserve series has been seen yet; it is neither zero nor a real
        // reserve.
        Number snapshotReserver = -1;

        for (ChartData chartData : chartDataSeries) {

            if (isSnapshotHistoryChart) {

                final String seriesName = chartData.getName();

                if (SNAPSHOT_USED_TITLE.equals(seriesName)) {
                    ((SnapshotHistoryChart) chart).addAreaRangeSeries(chartData);
                    continue;

                } else if (SNAPSHOT_RESERVE_TITLE.equals(seriesName)) {

                    // Note that code depends on the fact that this data series
                    // arrives before warning threshold.
                    snapshotReserver = chartData.getCoordinates()[0][1];

                    // if snapshotReserver is zero, do not add this point series
                    // to the chart data series; this helps create an empty graph.
                    if (snapshotReserver.equals(0)) {
                        continue;
                    }

                    ((SnapshotHistoryChart) chart)
                            .setErrorThreshold(snapshotReserver);

                } else if (WARNING_THRESHOLD_TITLE.equals(seriesName)) {

                    // Relies on the reserve series having come earlier in the same loop; if the
                    // warning series comes first, the reserve is still -1 and the warning is
                    // scaled by -1.
                    if (snapshotReserver.equals(0)) {
                        // mark already created chart empty and draw it empty.
                        chartData.setCoordinates(new Integer[][] { { 0, 0 } });
                        continue;
                    }

                    final Number[][] coordinates = chartData.getCoordinates();

                    // Only the first point's value is read as the threshold; every point is then
                    // overwritten with the same scaled value, so the series draws as a flat line.
                    final double warningThreshold = coordinates[0][1]
                            .doubleValue();

                    ((SnapshotHistoryChart) chart)
                            .setWarningThreshold(warningThreshold);

                    // warning threshold is a percentage of the snapshot reserve
                    Double newWarning = (snapshotReserver.doubleValue() * warningThreshold / 100.0);

                    for (int i = 0; i < coordinates.length; i++) {
                        coordinates[i][1] = newWarning;
                    }

                    chartData.setCoordinates(coordinates);
                }
            }

            chart.addLinePointSeries(chartData);
        }

        chart.updateChartColors();
        chart.setXAxisCategories(chartInfo.getXAxisLabels());

        // Check whether all data points lie between zero and one.
        boolean isAllValuesBetweenZeroAndOne = true;

        // Null y values are skipped. The break leaves only the inner loop, so later series are
        // still scanned, though the result cannot change once it is false.
        for (ChartData chartData : chartDataSeries) {
            for (Number[] point : chartData.getCoordinates()) {
                if (point[1] != null && (point[1].floatValue() > 1.0f || point[1].floatValue() < 0.0f)) {
                    isAllValuesBetweenZeroAndOne = false;
                    break;
                }
            }
        }

        // The y axis is tightened only when every non-null value lies in [0, 1], including values
        // changed by the snapshot handling above.
        if (isAllValuesBetweenZeroAndOne) {
            chart.setYAxisMinMaxIntervalsToMinimum();
        }

        return chart;
    }

}
