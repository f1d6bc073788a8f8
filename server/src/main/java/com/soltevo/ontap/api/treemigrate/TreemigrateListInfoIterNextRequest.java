package com.soltevo.ontap.api.treemigrate;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Tree migrate relationship status iterator next routine.
 */
@Api("treemigrate-list-info-iter-next")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
public class TreemigrateListInfoIterNextRequest implements IterNextAPIRequest<TreemigrateListInfoIterNextResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    
    // Null leaves the maximum unset. No lower or upper bound is enforced in this class.
    private Integer maximum;
    private String tag;

    /**
     * The maximum number of migration information entries to be returned.
     */
    @Input("maximum")
    @Type("integer")
    public void setMaximum(Integer maximum) {
        this.maximum = maximum;
    }

    /**
     * The maximum number of migration information entries to be returned.
     */
    public Integer getMaximum() {
        return maximum;
    }

    /**
     * The maximum number of migration information entries to be returned.
     */
    public TreemigrateListInfoIterNextRequest withMaximum(Integer maximum) {
        this.maximum = maximum;
        return this;
    }

    /**
     * Specifies the tag returned by treemigrate-list-info-iter-start.
     */
    @Input("tag")
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Specifies the tag returned by treemigrate-list-info-iter-start.
     */
    public String getTag() {
        return tag;
    }

    /**
     * Specifies the tag returned by treemigrate-list-info-iter-start.
     */
    public TreemigrateListInfoIterNextRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Equality uses both maximum and tag, so a request for another page size on the same iteration
    // counts as different.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof TreemigrateListInfoIterNextRequest))
            return false;
        TreemigrateListInfoIterNextRequest that = (TreemigrateListInfoIterNextRequest) obj;
        // The order, maximum first and then tag, matches hashCode.
        return new EqualsBuilder().append(this.maximum, that.maximum).append(this.tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(maximum).append(tag).toHashCode();
    }

}
