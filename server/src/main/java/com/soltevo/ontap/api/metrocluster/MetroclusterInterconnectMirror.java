/*
 * Describes one interconnect mirror entry as the metrocluster-interconnect-mirror record type:
 * adapter name and type, mirroring admin and oper status, node and partner names, partner type and
 * physical link status, all held as strings. Every element is optional, so any field may be null.
 * Each field has an annotated setter, a getter and a chaining with-method. Equality and hashing
 * cover all eight fields in the same order.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Unlike the ipfo record, no field here declares a range, and every value is kept as a plain
 * string.
 */
@Typedef("metrocluster-interconnect-mirror")
public class MetroclusterInterconnectMirror implements Serializable {

    private String adapterName;
    private String adapterType;
    private String mirroringAdminStatus;
    private String mirroringOperStatus;
    private String nodeName;
    private String partnerName;
    private String partnerType;
    private String physicalLinkStatus;

    @Element("adapter-name")
    @Type("string")
    @Optional
    public void setAdapterName(String adapterName) {
        this.adapterName = adapterName;
    }

    public String getAdapterName() {
        return adapterName;
    }

    public MetroclusterInterconnectMirror withAdapterName(String adapterName) {
        this.adapterName = adapterName;
        return this;
    }

    @Element("adapter-type")
    @Type("string")
    @Optional
    @Internable
    public void setAdapterType(String adapterType) {
        this.adapterType = adapterType;
    }

    public String getAdapterType() {
        return adapterType;
    }

    public MetroclusterInterconnectMirror withAdapterType(String adapterType) {
        this.adapterType = adapterType;
        return this;
    }

    /**
     * Admin and oper status are separate strings; nothing here relates them to each other or
     * checks their values.
     */
    @Element("mirroring-admin-status")
    @Type("string")
    @Optional
    @Internable
    public void setMirroringAdminStatus(String mirroringAdminStatus) {
        this.mirroringAdminStatus = mirroringAdminStatus;
    }

    public String getMirroringAdminStatus() {
        return mirroringAdminStatus;
    }

    public MetroclusterInterconnectMirror withMirroringAdminStatus(String mirroringAdminStatus) {
        this.mirroringAdminStatus = mirroringAdminStatus;
        return this;
    }

    @Element("mirroring-oper-status")
    @Type("string")
    @Optional
    @Internable
    public void setMirroringOperStatus(String mirroringOperStatus) {
        this.mirroringOperStatus = mirroringOperStatus;
    }

    public String getMirroringOperStatus() {
        return mirroringOperStatus;
    }

    public MetroclusterInterconnectMirror withMirroringOperStatus(String mirroringOperStatus) {
        this.mirroringOperStatus = mirroringOperStatus;
        return this;
    }

    /**
     * Typed as string here, whereas the ipfo record types its node name as node-name.
     */
    @Element("node-name")
    @Type("string")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public MetroclusterInterconnectMirror withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Element("partner-name")
    @Type("string")
    @Optional
    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public MetroclusterInterconnectMirror withPartnerName(String partnerName) {
        this.partnerName = partnerName;
        return this;
    }

    @Element("partner-type")
    @Type("string")
    @Optional
    @Internable
    public void setPartnerType(String partnerType) {
        this.partnerType = partnerType;
    }

    public String getPartnerType() {
        return partnerType;
    }

    public MetroclusterInterconnectMirror withPartnerType(String partnerType) {
        this.partnerType = partnerType;
        return this;
    }

    @Element("physical-link-status")
    @Type("string")
    @Optional
    @Internable
    public void setPhysicalLinkStatus(String physicalLinkStatus) {
        this.physicalLinkStatus = physicalLinkStatus;
    }

    public String getPhysicalLinkStatus() {
        return physicalLinkStatus;
    }

    public MetroclusterInterconnectMirror withPhysicalLinkStatus(String physicalLinkStatus) {
        this.physicalLinkStatus = physicalLinkStatus;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MetroclusterInterconnectMirror)) {
            return false;
        }
        MetroclusterInterconnectMirror that = (MetroclusterInterconnectMirror) obj;
        // Compares the fields in order and stops at the first pair that differs, treating matching
        // nulls as equal. So two entries that differ only in physical link status, one null and
        // one set, are unequal.
        return new EqualsBuilder()
            .append(this.adapterName, that.adapterName)
            .append(this.adapterType, that.adapterType)
            .append(this.mirroringAdminStatus, that.mirroringAdminStatus)
            .append(this.mirroringOperStatus, that.mirroringOperStatus)
            .append(this.nodeName, that.nodeName)
            .append(this.partnerName, that.partnerName)
            .append(this.partnerType, that.partnerType)
            .append(this.physicalLinkStatus, that.physicalLinkStatus)
            .isEquals();
    }

    @Override
    public int hashCode() {
       // Appends the same eight fields in the same order as equals, so equal entries produce equal
       // hashes. Changing the field list means editing both methods together.
       return new HashCodeBuilder()
           .append(this.adapterName)
           .append(this.adapterType)
           .append(this.mirroringAdminStatus)
           .append(this.mirroringOperStatus)
           .append(this.nodeName)
           .append(this.partnerName)
           .append(this.partnerType)
           .append(this.physicalLinkStatus)
           .toHashCode();
    }

    /**
     * The value stays fixed when fields are added. Under default serialization, an older stream
     * then still reads, with the new field left null.
     */
    private static final long serialVersionUID = 1L;

}
