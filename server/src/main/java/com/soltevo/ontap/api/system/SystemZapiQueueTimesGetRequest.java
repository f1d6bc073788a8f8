/*
 * Represents one request of the API named in the annotations below. It is a mutable bean holding a
 * node name, a queue name and an optional ZapiQueueTimes template of desired attributes. Values go
 * in through the void setters or the chaining with-methods and come out through the getters. Two
 * requests are equal when all three values match, and the annotations record the API's family,
 * status, error codes and each input's element name and type.
 */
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

@Api("system-zapi-queue-times-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemZapiQueueTimesGetRequest implements APIRequest<SystemZapiQueueTimesGetResponse>, Serializable {
    // The version is fixed explicitly so the serialized form does not depend on an identifier
    // computed from the class's current shape.
    private static final long serialVersionUID = 1L;
    // Stays null unless set; equals and hashCode treat null like any other value, so two requests
    // without a template still match.
    private ZapiQueueTimes desiredAttributes;
    private String node;
    private String queue;

    /**
     * <p>
     * Specifies the desired attributes.
     * </p>
     */
    @Input("desired-attributes")
    @Type("zapi-queue-times")
    @Optional
    public void setDesiredAttributes(ZapiQueueTimes desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public ZapiQueueTimes getDesiredAttributes() {
        return desiredAttributes;
    }

    // Does the same assignment as the setter but returns this, so a request can be built in one
    // expression, such as new SystemZapiQueueTimesGetRequest().withNode(n).withQueue(q).
    public SystemZapiQueueTimesGetRequest withDesiredAttributes(ZapiQueueTimes desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * <p>
     * Specifies the node.
     * </p>
     */
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    public SystemZapiQueueTimesGetRequest withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * <p>
     * Specifies the queue name.
     * </p>
     */
    @Input("queue")
    @Type("zapi-queue")
    @Internable
    public void setQueue(String queue) {
        this.queue = queue;
    }

    public String getQueue() {
        return queue;
    }

    public SystemZapiQueueTimesGetRequest withQueue(String queue) {
        this.queue = queue;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof SystemZapiQueueTimesGetRequest)) {
            return false;
        }
        // The cast cannot throw, because the instanceof test above has already returned false for
        // null and for every other type.
        SystemZapiQueueTimesGetRequest that = (SystemZapiQueueTimesGetRequest)obj;
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.node, that.node)
            .append(this.queue, that.queue).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same three fields as equals, so equal requests always hash alike; a field
        // added to one method has to be added to the other.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.node).append(this.queue).toHashCode();
    }
}
