package com.soltevo.common.util;

import java.io.Serializable;

/**
 * A storage size: a whole number of a unit (binary multiples: 1 KB = 1024 B). Serializable: the tasks of a job that
 * hold one are stored with the job.
 */
public final class Size implements Serializable {
    private static final long serialVersionUID = 1L;

    public enum Unit {
        B(1L, ""), KB(1L << 10, "k"), MB(1L << 20, "m"), GB(1L << 30, "g"), TB(1L << 40, "t"), PB(1L << 50, "p");

        private final long bytes;
        private final String ontapSuffix;

        Unit(long bytes, String ontapSuffix) {
            this.bytes = bytes;
            this.ontapSuffix = ontapSuffix;
        }
    }

    private final long value;
    private final Unit unit;

    public Size(long value, Unit unit) {
        this.value = value;
        this.unit = unit;
    }

    public long getValue() {
        return value;
    }

    /**
     * The size in the given unit, rounded down: 1536 KB in MB is 1.
     */
    public long valueIn(Unit target) {
        return Math.multiplyExact(value, unit.bytes) / target.bytes;
    }

    /**
     * The same size in the given unit, rounded down.
     */
    public Size convertTo(Unit target) {
        return new Size(valueIn(target), target);
    }

    /**
     * The size as the cluster's XML API takes it: the number with the unit's letter, e.g. "20m",
     * bytes without a letter.
     */
    public String toOntapString() {
        return value + unit.ontapSuffix;
    }
}
