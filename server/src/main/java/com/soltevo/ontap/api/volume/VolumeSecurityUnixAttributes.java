/*
 * Models the volume-security-unix-attributes typedef: a Unix group ID, a user ID and a permissions
 * string, all optional. VolumeSecurityAttributes holds it as its nested block. Each element has an
 * annotated setter, a getter and a chainable with-method, and equals and hashCode cover all three
 * fields.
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

@Typedef("volume-security-unix-attributes")
/**
 * <p/>
 * Block type attributes for unix volume style security.
 *
 */
public class VolumeSecurityUnixAttributes implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * <p/>
     * Unix group ID.
     *
     */
    private Long groupId;

    /**
     * <p/>
     * Permissions for unix style volume.
     *
     */
    private String permissions;

    /**
     * <p/>
     * Unix user ID.
     *
     */
    private Long userId;

    /**
     * <p/>
     * Unix group ID.
     *
     */
    @Element("group-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setGroupId(Long groupId) {
        // IDs are declared in the range 0 to 2^32-1, up to 4294967295. That passes int's top of
        // 2147483647, so a Long is needed. The setter itself stores any value, including null.
        this.groupId = groupId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public VolumeSecurityUnixAttributes withGroupId(Long groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * <p/>
     * Permissions for unix style volume.
     *
     */
    @Element("permissions")
    @Type("string")
    @Optional
    public void setPermissions(String permissions) {
        // permissions is a free-form string, and no format is checked when it is stored.
        this.permissions = permissions;
    }

    public String getPermissions() {
        return permissions;
    }

    public VolumeSecurityUnixAttributes withPermissions(String permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * <p/>
     * Unix user ID.
     *
     */
    @Element("user-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setUserId(Long userId) {
        // The user ID follows the same declared range and storage rules as the group ID.
        this.userId = userId;
    }

    public Long getUserId() {
        return userId;
    }

    public VolumeSecurityUnixAttributes withUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeSecurityUnixAttributes)) {
            return false;
        }
        VolumeSecurityUnixAttributes that = (VolumeSecurityUnixAttributes) obj;
        // Each pair is checked for null before equals is called, so two objects with every field
        // null are equal.
        return new EqualsBuilder()
            .append(this.groupId, that.groupId)
            .append(this.permissions, that.permissions)
            .append(this.userId, that.userId)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Fields are appended in the same order as equals. With all three fields null, the hash is
        // 17·37³ = 861101.
        return new HashCodeBuilder()
            .append(groupId)
            .append(permissions)
            .append(userId)
            .toHashCode();
    }

}
