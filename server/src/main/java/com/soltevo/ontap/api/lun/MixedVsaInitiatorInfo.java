/*
 * Holds an initiator name with two initiator group names and two Boolean settings, one for each of
 * suffixes 1 and 2, as a record mapped to the mixed-vsa-initiator-info element. Each field has a
 * setter carrying an element key, a getter, and a with-method that returns the same object. The
 * Boolean getters are named isVsaEnabled1 and isVsaEnabled2, while their element keys are
 * is-vsa-enabled-1 and is-vsa-enabled-2. All five fields feed equals and hashCode.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *       <mixed-vsa-initiator-info> 
    str <initiator-group-name-1>: Name of mixed initiator group. 
    str <initiator-group-name-2>: Name of mixed initiator group. 
    bool <is-vsa-enabled-1>: VSA setting of initiator group. 
    bool <is-vsa-enabled-2>: VSA setting of initiator group. 
    str <initiator-name>: Name of FCP or iSCSI initiator. 
       </mixed-vsa-initiator-info>

*/
@Typedef("mixed-vsa-initiator-info")
public class MixedVsaInitiatorInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * str <initiator-group-name-1>: Name of mixed initiator group.
     */
    private String initiatorGroupName1;

    @Element("initiator-group-name-1") 
    @Type("string") 
    public void setInitiatorGroupName1(String initiatorGroupName1) {
            this.initiatorGroupName1 = initiatorGroupName1;
    }

    public String getInitiatorGroupName1() {
            return initiatorGroupName1;
    }

    /**
     * Sets the field on this instance and returns it, so calls chain rather than producing new
     * objects.
     */
    public MixedVsaInitiatorInfo withInitiatorGroupName1(String initiatorGroupName1) {
        this.initiatorGroupName1 = initiatorGroupName1;
        return this;
    }

    /**
     * str <initiator-group-name-2>: Name of mixed initiator group.
     */
    private String initiatorGroupName2;

    @Element("initiator-group-name-2") 
    @Type("string") 
    public void setInitiatorGroupName2(String initiatorGroupName2) {
            this.initiatorGroupName2 = initiatorGroupName2;
    }

    public String getInitiatorGroupName2() {
            return initiatorGroupName2;
    }

    public MixedVsaInitiatorInfo withInitiatorGroupName2(String initiatorGroupName2) {
        this.initiatorGroupName2 = initiatorGroupName2;
        return this;
    }

    /**
     * str <initiator-name>: Name of FCP or iSCSI initiator.
     */
    private String initiatorName;

    @Element("initiator-name") 
    @Type("string") 
    public void setInitiatorName(String initiatorName) {
            this.initiatorName = initiatorName;
    }

    public String getInitiatorName() {
            return initiatorName;
    }

    public MixedVsaInitiatorInfo withInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
        return this;
    }

    /**
     * bool <is-vsa-enabled-1>: VSA setting of initiator group.
     */
    private Boolean vsaEnabled1;

    /**
     * The field is a Boolean wrapper, so it has three states: true, false, and null when never
     * set.
     */
    @Element("is-vsa-enabled-1") 
    @Type("boolean") 
    public void setVsaEnabled1(Boolean vsaEnabled1) {
            this.vsaEnabled1 = vsaEnabled1;
    }

    /**
     * Returns the wrapper, which may be null. Assigning it to a primitive boolean then throws
     * NullPointerException, so a caller needing a primitive must handle null first.
     */
    public Boolean isVsaEnabled1() {
            return vsaEnabled1;
    }

    public MixedVsaInitiatorInfo withVsaEnabled1(Boolean vsaEnabled1) {
        this.vsaEnabled1 = vsaEnabled1;
        return this;
    }

    /**
     * bool <is-vsa-enabled-2>: VSA setting of initiator group.
     */
    private Boolean vsaEnabled2;

    @Element("is-vsa-enabled-2") 
    @Type("boolean") 
    public void setVsaEnabled2(Boolean vsaEnabled2) {
            this.vsaEnabled2 = vsaEnabled2;
    }

    /**
     * Same three-state wrapper as the first flag, with the same null caution when unboxing.
     */
    public Boolean isVsaEnabled2() {
            return vsaEnabled2;
    }

    public MixedVsaInitiatorInfo withVsaEnabled2(Boolean vsaEnabled2) {
        this.vsaEnabled2 = vsaEnabled2;
        return this;
    }

    @Override
    public boolean equals(Object obj) { 
     if (obj == this) { 
      return true; 
     } 
     if (!(obj instanceof MixedVsaInitiatorInfo)) { 
      return false; 
     } 
     MixedVsaInitiatorInfo that = (MixedVsaInitiatorInfo)obj;

        // Appends fields in the same order as hashCode. Two records that differ only in
        // vsaEnabled2, true against null, are unequal, because EqualsBuilder treats null as
        // unequal to any non-null value.
        return new EqualsBuilder() 
          .append(this.initiatorGroupName1, that.initiatorGroupName1) 
          .append(this.initiatorGroupName2, that.initiatorGroupName2) 
          .append(this.initiatorName, that.initiatorName) 
          .append(this.vsaEnabled1, that.vsaEnabled1) 
          .append(this.vsaEnabled2, that.vsaEnabled2) 
        .isEquals();

    } 
 
 
    @Override 
    public int hashCode() 
    { 
     // Uses the same five fields as equals, so equal records hash alike. Changing a field while
     // the object sits in a hash set or map leaves it under its old hash.
     return new HashCodeBuilder() 
       .append(initiatorGroupName1) 
       .append(initiatorGroupName2) 
       .append(initiatorName) 
       .append(vsaEnabled1) 
       .append(vsaEnabled2) 
     .toHashCode();

    } 
}
