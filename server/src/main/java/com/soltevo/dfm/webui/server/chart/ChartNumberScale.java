package com.soltevo.dfm.webui.server.chart;

/**
 * Each constant holds a base unit, comma-separated divisors and the matching unit labels. Both
 * lists must have the same number of entries, and PERCENTAGE leaves both empty. For SECONDS, 3600
 * s divides by 60 twice to give 1 hr.
 */
public enum ChartNumberScale {

    // We need to have a number scale that is suitable for the chart. Hence
    // this mapping.

    SECONDS("s", "60,60,24,7", "min,hr,day,wk"), // Show in seconds

    BYTES("B", "1024,1024,1024,1024", "KB,MB,GB,TB"), // Show in bytes

    PERCENTAGE("%", "", ""),

    NONE("", "1000,1000,1000,1000", "K,M,G,T"); // Show as is.

    private final String numberScale;

    private final String numberScaleValues;

    private final String numberScaleUnits;

    /**
     * The constructor arguments are in the order scale, values, units, but the field assignments
     * are in a different order.
     */
    private ChartNumberScale(String numberScale, String numberScaleValues, String numberScaleUnits) {
        this.numberScale = numberScale;
        this.numberScaleUnits = numberScaleUnits;
        this.numberScaleValues = numberScaleValues;
    }

    public String getNumberScale() {
        return numberScale;
    }

    public String getNumberScaleValues() {
        return numberScaleValues;
    }

    public String getNumberScaleUnits() {
        return numberScaleUnits;
    }

}
