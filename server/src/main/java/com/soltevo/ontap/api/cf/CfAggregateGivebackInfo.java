/*
 * Holds one aggregate giveback record as six plain strings. The giveback status request uses it as
 * its query and desired-attributes type, and the giveback status response lists one per record.
 * Each field has a setter carrying its element name and type annotations, a getter, and a
 * with-method that sets the same field and returns this. No value is checked, so any field may
 * stay null, and nothing ties one field to another. equals and hashCode both walk all six fields
 * in the same order, so records whose fields match one for one are interchangeable as map keys or
 * set members.
 */
package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Details about a CFO aggregate giveback.
 *
 */

@Typedef("cf-aggregate-giveback-info")
public class CfAggregateGivebackInfo implements Serializable {

    /**
     * Serial version uid.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Error encountered, if any.
     */
    private String aggrGivebackError;

    /**
     * State of the module with the error encountered, if any.
     */
    private String aggrGivebackModule;

    /**
     * State of the aggregate giveback.
     */
    private String aggrGivebackState;

    /**
     * Name of the aggregate.
     */
    private String aggregate;

    /**
     * Node on which the aggregate is giving back.
     */
    private String destinationNode;

    /**
     * Name of the node.
     */
    private String node;

    /**
     * Error encountered, if any.
     *
     * @param aggrGivebackError
     */
    @Element("aggr-giveback-error")
    @Type("string")
    @Optional
    @Internable
    public void setAggrGivebackError(String aggrGivebackError) {
        // Stores the reference as given, with no trimming or check; passing null clears the field.
        this.aggrGivebackError = aggrGivebackError;
    }

    public String getAggrGivebackError() {
        return aggrGivebackError;
    }

    /**
     * Returns this so settings chain: new
     * CfAggregateGivebackInfo().withAggregate("a1").withNode("n1") yields one object with both
     * fields set and the rest null.
     */
    public CfAggregateGivebackInfo withAggrGivebackError(String aggrGivebackError) {
        this.aggrGivebackError = aggrGivebackError;
        return this;
    }

    /**
     * State of the module with the error encountered, if any.
     *
     * @param aggrGivebackModule
     */
    @Element("aggr-giveback-module")
    @Type("string")
    @Optional
    public void setAggrGivebackModule(String aggrGivebackModule) {
        this.aggrGivebackModule = aggrGivebackModule;
    }

    public String getAggrGivebackModule() {
        return aggrGivebackModule;
    }

    public CfAggregateGivebackInfo withAggrGivebackModule(String aggrGivebackModule) {
        this.aggrGivebackModule = aggrGivebackModule;
        return this;
    }

    /**
     * State of the aggregate giveback.
     *
     * @param aggrGivebackState
     */
    @Element("aggr-giveback-state")
    @Type("string")
    @Optional
    @Internable
    public void setAggrGivebackState(String aggrGivebackState) {
        // This is the only element besides the error that carries the Internable annotation.
        this.aggrGivebackState = aggrGivebackState;
    }

    public String getAggrGivebackState() {
        return aggrGivebackState;
    }

    public CfAggregateGivebackInfo withAggrGivebackState(String aggrGivebackState) {
        this.aggrGivebackState = aggrGivebackState;
        return this;
    }

    /**
     * Name of the aggregate.
     *
     * @param aggregate
     */
    @Element("aggregate")
    @Type("string")
    @Optional
    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }

    public String getAggregate() {
        return aggregate;
    }

    public CfAggregateGivebackInfo withAggregate(String aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    /**
     * Node on which the aggregate is giving back.
     *
     * @param destinationNode
     */
    @Element("destination-node")
    @Type("string")
    @Optional
    public void setDestinationNode(String destinationNode) {
        this.destinationNode = destinationNode;
    }

    public String getDestinationNode() {
        return destinationNode;
    }

    public CfAggregateGivebackInfo withDestinationNode(String destinationNode) {
        this.destinationNode = destinationNode;
        return this;
    }

    /**
     * Name of the node.
     *
     * @param node
     */
    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
        // The element type here is node-name rather than string, though the Java field is still a
        // String.
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    public CfAggregateGivebackInfo withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Compares field by field, not by identity, so two separately built records with the same
     * values are equal.
     */
    @Override
    public boolean equals(Object obj) {
        // The identity check skips the field walk when an object is compared with itself.
        if (obj == this) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false without a
        // NullPointerException.
        if (!(obj instanceof CfAggregateGivebackInfo)) {
            return false;
        }
        final CfAggregateGivebackInfo that = (CfAggregateGivebackInfo) obj;
        // EqualsBuilder treats two nulls as equal and a null against a non-null as unequal. For
        // example, two records that differ only in a null versus an empty error string are
        // unequal.
        return new EqualsBuilder().append(aggrGivebackError, that.aggrGivebackError).append(aggrGivebackModule, that.aggrGivebackModule).append(aggrGivebackState, that.aggrGivebackState).append(aggregate, that.aggregate).append(destinationNode, that.destinationNode).append(node, that.node).isEquals();
    }

    /**
     * Appends the same six fields as equals, so equal records always hash alike; adding a field
     * means updating both methods.
     */
    @Override
    public int hashCode() {
        // The append order feeds the hash, so reordering the calls changes every hash value but
        // not equality.
        return new HashCodeBuilder().append(aggrGivebackError).append(aggrGivebackModule).append(aggrGivebackState).append(aggregate).append(destinationNode).append(node).toHashCode();
    }

}
