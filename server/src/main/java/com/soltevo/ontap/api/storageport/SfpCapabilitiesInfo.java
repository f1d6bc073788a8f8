/*
 * Wraps one optional sfp-capabilities number as a serializable record, the element type of the
 * list that StoragePortInfo keeps; equality and hashing rest on that single Long.
 */
package com.soltevo.ontap.api.storageport;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value = "sfp-capabilities-info")
public class SfpCapabilitiesInfo implements Serializable {
    private static final long serialVersionUID = 1L;


    public SfpCapabilitiesInfo() {}

    /**
     * Long rather than int so values up to 2^32-1 fit; null means no value was set.
     */
    private Long sfpCapabilities;

    @Element("sfp-capabilities")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setSfpCapabilities(Long sfpCapabilities){
        // Keeps any value, including negatives or values above the declared bound.
        this.sfpCapabilities = sfpCapabilities;
    }
    public Long getSfpCapabilities() {
        return this.sfpCapabilities;
    }
    public SfpCapabilitiesInfo withSfpCapabilities(Long sfpCapabilities){
        this.sfpCapabilities = sfpCapabilities;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SfpCapabilitiesInfo)) {
            return false;
        }
        SfpCapabilitiesInfo that = (SfpCapabilitiesInfo)obj;
        return new EqualsBuilder()
            .append(this.sfpCapabilities, that.sfpCapabilities)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With HashCodeBuilder's seed 17 and multiplier 37, a null field gives 17*37 = 629, and a
        // value of 5 gives 629 + 5 = 634.
        return new HashCodeBuilder()
            .append(this.sfpCapabilities)
            .toHashCode();
    }
}
