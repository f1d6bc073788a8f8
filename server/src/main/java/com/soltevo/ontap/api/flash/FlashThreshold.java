package com.soltevo.ontap.api.flash;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <flash-threshold>: the definition of a single threshold.
 * This element is an attribute of a <flash-threshold-profile>.
 * It contains information that defines a single Flash Pool threshold, including the name of the action that the system will take if the threshold is triggered, the threshold itself, and the time slice over which to sample the resource utilization for the threshold.
 */
@Typedef("flash-threshold")
public class FlashThreshold implements Serializable {

    private static final long serialVersionUID = 1L;

    private String action;
    private String domain;
    private String thresholdUnits;
    /**
     * Boxed so an absent threshold-value element stays null rather than reading as zero; the
     * declared range 0 to 2^31-1 covers every non-negative int.
     */
    private Integer thresholdValue;
    private String timeSlice;

    /**
     * The name of the action that the system will take if the threshold is crossed within the indicated timeslice period.
     */
    @Element("action")
    @Type("string")
    @Internable
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * The name of the action that the system will take if the threshold is crossed within the indicated timeslice period.<br>
     */
    public String getAction() {
        return action;
    }

    /**
     * The name of the action that the system will take if the threshold is crossed within the indicated timeslice period.
     */
    public FlashThreshold withAction(String action) {
        this.action = action;
        return this;
    }

    /**
     * Specifies the resource domain for which the threshold is being specified.
     */
    @Element("domain")
    @Type("string")
    @Internable
    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * Specifies the resource domain for which the threshold is being specified.<br>
     */
    public String getDomain() {
        return domain;
    }

    /**
     * Specifies the resource domain for which the threshold is being specified.
     */
    public FlashThreshold withDomain(String domain) {
        this.domain = domain;
        return this;
    }

    /**
     * The units in which threshold values are specified.
     */
    @Element("threshold-units")
    @Type("string")
    @Internable
    public void setThresholdUnits(String thresholdUnits) {
        this.thresholdUnits = thresholdUnits;
    }

    /**
     * The units in which threshold values are specified.<br>
     */
    public String getThresholdUnits() {
        return thresholdUnits;
    }

    /**
     * The units in which threshold values are specified.
     */
    public FlashThreshold withThresholdUnits(String thresholdUnits) {
        this.thresholdUnits = thresholdUnits;
        return this;
    }

    /**
     * The threshold on utilization of the specified resource domain over the indicated time slice.
     */
    @Element("threshold-value")
    @Type("integer")
    @Range(min="0", max="2^31-1")
    public void setThresholdValue(Integer thresholdValue) {
        // The Range annotation declares the allowed span, but this setter itself accepts any
        // value, including negatives and null.
        this.thresholdValue = thresholdValue;
    }

    /**
     * The threshold on utilization of the specified resource domain over the indicated time slice.<br>
     * Range: [0..2^31-1]<br>
     */
    public Integer getThresholdValue() {
        return thresholdValue;
    }

    /**
     * The threshold on utilization of the specified resource domain over the indicated time slice.
     */
    public FlashThreshold withThresholdValue(Integer thresholdValue) {
        this.thresholdValue = thresholdValue;
        return this;
    }

    /**
     * The size of the time interval over which to sample the resource indicated by the specified threshold.
     */
    @Element("time-slice")
    @Type("string")
    @Internable
    public void setTimeSlice(String timeSlice) {
        this.timeSlice = timeSlice;
    }

    /**
     * The size of the time interval over which to sample the resource indicated by the specified threshold.<br>
     */
    public String getTimeSlice() {
        return timeSlice;
    }

    /**
     * The size of the time interval over which to sample the resource indicated by the specified threshold.
     */
    public FlashThreshold withTimeSlice(String timeSlice) {
        this.timeSlice = timeSlice;
        return this;
    }

    /**
    * Check for equality with another object
    *
    */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof FlashThreshold)) {
            return false;
        }
        FlashThreshold rhs = ((FlashThreshold) obj);
        EqualsBuilder eb = new EqualsBuilder();
        // All five fields take part in equality, and null matches only null, so a threshold
        // missing one element differs from one that carries it.
        eb.append(action, rhs.action);
        eb.append(domain, rhs.domain);
        eb.append(thresholdUnits, rhs.thresholdUnits);
        // Integer values are compared with equals, so two separate boxed objects with the same
        // number still match.
        eb.append(thresholdValue, rhs.thresholdValue);
        eb.append(timeSlice, rhs.timeSlice);
        return eb.isEquals();
    }

    /**
     * Return a hash code value for this object
     *
     */
    @Override
    public int hashCode() {
        // The fields are appended in the same set as equals, which keeps the hashCode contract;
        // adding a field to one method needs the same change in the other.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(action);
        hcb.append(domain);
        hcb.append(thresholdUnits);
        hcb.append(thresholdValue);
        hcb.append(timeSlice);
        return hcb.toHashCode();
    }
}
