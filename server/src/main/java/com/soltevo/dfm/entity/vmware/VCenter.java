/*
 * Maps one row of vmware_model.vcenter to a read-only JPA entity describing a vCenter server: its
 * product, version, build, license and locale details, plus the origin and data-source identifiers
 * it was collected under. The provider fills the fields directly, and callers only read them
 * through getters.
 */
package com.soltevo.dfm.entity.vmware;

import com.soltevo.dfm.entity.platform.core.AbstractKeyedResource;
import com.soltevo.dfm.entity.platform.core.NamedResource;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Table(name = "vcenter", schema = "vmware_model")
@Entity
public class VCenter extends AbstractKeyedResource implements NamedResource {
    /**
     * Putting the id annotation on a field selects field access; with no setters, values come only
     * from the provider loading rows, and a new instance keeps id 0.
     */
    @Id
    @Column(name = "objid")
    private long id;

    /**
     * Column names are given explicitly only where they drop the camel case; the other fields
     * follow the provider's default naming.
     */
    @Basic
    @Column(name = "originid")
    private String originId;

    @Basic
    @Column(name = "datasourceid")
    private String dataSourceId;

    @Basic
    private String apiType;

    @Basic
    private String apiVersion;

    @Basic
    private String build;

    @Basic
    private String instanceUuid;

    @Basic
    private String licenseProductName;

    @Basic
    private String licenseProductVersion;

    @Basic
    private String localeBuild;

    @Basic
    private String localeVersion;

    @Basic
    private String name;

    @Basic
    private String osType;

    @Basic
    private String productLineId;

    @Basic
    private String vendor;

    @Basic
    private String version;

    public String getOriginID() {
        return originId;
    }

    public String getDatasourceId() {
        return dataSourceId;
    }

    public String getApiType() {
        return apiType;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getBuild() {
        return build;
    }

    public String getInstanceUuid() {
        return instanceUuid;
    }

    public String getLicenseProductName() {
        return licenseProductName;
    }

    public String getLicenseProductVersion() {
        return licenseProductVersion;
    }

    public String getLocaleBuild() {
        return localeBuild;
    }

    public String getLocaleVersion() {
        return localeVersion;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns the same value as getName, so a vCenter has no qualified path; both return null when
     * the name column is null.
     */
    @Override
    public String getFullName() {
        return name;
    }

    public String getOsType() {
        return osType;
    }

    public String getProductLineId() {
        return productLineId;
    }

    public String getVendor() {
        return vendor;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Boxes the primitive id, so the result is never null; an unloaded instance yields 0.
     */
    @Override
    public Long getObjectId() {
        return id;
    }
}
