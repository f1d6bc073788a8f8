/*
 * Typed structure "volume-vm-align-attributes" holding two optional values for a volume, an
 * alignment sector and an alignment suffix, each bound to its own element. Setters carry the
 * element names and types, plus a range for the sector; the with-methods set the same fields and
 * return this. Equality and hash code cover both fields.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("volume-vm-align-attributes")
public class VolumeVmAlignAttributes implements Serializable
{
    /**
     * vm-alignment sector for the given volume. Possible Values: "1", "2", "3", "4", "5", "6", "7".
     *
     */
    private Integer vmAlignSector;
    /**
     * The range annotation declares 1 to 7; the setter body makes no check of its own and stores
     * any Integer, null included.
     */
    @Element("vm-align-sector")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "7")
    public void setVmAlignSector(Integer vmAlignSector) { this.vmAlignSector = vmAlignSector; }
    public Integer getVmAlignSector() { return vmAlignSector; }
    public VolumeVmAlignAttributes withVmAlignSector(Integer vmAlignSector) {
        this.vmAlignSector = vmAlignSector;
        return this;
    }

    /**
     * vm-alignment suffix for the given volume.
     *
     */
    private String vmAlignSuffix;
    @Element("vm-align-suffix")
    @Type("string")
    @Optional
    public void setVmAlignSuffix(String vmAlignSuffix) { this.vmAlignSuffix = vmAlignSuffix; }
    public String getVmAlignSuffix() { return vmAlignSuffix; }
    public VolumeVmAlignAttributes withVmAlignSuffix(String vmAlignSuffix) {
        this.vmAlignSuffix = vmAlignSuffix;
        return this;
    }

    private static final long serialVersionUID = 1L;

    @Override public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof VolumeVmAlignAttributes)) { return false; }
        VolumeVmAlignAttributes that = (VolumeVmAlignAttributes) obj;
        // Sector is compared first, then suffix, each null-safely; two instances with sector 3 and
        // no suffix are equal, while sector 3 against sector 4 is unequal at the first field.
        return new EqualsBuilder().
            append(this.vmAlignSector, that.vmAlignSector).
            append(this.vmAlignSuffix, that.vmAlignSuffix).
            isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().
            append(vmAlignSector).
            append(vmAlignSuffix).
            toHashCode();
    }
}
