/*
 * Holds the reply to the treemigrate-list-info-iter-start call: a record count and a tag, each
 * filled from a named output element through its annotated setter. The tag links this reply to the
 * rest of the iteration, because createIterNextRequest and createIterEndRequest copy it into new
 * next and end requests. It must therefore be set before either of those is called. Equality and
 * hashing cover both fields.
 */
package com.soltevo.ontap.api.treemigrate;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("treemigrate-list-info-iter-start")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.UNSUPPORTED)
public class TreemigrateListInfoIterStartResponse implements IterStartAPIResponse<TreemigrateListInfoIterStartRequest>, Serializable
{
    private static final long serialVersionUID = 1L;
    
    // Null until the records output is mapped or withRecords is called; equals and hashCode treat
    // null as a value, so two unset responses compare equal.
    private Integer records;
    private String tag;
    
    @Output("records")
    @Type("integer")
    public void setRecords(Integer records) {
        this.records = records;
    }
    public Integer getRecords() {
        return records;
    }
    public TreemigrateListInfoIterStartResponse withRecords(Integer records) {
        this.records = records;
        return this;
    }
    @Output("tag")
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }
    public String getTag() {
        return tag;
    }
    public TreemigrateListInfoIterStartResponse withTag(String tag) {
        this.tag = tag;
        return this;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if(null == obj) return false;
        if(obj == this) return true;
        if(!(obj instanceof TreemigrateListInfoIterStartResponse)) return false;
        TreemigrateListInfoIterStartResponse rhs = (TreemigrateListInfoIterStartResponse) obj;
        return new EqualsBuilder()
            .append(this.records, rhs.records)
            .append(this.tag, rhs.tag)
        .isEquals();
    }
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(this.records)
            .append(this.tag)
        .toHashCode();
    }
    
    // Builds the follow-up request from the current tag only, without carrying records over; a
    // null tag is passed on as null.
    public IterNextAPIRequest<?> createIterNextRequest() {
        return new TreemigrateListInfoIterNextRequest().withTag(this.tag);
    }
    
    // Built the same way as the next request, so both steps of the iteration share one tag;
    // changing the tag before calling this sends the new value.
    public IterEndAPIRequest<?> createIterEndRequest() {
        return new TreemigrateListInfoIterEndRequest().withTag(this.tag);
    }

}
