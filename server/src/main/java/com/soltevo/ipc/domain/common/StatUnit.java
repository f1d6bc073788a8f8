/*
 * Lists the units a stat can carry, each with a numeric id and a short display label such as
 * "ms/op". StatType attaches one unit to every constant.
 */
package com.soltevo.ipc.domain.common;

public enum StatUnit {
    OTHER(0, "other"), MBPS(1, "MBps"), BPS(2, "Bps"), IOPS(3, "IOPS"), PERCENT(4, "%"), MSOP(5, "ms/op"), IOPS_PER_TB(6, "IOPS/TB");

    private final int id;
    private final String statUnitName;

    private StatUnit(int id, String statUnitName) {
        this.id = id;
        this.statUnitName = statUnitName;
    }

    public int getId() {
        return this.id;
    }

    public String getstatUnitName() {
        return this.statUnitName;
    }
}
