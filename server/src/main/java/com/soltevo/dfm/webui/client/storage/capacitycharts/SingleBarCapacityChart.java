/*
 * Contract for a single-bar capacity chart that is set up with chained with-methods for used and
 * available capacity, warning and error thresholds, committed and overcommitted capacity, status
 * and object type. Callers then redraw or clear it, and can ask for its legend widget and the byte
 * unit in use.
 */
package com.soltevo.dfm.webui.client.storage.capacitycharts;

import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.common.number.ByteMultiple;

import java.math.BigInteger;

public interface SingleBarCapacityChart extends IsWidget {
    SingleBarCapacityChart withUsedCapacity(BigInteger usedCapacity);

    SingleBarCapacityChart withAvailableCapacity(BigInteger availableCapacity);

    SingleBarCapacityChart withWarningThreshold(BigInteger warningThreshold);

    SingleBarCapacityChart withErrorThreshold(BigInteger errorThreshold);

    SingleBarCapacityChart withCommittedCapacity(BigInteger CommittedCapacity);

    SingleBarCapacityChart withOverCommittedCapacity(BigInteger overCommittedBytes);
    
    SingleBarCapacityChart withUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus status);

    SingleBarCapacityChart withObjectType(HighchartsCapacityChart.ObjectType objectType);

    /**
     * Implementations should be given their values through the with-methods before this is called.
     */
    void redrawChart();

    void clearChart();

    Widget getLegend();

    ByteMultiple getCapacityUnit();
}
