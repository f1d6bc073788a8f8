/*
 * Holds the input for the net-ndp-neighbor-create call: a hardware address, an Internet address
 * and an optional return-record flag. Each can be set through a plain setter or through a chaining
 * with* method that writes the same field. The APIRequest type parameter ties the class to
 * NetNdpNeighborCreateResponse, and the annotations on each setter give the input's wire name and
 * type. equals and hashCode cover all three fields, so two requests built with the same values
 * compare equal and hash alike.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *  Creates a new Neighbor Cache Entry for the specified hardware and Internet
 *  address.
 */
@Api("net-ndp-neighbor-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetNdpNeighborCreateRequest implements APIRequest<NetNdpNeighborCreateResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    private String macAddress;
    private String neighborAddress;
    /**
     * A boxed Boolean, so it stays null until set; null is distinct from false here, and
     * isReturnRecord returns that null rather than a default.
     */
    private Boolean returnRecord;

    @Input("mac-address")
    @Type("mac-address")
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    /**
     * Makes the same assignment as the setter but returns this, so calls chain, as in new
     * NetNdpNeighborCreateRequest().withMacAddress(m).withNeighborAddress(a).
     */
    public NetNdpNeighborCreateRequest withMacAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    @Input("neighbor-address")
    @Type("ip-address")
    public void setNeighborAddress(String neighborAddress) {
        this.neighborAddress = neighborAddress;
    }

    public String getNeighborAddress() {
        return neighborAddress;
    }

    public NetNdpNeighborCreateRequest withNeighborAddress(String neighborAddress) {
        this.neighborAddress = neighborAddress;
        return this;
    }

    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }

    public Boolean isReturnRecord() {
        return this.returnRecord;
    }

    public NetNdpNeighborCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetNdpNeighborCreateRequest)) {
            return false;
        }

        NetNdpNeighborCreateRequest that = (NetNdpNeighborCreateRequest) obj;

        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two
        // requests with nothing set are equal.
        return new EqualsBuilder()
                .append(this.macAddress, that.macAddress)
                .append(this.neighborAddress, that.neighborAddress)
                .append(this.returnRecord, that.returnRecord)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same three fields as equals, so equal requests keep equal hash codes.
        return new HashCodeBuilder()
                .append(macAddress)
                .append(neighborAddress)
                .append(returnRecord)
                .toHashCode();
    }
}
