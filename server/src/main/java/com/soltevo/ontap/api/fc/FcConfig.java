/*
 * Describes one Fibre Channel configuration record as six optional strings: adapter name, state,
 * status and type, node name, and pending type. FcConfigListInfoRequest uses this class for both
 * its query and desired-attributes templates, so any field may stay null. Setters carry element
 * names for the fc-config typedef, with methods chain on one instance, and equality and hashing
 * cover all six fields.
 */
package com.soltevo.ontap.api.fc;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Fibre Channel configuration
 */
@Typedef("fc-config")
public class FcConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Every field is a plain string with no parsing or checks. A state or type value is kept
     * exactly as given.
     */
    private String adapterName;

    @Element("adapter-name")
    @Type("string")
    @Optional
    public void setAdapterName(String adapterName) {
        this.adapterName = adapterName;
    }

    public String getAdapterName() {
        return adapterName;
    }

    /**
     * Changes this instance and returns it. An FcConfig shared by two requests therefore changes
     * in both.
     */
    public FcConfig withAdapterName(String adapterName) {
        this.adapterName = adapterName;
        return this;
    }

    private String adapterState;

    @Element("adapter-state")
    @Type("string")
    @Optional
    public void setAdapterState(String adapterState) {
        this.adapterState = adapterState;
    }

    public String getAdapterState() {
        return adapterState;
    }

    public FcConfig withAdapterState(String adapterState) {
        this.adapterState = adapterState;
        return this;
    }

    private String adapterStatus;

    @Element("adapter-status")
    @Type("string")
    @Optional
    public void setAdapterStatus(String adapterStatus) {
        this.adapterStatus = adapterStatus;
    }

    public String getAdapterStatus() {
        return adapterStatus;
    }

    public FcConfig withAdapterStatus(String adapterStatus) {
        this.adapterStatus = adapterStatus;
        return this;
    }

    private String adapterType;

    @Element("adapter-type")
    @Type("string")
    @Optional
    public void setAdapterType(String adapterType) {
        this.adapterType = adapterType;
    }

    public String getAdapterType() {
        return adapterType;
    }

    public FcConfig withAdapterType(String adapterType) {
        this.adapterType = adapterType;
        return this;
    }

    private String nodeName;

    @Element("node-name")
    @Type("string")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public FcConfig withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * A field separate from adapterType; equality compares the two independently.
     */
    private String pendingFcType;

    @Element("pending-fc-type")
    @Type("string")
    @Optional
    public void setPendingFcType(String pendingFcType) {
        this.pendingFcType = pendingFcType;
    }

    public String getPendingFcType() {
        return pendingFcType;
    }

    public FcConfig withPendingFcType(String pendingFcType) {
        this.pendingFcType = pendingFcType;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcConfig)) {
            return false;
        }
        FcConfig that = (FcConfig) obj;
        // Every field must match. An object with nodeName "n1" and one with nodeName null are not
        // equal, while two objects with all six fields null are equal. An empty string and null
        // also count as different.
        return (new EqualsBuilder())
            .append(this.adapterName, that.adapterName)
            .append(this.adapterState, that.adapterState)
            .append(this.adapterStatus, that.adapterStatus)
            .append(this.adapterType, that.adapterType)
            .append(this.nodeName, that.nodeName)
            .append(this.pendingFcType, that.pendingFcType)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends in the same order as equals so that equal objects get equal hash codes. Changing
        // any field changes the hash.
        return (new HashCodeBuilder())
            .append(this.adapterName)
            .append(this.adapterState)
            .append(this.adapterStatus)
            .append(this.adapterType)
            .append(this.nodeName)
            .append(this.pendingFcType)
            .toHashCode();
    }

}
