/*
 * Models the volume-security-attributes typedef as a security style string plus a nested
 * VolumeSecurityUnixAttributes block, both optional. Each element has an annotated setter, a
 * getter and a chainable with-method. equals and hashCode cover both fields, and the nested block
 * is compared through its own equals, so the comparison reaches down to its user, group and
 * permissions fields.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("volume-security-attributes")
/**
 * <p/>
 * Block type attributes for volume security.
 *
 */
public class VolumeSecurityAttributes implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * <p/>
     * Security type requested for the volume.
     *
     */
    private String style;

    /**
     * <p/>
     * Block type attributes for unix volume style security.
     *
     */
    private VolumeSecurityUnixAttributes volumeSecurityUnixAttributes;

    /**
     * <p/>
     * Security type requested for the volume.
     *
     */
    @Element("style")
    @Type("string")
    @Optional
    @Internable
    public void setStyle(String style) {
        // The style string is stored as given, including null, since the element is optional. It
        // is also marked @Internable.
        this.style = style;
    }

    public String getStyle() {
        return style;
    }

    public VolumeSecurityAttributes withStyle(String style) {
        this.style = style;
        return this;
    }

    /**
     * <p/>
     * Block type attributes for unix volume style security.
     *
     */
    @Element("volume-security-unix-attributes")
    @Type("volume-security-unix-attributes")
    @Optional
    public void setVolumeSecurityUnixAttributes(VolumeSecurityUnixAttributes volumeSecurityUnixAttributes) {
        // Stores the nested object by reference, so changing that object later changes what this
        // one holds and how it compares.
        this.volumeSecurityUnixAttributes = volumeSecurityUnixAttributes;
    }

    public VolumeSecurityUnixAttributes getVolumeSecurityUnixAttributes() {
        return volumeSecurityUnixAttributes;
    }

    public VolumeSecurityAttributes withVolumeSecurityUnixAttributes(VolumeSecurityUnixAttributes volumeSecurityUnixAttributes) {
        this.volumeSecurityUnixAttributes = volumeSecurityUnixAttributes;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeSecurityAttributes)) {
            return false;
        }
        VolumeSecurityAttributes that = (VolumeSecurityAttributes) obj;
        return new EqualsBuilder()
            .append(this.style, that.style)
            .append(this.volumeSecurityUnixAttributes, that.volumeSecurityUnixAttributes)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The nested block contributes its own hashCode, so this hash changes whenever that
        // block's fields change. This matters if the object is already stored in a hash-based set
        // or map.
        return new HashCodeBuilder()
            .append(style)
            .append(volumeSecurityUnixAttributes)
            .toHashCode();
    }

}
