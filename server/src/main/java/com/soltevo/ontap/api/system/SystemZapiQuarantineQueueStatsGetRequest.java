package com.soltevo.ontap.api.system;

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
 * The operation that returns details of the ZAPI Quarantine Queue of the specified node.
 */
@Api("system-zapi-quarantine-queue-stats-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemZapiQuarantineQueueStatsGetRequest
        implements APIRequest<SystemZapiQuarantineQueueStatsGetResponse>, Serializable {
    // Only bump this when the serialized form changes, since readers holding older streams rely on
    // it matching.
    private static final long serialVersionUID = 1L;

    // Null leaves desired-attributes out of the request.
    private ZapiQuarantineQueueStats desiredAttributes;
    // node has no Optional annotation, unlike desiredAttributes, so it is declared as a required
    // input; nothing here enforces that before sending.
    private String node;

    /**
     * <p>
     * Specifies the attributes that should be returned in the response
     * </p>
     *
     * @param desiredAttributes
     *     Specifies the attributes that should be returned in the response
     */
    @Input("desired-attributes")
    @Type("zapi-quarantine-queue-stats")
    @Optional
    public void setDesiredAttributes(ZapiQuarantineQueueStats desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * <p>
     * Specifies the attributes that should be returned in the response
     * </p>
     *
     * @return Specifies the attributes that should be returned in the response
     */
    public ZapiQuarantineQueueStats getDesiredAttributes() {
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
    public SystemZapiQuarantineQueueStatsGetRequest withDesiredAttributes(ZapiQuarantineQueueStats desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * <p>
     * The "node" parameter specifies the node whose ZAPI Quarantine Queue information needs to be fetched.
     * </p>
     *
     * @param node
     *     The "node" parameter specifies the node whose ZAPI Quarantine Queue information needs to be fetched.
     */
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        // No check is made here; a null or empty node is stored as given.
        this.node = node;
    }

    /**
     * <p>
     * The "node" parameter specifies the node whose ZAPI Quarantine Queue information needs to be fetched.
     * </p>
     *
     * @return The "node" parameter specifies the node whose ZAPI Quarantine Queue information needs to be fetched.
     */
    public String getNode() {
        return this.node;
    }

    /**
     * <p>
     * The "node" parameter specifies the node whose ZAPI Quarantine Queue information needs to be fetched.
     * </p>
     *
     * @param node
     *     The "node" parameter specifies the node whose ZAPI Quarantine Queue information needs to be fetched.
     */
    public SystemZapiQuarantineQueueStatsGetRequest withNode(String node) {
        this.node = node;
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
        // instanceof also rejects null and other request types.
        if (!(obj instanceof SystemZapiQuarantineQueueStatsGetRequest)) {
            return false;
        }
        SystemZapiQuarantineQueueStatsGetRequest that = (SystemZapiQuarantineQueueStatsGetRequest) obj;
        // Both fields take part, so the same node with different desired attributes gives unequal
        // requests.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.node, that.node)
                .isEquals();
    }

    /**
     * Generates the Hash Code with all the fields of this instance.
     *
     * @return generates the hash code for this instance.
     */
    @Override
    public int hashCode() {
        // Uses the same fields as equals so equal requests hash alike.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.node).toHashCode();
    }
}
