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
 *     {@link com.soltevo.common.zapi.annotation.Privilege} is Storage.Administer
 *
 */
@Api(value = "snapshot-get-metadata")
@Privilege(value = "Storage.Administer")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUT", "EOBJECTNOTFOUND"})
public class SnapshotGetMetadataRequest implements APIRequest<SnapshotGetMetadataResponse>, Serializable {
    private static final long	serialVersionUID	= 1L;
    // This is the only state, so equality and hashing depend on this key alone.
    private ResourceKey			snapshotResourceKey;

    public SnapshotGetMetadataRequest() {
    }

    /**
     * Set SnapshotResourceKey
     *
     * @param snapshotResourceKey
     */
    @Type("resource-key")
    @Input("snapshot-resource-key")
    public void setSnapshotResourceKey(final ResourceKey snapshotResourceKey) {
        // @Type and @Input are in the reverse order from the sibling classes; annotation order has
        // no effect on what they bind.
        this.snapshotResourceKey = snapshotResourceKey;
    }

    /**
     * Get SnapshotResourceKey
     *
     * @return ResourceKey
     */
    public ResourceKey getSnapshotResourceKey() {
        return snapshotResourceKey;
    }

    /* (non-Javadoc)
     * Compares this instance with another {@link Object}.
     * <p>
     * Returns <code>true</code> only if <code>obj</code> has the same type and
     * all the attributes of the same name have same values.
     * </p>
     * @param obj {@link Object} to compare to.
     * @return <code>true</code> if the {@link Object} is equal to this.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapshotGetMetadataRequest)) {
            return false;
        }
        final SnapshotGetMetadataRequest that = (SnapshotGetMetadataRequest) obj;
        // Two requests with null keys compare equal.
        return new EqualsBuilder().
                append(this.snapshotResourceKey, that.snapshotResourceKey).
                isEquals();
    }

    /**
     * (non-Javadoc)
     *
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Must stay on the same field as equals, so that equal requests hash the same.
        return new HashCodeBuilder().
                append(snapshotResourceKey).
                toHashCode();
    }

    /**
     * Set SnapshotResourceKey
     * Used with method chaining.
     *
     * @param snapshotResourceKey
     */
    public SnapshotGetMetadataRequest withSnapshotResourceKey(final ResourceKey snapshotResourceKey ) {
        // Same assignment as the setter, but without @Input, so binding goes through the setter
        // only.
        this.snapshotResourceKey = snapshotResourceKey ;
        return this;
    }
}
