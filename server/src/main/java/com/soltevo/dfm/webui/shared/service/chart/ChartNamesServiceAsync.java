package com.soltevo.dfm.webui.shared.service.chart;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.chart.ObjectType;

import java.util.List;

/**
 * Async pair of ChartNamesService; the callback comes last, after the same objectType and objectId
 * arguments.
 */
public interface ChartNamesServiceAsync {

  /**
   * @param callback {@link ChartNamesService#getChartNamesFor(ObjectType, Long)}
   * @param objectType The type of object for which chart data is requested.
   * @param objectId The ID of the object for which chart data is requested.
   */
  void getChartNamesFor(ObjectType objectType, Long objectId,
      AsyncCallback<List<String>> callback);

}
