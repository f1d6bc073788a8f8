/*
 * Describes one Fibre Channel configuration record as five strings, like FcConfig but with no node
 * name. The setters carry different tags. The adapter-name setter has neither @Optional nor
 * @Internable, the state, status and type setters are @Internable, and pending type is @Optional.
 * Values are set through setters or chained with methods on one instance, and equality and hashing
 * cover all five fields.
 */
package com.soltevo.ontap.api.fc;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Fibre Channel configuration
 */
@Typedef("fc-config-info")
public class FcConfigInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String adapterName;

    @Element("adapter-name")
    @Type("string")
    public void setAdapterName(String adapterName) {
        this.adapterName = adapterName;
    }

    public String getAdapterName() {
        return adapterName;
    }

    public FcConfigInfo withAdapterName(String adapterName) {
        this.adapterName = adapterName;
        return this;
    }

    private String adapterState;

    @Element("adapter-state")
    @Type("string")
    @Internable
    public void setAdapterState(String adapterState) {
        this.adapterState = adapterState;
    }

    public String getAdapterState() {
        return adapterState;
    }

    public FcConfigInfo withAdapterState(String adapterState) {
        this.adapterState = adapterState;
        return this;
    }

    private String adapterStatus;

    @Element("adapter-status")
    @Type("string")
    @Internable
    public void setAdapterStatus(String adapterStatus) {
        this.adapterStatus = adapterStatus;
    }

    public String getAdapterStatus() {
        return adapterStatus;
    }

    public FcConfigInfo withAdapterStatus(String adapterStatus) {
        this.adapterStatus = adapterStatus;
        return this;
    }

    private String adapterType;

    @Element("adapter-type")
    @Type("string")
    @Internable
    public void setAdapterType(String adapterType) {
        this.adapterType = adapterType;
    }

    public String getAdapterType() {
        return adapterType;
    }

    public FcConfigInfo withAdapterType(String adapterType) {
        this.adapterType = adapterType;
        return this;
    }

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

    public FcConfigInfo withPendingFcType(String pendingFcType) {
        this.pendingFcType = pendingFcType;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // FcConfigInfo and FcConfig are separate classes, so this instanceof test means an
        // FcConfigInfo never equals an FcConfig, even with matching values.
        if (!(obj instanceof FcConfigInfo)) {
            return false;
        }
        FcConfigInfo that = (FcConfigInfo) obj;
        // All five fields must match. Because there is no node name, two records that would differ
        // only by node are equal here.
        return (new EqualsBuilder())
            .append(this.adapterName, that.adapterName)
            .append(this.adapterState, that.adapterState)
            .append(this.adapterStatus, that.adapterStatus)
            .append(this.adapterType, that.adapterType)
            .append(this.pendingFcType, that.pendingFcType)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder multiplies by 37 before each append, so order matters. Swapping the
        // state and status values yields a different hash, and equals keeps the same order.
        return (new HashCodeBuilder())
            .append(this.adapterName)
            .append(this.adapterState)
            .append(this.adapterStatus)
            .append(this.adapterType)
            .append(this.pendingFcType)
            .toHashCode();
    }

}
