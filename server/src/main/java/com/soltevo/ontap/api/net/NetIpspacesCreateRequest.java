/*
 * Holds the inputs of the "net-ipspaces-create" call: a required IPspace name and an optional
 * return-record flag. It names NetIpspacesCreateResponse as its result type, and that response's
 * result field is optional. As in the other request classes here, each field has a void setter
 * carrying the wire annotations plus a chaining with-method. equals and hashCode read both fields.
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
 * Alongside the general errors, this list includes EONTAPI_EEXIST and EVSERVERNTFOUND, which the
 * paired response lists too.
 */
@Api("net-ipspaces-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EOBJECTNOTFOUND",
    "EONTAPI_EEXIST",
    "EVSERVERNTFOUND"
})
public class NetIpspacesCreateRequest implements APIRequest<NetIpspacesCreateResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // This field is marked required but starts as null, and no check in this class rejects a
    // missing value.
    private String ipspace;
    // A Boolean rather than a boolean keeps three states: null for not sent, true, and false.
    private Boolean returnRecord;

    /**
     * 
     * <b>Required</b>: yes<br>
     * <b>Type</b>: String<br>
     * <b>Info</b>: Ipspace name.
     * 
     * @param ipspace Ipspace name.
     */
    @Input("ipspace")
    @Type("string")
    public void setIpspace(String ipspace) {
        this.ipspace = ipspace;
    }

    public String getIpspace() {
        return ipspace;
    }

    /**
     * @see setIpspace
     * @return NetIpspacesCreateRequest
     */
    public NetIpspacesCreateRequest withIpspace(String ipspace) {
        this.ipspace = ipspace;
        return this;
    }

    /**
     * 
     * <b>Required</b>: no<br>
     * <b>Type</b>: Boolean<br>
     * <b>Info</b>: If this is set to <i>true</i>, the created IPspace information is returned.
     * 
     * @param returnRecord If this is set to <i>true</i>, the created IPspace information is returned.
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        // The @Optional annotation on this setter sets the field apart from ipspace, which carries
        // no such mark.
        this.returnRecord = returnRecord;
    }

    // The getter returns the boxed value, so a caller that writes if (req.isReturnRecord()) will
    // get a NullPointerException when the flag was never set.
    public Boolean isReturnRecord() {
        return returnRecord;
    }

    /**
     * @see setReturnRecord
     * @return NetIpspacesCreateRequest
     */
    public NetIpspacesCreateRequest withReturnRecord(Boolean returnRecord) {
        // Chains like withIpspace, so new
        // NetIpspacesCreateRequest().withIpspace("ips1").withReturnRecord(true) fills both fields.
        this.returnRecord = returnRecord;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof NetIpspacesCreateRequest))
            return false;
        NetIpspacesCreateRequest rhs = (NetIpspacesCreateRequest) obj;
        // Null and false count as different values here, so a request with the flag unset is not
        // equal to one with the flag set to false.
        return new EqualsBuilder()
            .append(this.ipspace, rhs.ipspace)
            .append(this.returnRecord, rhs.returnRecord)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The fields are appended in the same order as in equals, which keeps the hash consistent
        // with equality.
        return new HashCodeBuilder()
            .append(ipspace)
            .append(returnRecord)
            .toHashCode();
    }
}
