/*
 * Request for treemigrate-status-clear, with a migration id as its only input; the reply type
 * TreemigrateStatusClearResponse has no fields.
 */
package com.soltevo.ontap.api.treemigrate;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("treemigrate-status-clear")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.UNSUPPORTED)
public class TreemigrateStatusClearRequest implements APIRequest<TreemigrateStatusClearResponse>, Serializable
{
    private static final long serialVersionUID = 1L;
    
    // Here migration-id is marked optional, unlike on the modify request, so the field may stay
    // null. The upper bound 2^32-1, that is 4294967295, needs a Long.
    private Long migrationId;
    
    @Input("migration-id")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setMigrationId(Long migrationId) {
        this.migrationId = migrationId;
    }
    public Long getMigrationId() {
        return migrationId;
    }
    public TreemigrateStatusClearRequest withMigrationId(Long migrationId) {
        this.migrationId = migrationId;
        return this;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if(null == obj) return false;
        if(obj == this) return true;
        if(!(obj instanceof TreemigrateStatusClearRequest)) return false;
        TreemigrateStatusClearRequest rhs = (TreemigrateStatusClearRequest) obj;
        // Equality rests on the id alone, compared null-safely, and hashCode appends the same
        // field so equal requests hash alike.
        return new EqualsBuilder()
            .append(this.migrationId, rhs.migrationId)
        .isEquals();
    }
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(this.migrationId)
        .toHashCode();
    }
}
