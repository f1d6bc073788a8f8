package com.soltevo.ontap.api.treemigrate;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Tree migrate relationship status iterator start routine. This API can be used
 * to query the attributes of treemigrate migrations that are active or queued
 * on the filer.
 */
@Api("treemigrate-list-info-iter-start")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
public class TreemigrateListInfoIterStartRequest implements IterStartAPIRequest<TreemigrateListInfoIterStartResponse,TreemigrateStatusInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    
    // This is a Boolean, not a boolean, so null can mean the filter was not sent. The getter is
    // named isActive but returns the boxed value, which may be null.
    private Boolean active;
    // The range is 0 to 2^32-1, which needs a Long. Null leaves the filter off, so every active
    // and queued migration is listed.
    private Long migrationId;

    /**
     * If treemigrate-list-info is called with this filter as 'true', then the
     * attributes of treemigrate migrations that are active currently are returned.
     * Otherwise, the attributes of all (active and queued) migrations are
     * returned.
     */
    @Input("active")
    @Type("boolean")
    @Optional
    public void setActive(Boolean active) {
        this.active = active;
    }

    /**
     * If treemigrate-list-info is called with this filter as 'true', then the
     * attributes of treemigrate migrations that are active currently are returned.
     * Otherwise, the attributes of all (active and queued) migrations are
     * returned.
     */
    public Boolean isActive() {
        return active;
    }

    /**
     * If treemigrate-list-info is called with this filter as 'true', then the
     * attributes of treemigrate migrations that are active currently are returned.
     * Otherwise, the attributes of all (active and queued) migrations are
     * returned.
     */
    public TreemigrateListInfoIterStartRequest withActive(Boolean active) {
        this.active = active;
        return this;
    }

    /**
     * If specified, only the attributes of the migration with the id specified are
     * returned. If not specified, the attributes of all active and queued
     * migrations on this filer are returned.
     */
    @Input("migration-id")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setMigrationId(Long migrationId) {
        this.migrationId = migrationId;
    }

    /**
     * If specified, only the attributes of the migration with the id specified are
     * returned. If not specified, the attributes of all active and queued
     * migrations on this filer are returned.
     */
    public Long getMigrationId() {
        return migrationId;
    }

    /**
     * If specified, only the attributes of the migration with the id specified are
     * returned. If not specified, the attributes of all active and queued
     * migrations on this filer are returned.
     */
    public TreemigrateListInfoIterStartRequest withMigrationId(Long migrationId) {
        this.migrationId = migrationId;
        return this;
    }

    // Equality covers both filters. A null filter is equal only to another null, so null and false
    // compare unequal even if the server treats them the same.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof TreemigrateListInfoIterStartRequest))
            return false;
        TreemigrateListInfoIterStartRequest that = (TreemigrateListInfoIterStartRequest) obj;
        // The order, active first and then migrationId, must stay the same as in hashCode.
        return new EqualsBuilder().append(this.active, that.active).append(this.migrationId, that.migrationId).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(active).append(migrationId).toHashCode();
    }

}
