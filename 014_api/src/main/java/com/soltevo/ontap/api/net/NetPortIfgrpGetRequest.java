/*
 * Holds the inputs of the net-port-ifgrp-get call: the interface group name, its node, and a
 * NetIfgrpInfo template passed as desired-attributes. Its APIRequest type argument binds it to
 * NetPortIfgrpGetResponse. Only setDesiredAttributes carries @Optional, so the name and node are
 * the inputs left unmarked. All three fields start null and are filled through plain setters or
 * chaining with-methods.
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
 * Get information about an if group.
 *
 */
@Api("net-port-ifgrp-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EOBJECTNOTFOUND" })
public class NetPortIfgrpGetRequest implements APIRequest<NetPortIfgrpGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The desired attributes to be returned in response.
     */
    @Input("desired-attributes")
    @Type("net-ifgrp-info")
    @Optional
    public void setDesiredAttributes(NetIfgrpInfo desiredAttributes) {
        // Stores the reference as given, so later changes to that NetIfgrpInfo object show through
        // this request, and equals and hashCode read its current state.
        this.desiredAttributes = desiredAttributes;
    }

    public NetIfgrpInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    public NetPortIfgrpGetRequest withDesiredAttributes(NetIfgrpInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }
    private NetIfgrpInfo desiredAttributes;

    /**
     * The if group name to get information.
     */
    @Input("ifgrp-name")
    @Type("lif-bindable")
    public void setIfgrpName(String ifgrpName) {
        this.ifgrpName = ifgrpName;
    }

    public String getIfgrpName() {
        return this.ifgrpName;
    }

    public NetPortIfgrpGetRequest withIfgrpName(String ifgrpName) {
        this.ifgrpName = ifgrpName;
        return this;
    }
    private String ifgrpName;

    /**
     * Node where the if group exists.
     */
    @Input("node")
    @Type("string")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public NetPortIfgrpGetRequest withNode(String node) {
        this.node = node;
        return this;
    }
    private String node;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof NetPortIfgrpGetRequest)) {
            return false;
        }

        NetPortIfgrpGetRequest rhs = ((NetPortIfgrpGetRequest) obj);
        // desiredAttributes is compared through NetIfgrpInfo's own equals, so two requests match
        // only if their templates do; both null counts as a match.
        return new EqualsBuilder()
                .append(desiredAttributes, rhs.desiredAttributes)
                .append(ifgrpName, rhs.ifgrpName)
                .append(node, rhs.node)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Three null fields give 17 × 37 × 37 × 37 = 861101; changing the append order changes the
        // hash but not the result of equals.
        return new HashCodeBuilder()
                .append(desiredAttributes)
                .append(ifgrpName)
                .append(node)
                .toHashCode();
    }

}
