package com.soltevo.ontap.api.treemigrate;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("treemigrate-limits")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
public class TreemigrateLimitsResponse implements APIResponse<TreemigrateLimitsRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Each of the three sections can be null if it is not set. Callers should check before reading
    // the counts inside it.
    private TreemigrateFhMapMemory treemigrateFhMapMemory;
    private TreemigrateFilesEstimate treemigrateFilesEstimate;
    private TreemigrateMigrations treemigrateMigrations;

    /**
     * Filehandle map memory limit for active and queued treemigrate migrations.
     */
    @Output("treemigrate-fh-map-memory")
    @Type("treemigrate-fh-map-memory")
    public void setTreemigrateFhMapMemory(TreemigrateFhMapMemory treemigrateFhMapMemory) {
        // The object is stored by reference, not copied. Changing it later also changes this
        // response and its hash.
        this.treemigrateFhMapMemory = treemigrateFhMapMemory;
    }

    /**
     * Filehandle map memory limit for active and queued treemigrate migrations.
     */
    public TreemigrateFhMapMemory getTreemigrateFhMapMemory() {
        return treemigrateFhMapMemory;
    }

    /**
     * Filehandle map memory limit for active and queued treemigrate migrations.
     */
    public TreemigrateLimitsResponse withTreemigrateFhMapMemory(TreemigrateFhMapMemory treemigrateFhMapMemory) {
        // The fluent form returns this, so several with calls can be chained on one instance.
        this.treemigrateFhMapMemory = treemigrateFhMapMemory;
        return this;
    }

    /**
     * Maximum number of files to be copied (or estimated) in single treemigrate
     * migration.
     */
    @Output("treemigrate-files-estimate")
    @Type("treemigrate-files-estimate")
    public void setTreemigrateFilesEstimate(TreemigrateFilesEstimate treemigrateFilesEstimate) {
        this.treemigrateFilesEstimate = treemigrateFilesEstimate;
    }

    /**
     * Maximum number of files to be copied (or estimated) in single treemigrate
     * migration.
     */
    public TreemigrateFilesEstimate getTreemigrateFilesEstimate() {
        return treemigrateFilesEstimate;
    }

    /**
     * Maximum number of files to be copied (or estimated) in single treemigrate
     * migration.
     */
    public TreemigrateLimitsResponse withTreemigrateFilesEstimate(TreemigrateFilesEstimate treemigrateFilesEstimate) {
        this.treemigrateFilesEstimate = treemigrateFilesEstimate;
        return this;
    }

    /**
     * Number of active and queued treemigrate migrations.
     */
    @Output("treemigrate-migrations")
    @Type("treemigrate-migrations")
    public void setTreemigrateMigrations(TreemigrateMigrations treemigrateMigrations) {
        this.treemigrateMigrations = treemigrateMigrations;
    }

    /**
     * Number of active and queued treemigrate migrations.
     */
    public TreemigrateMigrations getTreemigrateMigrations() {
        return treemigrateMigrations;
    }

    /**
     * Number of active and queued treemigrate migrations.
     */
    public TreemigrateLimitsResponse withTreemigrateMigrations(TreemigrateMigrations treemigrateMigrations) {
        this.treemigrateMigrations = treemigrateMigrations;
        return this;
    }

    // Equality checks all three sections field by field, through the equals methods of the nested
    // types. Two responses built from equal limits therefore compare equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof TreemigrateLimitsResponse))
            return false;
        TreemigrateLimitsResponse that = (TreemigrateLimitsResponse) obj;
        // The fields are appended in the same order as in hashCode. If a field is added, it must
        // go into both methods.
        return new EqualsBuilder().append(this.treemigrateFhMapMemory, that.treemigrateFhMapMemory).append(this.treemigrateFilesEstimate, that.treemigrateFilesEstimate)
                .append(this.treemigrateMigrations, that.treemigrateMigrations).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(treemigrateFhMapMemory).append(treemigrateFilesEstimate).append(treemigrateMigrations).toHashCode();
    }

}
