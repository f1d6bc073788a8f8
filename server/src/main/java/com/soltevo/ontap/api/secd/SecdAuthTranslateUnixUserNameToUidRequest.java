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
 * Used to translate a UNIX user name to a UID.
 *
 */
@Api("secd-auth-translate-unix-user-name-to-uid")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdAuthTranslateUnixUserNameToUidRequest implements APIRequest<SecdAuthTranslateUnixUserNameToUidResponse>, Serializable {

    // Bumping this value makes previously serialized instances fail to deserialize with an
    // InvalidClassException.
    private static final long serialVersionUID = 1L;

    // Left null when unset; only this field is marked optional, so the user name and vserver are
    // expected to be filled before the request is sent.
    private String node;
    private String unixUserName;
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
    public SecdAuthTranslateUnixUserNameToUidRequest withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Set UNIX Username
     * <p>
     * UNIX username for which to fetch UID
     *
     * @param unixUserName UNIX username
     */
    @Input("unix-user-name")
    @Type("string")
    public void setUnixUserName(String unixUserName) {
        this.unixUserName = unixUserName;
    }

    public String getUnixUserName() {
        return this.unixUserName;
    }

    public SecdAuthTranslateUnixUserNameToUidRequest withUnixUserName(String unixUserName) {
        this.unixUserName = unixUserName;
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

    public SecdAuthTranslateUnixUserNameToUidRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    // Equality covers all three inputs, so two requests differing only in node are unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecdAuthTranslateUnixUserNameToUidRequest)) {
            return false;
        }
        SecdAuthTranslateUnixUserNameToUidRequest rhs = (SecdAuthTranslateUnixUserNameToUidRequest) obj;
        // EqualsBuilder treats two nulls in the same field as equal, so an empty request equals
        // another empty one.
        return new EqualsBuilder()
                .append(this.node, rhs.node)
                .append(this.unixUserName, rhs.unixUserName)
                .append(this.vserver, rhs.vserver)
                .isEquals();
    }

    // Hashes the same fields that equals compares; keep the two lists in step when a field is
    // added or removed.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(node)
                .append(unixUserName)
                .append(vserver)
                .toHashCode();
    }
}
