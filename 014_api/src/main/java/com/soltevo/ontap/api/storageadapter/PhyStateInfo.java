/*
 * Holds one adapter phy's number, state and WWN as a mutable, serializable value, with each setter
 * annotated as an element of the phy-state-info type. The with methods write the same field as the
 * matching setter and return this rather than a copy, so a chain changes the object it started
 * from. Equality and the hash code cover all three fields, so changing a field after the object is
 * placed in a hash-based collection makes it unreachable there.
 */
package com.soltevo.ontap.api.storageadapter;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Phy state of node attached adapter
 */
@Typedef("phy-state-info")
public class PhyStateInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer phy;
    private String phyState;
    private String phyWwn;

    /**
     * Adapter phy number<p>
     */
    @Element("phy")
    @Type("integer")
    @Range(min = "0", max = "3")
    public void setPhy(Integer phy) {
        // Stores the value as given, null included; nothing in this setter compares it with the
        // declared 0 to 3 range.
        this.phy = phy;
    }
    public Integer getPhy() {
        return this.phy;
    }
    public PhyStateInfo withPhy(Integer phy) {
        this.phy = phy;
        return this;
    }

    /**
     * Phy state of node attached adapter<p>
     */
    @Element("phy-state")
    @Type("string")
    @Internable
    public void setPhyState(String phyState) {
        this.phyState = phyState;
    }
    public String getPhyState() {
        return this.phyState;
    }
    public PhyStateInfo withPhyState(String phyState) {
        this.phyState = phyState;
        return this;
    }

    /**
     * Adapter Phy WWN<p>
     */
    @Element("phy-wwn")
    @Type("string")
    public void setPhyWwn(String phyWwn) {
        this.phyWwn = phyWwn;
    }
    public String getPhyWwn() {
        return this.phyWwn;
    }
    public PhyStateInfo withPhyWwn(String phyWwn) {
        this.phyWwn = phyWwn;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PhyStateInfo)) {
            return false;
        }
        PhyStateInfo rhs = ((PhyStateInfo) obj);
        // Compares each field with null-safe equals, so two objects whose fields are all null are
        // equal.
        return new EqualsBuilder()
                .append(this.phy, rhs.phy)
                .append(this.phyState, rhs.phyState)
                .append(this.phyWwn, rhs.phyWwn)
                .isEquals();
    }
    @Override
    public int hashCode() {
        // With the builder's default seeds 17 and 37, a null field only multiplies the running
        // total. An all-null object therefore hashes to 17 × 37³ = 861101, and phy 2 with both
        // strings null gives ((17·37+2)·37)·37 = 863839.
        return new HashCodeBuilder()
                .append(this.phy)
                .append(this.phyState)
                .append(this.phyWwn)
                .toHashCode();
    }
}
