package com.soltevo.dfm.api.portset;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * An initiator group bound to a portset, as found in portset-info.
 */
@Typedef("portset-igroup")
public class PortsetIgroup implements Serializable {
    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until set; there is no default, so a record that never carried igroup-name leaves this
     * null.
     */
    private String            igroupName;

    /**
     * Held as the key object passed in, not a copy, so changes to that key show through here.
     */
    private ResourceKey       igroupResourceKey;

    /**
     * The name of the initiator group. Data ONTAP format: 'string'.
     */
    @Element("igroup-name")
    @Type("string")
    public void setIgroupName(final String igroupName) {
        this.igroupName = igroupName;
    }

    /**
     * Get igroup-name value.
     * <p>
     * The name of the initiator group. Data ONTAP format: 'string'.
     *
     * @return value
     */
    public String getIgroupName() {
        return this.igroupName;
    }

    /**
     * Set igroup-name value. Fluid interface.
     * <p>
     * The name of the initiator group. Data ONTAP format: 'string'.
     *
     * @param igroupName
     *            The name of the initiator group. Data ONTAP format: 'string'.
     * @return this object with this property set
     */
    public PortsetIgroup withIgroupName(final String igroupName) {
        // Delegates to the annotated setter so any logic added there also applies to the fluent
        // path.
        setIgroupName(igroupName);
        return this;
    }

    /**
     * The resource key of the initiator group. Data ONTAP format: 'resource-key'.
     */
    @Element("igroup-resource-key")
    @Type("resource-key")
    public void setIgroupResourceKey(final ResourceKey igroupResourceKey) {
        this.igroupResourceKey = igroupResourceKey;
    }

    /**
     * Get igroup-resource-key value.
     * <p>
     * The resource key of the initiator group. Data ONTAP format: 'resource-key'.
     *
     * @return value
     */
    public ResourceKey getIgroupResourceKey() {
        return this.igroupResourceKey;
    }

    /**
     * Set igroup-resource-key value. Fluid interface.
     * <p>
     * The resource key of the initiator group. Data ONTAP format: 'resource-key'.
     *
     * @param igroupResourceKey
     *            The resource key of the initiator group. Data ONTAP format:
     *            'resource-key'.
     * @return this object with this property set
     */
    public PortsetIgroup withIgroupResourceKey(final ResourceKey igroupResourceKey) {
        setIgroupResourceKey(igroupResourceKey);
        return this;
    }

    /**
     * Determines if the parameter "obj" is logically equal to this object.
     * @param obj The object this object should be compared to for equality
     * @return "true" if "obj" is an instance of PortsetIgroup
     * and all existing fields are equal
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof PortsetIgroup)) {
            return false;
        }
        PortsetIgroup that = (PortsetIgroup) obj;
        // Both fields take part, and nulls compare equal to nulls, so two empty groups are equal.
        return new EqualsBuilder().append(this.igroupName, that.igroupName).append(this.igroupResourceKey,
                that.igroupResourceKey).isEquals();
    }

    /** @return a hash code for this object */
    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals so equal objects hash alike; keep the
        // two in step when adding fields.
        return new HashCodeBuilder().append(this.igroupName).append(this.igroupResourceKey).toHashCode();
    }

}
