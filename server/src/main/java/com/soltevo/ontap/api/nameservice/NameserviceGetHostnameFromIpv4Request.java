/*
 * Holds the input for nameservice-get-hostname-from-ipv4, which sits in the ontap-cluster family
 * rather than ontap-vserver. It holds four values: an IPv4 address, the node and the SVM that run
 * the lookup, all as strings, and an optional showSource flag. Its type parameter pairs it with
 * NameserviceGetHostnameFromIpv4Response. Each field has a setter, a getter and a with* method
 * that sets the field on this instance and returns it. Equality and hashing cover all four fields
 * in one fixed order.
 */
package com.soltevo.ontap.api.nameservice;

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
 * Looks up the host name for a specified IPv4 address.
 */
@Api("nameservice-get-hostname-from-ipv4")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHOSTNOTFOUND", "EHOST_TRYAGAIN", "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVER_OP_NOT_ALLOWED", "E_NODATA"})
public class NameserviceGetHostnameFromIpv4Request implements APIRequest<NameserviceGetHostnameFromIpv4Response>, Serializable {

    // Set explicitly, so the serialized form keeps this ID even as fields are added or removed.
    private static final long serialVersionUID = 1L;

    /**
     * IPv4 address
     */
    private String ipAddress;

    // The address is stored as the raw string and is not checked here, so a malformed value is
    // kept as given.
    @Input("ip-address")
    @Type("string")
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public NameserviceGetHostnameFromIpv4Request withIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    /**
     * Node on which the API function is executed
     */
    private String node;

    // Like ipAddress and vserver, this setter has no @Optional marker; only showSource carries
    // one.
    @Input("node")
    @Type("string")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public NameserviceGetHostnameFromIpv4Request withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * switch table source
     */
    private Boolean showSource;

    // The flag is boxed, so an unset null stays distinct from false in equals and hashCode.
    @Input("show-source")
    @Type("boolean")
    @Optional
    public void setShowSource(Boolean showSource) {
        this.showSource = showSource;
    }

    // Returns the boxed value; unboxing it directly throws NullPointerException when the flag was
    // never set.
    public Boolean isShowSource() {
        return this.showSource;
    }

    public NameserviceGetHostnameFromIpv4Request withShowSource(Boolean showSource) {
        this.showSource = showSource;
        return this;
    }

    /**
     * SVM on which the API function is executed
     */
    private String vserver;

    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    // Each with* method returns this, so new
    // NameserviceGetHostnameFromIpv4Request().withIpAddress(a).withNode(n).withVserver(v) builds
    // and fills a single instance.
    public NameserviceGetHostnameFromIpv4Request withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NameserviceGetHostnameFromIpv4Request)) {
            return false;
        }
        NameserviceGetHostnameFromIpv4Request that = (NameserviceGetHostnameFromIpv4Request) obj;
        // All four fields must match; two requests that differ only in showSource being null
        // versus false are unequal.
        return new EqualsBuilder()
                    .append(this.ipAddress, that.ipAddress)
                    .append(this.node, that.node)
                    .append(this.showSource, that.showSource)
                    .append(this.vserver, that.vserver)
                    .isEquals();
    }

    @Override
    public int hashCode() {
        // Fields are appended in the same order equals compares them; changing that order changes
        // every hash value but not equality, since each step multiplies the running total by 37
        // before adding.
        return new HashCodeBuilder()
                    .append(this.ipAddress)
                    .append(this.node)
                    .append(this.showSource)
                    .append(this.vserver)
                    .toHashCode();
    }
}
