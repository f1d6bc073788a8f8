package com.soltevo.dfm.webui.shared.service.chart;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.chart.ChartDataRequest;
import com.soltevo.dfm.webui.shared.chart.ChartDataResponse;
import com.soltevo.dfm.webui.shared.chart.ChartRange;

/**
 * This interface provides a set of services for chart support.
 */

public interface ObjectChartService extends RemoteService {
	
    /**
     * This services provides the chart data in the form of chart description list and chart data 
     * for the object specified in request.
     * The chart range information is used to retrieve data for the specified range of time
     *  
     * @param request chart data request information
     * @param range chart range information
     * @return chart data as {@link ChartDataResponse}
     */
    <T extends ChartRange> ChartDataResponse getChartDataForObject(ChartDataRequest request, T range);
}
