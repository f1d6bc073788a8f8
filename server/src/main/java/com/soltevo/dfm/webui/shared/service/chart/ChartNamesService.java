package com.soltevo.dfm.webui.shared.service.chart;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.chart.ObjectType;

import java.util.List;

/**
 * GWT RPC service; any change here must be mirrored in ChartNamesServiceAsync or the GWT compile
 * fails.
 */
public interface ChartNamesService extends RemoteService {

    /**
     * Retrieves the names of the charts which are available for an object.
     * 
     * @param objectType The type of object for which chart data is requested.
     * @param objectId The ID of the object for which chart data is requested.
     * 
     * @return a list containing the chart names.
     */
    List<String> getChartNamesFor(ObjectType objectType, Long objectId);
}
