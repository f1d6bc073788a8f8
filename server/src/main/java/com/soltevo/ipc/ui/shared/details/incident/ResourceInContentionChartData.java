/*
 * Carries chart data for a resource: a name, a list of time points, a map from series name to
 * value lists, and a timestamp captured at construction. The single-series constructor files its
 * values under the name as key, and getValue and setValue read and write that same key, so calling
 * setName later makes getValue look up a different entry.
 */
package com.soltevo.ipc.ui.shared.details.incident;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResourceInContentionChartData {

    String name;
    List<Long> time;
    Long currTime;
    Map<String, List<Float>> chartData;

    public ResourceInContentionChartData(String name, List<Long> time, List<Float> value) {
        this.name = name;
        this.time = time;
        // Copying the singleton map into a HashMap keeps it mutable, which setValue's put relies
        // on.
        this.chartData = new HashMap<>(Collections.singletonMap(name, value));
        // Milliseconds since the epoch at construction time; there is no setter, so it keeps this
        // value.
        currTime = new java.util.Date().getTime();
    }

    public ResourceInContentionChartData(String name, List<Long> time, Map<String, List<Float>> chartData) {
        this.name = name;
        this.time = time;
        this.chartData = chartData;
        currTime = new java.util.Date().getTime();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Long> getTime() {
        return time;
    }

    public void setTime(List<Long> time) {
        this.time = time;
    }

    public List<Float> getValue() {
        // Returns null when the map has no entry for the current name.
        return chartData.get(name);
    }

    public void setValue(List<Float> value) {
        // The map is null only if null was passed to the map constructor or setChartData; a new
        // mutable map is created then.
        if (chartData == null) {
            this.chartData = new HashMap<>(Collections.singletonMap(name, value));
        } else {
            this.chartData.put(name, value);
        }
    }

    public Map<String, List<Float>> getChartData() {
        return chartData;
    }

    public void setChartData(Map<String, List<Float>> chartData) {
        this.chartData = chartData;
    }

    public Long getCurrTime() {
        return currTime;
    }
}
