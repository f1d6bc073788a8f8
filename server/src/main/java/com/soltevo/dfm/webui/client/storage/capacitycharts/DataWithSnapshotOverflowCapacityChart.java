/*
 * Extends the single-bar capacity chart with chainable setters for snapshot used capacity and
 * snapshot reserve capacity.
 */
package com.soltevo.dfm.webui.client.storage.capacitycharts;

import java.math.BigInteger;

public interface DataWithSnapshotOverflowCapacityChart extends SingleBarCapacityChart {
    
    DataWithSnapshotOverflowCapacityChart withSnapshotUsedCapacity(BigInteger usedCapacity);

    DataWithSnapshotOverflowCapacityChart withSnapshotReserveCapacity(BigInteger reserveCapacity);

}
