/*
 * Stand-in for the GWT Highcharts wrapper (org.moxieapps.gwt.highcharts): a stock (time line) chart.
 */
package org.moxieapps.gwt.highcharts.client;

/**
 * A stock chart: a chart over time with a navigator and a range selector (see {@link BaseChart}).
 */
public class StockChart extends BaseChart<StockChart> {

    private final Navigator navigator = new Navigator();

    public StockChart() {
        setOption("navigator", navigator);
    }

    @Override
    protected boolean isStockChart() {
        return true;
    }

    /**
     * @return the navigator (its options are those of the chart)
     */
    public Navigator getNavigator() {
        return navigator;
    }

    public StockChart setRangeSelector(RangeSelector rangeSelector) {
        return setOption("rangeSelector", rangeSelector);
    }
}
