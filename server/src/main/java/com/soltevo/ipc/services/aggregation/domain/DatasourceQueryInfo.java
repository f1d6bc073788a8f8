/*
 * Wraps one result of a datasource query: the list of DatasourceInventoryData entries together
 * with the limit and offset in effect and a total count.
 */
package com.soltevo.ipc.services.aggregation.domain;

import java.util.List;

public class DatasourceQueryInfo {
    private List<DatasourceInventoryData> datasourceInventoryData;

    private int effectiveLimit;

    private int effectiveOffset;

    /**
     * Boxed so it can be null when no total is set, while limit and offset are primitives that
     * default to 0.
     */
    private Integer totalCount;

    /**
     * Leaves the list and totalCount null and limit and offset at 0, so the setters must fill it
     * before use.
     */
    public DatasourceQueryInfo(){

    }

    public DatasourceQueryInfo(List<DatasourceInventoryData> datasourceInventoryData, int effectiveLimit,
            int effectiveOffset, Integer totalCount) {
        // Stores the caller's list reference directly, so later changes to that list show through
        // getDatasourceInventoryData.
        this.datasourceInventoryData = datasourceInventoryData;
        this.effectiveLimit = effectiveLimit;
        this.effectiveOffset = effectiveOffset;
        this.totalCount = totalCount;
    }

    public List<DatasourceInventoryData> getDatasourceInventoryData() {
        return datasourceInventoryData;
    }

    public void setDatasourceInventoryData(List<DatasourceInventoryData> datasourceInventoryData) {
        this.datasourceInventoryData = datasourceInventoryData;
    }

    public int getEffectiveLimit() {
        return effectiveLimit;
    }

    public void setEffectiveLimit(int effectiveLimit) {
        this.effectiveLimit = effectiveLimit;
    }

    public int getEffectiveOffset() {
        return effectiveOffset;
    }

    public void setEffectiveOffset(int effectiveOffset) {
        this.effectiveOffset = effectiveOffset;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
