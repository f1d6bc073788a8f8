package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This is a container for counters returned from the ZAPI.
 * This table is a compilation of information from counters in the internal
 * ZAPI monitoring system.
 */
@Typedef(value="zapi-queue-counts")
public class ZapiQueueCounts implements Serializable {
    /**
     * All four fields are optional and may be null after parsing when the response omits them.
     */
    private static final long serialVersionUID = 1L;
    /**
     * A Long holds the unsigned 32-bit range up to 2^32-1 (4294967295), which exceeds
     * Integer.MAX_VALUE.
     */
    private Long current;
    private String node;
    private String phase;
    /**
     * The total may reach 2^64-1, past the signed long maximum, hence BigInteger.
     */
    private BigInteger total;
    
    /**
     * <p>
     * Getter for the current field.
     * </p>
     * <p>
     * Number of current API calls in this phase and queue.
     * <br/>
     * Min: 0<br/>
     * Max: 2^32-1<br/>
     * TypeDef: Follows ZAPI type "integer".
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return current
     */
    public Long getCurrent() {
        return current;
    }
    
    /**
     * <p>
     * Setter for the current field.
     * </p>
     * <p>
     * Number of current API calls in this phase and queue.
     * <br/>
     * Min: 0<br/>
     * Max: 2^32-1<br/>
     * TypeDef: Follows ZAPI type "integer".
     * <p>
     * <p>
     * It can be omitted.
     * </p>
     * @param current
     */
    @Element("current")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setCurrent(Long current) {
        this.current = current;
    }
    
    /**
     * <p>
     * Sets the current field for the zapi-queue-counts object being 
     * created.
     * @param current The current field value.
     * @return The updated zapi-queue-counts object being created.
     */
    public ZapiQueueCounts withCurrent(Long current) {
        this.current = current;
        return this;
    }
    
    /**
     * <p>
     * Getter for the node field.
     * </p>
     * <p>
     * Node name.<br/>
     * TypeDef: Follows ZAPI type "node-name".
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return node
     */
    public String getNode() {
        return node;
    }
    
    /**
     * <p>
     * Setter for the node field.
     * </p>
     * <p>
     * Node name.<br/>
     * TypeDef: Follows ZAPI type "node-name".
     * <p>
     * <p>
     * It can be omitted.
     * </p>
     * @param node
     */
    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }
    
    /**
     * <p>
     * Sets the node field for the zapi-queue-counts object being 
     * created.
     * @param node The node field value.
     * @return The updated zapi-queue-counts object being created.
     */
    public ZapiQueueCounts withNode(String node) {
        this.node = node;
        return this;
    }
    
    /**
     * <p>
     * Getter for the phase field.
     * </p>
     * <p>
     * A phase.<br/>
     * TypeDef: Follows ZAPI type "zapi-phase".<br/>
     * Interner Info: Internal strings for phase
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return phase
     */
    public String getPhase() {
        return phase;
    }
    
    /**
     * <p>
     * Setter for the phase field.
     * </p>
     * <p>
     * A phase.<br/>
     * TypeDef: Follows ZAPI type "zapi-phase".<br/>
     * Interner Info: Internal strings for phase
     * <p>
     * <p>
     * It can be omitted.
     * </p>
     * @param phase
     */
    @Element("phase")
    @Type("zapi-phase")
    @Optional
    @Internable
    public void setPhase(String phase) {
        // The phase is marked internable, so repeated phase strings may be shared instances;
        // equals still compares by value through EqualsBuilder.
        this.phase = phase;
    }
    
    /**
     * <p>
     * Sets the phase field for the zapi-queue-counts object being 
     * created.
     * @param phase The phase field value.
     * @return The updated zapi-queue-counts object being created.
     */
    public ZapiQueueCounts withPhase(String phase) {
        this.phase = phase;
        return this;
    }
    
    /**
     * <p>
     * Getter for the total field.
     * </p>
     * <p>
     * Total number of API calls in this phase and queue.
     * <br/>
     * Min: 0<br/>
     * Max: 2^64-1<br/>
     * TypeDef: Follows ZAPI type "integer".
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return total
     */
    public BigInteger getTotal() {
        return total;
    }
    
    /**
     * <p>
     * Setter for the total field.
     * </p>
     * <p>
     * Total number of API calls in this phase and queue.
     * <br/>
     * Min: 0<br/>
     * Max: 2^64-1<br/>
     * TypeDef: Follows ZAPI type "integer".
     * <p>
     * <p>
     * It can be omitted.
     * </p>
     * @param total
     */
    @Element("total")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setTotal(BigInteger total) {
        this.total = total;
    }
    
    /**
     * <p>
     * Sets the total field for the zapi-queue-counts object being 
     * created.
     * @param total The total field value.
     * @return The updated zapi-queue-counts object being created.
     */
    public ZapiQueueCounts withTotal(BigInteger total) {
        this.total = total;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        // instanceof also rejects null and foreign types before the cast below.
        if(!(obj instanceof ZapiQueueCounts)) {
            return false;
        }
        ZapiQueueCounts that = (ZapiQueueCounts)obj;
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.current, that.current);
        eb.append(this.node, that.node);
        eb.append(this.phase, that.phase);
        eb.append(this.total, that.total);
        return eb.isEquals();
    }
    
    @Override
    public int hashCode() {
        // Covers the same four fields as equals, so equal counts always hash alike.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(current);
        hcb.append(node);
        hcb.append(phase);
        hcb.append(total);
        return hcb.toHashCode();
    }
}
