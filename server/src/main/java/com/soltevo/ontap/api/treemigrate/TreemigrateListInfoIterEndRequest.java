/*
 * Models the treemigrate-list-info-iter-end call, which closes an iteration by naming its tag. The
 * tag is the only state and drives both equality and hashing. setTag carries the binding
 * annotations, while withTag assigns the same field and returns this for chaining.
 */
package com.soltevo.ontap.api.treemigrate;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Tree migrate relationship status iterator end routine.
 */
@Api("treemigrate-list-info-iter-end")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
public class TreemigrateListInfoIterEndRequest implements IterEndAPIRequest<TreemigrateListInfoIterEndResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    
    // Null until set; no check is made on the value here.
    private String tag;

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
    public TreemigrateListInfoIterEndRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof TreemigrateListInfoIterEndRequest))
            return false;
        TreemigrateListInfoIterEndRequest that = (TreemigrateListInfoIterEndRequest) obj;
        // EqualsBuilder treats two null tags as equal and a null against a non-null tag as
        // unequal, so two unset requests match each other.
        return new EqualsBuilder().append(this.tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // The hash comes only from tag, the single field equals compares, so equal requests always
        // hash alike.
        return new HashCodeBuilder().append(tag).toHashCode();
    }

}
