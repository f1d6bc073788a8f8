/*
 * Carries the inputs of the net-ndp-prefix-get call and names NetNdpPrefixGetResponse as its reply
 * type. Four fields, ipspace, node, port and prefix, are documented as required, and
 * desiredAttributes is the only one marked optional. desiredAttributes reuses NetNdpPrefixInfo,
 * the same record type that the iterator reply lists. Values come in through setters or chaining
 * with methods and are stored as given; nothing here checks that the required ones are set. equals
 * and hashCode cover all five fields.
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
 * This API displays the Neighbor Discovery Protocol (NDP) prefixes
 * learned from the Router Advertisement (RA) messages.
 *
 */
@Api("net-ndp-prefix-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NetNdpPrefixGetRequest implements APIRequest<NetNdpPrefixGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null by default; as a NetNdpPrefixInfo it takes part in equals through that class's
    // comparison of all ten of its fields.
    private NetNdpPrefixInfo desiredAttributes;
    // ipspace, node, port and prefix are documented as required, but unlike desiredAttributes
    // their setters carry no @Optional marker, and they store null like any other value.
    private String ipspace;
    private String node;
    private String port;
    // Kept as a plain string of type ip-and-mask; nothing here parses or normalizes it, so two
    // spellings of the same prefix make unequal requests.
    private String prefix;

    /**
     * <b>Optional</b>
     * @param desiredAttributes
     */
    @Input("desired-attributes")
    @Type("net-ndp-prefix-info")
    @Optional
    public void setDesiredAttributes(NetNdpPrefixInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public NetNdpPrefixInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    public NetNdpPrefixGetRequest withDesiredAttributes(NetNdpPrefixInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * <b>Required</b>
     * @param ipspace
     */
    @Input("ipspace")
    @Type("string")
    public void setIpspace(String ipspace) {
        this.ipspace = ipspace;
    }

    public String getIpspace() {
        return ipspace;
    }

    public NetNdpPrefixGetRequest withIpspace(String ipspace) {
        this.ipspace = ipspace;
        return this;
    }

    /**
     * <b>Required</b>
     * @param node
     */
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    public NetNdpPrefixGetRequest withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * <b>Required</b>
     * @param port
     */
    @Input("port")
    @Type("lif-bindable")
    public void setPort(String port) {
        this.port = port;
    }

    public String getPort() {
        return port;
    }

    public NetNdpPrefixGetRequest withPort(String port) {
        this.port = port;
        return this;
    }

    /**
     * <b>Required</b>
     * @param prefix
     */
    @Input("prefix")
    @Type("ip-and-mask")
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getPrefix() {
        return prefix;
    }

    public NetNdpPrefixGetRequest withPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetNdpPrefixGetRequest)) {
            return false;
        }
        NetNdpPrefixGetRequest that = (NetNdpPrefixGetRequest) obj;
        // All five fields must match. Strings compare with String.equals, so case and spacing in
        // node or port names matter, and a field that is null on one side and set on the other
        // makes the requests unequal.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.ipspace, that.ipspace)
                .append(this.node, that.node)
                .append(this.port, that.port)
                .append(this.prefix, that.prefix)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Mirrors equals over the same five fields in the same order, so equal requests get equal
        // hashes. With every field null the value is 17 times 37 five times: 17*69343957 =
        // 1178847269.
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.ipspace)
                .append(this.node)
                .append(this.port)
                .append(this.prefix)
                .toHashCode();
    }
}
