package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.util.NumberUtils;

public class StorageClassDto extends ManagedObjectDto {
    /**
     * Reserved identifier value for the system storage class.
     */
    public static final Long SYSTEM_STORAGE_CLASS_IDENTIFIER = -1L;
    private Long identifier;
    /**
     * Volume Bytes used by the storage class Df disk usage
     */
    private Long dfBytesUsed;

    /**
     * Volume Bytes total for the storage class Df disk usage
     */
    private Long dfBytesTotal;

    /**
     * Volume Bytes used percent by the storage class Df disk usage
     */
    private Double dfBytesUsedPercent;

    /**
     * Volume snapshot Bytes used by the storage class Df disk usage
     */
    private Long dfSnapshotBytesUsed;

    /**
     * Volume snapshot Bytes total for the storage class Df disk usage
     */
    private Long dfSnapshotBytesTotal;

    /**
     * Volume Bytes actual size
     */
    private Long dfBytesActualSize;

    /**
     * The Bytes used by the Storage Class for data and snapshots (does not include Bytes available)
     */

    public Long getDfBytesUsed() {
        return dfBytesUsed;
    }

    public void setDfBytesUsed(Long dfBytesUsed) {
        this.dfBytesUsed = dfBytesUsed;
    }

    /**
     * The total number of Bytes managed by the Storage Class
     */

    public Long getDfBytesTotal() {
        return dfBytesTotal;
    }

    public void setDfBytesTotal(Long dfBytesTotal) {
        this.dfBytesTotal = dfBytesTotal;
    }

    /**
     * Percent of bytes used to data on the Storage Class
     */

    public Double getDfBytesUsedPercent() {
        return dfBytesUsedPercent;
    }

    public void setDfBytesUsedPercent(Double dfBytesUsedPercent) {
        this.dfBytesUsedPercent = dfBytesUsedPercent;
    }

    /**
     * The Bytes used by snapshots on the Storage Class
     */

    public Long getDfSnapshotBytesUsed() {
        return dfSnapshotBytesUsed;
    }

    public void setDfSnapshotBytesUsed(Long dfSnapshotBytesUsed) {
        this.dfSnapshotBytesUsed = dfSnapshotBytesUsed;
    }

    /**
     * The total number of Bytes reserved for snapshots on the Storage Class
     */

    public Long getDfSnapshotBytesTotal() {
        return dfSnapshotBytesTotal;
    }

    public void setDfSnapshotBytesTotal(Long dfSnapshotBytesTotal) {
        this.dfSnapshotBytesTotal = dfSnapshotBytesTotal;
    }

    /**
     * The total number of Bytes managed by the Storage Class
     */

    public Long getTotalDataCapacity() {
        // Null only when both parts are unknown; a single missing part counts as zero.
        if (getDfBytesUsed() == null && getDfBytesAvail() == null) {
            return null;
        }
        // Because getDfBytesAvail is null whenever used is null, a non-null result here always
        // equals dfBytesTotal, e.g. used 30 + avail 70 = 100.
        return (getDfBytesUsed() != null ? getDfBytesUsed() : 0) + ((getDfBytesAvail() != null) ? getDfBytesAvail() : 0);
    }

    /**
     * The Bytes available on the Storage Class
     */

    public Long getDfBytesAvail() {
        // Null unless both used and total are set; e.g. total 100, used 30 gives 70, and used
        // above total gives a negative value.
        return
                ((getDfBytesUsed() == null) || (getDfBytesTotal() == null))
                        ? null
                        : (getDfBytesTotal() - getDfBytesUsed());
    }

    public Long getIdentifier() {
        return identifier;
    }

    public void setIdentifier(Long identifier) {
        this.identifier = identifier;
    }

    public void setDfBytesActualSize(Long dfBytesActualSize) {
        this.dfBytesActualSize = dfBytesActualSize;
    }

    public Long getDfBytesActualSize() {
        return dfBytesActualSize;
    }

    public Double getDfBytesTotalPercent() {
        return NumberUtils.calculatePercent(getDfBytesTotal(), getDfBytesActualSize());
    }

    /**
     * The size of effective data used size
     */

    public Long getEffectiveDataUsedSize() {
        Long effectiveDataUsedSize = dfBytesUsed;
        // Snapshot usage beyond its reserve is carved out of data usage: used 80 with overflow 10
        // gives 70.
        if (dfBytesUsed != null && getDataSnapshotOverflowSize() != null) {
            effectiveDataUsedSize -= getDataSnapshotOverflowSize();
        }
        return effectiveDataUsedSize;
    }

    /**
     * The size of effective data used size percent
     */

    public Double getEffectiveDataUsedSizePercent() {
        return
                NumberUtils.calculatePercent(getEffectiveDataUsedSize(), getDfBytesTotal());
    }

    /**
     * The size of data snapshot overflow size
     */

    public Long getDataSnapshotOverflowSize() {
        Long dataSnapshotOverflowSize = null;
        // Only a positive overflow counts; used equal to or below the reserve yields null, never
        // zero.
        if (dfSnapshotBytesUsed != null && dfSnapshotBytesTotal != null && dfSnapshotBytesUsed > dfSnapshotBytesTotal) {
            dataSnapshotOverflowSize = dfSnapshotBytesUsed - dfSnapshotBytesTotal;
        }
        return dataSnapshotOverflowSize;
    }

    /**
     * The size of data snapshot overflow size percent
     */

    public Double getDataSnapshotOverflowSizePercent() {
        return
                NumberUtils.calculatePercent(getDataSnapshotOverflowSize(), getDfBytesTotal());
    }

    /**
     * Volume Bytes available percent by the storage class Df disk usage
     */

    public Double getDfBytesAvailablePercent() {
        return
                NumberUtils.calculatePercent(getDfBytesAvail(), getDfBytesTotal());
    }

    /**
     * Volume snapshot Bytes total percent by the storage class Df disk usage
     */

    public Double getDfSnapshotBytesTotalPercent() {
        return
                NumberUtils.calculatePercent(getDfSnapshotBytesTotal(), getDfBytesActualSize());
    }

    /**
     * The size of data snapshot available size
     */

    public Long getDataSnapshotAvailSize() {
        Long dataSnapshotAvailSize = null;
        // Positive headroom only; a zero reserve returns 0 even when snapshot usage is unknown,
        // and any other case returns null.
        if (dfSnapshotBytesUsed != null && dfSnapshotBytesTotal != null && dfSnapshotBytesTotal > dfSnapshotBytesUsed) {
            dataSnapshotAvailSize = dfSnapshotBytesTotal - dfSnapshotBytesUsed;
        } else if (dfSnapshotBytesTotal != null && dfSnapshotBytesTotal == 0) {
            dataSnapshotAvailSize = 0L;
        }
        return dataSnapshotAvailSize;
    }

    /**
     * The size of data snapshot available size percent
     */

    public Double getDataSnapshotAvailSizePercent() {
        return
                NumberUtils.calculatePercent(getDataSnapshotAvailSize(), getDfSnapshotBytesTotal());
    }

    /**
     * The size of data snapshot reserve used size
     */

    public Long getDataSnapshotReserveUsedSize() {
        // Once the reserve overflows, the reserve is reported as fully used: reserve 20, used 25
        // returns 20.
        return getDataSnapshotOverflowSize() != null ? dfSnapshotBytesTotal : dfSnapshotBytesUsed;
    }

    /**
     * The size of data snapshot reserve used size percent
     */

    public Double getDataSnapshotReserveUsedSizePercent() {
        // An overflow caps the percentage at 100, e.g. used 25 against reserve 20. A null
        // reserve falls through to the percent calculation.
        if (getDataSnapshotOverflowSize() != null && dfSnapshotBytesTotal != 0) {
            return 100d;
        } else if (dfSnapshotBytesTotal != null && dfSnapshotBytesTotal == 0) {
            return 0d;
        } else {
            return NumberUtils.calculatePercent
                    (getDfSnapshotBytesUsed(), getDfSnapshotBytesTotal());
        }
    }
}
