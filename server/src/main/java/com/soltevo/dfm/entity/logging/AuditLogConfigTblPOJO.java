package com.soltevo.dfm.entity.logging;

/**
 * One row of the AuditLogConfig table: a configuration type ("filelog" or "syslog") and its
 * settings as JSON.
 */
public class AuditLogConfigTblPOJO {

    private String configType;
    private String configData;

    public String getConfigType() {
        return configType;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public String getConfigData() {
        return configData;
    }

    public void setConfigData(String configData) {
        this.configData = configData;
    }
}
