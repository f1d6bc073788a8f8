/*
 * Stand-in for com.onaro.sanscreen.server.dataobject.acquisition.DataSourceUpdateDto of the acquisition engine's
 * API: the JSON body of the engine's REST calls that rename a data source or change its attributes.
 */
package com.onaro.sanscreen.server.dataobject.acquisition;

import java.util.Properties;

public class DataSourceUpdateDto {

    private String auName;
    private String name;
    private Properties attrs;

    public String getAuName() { return auName; }
    public void setAuName(String auName) { this.auName = auName; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Properties getAttrs() { return attrs; }
    public void setAttrs(Properties attrs) { this.attrs = attrs; }
}
