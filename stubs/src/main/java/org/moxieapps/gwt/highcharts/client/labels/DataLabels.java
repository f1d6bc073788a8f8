/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): the labels drawn on the points of a series.
 */
package org.moxieapps.gwt.highcharts.client.labels;

import com.google.gwt.core.client.JavaScriptObject;

import com.google.gwt.json.client.JSONObject;
import org.moxieapps.gwt.highcharts.client.Configurable;

/**
 * The labels drawn on the points of a series.
 */
public class DataLabels extends Configurable<DataLabels> {

    public DataLabels setEnabled(boolean enabled) {
        return setOption("enabled", enabled);
    }

    /**
     * @param formatter makes the label of each point
     * @return these labels
     */
    public DataLabels setFormatter(DataLabelsFormatter formatter) {
        setEnabled(true);
        return setOption("formatter", new JSONObject(createFunction(formatter)));
    }

    private static native JavaScriptObject createFunction(DataLabelsFormatter formatter) /*-{
        return function() {
            return formatter.@org.moxieapps.gwt.highcharts.client.labels.DataLabelsFormatter::format(Lorg/moxieapps/gwt/highcharts/client/labels/DataLabelsData;)(@org.moxieapps.gwt.highcharts.client.labels.DataLabelsData::new(Lcom/google/gwt/core/client/JavaScriptObject;)(this));
        };
    }-*/;
}
