package com.soltevo.ontap.api.feature;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One per-week usage record for a feature on a node; all elements are optional and any may be
 * null.
 */
@Typedef("usage-state-info")
public class UsageStateInfo implements Serializable {
    
    private static final long serialVersionUID = 1L;

    /**
     * Typed datetime but held as a Long; this class applies no unit or conversion.
     */
    private Long dateCollected;

    private String featureMessage;

    /**
     * Marked internable, so the mapping layer may share equal string instances for this repeated
     * value.
     */
    private String featureName;

    /**
     * Node name of the record; null when the element was absent.
     */
    private String node;

    private String owner;

    private String serialNumber;

    /**
     * Internable like featureName; holds the usage state as a plain string, not an enum, so
     * unknown values pass through.
     */
    private String usageStatus;

    /**
     * Typed seqnum and held as a Long; no range is declared.
     */
    private Long weekNumber;

    @Optional
    @Element("date-collected")
    @Type("datetime")
    public void setDateCollected(Long dateCollected) {
        this.dateCollected = dateCollected;
    }

    public Long getDateCollected() {
        return this.dateCollected;
    }

    
    /** Sets the value applied for <tt>dateCollected</tt> and returns itself for chaining convenience.
     * @return this
     */
    public UsageStateInfo withDateCollected(Long dateCollected) {
        this.dateCollected = dateCollected;
        return this;
    }

    @Optional
    @Element("feature-message")
    @Type("string")
    public void setFeatureMessage(String featureMessage) {
        this.featureMessage = featureMessage;
    }

    public String getFeatureMessage() {
        return this.featureMessage;
    }

    
    /** Sets the value applied for <tt>featureMessage</tt> and returns itself for chaining convenience.
     * @return this
     */
    public UsageStateInfo withFeatureMessage(String featureMessage) {
        this.featureMessage = featureMessage;
        return this;
    }

    @Optional
    @Element("feature-name")
    @Type("managed-feature")
    @Internable
    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public String getFeatureName() {
        return this.featureName;
    }

    
    /** Sets the value applied for <tt>featureName</tt> and returns itself for chaining convenience.
     * @return this
     */
    public UsageStateInfo withFeatureName(String featureName) {
        this.featureName = featureName;
        return this;
    }

    @Optional
    @Element("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    
    /** Sets the value applied for <tt>node</tt> and returns itself for chaining convenience.
     * @return this
     */
    public UsageStateInfo withNode(String node) {
        this.node = node;
        return this;
    }

    @Optional
    @Element("owner")
    @Type("string")
    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getOwner() {
        return this.owner;
    }

    
    /** Sets the value applied for <tt>owner</tt> and returns itself for chaining convenience.
     * @return this
     */
    public UsageStateInfo withOwner(String owner) {
        this.owner = owner;
        return this;
    }

    @Optional
    @Element("serial-number")
    @Type("node-serial-number")
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    
    /** Sets the value applied for <tt>serialNumber</tt> and returns itself for chaining convenience.
     * @return this
     */
    public UsageStateInfo withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    @Optional
    @Element("usage-status")
    @Type("feature-usage-state")
    @Internable
    public void setUsageStatus(String usageStatus) {
        this.usageStatus = usageStatus;
    }

    public String getUsageStatus() {
        return this.usageStatus;
    }

    
    /** Sets the value applied for <tt>usageStatus</tt> and returns itself for chaining convenience.
     * @return this
     */
    public UsageStateInfo withUsageStatus(String usageStatus) {
        this.usageStatus = usageStatus;
        return this;
    }

    @Optional
    @Element("week-number")
    @Type("seqnum")
    public void setWeekNumber(Long weekNumber) {
        this.weekNumber = weekNumber;
    }

    public Long getWeekNumber() {
        return this.weekNumber;
    }

    
    /** Sets the value applied for <tt>weekNumber</tt> and returns itself for chaining convenience.
     * @return this
     */
    public UsageStateInfo withWeekNumber(Long weekNumber) {
        this.weekNumber = weekNumber;
        return this;
    }

    /**
     * Every one of the eight fields takes part, so records differing only in message or date are
     * unequal.
     */
    @Override
    public boolean equals(Object objref) {
        if( objref == this ) return true;
        if( !(objref instanceof UsageStateInfo) ) return false;
        UsageStateInfo that = (UsageStateInfo) objref;
        return new EqualsBuilder()
            .append(this.dateCollected, that.dateCollected)
            .append(this.featureMessage, that.featureMessage)
            .append(this.featureName, that.featureName)
            .append(this.node, that.node)
            .append(this.owner, that.owner)
            .append(this.serialNumber, that.serialNumber)
            .append(this.usageStatus, that.usageStatus)
            .append(this.weekNumber, that.weekNumber)
            .isEquals();
    }

    /**
     * Hashes the same eight fields as equals to keep equal records hashing alike.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.dateCollected)
            .append(this.featureMessage)
            .append(this.featureName)
            .append(this.node)
            .append(this.owner)
            .append(this.serialNumber)
            .append(this.usageStatus)
            .append(this.weekNumber)
            .toHashCode();
    }
}
