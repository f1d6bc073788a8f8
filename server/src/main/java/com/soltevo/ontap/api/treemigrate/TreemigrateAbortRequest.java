package com.soltevo.ontap.api.treemigrate;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Abort an active or queued tree migration.
 * <p>
 * This API returns no output.
 */
@Api("treemigrate-abort")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
public class TreemigrateAbortRequest implements APIRequest<TreemigrateAbortResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    
    // Held as a Long because the declared range reaches 2^32-1, which does not fit in a signed
    // int. Null means the id has not been set.
    private Long migrationId;

    /**
     * This parameter specifies the id of the migration which is to be aborted.
     */
    @Input("migration-id")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setMigrationId(Long migrationId) {
        this.migrationId = migrationId;
    }

    /**
     * This parameter specifies the id of the migration which is to be aborted.
     */
    public Long getMigrationId() {
        return migrationId;
    }

    /**
     * This parameter specifies the id of the migration which is to be aborted.
     */
    public TreemigrateAbortRequest withMigrationId(Long migrationId) {
        this.migrationId = migrationId;
        return this;
    }

    // Equality and hash both use only migrationId, so two requests for the same id compare equal,
    // and so do two unset ones.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof TreemigrateAbortRequest))
            return false;
        TreemigrateAbortRequest that = (TreemigrateAbortRequest) obj;
        // EqualsBuilder compares the boxed values with equals, so a Long of 5 matches another Long
        // of 5 even when they are different objects.
        return new EqualsBuilder().append(this.migrationId, that.migrationId).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(migrationId).toHashCode();
    }

}
