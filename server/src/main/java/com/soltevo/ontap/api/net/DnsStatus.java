package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Summarizes the status of a DNS server, such as the DNS server address 
 * and its status.
 */
@Typedef("dns-status")
public class DnsStatus implements Serializable {
    /**
     * All four fields are free-form strings and may each be null when the element was not
     * returned.
     */
    private static final long serialVersionUID = 1L;
    private String nameServer;
    /**
     * Kept as a raw string, not an enum, so any status value in the reply is carried through
     * unchanged.
     */
    private String status;
    private String statusDetails;
    private String vserver;
    /**
     * Set the name-server.
     * <p> 
     * @param nameServer   DNS name server address.
     */
    @Element("name-server")
    @Type("string")
    @Optional
    public void setNameServer(String nameServer) {
        this.nameServer = nameServer;
    }
    public String getNameServer() {
        return nameServer;
    }

    public DnsStatus withNameServer(String nameServer) {
        this.nameServer = nameServer;
        return this;
    }
    /**
     * Set the status.
     * <p> 
     * @param status   Status of the DNS server.
     */
    @Element("status")
    @Type("string")
    @Optional
    public void setStatus(String status) {
        this.status = status;
    }
    public String getStatus() {
        return status;
    }

    public DnsStatus withStatus(String status) {
        this.status = status;
        return this;
    }
    /**
     * Set the status-details.
     * <p> 
     * @param statusDetails   Detailed description of the current DNS 
     *        status.
     */
    @Element("status-details")
    @Type("string")
    @Optional
    public void setStatusDetails(String statusDetails) {
        this.statusDetails = statusDetails;
    }
    public String getStatusDetails() {
        return statusDetails;
    }

    public DnsStatus withStatusDetails(String statusDetails) {
        this.statusDetails = statusDetails;
        return this;
    }
    /**
     * Set the vserver.
     * <p> 
     * @param vserver   Vserver that this status is related to.
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }
    public String getVserver() {
        return vserver;
    }

    public DnsStatus withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Equality compares all four fields, including the free-text details, so the same server with
     * reworded details is unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof DnsStatus))
            return false;
        DnsStatus that = (DnsStatus) obj;
        return new EqualsBuilder()
            .append(this.nameServer, that.nameServer)
            .append(this.status, that.status)
            .append(this.statusDetails, that.statusDetails)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    /**
     * Hash covers the same fields as equals, so the two stay consistent.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.nameServer)
            .append(this.status)
            .append(this.statusDetails)
            .append(this.vserver)
            .toHashCode();
    }
}
