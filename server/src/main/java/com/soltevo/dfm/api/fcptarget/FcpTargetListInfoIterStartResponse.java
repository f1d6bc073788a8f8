/*
 * Returns the outcome of starting an fcp-target-list-info iteration: a record count and the tag
 * that names the iteration. It builds the follow-up next and end requests from that tag, so the
 * calls run as the start request, then next requests, then an end request, all sharing one tag.
 * Equality and hashing cover the count and the tag.
 */
package com.soltevo.dfm.api.fcptarget;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fcp-target-list-info-iter-start")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
    "EINVALIDINPUTERROR",
    "EOBJECTAMBIGUOUS",
    "EOBJECTNOTFOUND"
})
public class FcpTargetListInfoIterStartResponse implements IterStartAPIResponse<FcpTargetListInfoIterStartRequest>, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    // The setter does not enforce the declared 1 to 2^31-1 range on records; tag is stored as
    // given and passed on unchanged to the requests built below.
    private Integer records;
    private String tag;

    @Output("records")
    @Type("integer")
    @Range(min="1", max="2^31-1")
    public void setRecords(Integer records) {
        this.records = records;
    }

    public Integer getRecords() {
        return this.records;
    }

    /**
     * Setter with Builder method semantics.
     * 
     * @param records 
     * @return this for method chaining
     */
    public FcpTargetListInfoIterStartResponse withRecords (Integer records) {
        this.records = records;
        return this;
    }

    @Output("tag")
    @Type("string")    
    public void setTag(String tag) {
        this.tag = tag;
    }    

    public String getTag() {
        return this.tag;
    }

    /**
     * Setter with Builder method semantics.
     * 
     * @param tag 
     * @return this for method chaining
     */
    public FcpTargetListInfoIterStartResponse withTag (String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FcpTargetListInfoIterStartResponse)) return false;
        FcpTargetListInfoIterStartResponse that = (FcpTargetListInfoIterStartResponse) obj;
        return new EqualsBuilder()
                        .append(this.records, that.records)
                        .append(this.tag, that.tag)
                        .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                        .append(this.records)
                        .append(this.tag)
                        .toHashCode();
    }

    // Builds a new FcpTargetListInfoIterNextRequest on every call, carrying only this response's
    // tag; its maximum is left null and has to be set before use. If tag is null, the new
    // request's tag is null too.
    public IterNextAPIRequest<?> createIterNextRequest() {
        return new FcpTargetListInfoIterNextRequest().withTag(this.tag);
    }

    // Likewise builds a new end request that holds the same tag, so the end call refers to the
    // iteration this response started.
    public IterEndAPIRequest<?> createIterEndRequest() {
        return new FcpTargetListInfoIterEndRequest().withTag(this.tag);
    }

}
