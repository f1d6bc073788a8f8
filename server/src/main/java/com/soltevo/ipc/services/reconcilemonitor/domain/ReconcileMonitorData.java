package com.soltevo.ipc.services.reconcilemonitor.domain;

/**
 * One row of the reconciliation monitor's table (ReconcilationMonitorDao): when it was written (epoch milliseconds),
 * what it measured, for which data source, and the measurements as JSON.
 */
public class ReconcileMonitorData {

    /** What a row measured; its name is stored in the row's category column. */
    public enum Category {
        INVENTORY_CHANGE, COLLECTION_COMPLETION
    }

    private final long createTime;
    private final Category category;
    private final long datasourceId;
    private final String data;

    public ReconcileMonitorData(long createTime, Category category, long datasourceId, String data) {
        this.createTime = createTime;
        this.category = category;
        this.datasourceId = datasourceId;
        this.data = data;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Category getCategory() {
        return category;
    }

    public long getDatasourceId() {
        return datasourceId;
    }

    public String getData() {
        return data;
    }
}
