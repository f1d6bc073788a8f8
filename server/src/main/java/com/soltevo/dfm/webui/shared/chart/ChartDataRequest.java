package com.soltevo.dfm.webui.shared.chart;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * The class is a type class which keeps track of the object details for which the Chart details
 * are requested.
 * 
 *
 */
public class ChartDataRequest implements IsSerializable {
    /**
     * Boxed Long so an unset id stays null rather than defaulting to zero.
     */
    private Long objectId;

    private String chartName;

    /**
     * Travels with the chart name so the server can tell which kind of object the id belongs to.
     */
    private ObjectType objectType;

    /**
     * @return object id for which the chart details are queried
     */
    public Long getObjectId() {
        return objectId;
    }

    /**
     * @param objectId sets the value of particular object for which the details need to be queried
     */
    public void setObjectId(Long objectId) {
        // No validation; null or unknown ids are passed through as given.
        this.objectId = objectId;
    }

    /**
     * @return chart name for which we need to get the details
     */
    public String getChartName() {
        return chartName;
    }

    /**
     * @param chartName sets the chart name for which we need details
     */
    public void setChartName(String chartName) {
        this.chartName = chartName;
    }

    /**
     * @return ObjectType value for which the chart details are queried
     */
    public ObjectType getObjectType() {
        return objectType;
    }

    /**
     * @param objectType - sets the object type for which we need details
     */
    public void setObjectType(ObjectType objectType) {
        this.objectType = objectType;
    }
}
