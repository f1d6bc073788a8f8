/*
 * Carries the inputs of the net-port-ifgrp-create call: distribution function, group name, mode,
 * node and a return-record flag. Only return-record is marked @Optional; the other four are
 * declared required, but the setters accept any value, including null. Distribution function and
 * mode are plain strings marked @Internable, and this class enforces no set of allowed values for
 * them. Setters and with-methods write the same fields, and the with-methods return this instance.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-port-ifgrp-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "EINVALIDINPUTERROR",
        "ENODENOTFOUND",
        "EOBJECTNOTFOUND",
        "E_INVALID_IFGRP_NAME"})
public class NetPortIfgrpCreateRequest implements APIRequest<NetPortIfgrpCreateResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String  distributionFunction;
    private String  ifgrpName;
    private String  mode;
    private String  node;
    // Boxed, so the flag has three states. Null means the input is left out, which is a different
    // request from false for both equals and hashCode.
    private Boolean returnRecord;

    @Input("distribution-function")
    @Type("string")
    @Internable
    public void setDistributionFunction(String distributionFunction) {
        this.distributionFunction = distributionFunction;
    }

    public String getDistributionFunction() {
        return distributionFunction;
    }

    public NetPortIfgrpCreateRequest withDistributionFunction(String distributionFunction) {
        this.distributionFunction = distributionFunction;
        return this;
    }

    @Input("ifgrp-name")
    @Type("netport-ifgrp-name")
    public void setIfgrpName(String ifgrpName) {
        this.ifgrpName = ifgrpName;
    }

    public String getIfgrpName() {
        return ifgrpName;
    }

    public NetPortIfgrpCreateRequest withIfgrpName(String ifgrpName) {
        this.ifgrpName = ifgrpName;
        return this;
    }

    @Input("mode")
    @Type("string")
    @Internable
    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }

    public NetPortIfgrpCreateRequest withMode(String mode) {
        this.mode = mode;
        return this;
    }

    @Input("node")
    @Type("string")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    public NetPortIfgrpCreateRequest withNode(String node) {
        this.node = node;
        return this;
    }

    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }

    // Uses the is prefix as for booleans but returns the boxed value. Unboxing the result directly
    // into a boolean therefore throws NullPointerException when the flag was never set.
    public Boolean isReturnRecord() {
        return returnRecord;
    }

    public NetPortIfgrpCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetPortIfgrpCreateRequest)) {
            return false;
        }
        final NetPortIfgrpCreateRequest that = (NetPortIfgrpCreateRequest) obj;
        // All five fields take part in equality, so two requests that differ only in returnRecord,
        // for example null versus true, are unequal. hashCode appends the same five fields in the
        // same order.
        return new EqualsBuilder().append(this.distributionFunction, that.distributionFunction).append(this.ifgrpName, that.ifgrpName)
                .append(this.mode, that.mode).append(this.node, that.node).append(this.returnRecord, that.returnRecord).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.distributionFunction).append(this.ifgrpName).append(this.mode).append(this.node)
                .append(this.returnRecord).toHashCode();
    }
}
