/*
 * Holds one capacity sample for an object at a period end time, in KB values stored as floats. The
 * object id and time are fixed at construction. The other values are filled through setters that
 * return this, so calls can be chained. getCalculatedCapacityUsedKB combines used capacity with
 * the snapshot reserve depending on the element type. getPerformanceTierCapacityKB falls back to
 * logical used capacity when its own value is zero.
 */
package com.soltevo.ipc.domain.stats;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.narwhal.util.MathUtils;

public class CapacityHistory {
    /**
     * Final together with periodEndTime; they identify the sample and cannot change after
     * construction.
     */
    private final long objId;
    private ElementType elementType;
    private final long periodEndTime;
    private float capacityUsedKB;
    private float capacityTotalKB;
    private float snapshotReserveUsedKB;
    private float snapshotReserveTotalKB;
    private float logicalUsedCapacityKB;
    private float availableCapacityKB;
    private float performanceTierCapacityKB;
    private float cloudTierCapacityKB;

    /**
     * Every value other than the id, time and used capacity starts at 0 and elementType starts
     * null.
     */
    public CapacityHistory(long objId, long periodEndTime, float capacityUsedKB) {
        this.objId = objId;
        this.periodEndTime = periodEndTime;
        this.capacityUsedKB = capacityUsedKB;
    }
    /**
     * Leaves capacityUsedKB at 0 as well, until setCapacityUsedKB is called.
     */
    public CapacityHistory(long objId, long periodEndTime) {
        this.objId = objId;
        this.periodEndTime = periodEndTime;
    }

    @Override
    public String toString() {
        // Prints every field, including the raw performance tier value rather than the fallback
        // from its getter.
        StringBuffer sb = new StringBuffer();
        sb.append("[objId: ").append(objId).append(", ");
        sb.append("elementType: ").append(elementType).append(", ");
        sb.append("periodEndTime: ").append(periodEndTime).append(", ");
        sb.append("capacityTotalKB: ").append(capacityTotalKB).append(", ");
        sb.append("capacityUsedKB: ").append(capacityUsedKB).append(", ");
        sb.append("snapshotReserveUsedKB: ").append(snapshotReserveUsedKB).append(",");
        sb.append("snapshotReserveTotalKB: ").append(snapshotReserveTotalKB).append(",");
        sb.append("logicalUsedCapacityKB: ").append(logicalUsedCapacityKB).append(",");
        sb.append("availableCapacityKB: ").append(availableCapacityKB).append(",");
        sb.append("performanceTierCapacityKB: ").append(performanceTierCapacityKB).append(",");
        sb.append("cloudTierCapacityKB: ").append(cloudTierCapacityKB).append("]");
        return sb.toString();
    }

    public long getObjId() {
        return objId;
    }

    public long getPeriodEndTime() {
        return periodEndTime;
    }
    /**
     * For elements other than aggregates and LUNs the snapshot reserve is added to the
     * calculation of capacity used. For aggregates and LUNs only the capacityUsedKB value
     * is returned.
     *
     * Note: if the snapshotReserveTotal is zero (e.g. the snapshot reserve has not been
     * set yet) only the capacityUsedKB value is returned.
     *
     * @return capacityUsedKB plus the used snapshot reserve (capped at the reserve total)
     * for elements other than aggregates and LUNs, capacityUsedKB otherwise
     */
    public float getCalculatedCapacityUsedKB() {
        // A null elementType matches neither AGGREGATE nor LUN, so an unset type takes the
        // snapshot-reserve path.
        if (elementType != ElementType.AGGREGATE && elementType != ElementType.LUN) {
            // The reserve is compared to zero through MathUtils.floatEquals. With used 100 and
            // reserve total 0, the result is 100 whatever the reserve used.
            if (MathUtils.floatEquals(snapshotReserveTotalKB, 0f)) {
                return getCapacityUsedKB();
            }
            else {
                // Snapshot usage beyond the reserve is not counted; cap at the reserve total.
                if (snapshotReserveUsedKB > snapshotReserveTotalKB) {
                    // With used 100, reserve total 50 and reserve used 80, this returns 150. With
                    // reserve used 30, the next branch returns 130.
                    return getCapacityUsedKB() + snapshotReserveTotalKB;
                }
                else {
                    return getCapacityUsedKB() + getSnapshotReserveUsedKB();
                }
            }
        }
        else {
            return getCapacityUsedKB();
        }
    }

    public float getCapacityUsedKB() {
        return capacityUsedKB;
    }

    /**
     * Each setter returns this so values can be set in one chained expression.
     */
    public CapacityHistory setCapacityUsedKB(float capacityUsedKB) {
        this.capacityUsedKB = capacityUsedKB;
        return this;
    }

    public float getCapacityTotalKB() {
        return capacityTotalKB;
    }

    public CapacityHistory setCapacityTotalKB(float capacityTotalKB) {
        this.capacityTotalKB = capacityTotalKB;
        return this;
    }

    public float getSnapshotReserveUsedKB() {
        return snapshotReserveUsedKB;
    }

    public CapacityHistory setSnapshotReserveUsedKB(float snapshotReserveUsedKB) {
        this.snapshotReserveUsedKB = snapshotReserveUsedKB;
        return this;
    }

    public float getSnapshotReserveTotalKB() {
        return snapshotReserveTotalKB;
    }

    public CapacityHistory setSnapshotReserveTotalKB(float snapshotReserveTotalKB) {
        this.snapshotReserveTotalKB = snapshotReserveTotalKB;
        return this;
    }

    public float getLogicalUsedCapacityKB() {
        return logicalUsedCapacityKB;
    }

    public CapacityHistory setLogicalUsedCapacityKB(float logicalUsedCapacityKB) {
        this.logicalUsedCapacityKB = logicalUsedCapacityKB;
        return this;
    }

    public float getAvailableCapacityKB() {
        return availableCapacityKB;
    }

    public CapacityHistory setAvailableCapacityKB(float availableCapacityKB) {
        this.availableCapacityKB = availableCapacityKB;
        return this;
    }

    public ElementType getElementType() {
        return elementType;
    }

    /**
     * Changing the type changes what getCalculatedCapacityUsedKB returns, so set it before reading
     * that value.
     */
    public CapacityHistory setElementType(ElementType elementType) {
        this.elementType = elementType;
        return this;
    }

    /**
     * performanceTierCapacityKB should be set but in some cases it is not, so we default
     * to logical capacity used if tiering capacity is 0.
     */
    public float getPerformanceTierCapacityKB() {
        // Exact float comparison with zero, so an explicit 0 cannot be told apart from an unset
        // value. With 0 here and logical used 40, the getter returns 40.
        if (performanceTierCapacityKB == 0) {
            return logicalUsedCapacityKB;
        }
        return performanceTierCapacityKB;
    }

    public CapacityHistory setPerformanceTierCapacityKB(float performanceTierCapacityKB) {
        this.performanceTierCapacityKB = performanceTierCapacityKB;
        return this;
    }

    public float getCloudTierCapacityKB() {
        return cloudTierCapacityKB;
    }

    public CapacityHistory setCloudTierCapacityKB(float cloudTierCapacityKB) {
        this.cloudTierCapacityKB = cloudTierCapacityKB;
        return this;
    }

}
