package com.soltevo.ipc.domain.resource;

/**
 * One record of the acquisition engine's data source audit (acquisition.ds_audit): which data
 * source polled, when the poll started and ended (milliseconds) and how it ended.
 */
public class DsAudit {

    private final long ds_id;
    private final long starttime;
    private final long endtime;
    private final String status;

    public DsAudit(long ds_id, long starttime, long endtime, String status) {
        this.ds_id = ds_id;
        this.starttime = starttime;
        this.endtime = endtime;
        this.status = status;
    }

    public long getDs_id() {
        return ds_id;
    }

    public long getStarttime() {
        return starttime;
    }

    public long getEndtime() {
        return endtime;
    }

    public String getStatus() {
        return status;
    }
}
