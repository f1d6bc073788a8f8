package com.soltevo.dfm.api.snapshot;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * APIRequest for APIResponse {@link SnapshotExpireResponse}
 *     {@link com.soltevo.common.zapi.annotation.Privilege} is Storage.Administer
 */
@Api(value = "snapshot-expire")
@Privilege(value = "Storage.Administer")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUT", "EINVALIDOBJECTTYPE", "EOBJECTNOTFOUND", "ESNAPSHOTNOTFOUND"})
public class SnapshotExpireRequest implements APIRequest<SnapshotExpireResponse>, Serializable {
    // Bump this only when the serialized form of the fields changes, since existing serialized
    // requests will fail to load once it differs.
    private static final long	serialVersionUID	= 1L;
    private ResourceKey			snapshotResourceKey;

    public SnapshotExpireRequest() {
    }

    //<editor-fold desc="getter/setter" defaultstate="collapsed">
    /**
     * <p>
     * Set SnapshotResourceKey
     * </p>
     *
     * @param snapshotResourceKey
     */
    @Input("snapshot-resource-key")
    @Type("resource-key")
    public void setSnapshotResourceKey(final ResourceKey snapshotResourceKey) {
        // Stored as given, with no null check; a null key is kept and reaches equals and hashCode
        // as null.
        this.snapshotResourceKey = snapshotResourceKey;
    }

    /**
     * <p>
     * Get SnapshotResourceKey
     * </p>
     *
     * @return ResourceKey
     */
    public ResourceKey getSnapshotResourceKey() {
        return snapshotResourceKey;
    }

    /**
     * <p>
     * Set SnapshotResourceKey. Used with method chaining.
     * </p>
     *
     * @param snapshotResourceKey
     */
    public SnapshotExpireRequest withSnapshotResourceKey(final ResourceKey snapshotResourceKey) {
        // Same assignment as the setter, but returns this so calls can be chained; it carries no
        // @Input, so the setter stays the one bound to the API field.
        this.snapshotResourceKey = snapshotResourceKey;
        return this;
    }

    //</editor-fold>
    /*
    ** (non-Javadoc)
    * Compares this instance with another {@link Object}.
    * <p/>
    * Returns <code>true</code> only if <code>obj</code> has the same type and
    * all the attributes of the same name have same values.
    *
    * @param obj {@link Object} to compare to.
    * @return <code>true</code> if the {@link Object} is equal to this.
    */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, and lets a subclass compare equal to this class when the
        // key matches.
        if (!(obj instanceof SnapshotExpireRequest)) {
            return false;
        }
        final SnapshotExpireRequest that = (SnapshotExpireRequest) obj;
        // EqualsBuilder treats two null keys as equal, so two empty requests compare equal.
        return new EqualsBuilder().append(this.snapshotResourceKey, that.snapshotResourceKey).isEquals();
    }

    /*
    ** (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Must use the same field as equals, so that equal requests hash the same.
        return new HashCodeBuilder().append(snapshotResourceKey).toHashCode();
    }
}
