package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Single-field wrapper mapped to the "volume-vserver-dr-protection-attributes" typedef.
 */
@Typedef("volume-vserver-dr-protection-attributes")
public class VolumeVserverDrProtectionAttributes implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Volume DR protection state. Set only for sync_source transition
     * protection state, set to either, 'protected', 'vserver_protected'.
     * Where protected indicates that DR transition protection is set on
     * this volume. And vserver_protected indicates DR protection is
     * enabled at vserver level.
     *
     * <p>This is an optional field.
     */
    private String vserverDrProtection;

    /**
     * Volume DR protection state. Set only for sync_source transition
     * protection state, set to either, 'protected', 'vserver_protected'.
     * Where protected indicates that DR transition protection is set on
     * this volume. And vserver_protected indicates DR protection is
     * enabled at vserver level.
     *
     * <p>This is an optional field.
     */
    @Element("vserver-dr-protection")
    @Type("string")
    @Optional
    @Internable
    public void setVserverDrProtection(String vserverDrProtection) {
        // Stored as a free string with no check against the documented 'protected' and
        // 'vserver_protected' values, so any other value or null passes through unchanged.
        this.vserverDrProtection = vserverDrProtection;
    }

    /**
     * Volume DR protection state. Set only for sync_source transition
     * protection state, set to either, 'protected', 'vserver_protected'.
     * Where protected indicates that DR transition protection is set on
     * this volume. And vserver_protected indicates DR protection is
     * enabled at vserver level.
     *
     * <p>This is an optional field.
     */
    public String getVserverDrProtection() {
        // Null when the optional element was absent, which by the field comment includes volumes
        // not in the sync_source state.
        return vserverDrProtection;
    }

    /**
     * Volume DR protection state. Set only for sync_source transition
     * protection state, set to either, 'protected', 'vserver_protected'.
     * Where protected indicates that DR transition protection is set on
     * this volume. And vserver_protected indicates DR protection is
     * enabled at vserver level.
     *
     * <p>This is an optional field.
     *
     * @param vserverDrProtection Volume DR protection state. Set only for sync_source transition
     * protection state, set to either, 'protected', 'vserver_protected'.
     * Where protected indicates that DR transition protection is set on
     * this volume. And vserver_protected indicates DR protection is
     * enabled at vserver level.    
     */
    public VolumeVserverDrProtectionAttributes withVserverDrProtection(String vserverDrProtection) {
        this.vserverDrProtection = vserverDrProtection;
        return this;
    }

    /**
     * Standard implementation of <code>Object.equals</code>.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeVserverDrProtectionAttributes)) {
            return false;
        }
        VolumeVserverDrProtectionAttributes that = (VolumeVserverDrProtectionAttributes) obj;
        // Compared with equals, so case or whitespace differences make two otherwise identical
        // states unequal.
        return new EqualsBuilder().append(this.vserverDrProtection, that.vserverDrProtection).isEquals();
    }

    /**
     * Standard implementation of <code>Object.hashCode</code>.
     */
    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares.
        return new HashCodeBuilder().append(this.vserverDrProtection).toHashCode();
    }

}
