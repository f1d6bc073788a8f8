package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Per-port status within a broadcast domain. The details field is meaningful mainly when the
 * status is error.
 */
@Typedef(value="port-info")
public class PortInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Node-qualified port name, stored as a plain string with no format check.
     */
    private String port;
    private String portUpdateStatus;
    private String portUpdateStatusDetails;

    public PortInfo() {
    }

    /**
     * Qualified name of a port with the specified node and port.
     */
    @Element("port")
    @Type("net-qualified-port-name")
    @Optional
    public void setPort(String port) {
        this.port = port;
    }

    /**
     * Qualified name of a port with the specified node and port.
     */
    public String getPort() {
        return port;
    }

    /**
     * Qualified name of a port with the specified node and port.
     */
    public PortInfo withPort(String port) {
        this.port = port;
        return this;
    }

    /**
     * Update status on port in broadcast domain.- ready: Port is in
     * broadcast domain and can host VLAN and IPspace ports. - pending: Port
     * is in broadcast domain; not yet ready for hosting VLANs or IPspace
     * ports. - error: Port is not in broadcast domain; something is wrong.
     */
    @Element("port-update-status")
    @Type("broadcast-domain-port-status")
    @Optional
    @Internable
    public void setPortUpdateStatus(String portUpdateStatus) {
        // The status is free text here. Values other than ready, pending or error are not
        // rejected.
        this.portUpdateStatus = portUpdateStatus;
    }

    /**
     * Update status on port in broadcast domain.- ready: Port is in
     * broadcast domain and can host VLAN and IPspace ports. - pending: Port
     * is in broadcast domain; not yet ready for hosting VLANs or IPspace
     * ports. - error: Port is not in broadcast domain; something is wrong.
     */
    public String getPortUpdateStatus() {
        return portUpdateStatus;
    }

    /**
     * Update status on port in broadcast domain.- ready: Port is in
     * broadcast domain and can host VLAN and IPspace ports. - pending: Port
     * is in broadcast domain; not yet ready for hosting VLANs or IPspace
     * ports. - error: Port is not in broadcast domain; something is wrong.
     */
    public PortInfo withPortUpdateStatus(String portUpdateStatus) {
        this.portUpdateStatus = portUpdateStatus;
        return this;
    }

    /**
     * Update status on port, detailed error message in case of status being
     * error.
     */
    @Element("port-update-status-details")
    @Type("string")
    @Optional
    public void setPortUpdateStatusDetails(String portUpdateStatusDetails) {
        // The details may be null even when the status is error. Nothing in this class ties the
        // two fields together.
        this.portUpdateStatusDetails = portUpdateStatusDetails;
    }

    /**
     * Update status on port, detailed error message in case of status being
     * error.
     */
    public String getPortUpdateStatusDetails() {
        return portUpdateStatusDetails;
    }

    /**
     * Update status on port, detailed error message in case of status being
     * error.
     */
    public PortInfo withPortUpdateStatusDetails(String portUpdateStatusDetails) {
        this.portUpdateStatusDetails = portUpdateStatusDetails;
        return this;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof PortInfo)) { return false; }
        PortInfo rhs = (PortInfo)obj;
        return new EqualsBuilder()
                .append(this.port, rhs.port)
                .append(this.portUpdateStatus, rhs.portUpdateStatus)
                .append(this.portUpdateStatusDetails, rhs.portUpdateStatusDetails)
                .isEquals();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(port)
                .append(portUpdateStatus)
                .append(portUpdateStatusDetails)
                .toHashCode();
    }
}
