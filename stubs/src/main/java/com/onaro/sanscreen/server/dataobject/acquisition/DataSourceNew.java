/*
 * Stand-in for com.onaro.sanscreen.server.dataobject.acquisition.DataSourceNew of the acquisition engine's API:
 * a data source of the engine (a row of acquisition.ds with its attributes), as read from the engine's database
 * and as the engine's REST API sends it in JSON.
 */
package com.onaro.sanscreen.server.dataobject.acquisition;

import java.util.Properties;

public class DataSourceNew {

    private long auId;
    private long dsTypeId;
    private long id;
    private String name;
    private String details;
    private String vendor;
    private String model;
    private String status;
    private String statusExt;
    private long time;
    private int manual;
    private boolean active;
    private MutualTLSStatusEnum mutualTLSStatus;
    private Properties attrs = new Properties();

    public DataSourceNew() {
    }

    public DataSourceNew(long auId, long dsTypeId, long id, String name, String details, String vendor, String model,
                         String status, String statusExt, long time, int manual, boolean active,
                         MutualTLSStatusEnum mutualTLSStatus) {
        this.auId = auId;
        this.dsTypeId = dsTypeId;
        this.id = id;
        this.name = name;
        this.details = details;
        this.vendor = vendor;
        this.model = model;
        this.status = status;
        this.statusExt = statusExt;
        this.time = time;
        this.manual = manual;
        this.active = active;
        this.mutualTLSStatus = mutualTLSStatus;
    }

    public long getAuId() { return auId; }
    public void setAuId(long auId) { this.auId = auId; }
    public long getDsTypeId() { return dsTypeId; }
    public void setDsTypeId(long dsTypeId) { this.dsTypeId = dsTypeId; }
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDetails() { return details; }
    public void setDetails(String details) { this.details = details; }
    public String getVendor() { return vendor; }
    public void setVendor(String vendor) { this.vendor = vendor; }
    public String getModel() { return model; }
    public void setModel(String model) { this.model = model; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getStatusExt() { return statusExt; }
    public void setStatusExt(String statusExt) { this.statusExt = statusExt; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public int getManual() { return manual; }
    public void setManual(int manual) { this.manual = manual; }
    public boolean isActive() { return active; }
    public void setActive(boolean active) { this.active = active; }
    public MutualTLSStatusEnum getMutualTLSStatus() { return mutualTLSStatus; }
    public void setMutualTLSStatus(MutualTLSStatusEnum mutualTLSStatus) { this.mutualTLSStatus = mutualTLSStatus; }
    public Properties getAttrs() { return attrs; }
    public void setAttrs(Properties attrs) { this.attrs = attrs; }
}
