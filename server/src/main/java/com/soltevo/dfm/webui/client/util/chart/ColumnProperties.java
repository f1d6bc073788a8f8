/*
 * Turns a map of series names to arrays of long values into charting points that can be plotted
 * and later changed in place. The inner SeriesPoint needs an outer instance: its constructor reads
 * the outer map once and builds one Point array per entry, in the source map's iteration order.
 * updateSeries then rewrites those same Point objects instead of creating new ones.
 */
package com.soltevo.dfm.webui.client.util.chart;

import java.util.LinkedHashMap;
import java.util.Map;

import org.moxieapps.gwt.highcharts.client.Point;

public class ColumnProperties {

    private final Map<String, Long[]>                   seriesValueMap;

    public ColumnProperties(Map<String, Long[]> seriesValueMap) {
        this.seriesValueMap = seriesValueMap;
    }

    public class SeriesPoint {

        private final Map<String, Point[]> seriesPointListMap = new LinkedHashMap<String, Point[]>();

        public SeriesPoint() {
            createSeriesPoint();
        }

        private void createSeriesPoint() {
            // A null source map leaves the point map empty rather than failing.
            if (seriesValueMap != null) {
                for (Map.Entry<String, Long[]> entry : seriesValueMap.entrySet()) {
                    Point[] pointArr = new Point[entry.getValue().length];
                    for (int i = 0; i < entry.getValue().length; i++) {
                        // Each Long becomes one point whose Y value is that number, at the same
                        // index as in the source array.
                        pointArr[i] = new Point(entry.getValue()[i]);
                    }
                    seriesPointListMap.put(entry.getKey(), pointArr);
                }
            }
        }

        /**
         * @return the seriesPointListMap
         */
        public Map<String, Point[]> getSeriesPointListMap() {
            return seriesPointListMap;
        }

        /**
         * Updates the existing points in place with the new values of each series.
         *
         * @param updateSeriesValue
         */
        public void updateSeries(Map<String, Long[]> updateSeriesValue) {
            for (Map.Entry<String, Point[]> entry : seriesPointListMap.entrySet()) {
                int i = 0;
                // The update map must have an entry for every existing key, and each array must
                // have no more values than the original one. A missing key throws a
                // NullPointerException, and a longer array runs past the Point array.
                for (Long val : updateSeriesValue.get(entry.getKey())) {
                    // Passing false updates each point without redrawing, so the chart is not
                    // redrawn once for every value.
                    entry.getValue()[i++].update(val, false);
                }
            }
        }
    }
}
