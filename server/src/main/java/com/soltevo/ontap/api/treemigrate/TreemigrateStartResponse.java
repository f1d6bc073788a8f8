/*
 * Reply to treemigrate-start, holding the single migration-id output filled through its annotated
 * setter. Equality and hashing depend on that id alone.
 */
package com.soltevo.ontap.api.treemigrate;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("treemigrate-start")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.UNSUPPORTED)
public class TreemigrateStartResponse implements APIResponse<TreemigrateStartRequest>, Serializable
{
    private static final long serialVersionUID = 1L;
    
    // Long for the declared range up to 2^32-1. The modify and status-clear requests keep their
    // migrationId in a Long with the same range, so a value can be passed along without
    // conversion.
    private Long migrationId;
    
    @Output("migration-id")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setMigrationId(Long migrationId) {
        this.migrationId = migrationId;
    }
    public Long getMigrationId() {
        return migrationId;
    }
    public TreemigrateStartResponse withMigrationId(Long migrationId) {
        this.migrationId = migrationId;
        return this;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if(null == obj) return false;
        if(obj == this) return true;
        if(!(obj instanceof TreemigrateStartResponse)) return false;
        TreemigrateStartResponse rhs = (TreemigrateStartResponse) obj;
        // Two responses with the same id are equal, and so are two with null ids, because
        // EqualsBuilder treats a pair of nulls as a match.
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
