/*
 * Describes one aggregate relocation record with four string elements: aggregate, destination,
 * relocation-status and source-node. The same class serves as a returned record, as a query filter
 * and as a desired-attributes template in AggrRelocationStatusRequest, so any field may be null.
 * Each field has a setter, a getter and a with-method that returns this for chaining. equals and
 * hashCode cover all four fields, so an instance works as a map key as long as it is not changed.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("aggr-relocation-info")
public class AggrRelocationInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * All four fields are tagged optional, and a freshly built record has every field null.
     */
    private String aggregate;
    private String destination;
    private String relocationStatus;
    private String sourceNode;


    @Element("aggregate")
    @Type("string")
    @Optional
    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }
    public String getAggregate() {
        return aggregate;
    }
    public AggrRelocationInfo withAggregate(String aggregate) {
        this.aggregate = aggregate;
        return this;
    }


    @Element("destination")
    @Type("string")
    @Optional
    public void setDestination(String destination) {
        this.destination = destination;
    }
    public String getDestination() {
        return destination;
    }
    public AggrRelocationInfo withDestination(String destination) {
        this.destination = destination;
        return this;
    }


    /**
     * This is the only element here tagged internable. Otherwise it is stored and compared like
     * the other strings.
     */
    @Element("relocation-status")
    @Type("string")
    @Optional
    @Internable
    public void setRelocationStatus(String relocationStatus) {
        this.relocationStatus = relocationStatus;
    }
    public String getRelocationStatus() {
        return relocationStatus;
    }
    public AggrRelocationInfo withRelocationStatus(String relocationStatus) {
        this.relocationStatus = relocationStatus;
        return this;
    }


    @Element("source-node")
    @Type("string")
    @Optional
    public void setSourceNode(String sourceNode) {
        this.sourceNode = sourceNode;
    }
    public String getSourceNode() {
        return sourceNode;
    }
    public AggrRelocationInfo withSourceNode(String sourceNode) {
        this.sourceNode = sourceNode;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if ( obj == this ) return true;
        if ( !(obj instanceof AggrRelocationInfo) ) return false;
        AggrRelocationInfo that = (AggrRelocationInfo)obj;
        // Compares fields in declaration order. Two records with all fields null are equal.
        return new EqualsBuilder().append(this.aggregate, that.aggregate)
                .append(this.destination, that.destination)
                .append(this.relocationStatus, that.relocationStatus)
                .append(this.sourceNode, that.sourceNode)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals. Changing a record after putting it in a HashSet changes
        // its hash and can make it unfindable.
        return new HashCodeBuilder().append(aggregate)
                .append(destination)
                .append(relocationStatus)
                .append(sourceNode)
                .toHashCode();
    }
}
