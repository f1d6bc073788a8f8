/*
 * Stand-in for the virtualisation manager's web-service types (com.vmware.vim25), used by the vCenter data source check of the server: what the manager tells about itself.
 */
package com.vmware.vim25;

public class AboutInfo {

    private String version;
    private String apiType;
    private String instanceUuid;
    private String licenseProductName;

    public String getVersion() {
        return version;
    }

    void setVersion(String version) {
        this.version = version;
    }

    public String getApiType() {
        return apiType;
    }

    void setApiType(String apiType) {
        this.apiType = apiType;
    }

    public String getInstanceUuid() {
        return instanceUuid;
    }

    void setInstanceUuid(String instanceUuid) {
        this.instanceUuid = instanceUuid;
    }

    public String getLicenseProductName() {
        return licenseProductName;
    }

    void setLicenseProductName(String licenseProductName) {
        this.licenseProductName = licenseProductName;
    }
}
