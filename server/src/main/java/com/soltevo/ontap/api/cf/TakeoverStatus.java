/*
 * Holds four strings: a node, its takeover status, an aggregate that was taken over, and that
 * aggregate's status. It is a mutable, serializable object with a setter, a getter and a chainable
 * with-method for each field. Fields stay null until set. equals and hashCode compare all four
 * fields in the same order.
 */
package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("takeover-status")
public class TakeoverStatus implements Serializable {

    /** default serial version id  */
    private static final long serialVersionUID = 1L;

    private String aggregateTakeoverStatus;
    private String node;
    private String nodeTakeoverStatus;
    private String takenOverAggregate;

    @Element("aggregate-takeover-status")
    @Type("string")
    @Internable
    public void setAggregateTakeoverStatus(String aggregateTakeoverStatus) {
        this.aggregateTakeoverStatus = aggregateTakeoverStatus;
    }

    public String getAggregateTakeoverStatus() {
        return aggregateTakeoverStatus;
    }

    /**
     * Assigns as the setter does and returns this, so the four fields can be set in one chain.
     */
    public TakeoverStatus withAggregateTakeoverStatus(String aggregateTakeoverStatus) {
        this.aggregateTakeoverStatus = aggregateTakeoverStatus;

        return this;
    }

    @Element("node")
    @Type("string")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    public TakeoverStatus withNode(String node) {
        this.node = node;

        return this;
    }

    @Element("node-takeover-status")
    @Type("string")
    public void setNodeTakeoverStatus(String nodeTakeoverStatus) {
        this.nodeTakeoverStatus = nodeTakeoverStatus;
    }

    public String getNodeTakeoverStatus() {
        return nodeTakeoverStatus;
    }

    public TakeoverStatus withNodeTakeoverStatus(String nodeTakeoverStatus) {
        this.nodeTakeoverStatus = nodeTakeoverStatus;

        return this;
    }

    @Element("taken-over-aggregate")
    @Type("string")
    public void setTakenOverAggregate(String takenOverAggregate) {
        this.takenOverAggregate = takenOverAggregate;
    }

    public String getTakenOverAggregate() {
        return takenOverAggregate;
    }

    public TakeoverStatus withTakenOverAggregate(String takenOverAggregate) {
        this.takenOverAggregate = takenOverAggregate;

        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns at once for the same instance.
        if (obj == this) {
            return true;
        }

        // Also false for null.
        if (!(obj instanceof TakeoverStatus)) {
            return false;
        }

        TakeoverStatus that = (TakeoverStatus) obj;
        // String comparison is by content and handles nulls: two unset fields are equal, and one
        // unset field against a value is not.
        return new EqualsBuilder().
            append(this.aggregateTakeoverStatus, that.aggregateTakeoverStatus).
            append(this.node, that.node).
            append(this.nodeTakeoverStatus, that.nodeTakeoverStatus).
            append(this.takenOverAggregate, that.takenOverAggregate).
            isEquals();
    }

    @Override
    public int hashCode() {
        // Same four fields in the same order as equals, so equal objects hash equally. The hash
        // changes whenever a field is reassigned.
        return new HashCodeBuilder().
            append(this.aggregateTakeoverStatus).
            append(this.node).
            append(this.nodeTakeoverStatus).
            append(this.takenOverAggregate).
            toHashCode();
    }
}
