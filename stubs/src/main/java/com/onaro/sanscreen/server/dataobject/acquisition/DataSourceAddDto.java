/*
 * Stand-in for com.onaro.sanscreen.server.dataobject.acquisition.DataSourceAddDto of the acquisition engine's
 * API: the JSON body of the engine's REST call that adds a data source.
 */
package com.onaro.sanscreen.server.dataobject.acquisition;

import java.util.Properties;

public class DataSourceAddDto {

    private String auName;
    private String name;
    private String vendor;
    private String model;
    private Integer datasourceTypeId;
    private Integer manual;
    private Boolean active;
    private Properties attrs;
    private MutualTLSStatusEnum mutualTLSStatus;

    public String getAuName() { return auName; }
    public void setAuName(String auName) { this.auName = auName; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getVendor() { return vendor; }
    public void setVendor(String vendor) { this.vendor = vendor; }
    public String getModel() { return model; }
    public void setModel(String model) { this.model = model; }
    public Integer getDatasourceTypeId() { return datasourceTypeId; }
    public void setDatasourceTypeId(Integer datasourceTypeId) { this.datasourceTypeId = datasourceTypeId; }
    public Integer getManual() { return manual; }
    public void setManual(Integer manual) { this.manual = manual; }
    public Boolean getActive() { return active; }
    public void setActive(Boolean active) { this.active = active; }
    public Properties getAttrs() { return attrs; }
    public void setAttrs(Properties attrs) { this.attrs = attrs; }
    public MutualTLSStatusEnum getMutualTLSStatus() { return mutualTLSStatus; }
    public void setMutualTLSStatus(MutualTLSStatusEnum mutualTLSStatus) { this.mutualTLSStatus = mutualTLSStatus; }
}
