/*
 * Contract for the vserver capacity chart: chained setters for used, available and unguaranteed
 * bytes and the used-capacity status, then redrawChart to draw; it also exposes the legend and the
 * display unit.
 */
package com.soltevo.dfm.webui.client.storage.capacitycharts;

import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.common.number.ByteMultiple;

import java.math.BigInteger;

public interface VServerCapacityChart extends IsWidget {

    // chain the methods
    VServerCapacityChart setUsedCapacity(BigInteger usedCapacity);

    VServerCapacityChart setAvailableCapacity(BigInteger availableCapacity);

    VServerCapacityChart setUnguaranteedCapacity(BigInteger unguaranteedCapacity);

    VServerCapacityChart setUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus status);

    void redrawChart();

    Widget getLegend();
    
    /**
     * Returns the unit picked at the last draw.
     */
    ByteMultiple getCapacityUnit();
}
