package com.soltevo.nwf.client.userinterface.chart.wrapper;

import com.google.gwt.place.shared.Place;
import com.google.gwt.user.client.ui.IsWidget;

/**
 * A chart of how many objects are healthy, at risk or in an incident. The counts are set first, then
 * the chart is drawn with {@link #redrawChart()}.
 */
public interface HealthSummaryChart extends IsWidget {

    /**
     * Draws the chart from the counts set.
     */
    void redrawChart();

    /**
     * @return the place that lists all the counted objects
     */
    Place getTotalCountPlace();

    /**
     * @return the number of all the counted objects
     */
    int getTotalCount();

    HealthSummaryChart setHealthyCount(Integer healthyCount);

    HealthSummaryChart setRiskCount(Integer riskCount);

    HealthSummaryChart setIncidentCount(Integer incidentCount);
}
