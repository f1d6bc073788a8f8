/*
 * Turns the two running regressions kept by DualRegressionInfo into daily growth rates for a disk
 * consumer: data1 tracks used bytes and data2 snapshot bytes. calculate() converts both slopes
 * into per-day values stored in their own columns, so callers feed samples through addData and
 * then call calculate to bring the stored rates up to date.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.google.common.annotations.VisibleForTesting;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.MappedSuperclass;

/**
 * DiskConsumerRegressionInfo is the accumulated linear regression information for disk inventory
 * resources with additional snapshot data. It consists of the calculated bytes-used-per-day values
 * for the disk inventory resource and that resource's snapshots.
 */
@AttributeOverrides({
    // Renames the generic data1/data2 columns of the parent to bytes and snapshot names; the
    // attribute names used in queries stay unchanged.
    @AttributeOverride(name = "sumProductOfTimeAndData1",
            column = @Column(name = "sumProductOfTimeAndBytesData")),
    @AttributeOverride(name = "meanData1", column = @Column(name = "meanBytesData")),
    @AttributeOverride(name = "sumProductOfTimeAndData2",
            column = @Column(name = "sumProductOfTimeAndSnapshotData")),
    @AttributeOverride(name = "meanData2", column = @Column(name = "meanSnapshotData"))})
@MappedSuperclass
public abstract class DiskConsumerRegressionInfo extends DualRegressionInfo {
    @Basic private double bytesUsedPerDay;
    @Basic private double snapshotBytesUsedPerDay;

    protected DiskConsumerRegressionInfo() {}

    protected DiskConsumerRegressionInfo(long id) {
        super(id);
    }

    public double getBytesUsedPerDay() {
        return bytesUsedPerDay;
    }

    @VisibleForTesting
    public void setBytesUsedPerDay(double bytesUsedPerDay) {
        this.bytesUsedPerDay = bytesUsedPerDay;
    }

    public double getSnapshotBytesUsedPerDay() {
        return snapshotBytesUsedPerDay;
    }

    @VisibleForTesting
    public void setSnapshotBytesUsedPerDay(double snapshotBytesUsedPerDay) {
        this.snapshotBytesUsedPerDay = snapshotBytesUsedPerDay;
    }

    @Override
    public void calculate() {
        // Each slope is zero with fewer than two samples or no time spread; otherwise it is scaled
        // by 86400 × 1024, so a slope of 0.5 becomes 44,236,800.
        bytesUsedPerDay = getData1RegressionSlope() * BYTES_USED_PER_DAY_CONVERSION;
        snapshotBytesUsedPerDay = getData2RegressionSlope() * BYTES_USED_PER_DAY_CONVERSION;
    }
}
