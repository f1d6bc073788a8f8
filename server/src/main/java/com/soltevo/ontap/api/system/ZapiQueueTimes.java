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
import org.joda.time.DateTime;

/**
 * This is a container for timing information returned from the ZAPI.
 * This table is a compilation of information from counters in the internal
 * ZAPI monitoring system.
 */
@Typedef(value="zapi-queue-times")
public class ZapiQueueTimes implements Serializable {
    /**
     * Every field is optional; getters may return null when the element was absent.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The average is declared as an integer count of milliseconds but is held as a DateTime;
     * callers reading it get a DateTime, not a number.
     */
    private DateTime averageTime;
    private String node;
    private String queue;
    /**
     * BigInteger fields allow the full unsigned 64-bit range up to 2^64-1.
     */
    private BigInteger total;
    /**
     * This counts seconds, while the average-time element is given in milliseconds.
     */
    private BigInteger totalSeconds;
    
    /**
     * <p>
     * Getter for the averageTime field.
     * </p>
     * <p>
     * Average milliseconds an API spends in this queue.<br/>
     * Data Units: milliseconds<br/>
     * Min: 0<br/>
     * Max: 2^64-1<br/>
     * TypeDef: Follows ZAPI type "integer".
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return averageTime
     */
    public DateTime getAverageTime() {
        return averageTime;
    }
    
    /**
     * <p>
     * Setter for the averageTime field.
     * </p>
     * <p>
     * Average milliseconds an API spends in this queue.<br/>
     * Data Units: milliseconds<br/>
     * Min: 0<br/>
     * Max: 2^64-1<br/>
     * TypeDef: Follows ZAPI type "integer".
     * <p>
     * <p>
     * It can be omitted.
     * </p>
     * @param averageTime
     */
    @Element("average-time")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setAverageTime(DateTime averageTime) {
        this.averageTime = averageTime;
    }
    
    /**
     * <p>
     * Sets the averageTime field for the zapi-queue-times object 
     * being created.
     * @param averageTime The averageTime field value.
     * @return The updated zapi-queue-times object being created.
     */
    public ZapiQueueTimes withAverageTime(DateTime averageTime) {
        this.averageTime = averageTime;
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
     * Sets the node field for the zapi-queue-times object being created.
     * @param node The node field value.
     * @return The updated zapi-queue-times object being created.
     */
    public ZapiQueueTimes withNode(String node) {
        this.node = node;
        return this;
    }
    
    /**
     * <p>
     * Getter for the queue field.
     * </p>
     * <p>
     * A queue.<br/>
     * TypeDef: Follows ZAPI type "zapi-queue".<br/>
     * Interner Info: Internal strings for queue
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return queue
     */
    public String getQueue() {
        return queue;
    }
    
    /**
     * <p>
     * Setter for the queue field.
     * </p>
     * <p>
     * A queue.<br/>
     * TypeDef: Follows ZAPI type "zapi-queue".<br/>
     * Interner Info: Internal strings for queue
     * <p>
     * <p>
     * It can be omitted.
     * </p>
     * @param queue
     */
    @Element("queue")
    @Type("zapi-queue")
    @Optional
    @Internable
    public void setQueue(String queue) {
        // The queue name is internable, like phase in the counts type.
        this.queue = queue;
    }
    
    /**
     * <p>
     * Sets the queue field for the zapi-queue-times object being 
     * created.
     * @param queue The queue field value.
     * @return The updated zapi-queue-times object being created.
     */
    public ZapiQueueTimes withQueue(String queue) {
        this.queue = queue;
        return this;
    }
    
    /**
     * <p>
     * Getter for the total field.
     * </p>
     * <p>
     * Total number of API calls in this queue.<br/>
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
     * Total number of API calls in this queue.<br/>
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
     * Sets the total field for the zapi-queue-times object being 
     * created.
     * @param total The total field value.
     * @return The updated zapi-queue-times object being created.
     */
    public ZapiQueueTimes withTotal(BigInteger total) {
        this.total = total;
        return this;
    }
    
    /**
     * <p>
     * Getter for the totalSeconds field.
     * </p>
     * <p>
     * Total seconds API has been in this queue.<br/>
     * Data Units: seconds<br/>
     * Min: 0<br/>
     * Max: 2^64-1<br/>
     * TypeDef: Follows ZAPI type "integer".
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return totalSeconds
     */
    public BigInteger getTotalSeconds() {
        return totalSeconds;
    }
    
    /**
     * <p>
     * Setter for the totalSeconds field.
     * </p>
     * <p>
     * Total seconds API has been in this queue.<br/>
     * Data Units: seconds<br/>
     * Min: 0<br/>
     * Max: 2^64-1<br/>
     * TypeDef: Follows ZAPI type "integer".
     * <p>
     * <p>
     * It can be omitted.
     * </p>
     * @param totalSeconds
     */
    @Element("total-seconds")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setTotalSeconds(BigInteger totalSeconds) {
        this.totalSeconds = totalSeconds;
    }
    
    /**
     * <p>
     * Sets the totalSeconds field for the zapi-queue-times object being 
     * created.
     * @param totalSeconds The totalSeconds field value.
     * @return The updated zapi-queue-times object being created.
     */
    public ZapiQueueTimes withTotalSeconds(BigInteger totalSeconds) {
        this.totalSeconds = totalSeconds;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof ZapiQueueTimes)) {
            return false;
        }
        ZapiQueueTimes that = (ZapiQueueTimes)obj;
        // Two instances with all fields null compare equal, since EqualsBuilder treats null pairs
        // as matching.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.averageTime, that.averageTime);
        eb.append(this.node, that.node);
        eb.append(this.queue, that.queue);
        eb.append(this.total, that.total);
        eb.append(this.totalSeconds, that.totalSeconds);
        return eb.isEquals();
    }
    
    @Override
    public int hashCode() {
        // Field order and set match equals; adding a field means adding it in both places.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(averageTime);
        hcb.append(node);
        hcb.append(queue);
        hcb.append(total);
        hcb.append(totalSeconds);
        return hcb.toHashCode();
    }
}
