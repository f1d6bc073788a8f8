/*
 * Describes one row of an FCP ping initiator result as six optional strings: the extended status,
 * the status, and the lif, node, vserver and wwpn the row concerns. It is a plain mutable bean.
 * Each field has a setter carrying its element name and string type, a getter, and a with method
 * that sets the field and returns this for chaining. equals and hashCode cover all six fields, so
 * rows can be compared and used as hash keys while they stay unchanged.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * Information on status of the FCP ping initiator request.
 */
@Typedef("fcp-ping-status-info")
public class FcpPingStatusInfo implements Serializable {

    private final static long serialVersionUID = 1L;

    // ext-status
    private String extStatus;

    /**
     * ext-status
     *
     * @param extStatus
     * 
     */
    @Element("ext-status")
    @Type("string")
    @Optional
    public void setExtStatus(String extStatus) {
        // Strings are stored as given. Neither this setter nor any other in this class trims or
        // checks the format.
        this.extStatus = extStatus;
    }

    public String getExtStatus() {
        return this.extStatus;
    }

    /**
     * Returns this so several fields can be set in one expression, e.g. new
     * FcpPingStatusInfo().withNode(n).withStatus(s).
     */
    public FcpPingStatusInfo withExtStatus(String extStatus) {
        this.extStatus = extStatus;
        return this;
    }

    // lif
    private String lif;

    /**
     * lif
     *
     * @param lif
     * 
     */
    @Element("lif")
    @Type("string")
    @Optional
    public void setLif(String lif) {
        this.lif = lif;
    }

    public String getLif() {
        return this.lif;
    }

    public FcpPingStatusInfo withLif(String lif) {
        this.lif = lif;
        return this;
    }

    // node
    private String node;

    /**
     * node
     *
     * @param node
     * 
     */
    @Element("node")
    @Type("string")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public FcpPingStatusInfo withNode(String node) {
        this.node = node;
        return this;
    }

    // status
    private String status;

    /**
     * status
     *
     * @param status
     * 
     */
    @Element("status")
    @Type("string")
    @Optional
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Null means the element was never set; every field in this class is marked optional.
     */
    public String getStatus() {
        return this.status;
    }

    public FcpPingStatusInfo withStatus(String status) {
        this.status = status;
        return this;
    }

    // vserver
    private String vserver;

    /**
     * vserver
     *
     * @param vserver
     * 
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public FcpPingStatusInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    // wwpn
    private String wwpn;

    /**
     * wwpn
     *
     * @param wwpn
     * 
     */
    @Element("wwpn")
    @Type("string")
    @Optional
    public void setWwpn(String wwpn) {
        this.wwpn = wwpn;
    }

    /**
     * The wwpn is held as an opaque string; nothing here parses or normalizes it.
     */
    public String getWwpn() {
        return this.wwpn;
    }

    public FcpPingStatusInfo withWwpn(String wwpn) {
        this.wwpn = wwpn;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Rejects null and any object that is not an FcpPingStatusInfo before the cast below.
        if (!(obj instanceof FcpPingStatusInfo)) {
            return false;
        }
        FcpPingStatusInfo rhs = ((FcpPingStatusInfo) obj);
        // Two rows are equal only when all six strings match, with nulls matching nulls.
        // String.equals is used, so differences in case or whitespace make rows unequal.
        return new EqualsBuilder()
                .append(this.extStatus, rhs.extStatus)
                .append(this.lif, rhs.lif)
                .append(this.node, rhs.node)
                .append(this.status, rhs.status)
                .append(this.vserver, rhs.vserver)
                .append(this.wwpn, rhs.wwpn)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields in the same order as equals, so equal rows share a hash code.
        // Changing a field after the row is placed in a HashSet or used as a HashMap key changes
        // its hash.
        return new HashCodeBuilder()
                .append(this.extStatus)
                .append(this.lif)
                .append(this.node)
                .append(this.status)
                .append(this.vserver)
                .append(this.wwpn)
                .toHashCode();
    }

}
