package com.soltevo.dfm.webui.server.chart;

import com.soltevo.dfm.webui.shared.chart.ChartDataRequest;
import com.soltevo.dfm.webui.shared.chart.ChartRange;

/**
 * Service to provide the chart data of an object in CSV format.
 * 
 */
public interface ObjectChartCsvService {
    <T extends ChartRange> String getChartDataForObjectInCsv(
            ChartDataRequest chartDataRequest, T timePeriod);
}
