/*
 * Holds an initiator name together with two initiator group names and two initiator group OS
 * types, as a record mapped to the mixed-ostype-initiator-info element. The fields ending in 1 and
 * 2 are separate values, and equality compares them position by position. Every field has a setter
 * carrying its element key, a getter, and a with-method that returns the same instance. All five
 * fields take part in equals and hashCode.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *       <mixed-ostype-initiator-info> 
    str <initiator-group-name-1>: Name of mixed initiator group. 
    str <initiator-group-name-2>: Name of mixed initiator group. 
    str <initiator-group-os-type-1>: OS type of mixed initiator group. 
    str <initiator-group-os-type-2>: OS type of mixed initiator group. 
    str <initiator-name>: Name of FCP or iSCSI initiator. 
       </mixed-ostype-initiator-info>

*/
@Typedef("mixed-ostype-initiator-info")
public class MixedOstypeInitiatorInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * str <initiator-group-name-1>: Name of mixed initiator group.
     */
    private String initiatorGroupName1;

    /**
     * Bound to the element key initiator-group-name-1. The setter keeps whatever string it gets,
     * including null and empty.
     */
    @Element("initiator-group-name-1") 
    @Type("string") 
    public void setInitiatorGroupName1(String initiatorGroupName1) {
            this.initiatorGroupName1 = initiatorGroupName1;
    }

    public String getInitiatorGroupName1() {
            return initiatorGroupName1;
    }

    /**
     * Sets the field and returns this same object, so several with-calls chain onto one instance.
     */
    public MixedOstypeInitiatorInfo withInitiatorGroupName1(String initiatorGroupName1) {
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

    public MixedOstypeInitiatorInfo withInitiatorGroupName2(String initiatorGroupName2) {
        this.initiatorGroupName2 = initiatorGroupName2;
        return this;
    }

    /**
     * str <initiator-group-os-type-1>: OS type of mixed initiator group.
     */
    private String initiatorGroupOsType1;

    /**
     * The declared type is initiator-group-os-type rather than string, but the field is a plain
     * String. The setter stores the value without checking it against any set of values.
     */
    @Element("initiator-group-os-type-1") 
    @Type("initiator-group-os-type") 
    public void setInitiatorGroupOsType1(String initiatorGroupOsType1) {
            this.initiatorGroupOsType1 = initiatorGroupOsType1;
    }

    public String getInitiatorGroupOsType1() {
            return initiatorGroupOsType1;
    }

    public MixedOstypeInitiatorInfo withInitiatorGroupOsType1(String initiatorGroupOsType1) {
        this.initiatorGroupOsType1 = initiatorGroupOsType1;
        return this;
    }

    /**
     * str <initiator-group-os-type-2>: OS type of mixed initiator group.
     */
    private String initiatorGroupOsType2;

    /**
     * Has the same declared type as the first OS type field, and its setter also stores the value
     * unchecked.
     */
    @Element("initiator-group-os-type-2") 
    @Type("initiator-group-os-type") 
    public void setInitiatorGroupOsType2(String initiatorGroupOsType2) {
            this.initiatorGroupOsType2 = initiatorGroupOsType2;
    }

    public String getInitiatorGroupOsType2() {
            return initiatorGroupOsType2;
    }

    public MixedOstypeInitiatorInfo withInitiatorGroupOsType2(String initiatorGroupOsType2) {
        this.initiatorGroupOsType2 = initiatorGroupOsType2;
        return this;
    }

    /**
     * str <initiator-name>: Name of FCP or iSCSI initiator.
     */
    private String initiatorName;

    /**
     * The initiator name is independent of the paired fields and is compared last in equals.
     */
    @Element("initiator-name") 
    @Type("string") 
    public void setInitiatorName(String initiatorName) {
            this.initiatorName = initiatorName;
    }

    public String getInitiatorName() {
            return initiatorName;
    }

    public MixedOstypeInitiatorInfo withInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
        return this;
    }

    @Override
    public boolean equals(Object obj) { 
     if (obj == this) { 
      return true; 
     } 
     if (!(obj instanceof MixedOstypeInitiatorInfo)) { 
      return false; 
     } 
     MixedOstypeInitiatorInfo that = (MixedOstypeInitiatorInfo)obj;

        // Compares all five fields in the same order that hashCode appends them. A record with
        // groups 1 and 2 swapped is not equal to the original, because name 1 is compared only
        // with name 1 and OS type 1 only with OS type 1.
        return new EqualsBuilder() 
          .append(this.initiatorGroupName1, that.initiatorGroupName1) 
          .append(this.initiatorGroupName2, that.initiatorGroupName2) 
          .append(this.initiatorGroupOsType1, that.initiatorGroupOsType1) 
          .append(this.initiatorGroupOsType2, that.initiatorGroupOsType2) 
          .append(this.initiatorName, that.initiatorName) 
        .isEquals();

    } 
 
 
    @Override 
    public int hashCode() 
    { 
     // Built from the same five fields as equals, so equal records give equal hashes. If any field
     // changes after the object is placed in a hash-based collection, it stays filed under its old
     // hash and lookups can miss it.
     return new HashCodeBuilder() 
       .append(initiatorGroupName1) 
       .append(initiatorGroupName2) 
       .append(initiatorGroupOsType1) 
       .append(initiatorGroupOsType2) 
       .append(initiatorName) 
     .toHashCode();

    } 
}
