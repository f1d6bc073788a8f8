package com.soltevo.ontap.api.cf;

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
 * Initiates a force-takeover of the partner node.
 *
 */

@Api("cf-force-takeover")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EBADOPTIONS", "EINTERNALERROR", "EMBOXDEGRADED", "ENODENOTFOUND", "ENOTHALTED", "ESENDHOMEINPROGRESS", "ETAKEOVERINPROGRESS", "EVERSIONMISMATCH", "EWAITINGFORPARTNER"})
public class CfForceTakeoverRequest implements APIRequest<CfForceTakeoverResponse>, Serializable {

    /**
     * Serial version uid.
     */
    private static final long serialVersionUID = 1L;

    /**
     * If true, indicates that the partner is taken over regardless of whether
     * the local node has mailbox disks.
     */
    private Boolean disaster;

    /**
     * Name of the node that we're taking over from.
     */
    private String node;

    /**
     * If true, indicates that the partner is taken over regardless of whether
     * the local node has mailbox disks.
     *
     * @param disaster
     */
    @Input("disaster")
    @Type("boolean")
    @Optional
    @Family("ontap-c")
    public void setDisaster(Boolean disaster) {
        // The Family annotation limits this input to ontap-c. The node input below is limited to
        // ontap-cluster.
        this.disaster = disaster;
    }

    // Returns the Boolean wrapper, so the result is null when unset. Unboxing it directly throws a
    // NullPointerException.
    public Boolean isDisaster() {
        return this.disaster;
    }

    public CfForceTakeoverRequest withDisaster(Boolean disaster) {
        this.disaster = disaster;
        return this;
    }

    /**
     * Name of the node that we're taking over from.
     *
     * @param node
     */
    @Input("node")
    @Type("string")
    @Family("ontap-cluster")
    public void setNode(String node) {
        // This input has no Optional annotation, unlike disaster.
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public CfForceTakeoverRequest withNode(String node) {
        this.node = node;
        return this;
    }

    // Equality covers both inputs. A null field equals only another null.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CfForceTakeoverRequest)) {
            return false;
        }
        final CfForceTakeoverRequest that = (CfForceTakeoverRequest) obj;
        return new EqualsBuilder().append(disaster, that.disaster).append(node, that.node).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(disaster).append(node).toHashCode();
    }

}
