/*
 * Extends the single-bar capacity chart with a snapshot part. It adds chainable setters for the
 * snapshot used, available, reserve and warning-threshold byte counts and the snapshot status. Two
 * flags choose whether the data and snapshot threshold series are shown.
 */
package com.soltevo.dfm.webui.client.storage.capacitycharts;

import java.math.BigInteger;

public interface DataAndSnapshotCapacityCharts extends SingleBarCapacityChart {
    
    DataAndSnapshotCapacityCharts withSnapshotUsedCapacity(BigInteger usedCapacity);

    DataAndSnapshotCapacityCharts withSnapshotAvailableCapacity(BigInteger availableCapacity);

    DataAndSnapshotCapacityCharts withSnapshotReserveCapacity(BigInteger reserveCapacity);

    DataAndSnapshotCapacityCharts withSnapshotWarningThreshold(BigInteger warningThreshold);

    DataAndSnapshotCapacityCharts withSnapshotUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus status);

    DataAndSnapshotCapacityCharts withDataThresholdSeriesVisible(boolean showDataThresholdSeries);

    DataAndSnapshotCapacityCharts withSnapshotThresholdSeriesVisible(boolean showSnapshotThresholdSeries);

}
