package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Wrapper for ONTAP &lt;application-supported-aggr-by-restraint-info&gt;.
 */
@Typedef("application-supported-aggr-by-restraint-info")
public class ApplicationSupportedAggrByRestraintInfo implements Serializable {

    /**
     * Bump this only when the serialized form changes incompatibly, since older serialized copies
     * of this wrapper will then fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is a nullable reference, so null means the element was absent and every element
     * here is marked optional.
     */
    private String aggregate;
    private String aggregateUuid;
    /**
     * A Long is needed because the declared range tops out at 2^32-1 (4294967295), which is beyond
     * the largest int value of 2147483647.
     */
    private Long freeIops;
    /**
     * Held as a Long so that large sizes fit, and kept null when the element is absent, never
     * defaulted to zero.
     */
    private Long freeSpace;
    private String storageService;
    private String vserver;

    /**
    * Sets the <code>aggregate</code> element.
    * @param aggregate
    */
    @Element("aggregate")
    @Type("aggr-name")
    @Optional
    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }

    /**
    * Gets the <code>aggregate</code> element.
  
    */
    public String getAggregate() {
        return aggregate;
    }

    /**
    * Sets the <code>aggregate</code> element, returning a reference to
    * this object to facilitate method chaining.
    *     
    * @param aggregate
    * @return this object
    */
    public ApplicationSupportedAggrByRestraintInfo withAggregate(String aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    /**
    * Sets the <code>aggregate-uuid</code> element.
    * @param aggregateUuid
    */
    @Element("aggregate-uuid")
    @Type("uuid")
    @Optional
    public void setAggregateUuid(String aggregateUuid) {
        this.aggregateUuid = aggregateUuid;
    }

    /**
    * Gets the <code>aggregate-uuid</code> element.
  
    */
    public String getAggregateUuid() {
        return aggregateUuid;
    }

    /**
    * Sets the <code>aggregate-uuid</code> element, returning a reference to
    * this object to facilitate method chaining.
    *     
    * @param aggregateUuid
    * @return this object
    */
    public ApplicationSupportedAggrByRestraintInfo withAggregateUuid(String aggregateUuid) {
        this.aggregateUuid = aggregateUuid;
        return this;
    }

    /**
    * Sets the <code>free-iops</code> element.
    * @param freeIops
    */
    @Element("free-iops")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setFreeIops(Long freeIops) {
        this.freeIops = freeIops;
    }

    /**
    * Gets the <code>free-iops</code> element.
  
    */
    public Long getFreeIops() {
        return freeIops;
    }

    /**
    * Sets the <code>free-iops</code> element, returning a reference to
    * this object to facilitate method chaining.
    *     
    * @param freeIops
    * @return this object
    */
    public ApplicationSupportedAggrByRestraintInfo withFreeIops(Long freeIops) {
        this.freeIops = freeIops;
        return this;
    }

    /**
    * Sets the <code>free-space</code> element.
    * @param freeSpace
    */
    @Element("free-space")
    @Type("size")
    @Optional
    public void setFreeSpace(Long freeSpace) {
        this.freeSpace = freeSpace;
    }

    /**
    * Gets the <code>free-space</code> element.
  
    */
    public Long getFreeSpace() {
        return freeSpace;
    }

    /**
    * Sets the <code>free-space</code> element, returning a reference to
    * this object to facilitate method chaining.
    *     
    * @param freeSpace
    * @return this object
    */
    public ApplicationSupportedAggrByRestraintInfo withFreeSpace(Long freeSpace) {
        this.freeSpace = freeSpace;
        return this;
    }

    /**
    * Sets the <code>storage-service</code> element.
    * @param storageService
    */
    @Element("storage-service")
    @Type("string")
    @Optional
    public void setStorageService(String storageService) {
        this.storageService = storageService;
    }

    /**
    * Gets the <code>storage-service</code> element.
  
    */
    public String getStorageService() {
        return storageService;
    }

    /**
    * Sets the <code>storage-service</code> element, returning a reference to
    * this object to facilitate method chaining.
    *     
    * @param storageService
    * @return this object
    */
    public ApplicationSupportedAggrByRestraintInfo withStorageService(String storageService) {
        this.storageService = storageService;
        return this;
    }

    /**
    * Sets the <code>vserver</code> element.
    * @param vserver
    */
    @Element("vserver")
    @Type("non-repos-vserver-name")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    /**
    * Gets the <code>vserver</code> element.
  
    */
    public String getVserver() {
        return vserver;
    }

    /**
    * Sets the <code>vserver</code> element, returning a reference to
    * this object to facilitate method chaining.
    *     
    * @param vserver
    * @return this object
    */
    public ApplicationSupportedAggrByRestraintInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Compares all six fields by value, with two nulls counted as equal, so adding a field means
     * adding it here and in hashCode.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A subclass instance can pass this check, so equality is symmetric only while subclasses
        // add no state.
        if (!(obj instanceof ApplicationSupportedAggrByRestraintInfo)) {
            return false;
        }
        ApplicationSupportedAggrByRestraintInfo that = (ApplicationSupportedAggrByRestraintInfo)obj;
        return new EqualsBuilder()
            .append(aggregate, that.aggregate)
            .append(aggregateUuid, that.aggregateUuid)
            .append(freeIops, that.freeIops)
            .append(freeSpace, that.freeSpace)
            .append(storageService, that.storageService)
            .append(vserver, that.vserver)
            .isEquals();
    }

    /**
     * Uses the same fields as equals so that equal objects always hash the same, and it must be
     * kept in step with equals.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(aggregate)
            .append(aggregateUuid)
            .append(freeIops)
            .append(freeSpace)
            .append(storageService)
            .append(vserver)
            .toHashCode();
    }
}
