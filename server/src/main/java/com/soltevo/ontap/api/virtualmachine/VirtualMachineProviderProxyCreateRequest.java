/*
 * Models the input of the "virtual-machine-provider-proxy-create" call: a required node name, a
 * required server string and an optional return-record flag. Its generic parameter pairs it with
 * VirtualMachineProviderProxyCreateResponse. Its declared error codes include EDUPLICATEENTRY,
 * which the credential calls above do not list. Fields are set by annotated setters or chaining
 * with-methods, and equals and hashCode take in all three.
 */
package com.soltevo.ontap.api.virtualmachine;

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

@Api("virtual-machine-provider-proxy-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EDUPLICATEENTRY",
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EVSAPLATFORMNOTSUPPORTED",
})
public class VirtualMachineProviderProxyCreateRequest implements APIRequest<VirtualMachineProviderProxyCreateResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String node;
    private Boolean returnRecord;
    private String server;

    @Type("node-name")
    @Input("node")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public VirtualMachineProviderProxyCreateRequest withNode(String node) {
        this.node = node;
        return this;
    }

    // A Boolean wrapper, so null means not supplied; unbox it only after a null check.
    @Type("boolean")
    @Optional
    @Input("return-record")
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }

    public Boolean isReturnRecord() {
        return this.returnRecord;
    }

    public VirtualMachineProviderProxyCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    // Carries no format or range annotation, so any string is stored as given.
    @Type("string")
    @Input("server")
    public void setServer(String server) {
        this.server = server;
    }

    public String getServer() {
        return this.server;
    }

    public VirtualMachineProviderProxyCreateRequest withServer(String server) {
        this.server = server;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof VirtualMachineProviderProxyCreateRequest)) {
            return false;
        }
        VirtualMachineProviderProxyCreateRequest rhs = (VirtualMachineProviderProxyCreateRequest) obj;
        // Compares node, flag and server with null-safe equals, so two requests with the same
        // values match whether they were built by setters or with-methods.
        return new EqualsBuilder()
            .append(this.node, rhs.node)
            .append(this.returnRecord, rhs.returnRecord)
            .append(this.server, rhs.server)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.node)
            .append(this.returnRecord)
            .append(this.server)
            .toHashCode();
    }
}
