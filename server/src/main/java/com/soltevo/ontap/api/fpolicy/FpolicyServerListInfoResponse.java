/*
 * Result of fpolicy-server-list-info, holding the servers tied to the requested policy as a list
 * mapped from the servers output element. The list is filled through the annotated setter or
 * either chaining with-method, and equals and hashCode compare the whole list.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of the fpolicy-server-list-info API.
 */
@Api(value = "fpolicy-server-list-info")
@Family(value = {"ontap-c","vfiler"})
@Status(value = StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR","EINVALIDINPUTERROR"})
public class FpolicyServerListInfoResponse implements APIResponse<FpolicyServerListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Stays null until set; a null list and an empty list do not compare equal.
    private List<ServerInfo> servers;

    @Output("servers")
    @Type("server-info[]")
    public void setServers(List<ServerInfo> servers) {
        this.servers = servers;
    }

    /**
     * Servers associated with this policy.
     * @return Servers
     */
    public List<ServerInfo> getServers() {
        return servers;
    }

    /**
     * Servers associated with this policy.
     * @param servers List of Servers to be sent.
     * @return This object.
     */
    public FpolicyServerListInfoResponse withServers(List<ServerInfo> servers) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show
        // through this response.
        this.servers = servers;
        return this;
    }

    /**
     * Servers associated with this policy.
     * @param servers List of servers to be sent.
     * @return This object.
     */
    public FpolicyServerListInfoResponse withServers(ServerInfo... servers) {
        // Arrays.asList is a fixed-size view over the argument array, so it is copied into an
        // ArrayList that can grow and no longer shares that array; calling with no arguments
        // yields an empty list, not null.
        this.servers = new ArrayList<ServerInfo>(Arrays.asList(servers));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyServerListInfoResponse)) {
            return false;
        }
        FpolicyServerListInfoResponse rhs = (FpolicyServerListInfoResponse) obj;
        // List equality goes element by element in order, so the same servers in another order
        // make two responses unequal.
        return new EqualsBuilder()
                .append(this.servers, rhs.servers)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.servers)
                .toHashCode();
    }
}
