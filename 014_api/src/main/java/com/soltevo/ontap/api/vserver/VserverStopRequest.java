package com.soltevo.ontap.api.vserver;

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
 * Stop the given Vserver
 *
 * <p><strong>Input parameters:</strong></p>
 * <ul>
 * <li><strong>vserver-name:</strong> <em>Name of the vserver</em>
 * </ul>
 * <p><strong>Possible error codes:</strong></p>
 * <ul>
 * <li><strong>EINTERNALERROR:</strong> <em>Internal Error.</em>
 * <li><strong>EINVALIDINPUTERROR:</strong> <em>Invalid input provided</em>
 * <li><strong>EOPNOTSUPPORTED:</strong> <em>Operation Not Supported on
 * Entered Virtual Server</em>
 * <li><strong>EVSERVERNOTFOUND:</strong> <em>Vserver not found.</em>
 * <li><strong>EVSERVERNOTRUNNING:</strong> <em>Vserver is not in running
 * state.</em>
 * </ul>
 */
@Api("vserver-stop")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EOPNOTSUPPORTED",
    "EVSERVERNOTFOUND",
    "EVSERVERNOTRUNNING"
    })
public class VserverStopRequest implements APIRequest<VserverStopResponse>, Serializable {

    // Fixed at 1; bump it if the serialized fields change.
    private static final long serialVersionUID = 1L;

    // Starts null and is sent as given; nothing here rejects null or empty names.
    private String vserverName;

    /**
     * Name of the vserver
     */
    @Input("vserver-name")
    @Type("string")
    public void setVserverName(String vserverName) {
        this.vserverName = vserverName;
    }

    /**
     * Name of the vserver
     */
    public String getVserverName() {
        return this.vserverName;
    }

    /**
     * Name of the vserver
     * @param vserverName
     */
    public VserverStopRequest withVserverName(String vserverName) {
        // Chaining twin of setVserverName; only the setter carries the @Input mapping.
        this.vserverName = vserverName;
        return this;
    }

    // Equal when vserverName matches, null included, so two unset requests are equal.
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof VserverStopRequest)) { return false; }
        VserverStopRequest rhs = (VserverStopRequest)obj;
        return new EqualsBuilder()
            .append(this.vserverName, rhs.vserverName)
                .isEquals();
    }

    // Uses the same single field as equals; changing the name after hashing leaves the object
    // under a stale hash.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.vserverName)
                .toHashCode();
    }

}
