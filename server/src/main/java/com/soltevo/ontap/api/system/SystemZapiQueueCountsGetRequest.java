package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * It returns the detailed ZAPI Queue Counter statistics of the specified node.
 * </p>
 */
@Api("system-zapi-queue-counts-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemZapiQueueCountsGetRequest implements APIRequest<SystemZapiQueueCountsGetResponse>, Serializable {
    // Only bump this when the serialized form changes, since readers holding older streams rely on
    // it matching.
    private static final long serialVersionUID = 1L;

    // Null leaves desired-attributes out of the request.
    private ZapiQueueCounts desiredAttributes;
    // node has no Optional annotation, so it is declared as a required input; nothing here
    // enforces that before sending.
    private String node;
    // phase is also declared without Optional, so it is a required input like node.
    private String phase;

    /**
     * <p>
     * Specifies the attributes that should be returned in the response
     * </p>
     *
     * @param desiredAttributes
     *     Specifies the attributes that should be returned in the response
     */
    @Input("desired-attributes")
    @Type("zapi-queue-counts")
    @Optional
    public void setDesiredAttributes(ZapiQueueCounts desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * <p>
     * Specifies the attributes that should be returned in the response
     * </p>
     *
     * @return Specifies the attributes that should be returned in the response
     */
    public ZapiQueueCounts getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * <p>
     * Specifies the attributes that should be returned in the response
     * </p>
     *
     * @param desiredAttributes
     *     Specifies the attributes that should be returned in the response
     */
    public SystemZapiQueueCountsGetRequest withDesiredAttributes(ZapiQueueCounts desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * <p>
     * The "node" parameter specifies the node whose ZAPI Queue information needs to be fetched.
     * </p>
     *
     * @param node
     *     The "node" parameter specifies the node whose ZAPI Queue information needs to be fetched.
     */
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        // No check is made here; a null or empty node is stored as given.
        this.node = node;
    }

    /**
     * <p>
     * The "node" parameter specifies the node whose ZAPI Queue information needs to be fetched.
     * </p>
     *
     * @return The "node" parameter specifies the node whose ZAPI Queue information needs to be fetched.
     */
    public String getNode() {
        return this.node;
    }

    /**
     * <p>
     * The "node" parameter specifies the node whose ZAPI Queue information needs to be fetched.
     * </p>
     *
     * @param node
     *     The "node" parameter specifies the node whose ZAPI Queue information needs to be fetched.
     */
    public SystemZapiQueueCountsGetRequest withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * <p>
     * The "phase" parameter refers to the execution stage of a ZAPI within the node.
     * </p>
     *
     * @param phase
     *     The "phase" parameter refers to the execution stage of a ZAPI within the node.
     */
    @Input("phase")
    @Type("zapi-phase")
    @Internable
    public void setPhase(String phase) {
        // Marked Internable and typed zapi-phase, but stored as a plain String with no check
        // against allowed values.
        this.phase = phase;
    }

    /**
     * <p>
     * The "phase" parameter refers to the execution stage of a ZAPI within the node.
     * </p>
     *
     * @return The "phase" parameter refers to the execution stage of a ZAPI within the node.
     */
    public String getPhase() {
        return this.phase;
    }

    /**
     * <p>
     * The "phase" parameter refers to the execution stage of a ZAPI within the node.
     * </p>
     *
     * @param phase
     *     The "phase" parameter refers to the execution stage of a ZAPI within the node.
     */
    public SystemZapiQueueCountsGetRequest withPhase(String phase) {
        // Chained form; it does no more checking than the setter.
        this.phase = phase;
        return this;
    }

    /**
     * To compare two instances of this instance.
     *
     * @param obj
     *     Object to compare with
     * @return true if Objects are equal to each other else false
     */
    @Override
    public boolean equals(Object obj) {
        // Same reference is equal without comparing fields.
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null.
        if (!(obj instanceof SystemZapiQueueCountsGetRequest)) {
            return false;
        }
        SystemZapiQueueCountsGetRequest that = (SystemZapiQueueCountsGetRequest) obj;
        // phase takes part, so the same node queried for different phases gives unequal requests.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.node, that.node)
                .append(this.phase, that.phase).isEquals();
    }

    /**
     * Generates the Hash Code with all the fields of this instance.
     *
     * @return generates the hash code for this instance.
     */
    @Override
    public int hashCode() {
        // Uses the same three fields as equals so equal requests hash alike.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.node).append(this.phase).toHashCode();
    }
}
