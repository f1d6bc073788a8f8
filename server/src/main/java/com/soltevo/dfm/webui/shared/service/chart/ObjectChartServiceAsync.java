package com.soltevo.dfm.webui.shared.service.chart;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.chart.ChartDataRequest;
import com.soltevo.dfm.webui.shared.chart.ChartDataResponse;
import com.soltevo.dfm.webui.shared.chart.ChartRange;

/**
 * Async pair of ObjectChartService. The generic range parameter T becomes plain ChartRange here,
 * so any ChartRange subtype can be passed, and the same matching rules apply.
 */
public interface ObjectChartServiceAsync {

    /**
     * @param request {@link ObjectChartService#getChartDataForObject(ChartDataRequest, ChartRange)}
     * @param range {@link ObjectChartService#getChartDataForObject(ChartDataRequest, ChartRange)}
     * @param callback {@link ObjectChartService#getChartDataForObject(ChartDataRequest, ChartRange)}
     */
    void getChartDataForObject(ChartDataRequest request, ChartRange range, AsyncCallback<ChartDataResponse> callback);}
