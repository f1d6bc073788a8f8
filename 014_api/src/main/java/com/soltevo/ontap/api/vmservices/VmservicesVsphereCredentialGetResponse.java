/*
 * Reply for vmservices-vsphere-credential-get holding the vSphere server address and username as
 * two optional string outputs; it has no password field. Each field has a plain setter, a getter
 * and a with-method that sets the value and returns this for chaining. equals and hashCode both
 * work over the same two fields in the same order, so equal replies hash alike.
 */
package com.soltevo.ontap.api.vmservices;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Retrieves the provisioned credentials used to connect to the vSphere server.
 *
 */

@Api("vmservices-vsphere-credential-get")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR", "EOPNOTSUPPORTED"
})
public class VmservicesVsphereCredentialGetResponse
        implements APIResponse<VmservicesVsphereCredentialGetRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    private String server;
    private String username;

    /**
     * The host address of the vSphere server.
     *
     * @param server
     */
    @Output("server")
    @Type("string")
    @Optional
    public void setServer(String server) {
        // Stores the value as given; null is allowed because the output is optional, and getServer
        // then returns null.
        this.server = server;
    }

    public String getServer() {
        return this.server;
    }

    // Same effect as setServer but returns this, so a reply can be built in one expression, e.g.
    // new VmservicesVsphereCredentialGetResponse().withServer(s).withUsername(u).
    public VmservicesVsphereCredentialGetResponse withServer(String server) {
        this.server = server;
        return this;
    }

    /**
     * The username on vSphere to interact with.
     *
     * @param username
     */
    @Output("username")
    @Type("string")
    @Optional
    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return this.username;
    }

    public VmservicesVsphereCredentialGetResponse withUsername(String username) {
        this.username = username;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VmservicesVsphereCredentialGetResponse)) {
            return false;
        }
        VmservicesVsphereCredentialGetResponse that = (VmservicesVsphereCredentialGetResponse) obj;
        // Null-aware comparison: two null fields match, while null against a value does not, so a
        // reply with only the server set differs from one with both set.
        return new EqualsBuilder()
                .append(this.server, that.server)
                .append(this.username, that.username)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends exactly the fields equals compares; a field added to one must be added to the
        // other or equal objects could hash differently.
        return new HashCodeBuilder()
                .append(this.server)
                .append(this.username)
                .toHashCode();
    }

}
