/*
 * Fetches chart names and chart data through asynchronous RPC services and turns each reply into
 * an OnCommandEvent on the event bus given to initialize, so the view reacts to events rather than
 * to callbacks. initialize must run first: it stores the view passed to every callback and the bus
 * each callback fires on. Each reply is fired as either a success event carrying the result or a
 * failure event carrying the Throwable.
 */
package com.soltevo.dfm.webui.client.chart;

import com.google.gwt.event.shared.SimpleEventBus;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.chart.ChartDataRequest;
import com.soltevo.dfm.webui.shared.chart.ChartDataResponse;
import com.soltevo.dfm.webui.shared.chart.ChartRange;
import com.soltevo.dfm.webui.shared.chart.ObjectType;
import com.soltevo.dfm.webui.shared.service.chart.ChartNamesServiceAsync;
import com.soltevo.dfm.webui.shared.service.chart.ObjectChartServiceAsync;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

import java.util.List;

/**
 * Handles action commands from {@code @link ChartPanelView} and posts
 * events to the chart event bus.
 *
 */
public class ChartAction {

    @Inject
    private ObjectChartServiceAsync chartService;

    @Inject
    private ChartNamesServiceAsync chartNamesService;

    /**
     * Null until initialize runs; a reply fired before then would throw NullPointerException.
     */
    private SimpleEventBus chartEventBus;
    private ChartPanelView chartPanelView;

    /**
     * Stores both references; the services are field-injected, so this is the only setup callers
     * must do before a fetch.
     */
    public void initialize(final ChartPanelView chartPanelView, final SimpleEventBus eventBus) {
        this.chartPanelView = chartPanelView;
        this.chartEventBus = eventBus;
    }

    /**
     * Requests the chart names available for the object identified by type and id; the list
     * arrives later as a CENTER_CHART_NAMES event.
     */
    public void getCenterChartNames(final ObjectType objectType, final Long objectId) {
        chartNamesService.getChartNamesFor(objectType, objectId,
                new NwfAsyncCallback<List<String>>(chartPanelView, chartPanelView) {
                    @Override
                    public void onFailure(final Throwable caught) {
                        // Failures carry the Throwable as payload so listeners can report the
                        // cause.
                        chartEventBus.fireEvent(new OnCommandEvent<Throwable>(
                                OnCommandEvent.CENTER_CHART_NAMES_LOADING_FAILURE, caught));
                    }

                    @Override
                    public void onSuccess(final List<String> result) {
                        chartEventBus.fireEvent(new OnCommandEvent<List<String>>(
                                OnCommandEvent.CENTER_CHART_NAMES_LOADING_SUCCESS, result));
                    }
                });
    }

    /**
     * Issues the same service call as getCenterChartData; only the event kinds differ, which lets
     * listeners tell events-chart replies from center-chart replies.
     */
    public void getEventsChartData(final ChartDataRequest objectDto, final ChartRange range) {
        chartService.getChartDataForObject(objectDto, range, new NwfAsyncCallback<ChartDataResponse>(chartPanelView,
                chartPanelView) {
            @Override
            public void onSuccess(final ChartDataResponse result) {
                chartEventBus.fireEvent(new OnCommandEvent<ChartDataResponse>(
                        OnCommandEvent.EVENTS_CHART_DATA_LOADING_SUCCESS, result));
            }

            @Override
            public void onFailure(final Throwable caught) {
                chartEventBus.fireEvent(new OnCommandEvent<Throwable>(
                        OnCommandEvent.EVENTS_CHART_DATA_LOADING_FAILURE, caught));
            }
        });
    }

    /**
     * Loads data for the center chart over the given range and fires
     * CENTER_CHART_DATA_LOADING_SUCCESS or CENTER_CHART_DATA_LOADING_FAILURE.
     */
    public void getCenterChartData(final ChartDataRequest objectDto, final ChartRange range) {
        chartService.getChartDataForObject(objectDto, range, new NwfAsyncCallback<ChartDataResponse>(chartPanelView,
                chartPanelView) {
            @Override
            public void onSuccess(final ChartDataResponse result) {
                chartEventBus.fireEvent(new OnCommandEvent<ChartDataResponse>(
                        OnCommandEvent.CENTER_CHART_DATA_LOADING_SUCCESS, result));
            }

            @Override
            public void onFailure(final Throwable caught) {
                chartEventBus.fireEvent(new OnCommandEvent<Throwable>(
                        OnCommandEvent.CENTER_CHART_DATA_LOADING_FAILURE, caught));
            }
        });
    }
}
