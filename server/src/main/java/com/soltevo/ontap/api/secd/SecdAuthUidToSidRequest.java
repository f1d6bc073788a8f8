package com.soltevo.ontap.api.secd;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Converts a UID to a SID.
 *
 */
@Api("secd-auth-uid-to-sid")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdAuthUidToSidRequest implements APIRequest<SecdAuthUidToSidResponse>, Serializable {

    // Bumping this value makes previously serialized instances fail to deserialize with an
    // InvalidClassException.
    private static final long serialVersionUID = 1L;

    private String node;
    // Held as Long so the full range up to 2^32-1 fits. The setter does not enforce the declared
    // range, so negative or larger values are stored as given.
    private Long uid;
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
    public SecdAuthUidToSidRequest withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Set UID
     * <p>
     * UID for which to fetch SID.
     * <p>
     * Range: [0..2^32-1]
     *
     * @param uid UID to be used for SID retrieval.
     */
    @Input("uid")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setUid(Long uid) {
        this.uid = uid;
    }

    public Long getUid() {
        return this.uid;
    }

    public SecdAuthUidToSidRequest withUid(Long uid) {
        this.uid = uid;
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

    public SecdAuthUidToSidRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    // Equality covers node, uid and vserver; Long values are compared with equals, not by
    // reference.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecdAuthUidToSidRequest)) {
            return false;
        }
        SecdAuthUidToSidRequest rhs = (SecdAuthUidToSidRequest) obj;
        return new EqualsBuilder()
                .append(this.node, rhs.node)
                .append(this.uid, rhs.uid)
                .append(this.vserver, rhs.vserver)
                .isEquals();
    }

    // Hashes the same fields that equals compares; keep the two lists in step when a field is
    // added or removed.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(node)
                .append(uid)
                .append(vserver)
                .toHashCode();
    }
}
