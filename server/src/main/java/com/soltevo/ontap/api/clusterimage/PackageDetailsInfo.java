package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Name and version of a component in the ONTAP software package.
 */
@Typedef(value="package-details-info")
public class PackageDetailsInfo implements Serializable {

    /**
     * Bump this when the field set changes incompatibly, since instances implement Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Either field may be null when its element is missing from the response.
     */
    private String componentName;
    private String componentVersion;


    /**
     * Set method for ComponentName field.
     *
     * Component in ONTAP package
     *
     * @param componentName
     */
    @Element("component-name")
    @Type("string")
    @Optional
    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    /**
     * Get method for ComponentName field.
     *
     * Component in ONTAP package
     *
     * @return
     */
    public String getComponentName() {
        return this.componentName;
    }

    /**
     * Fluent setter for ComponentName field.
     *
     * Component in ONTAP package
     *
     * @param componentName
     */
    public PackageDetailsInfo withComponentName(String componentName) {
        this.componentName = componentName;
        return this;
    }

    /**
     * Set method for ComponentVersion field.
     *
     * Image version of the component
     *
     * @param componentVersion
     */
    @Element("component-version")
    @Type("string")
    @Optional
    public void setComponentVersion(String componentVersion) {
        this.componentVersion = componentVersion;
    }

    /**
     * Get method for ComponentVersion field.
     *
     * Image version of the component
     *
     * @return
     */
    public String getComponentVersion() {
        return this.componentVersion;
    }

    /**
     * Fluent setter for ComponentVersion field.
     *
     * Image version of the component
     *
     * @param componentVersion
     */
    public PackageDetailsInfo withComponentVersion(String componentVersion) {
        this.componentVersion = componentVersion;
        return this;
    }

    /**
     * Equal only when both name and version match, so one component at two versions gives two
     * distinct instances.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof PackageDetailsInfo)) {
            return false;
        }

        PackageDetailsInfo that = (PackageDetailsInfo) obj;
        return new EqualsBuilder()
            .append(this.componentName, that.componentName)
            .append(this.componentVersion, that.componentVersion)
            .isEquals();
    }

    /**
     * Hashes the same two fields that equals compares.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.componentName)
            .append(this.componentVersion)
            .toHashCode();
    }
}
