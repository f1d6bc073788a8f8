package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Maps the clone-id-info typedef, which names a clone operation by its operation ID together with
 * its volume UUID.
 */
@Typedef("clone-id-info")
public class CloneIdInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * An operation ID from 0 to 2^63-1, that is the full non-negative range of a long.
     */
    private Long cloneOpId;
    /**
     * The UUID is kept as a plain string; its format is not checked here.
     */
    private String volumeUuid;

    /**
     * Clone operation identifier
     *
     * @param cloneOpId Clone operation identifier
     */
    @Element("clone-op-id")
    @Type("integer")
    @Range(min = "0", max = "2^63-1")
    public void setCloneOpId(Long cloneOpId) {
        this.cloneOpId = cloneOpId;
    }

    /**
     * Clone operation identifier
     *
     * @return Clone operation identifier
     */
    public Long getCloneOpId() {
        return cloneOpId;
    }

    /**
     * Clone operation identifier
     *
     * @param cloneOpId Clone operation identifier
     */
    public CloneIdInfo withCloneOpId(Long cloneOpId) {
        this.cloneOpId = cloneOpId;
        return this;
    }

    /**
     * UUID for the volume
     *
     * @param volumeUuid UUID of the volume specified by the clone-id.
     */
    @Element("volume-uuid")
    @Type("string")
    public void setVolumeUuid(String volumeUuid) {
        this.volumeUuid = volumeUuid;
    }

    /**
     * UUID for the volume
     *
     * @return UUID of the volume specified by the clone-id.
     */
    public String getVolumeUuid() {
        return volumeUuid;
    }

    /**
     * UUID for the volume
     *
     * @param volumeUuid UUID of the volume specified by the clone-id.
     */
    public CloneIdInfo withVolumeUuid(String volumeUuid) {
        this.volumeUuid = volumeUuid;
        return this;
    }

    @Override
    public boolean equals(Object rhs) {
        if (rhs == this) return true;
        if (!(rhs instanceof CloneIdInfo)) return false;
        CloneIdInfo rhst = (CloneIdInfo) rhs;
        // Both fields must match; the same operation ID on a different volume gives an unequal
        // value.
        return new EqualsBuilder().append(this.cloneOpId, rhst.cloneOpId).append(this.volumeUuid, rhst.volumeUuid).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.cloneOpId).append(this.volumeUuid).toHashCode();
    }
}
