package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Binds this class to the volume-autobalance-attributes typedef, so its one field maps to the
 * is-autobalance-eligible element.
 */
@Typedef("volume-autobalance-attributes")
@SuppressWarnings("all")
public class VolumeAutobalanceAttributes implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Null means the element was absent, which is distinct from false; equals and hashCode treat
     * null as its own value.
     */
    private Boolean autobalanceEligible;

    /**
     * Sets the <i>is-autobalance-eligible</i> element.
     * 
     * <p><p>
     * Whether this volume is eligible to be autobalanced.
     * 
     */
    @Element("is-autobalance-eligible")
    @Type("boolean")
    @Optional
    public void setAutobalanceEligible(Boolean autobalanceEligible) {
        this.autobalanceEligible = autobalanceEligible;
    }

    /**
     * Gets the <i>is-autobalance-eligible</i> element.
     * 
     * <p><p>
     * Whether this volume is eligible to be autobalanced.
     * 
     */
    public Boolean isAutobalanceEligible() {
        return autobalanceEligible;
    }

    /**
     * Sets the <i>is-autobalance-eligible</i> element.
     * 
     * <p><p>
     * Whether this volume is eligible to be autobalanced.
     * <p><p>
     * Returns a reference to this object so that method calls may be chained together.
     * 
     */
    public VolumeAutobalanceAttributes withAutobalanceEligible(Boolean autobalanceEligible) {
        this.autobalanceEligible = autobalanceEligible;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeAutobalanceAttributes)) {
            return false;
        }
        VolumeAutobalanceAttributes that = (VolumeAutobalanceAttributes) obj;
        // Two instances are equal only when both flags are equal, with two nulls counting as
        // equal.
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(autobalanceEligible, that.autobalanceEligible)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(autobalanceEligible)
            .toHashCode();
    }
}
