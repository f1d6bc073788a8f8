/*
 * Holds the v2 system response: UUID, version, vendor, product name, deployment type and a
 * per-service status list. The v2 controller fills it through the with* methods, each of which
 * sets one field and returns this, so the calls chain in any order. Vendor, services and
 * deployment have no plain setter and can only be set through those chained methods.
 */
package com.soltevo.ipc.ui.server.rest.system.data.v2;

import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.ocf.rest.core.services.mvc.dto.SystemServiceStatusDto;

import java.util.List;

public class SystemInfo {

    private String uuid;
    private String version;
    private String vendor;
    private List<SystemServiceStatusDto> services;
    private String deployment;
    private String product;

    public SystemInfo() {}

    public SystemInfo(String uuid, String version) {
        this.uuid = uuid;
        this.version = version;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public SystemInfo withProductUuid(String val) {
        this.uuid = val;
        return this;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public SystemInfo withProductVersion(String val) {
        this.version = val;
        return this;
    }

    public String getVendor() {
        return vendor;
    }

    public SystemInfo withSystemVendor(String val) {
        this.vendor = val;
        return this;
    }

    /**
     * The getter does not return what was stored: each call overwrites the product field with the
     * application full name from the brand constants, so a value given to setProduct or
     * withSystemProduct is not what callers read back.
     */
    public String getProduct() {
        this.product = BrandApplicationConstants.getApplicationFullName();
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public SystemInfo withSystemProduct(String val) {
        this.product = val;
        return this;
    }

    public List<SystemServiceStatusDto> getServices() {
        return services;
    }

    public SystemInfo withSystemServices(List<SystemServiceStatusDto> systemServiceStatus) {
        this.services = systemServiceStatus;
        return this;
    }

    public String getDeployment() {
        return this.deployment;
    }

    public SystemInfo withSystemDeployment(String val) {
        this.deployment = val;
        return this;
    }
}
