package com.soltevo.ontap.api.secd;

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
 * Used to translate a UNIX group name to a GID.
 *
 */
@Api("secd-auth-translate-unix-group-name-to-gid")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdAuthTranslateUnixGroupNameToGidRequest implements APIRequest<SecdAuthTranslateUnixGroupNameToGidResponse>, Serializable {

    // Bumping this value makes previously serialized instances fail to deserialize with an
    // InvalidClassException.
    private static final long serialVersionUID = 1L;

    // Left null when unset; only this field is marked optional, so the other two are expected to
    // be filled before the request is sent.
    private String node;
    private String unixGroupName;
    private String vserver;

    /**
     * Set Node
     * <p>
     * Node on which this operation is performed.
     *
     * @param node Node name
     */
    @Input("node")
    @Type("string")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    // Fluent twin of setNode; it mutates and returns this same instance rather than a copy.
    public SecdAuthTranslateUnixGroupNameToGidRequest withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Set UNIX Group Name
     * <p>
     * UNIX group name for which to fetch GID
     *
     * @param unixGroupName UNIX group name to fetch GID for
     */
    @Input("unix-group-name")
    @Type("string")
    public void setUnixGroupName(String unixGroupName) {
        this.unixGroupName = unixGroupName;
    }

    public String getUnixGroupName() {
        return this.unixGroupName;
    }

    public SecdAuthTranslateUnixGroupNameToGidRequest withUnixGroupName(String unixGroupName) {
        this.unixGroupName = unixGroupName;
        return this;
    }

    /**
     * Set Vserver
     * <p>
     * Name of Vserver to query for its configuration. A valid name must be specified for this parameter.
     *
     * @param vserver Vserver to query for its configuration
     */
    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public SecdAuthTranslateUnixGroupNameToGidRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    // Equality covers all three inputs, so two requests differing only in node are unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecdAuthTranslateUnixGroupNameToGidRequest)) {
            return false;
        }
        SecdAuthTranslateUnixGroupNameToGidRequest rhs = (SecdAuthTranslateUnixGroupNameToGidRequest) obj;
        // EqualsBuilder treats two nulls in the same field as equal, so an empty request equals
        // another empty one.
        return new EqualsBuilder()
                .append(this.node, rhs.node)
                .append(this.unixGroupName, rhs.unixGroupName)
                .append(this.vserver, rhs.vserver)
                .isEquals();
    }

    // Hashes the same fields that equals compares; keep the two lists in step when a field is
    // added or removed.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(node)
                .append(unixGroupName)
                .append(vserver)
                .toHashCode();
    }
}
