/*
 * Carries the two inputs of the vserver-add-protocols call, a vserver name and a list of protocol
 * strings, each set through an @Input setter or a chaining with method. It implements
 * APIRequest<VserverAddProtocolsResponse> and shares its @Api, @Family, @Status and @Errno values
 * with that response class, including the longer error list. equals and hashCode compare both
 * inputs in the same order.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vserver-add-protocols")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOPNOTSUPPORTED","EVSERVERNOTFOUND","EVSERVER_CANNOT_DELETE_SYNC_DESTINATION_IN_INITIALIZING_STATE","EVSERVER_LOCKED_FOR_BASELINE","EVSERVER_OPERATION_NOT_PERMITTED","EVSERVER_OPERATION_SUPPORTED_ONLY_ON_DATA_TYPE_VSERVER","E_NVMF_EXCLUSIVE_VSERVER","E_NVMF_REPL_NOT_SUPPORTED"})
public class VserverAddProtocolsRequest implements APIRequest<VserverAddProtocolsResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /*
     * field: protocols
     */
    private List<String> protocols;

    // Only the protocols input carries @Internable; the list reference is stored as passed, so
    // later changes to the caller's list show through.
    @Input("protocols")
    @Type("protocol[]")
    @Internable
    public void setProtocols(List<String> protocols) {
        this.protocols = protocols;
    }

    public List<String> getProtocols() {
        return this.protocols;
    }

    public VserverAddProtocolsRequest withProtocols(List<String> protocols) {
        this.protocols = protocols;
        return this;
    }

    // Builds a new ArrayList from the arguments: withProtocols(p) stores one entry,
    // withProtocols() an empty list, and the result no longer tracks the argument array.
    public VserverAddProtocolsRequest withProtocols(String... protocols) {
        this.protocols = new ArrayList<>(Arrays.asList(protocols));
        return this;
    }

    /*
     * field: vserver-name
     */
    private String vserverName;

    @Input("vserver-name")
    @Type("string")
    public void setVserverName(String vserverName) {
        this.vserverName = vserverName;
    }

    public String getVserverName() {
        return this.vserverName;
    }

    public VserverAddProtocolsRequest withVserverName(String vserverName) {
        this.vserverName = vserverName;
        return this;
    }

    /*
     * common EqualsBuilder and HashCodeBuilder
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof VserverAddProtocolsRequest)) {
            return false;
        }

        VserverAddProtocolsRequest that = (VserverAddProtocolsRequest) obj;

        // Protocols compare through List.equals, so order matters and a list holding the same
        // entry twice differs from one holding it once.
        return new EqualsBuilder()
                .append(this.protocols, that.protocols)
                .append(this.vserverName, that.vserverName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Both inputs feed the hash, so a request must not be mutated while it is a key in a
        // hash-based collection or it can no longer be found.
        return new HashCodeBuilder()
                .append(this.protocols)
                .append(this.vserverName)
                .toHashCode();
    }

}
