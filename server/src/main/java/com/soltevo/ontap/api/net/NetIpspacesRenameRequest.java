/*
 * Carries the two inputs of the IPspace rename call: the IPspace's current name and the name to
 * give it. Each input can be set through an annotated setter or a chaining with-method. The class
 * annotations name the call, its family and the error codes it may report, and the generic
 * parameter names NetIpspacesRenameResponse as its result type. Neither input is marked @Optional,
 * unlike the fields of NetIpspacesInfo.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This command renames an IPspace.
 * 
 * @see com.soltevo.ontap.api.net.NetIpspacesRenameResponse Output Parameters of NetIpspacesRenameResponse
 */
@Api("net-ipspaces-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND","EONTAPI_EEXIST"})
public class NetIpspacesRenameRequest implements APIRequest<NetIpspacesRenameResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Current name that selects the IPspace to rename; it takes part in equals and hashCode
    // together with newName.
    private String ipspace;

    private String newName;

    /**
     * 
     * Name of the IPspace to be renamed.
     * 
     */
    @Input("ipspace")
    @Type("string")
    public void setIpspace(String ipspace) {
        this.ipspace = ipspace;
    }

    public String getIpspace() {
        return ipspace;
    }

    // Returns this so both inputs can be set in one expression, e.g. new
    // NetIpspacesRenameRequest().withIpspace("a").withNewName("b").
    public NetIpspacesRenameRequest withIpspace(String ipspace) {
        this.ipspace = ipspace;
        return this;
    }

    /**
     * 
     * Name to be given to the IPspace.
     * 
     */
    @Input("new-name")
    @Type("string")
    public void setNewName(String newName) {
        this.newName = newName;
    }

    public String getNewName() {
        return newName;
    }

    public NetIpspacesRenameRequest withNewName(String newName) {
        this.newName = newName;
        return this;
    }

    @Override
	public boolean equals(Object obj) {
        if (obj == this) { 
            return true; 
        }
        if (!(obj instanceof NetIpspacesRenameRequest)) { 
            return false; 
        }
        NetIpspacesRenameRequest that = (NetIpspacesRenameRequest) obj;
        // Two requests are equal only when both names match, with two nulls counting as a match.
        return new EqualsBuilder()
            .append(this.ipspace, that.ipspace)
            .append(this.newName, that.newName)
            .isEquals();
    }

    @Override
	public int hashCode() {
        // Uses the same two fields in the same order as equals.
        return new HashCodeBuilder()
            .append(this.ipspace)
            .append(this.newName)
            .toHashCode();
    }
}
