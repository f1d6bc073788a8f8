/*
 * Describes one phy on a SAS expander: its number, the type of device attached to it, its state
 * and its WWN. Each is tied by annotation to an element of the expander-phy-state-info type. This
 * type is the element type of the list held by SasAdapterExpanderPhyStateInfo, so its equals and
 * hashCode decide when two such lists match. Setters and with methods write the same fields, and
 * the with forms return this for chaining. All four fields take part in equality and hashing, in
 * the same order.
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
 * Expander phy state info
 */
@Typedef("expander-phy-state-info")
public class ExpanderPhyStateInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A boxed Integer, so an unset phy stays null and is distinct from phy 0, which lies inside
     * the declared 0 to 70 range.
     */
    private Integer expanderPhy;
    private String expanderPhyAttachedDeviceType;
    private String expanderPhyState;
    private String expanderPhyWwn;

    /**
     * Expander phy number<p>
     */
    @Element("expander-phy")
    @Type("integer")
    @Range(min = "0", max = "70")
    public void setExpanderPhy(Integer expanderPhy) {
        // Stores the value without checking it, so 71 or -1 is kept just as 0 would be.
        this.expanderPhy = expanderPhy;
    }
    public Integer getExpanderPhy() {
        return this.expanderPhy;
    }
    public ExpanderPhyStateInfo withExpanderPhy(Integer expanderPhy) {
        this.expanderPhy = expanderPhy;
        return this;
    }

    /**
     * Attached device Type<p>
     */
    @Element("expander-phy-attached-device-type")
    @Type("string")
    @Internable
    public void setExpanderPhyAttachedDeviceType(String expanderPhyAttachedDeviceType) {
        // Marked internable like the state, while the WWN setter is not.
        this.expanderPhyAttachedDeviceType = expanderPhyAttachedDeviceType;
    }
    public String getExpanderPhyAttachedDeviceType() {
        return this.expanderPhyAttachedDeviceType;
    }
    public ExpanderPhyStateInfo withExpanderPhyAttachedDeviceType(String expanderPhyAttachedDeviceType) {
        this.expanderPhyAttachedDeviceType = expanderPhyAttachedDeviceType;
        return this;
    }

    /**
     * Expander phy state<p>
     */
    @Element("expander-phy-state")
    @Type("string")
    @Internable
    public void setExpanderPhyState(String expanderPhyState) {
        this.expanderPhyState = expanderPhyState;
    }
    public String getExpanderPhyState() {
        return this.expanderPhyState;
    }
    public ExpanderPhyStateInfo withExpanderPhyState(String expanderPhyState) {
        this.expanderPhyState = expanderPhyState;
        return this;
    }

    /**
     * Expander Phy WWN<p>
     */
    @Element("expander-phy-wwn")
    @Type("string")
    public void setExpanderPhyWwn(String expanderPhyWwn) {
        this.expanderPhyWwn = expanderPhyWwn;
    }
    public String getExpanderPhyWwn() {
        return this.expanderPhyWwn;
    }
    public ExpanderPhyStateInfo withExpanderPhyWwn(String expanderPhyWwn) {
        this.expanderPhyWwn = expanderPhyWwn;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExpanderPhyStateInfo)) {
            return false;
        }
        ExpanderPhyStateInfo rhs = ((ExpanderPhyStateInfo) obj);
        // Phy numbers compare by Integer value, so 5 held in two separate boxes still matches; a
        // null phy equals only another null phy.
        return new EqualsBuilder()
                .append(this.expanderPhy, rhs.expanderPhy)
                .append(this.expanderPhyAttachedDeviceType, rhs.expanderPhyAttachedDeviceType)
                .append(this.expanderPhyState, rhs.expanderPhyState)
                .append(this.expanderPhyWwn, rhs.expanderPhyWwn)
                .isEquals();
    }
    @Override
    public int hashCode() {
        // Uses the same field order as equals. For phy 5 with the three strings null, the hash is
        // (17·37+5)·37·37·37 = 32114002.
        return new HashCodeBuilder()
                .append(this.expanderPhy)
                .append(this.expanderPhyAttachedDeviceType)
                .append(this.expanderPhyState)
                .append(this.expanderPhyWwn)
                .toHashCode();
    }
}
