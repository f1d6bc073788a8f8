/*
 * Carries the tag and record count returned when an fc-config iteration starts, and turns the tag
 * into the follow-up calls. createIterNextRequest and createIterEndRequest each copy the stored
 * tag into a fresh request. A caller fetches pages with the next request and then closes the
 * iteration with the end request, and both are bound to the same tag. Neither factory sets maximum
 * on the next request, so the page size stays unset unless the caller adds it.
 */
package com.soltevo.ontap.api.fc;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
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

/**
 * Initiates iterative listing of fc-configs
 */
@Api(value="fc-config-list-iter-start")
@Family(value={"ontap-c","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR","EOPNOTSUPPORTED"})
public class FcConfigListIterStartResponse implements IterStartAPIResponse<FcConfigListIterStartRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    //elements
    private Integer records;
    private String tag;
    /**
     * The number of fcadapter records returned.
     */
    @Output("records")
    @Type(value="integer")
    public void setRecords(Integer records) {
        this.records = records;
    }
    public Integer getRecords() {
        return records;
    }
    
    /**
     * The number of fcadapter records returned.
     */
    public FcConfigListIterStartResponse withRecords(Integer records) {
        this.records = records;
        return this;
    }

    /**
     * Tag reference.
     */
    @Output("tag")
    @Type(value="string")
    public void setTag(String tag) {
        this.tag = tag;
    }
    public String getTag() {
        return tag;
    }
    
    /**
     * Tag reference.
     */
    public FcConfigListIterStartResponse withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof com.soltevo.ontap.api.fc.FcConfigListIterStartResponse)) return false;
        com.soltevo.ontap.api.fc.FcConfigListIterStartResponse rhs = (com.soltevo.ontap.api.fc.FcConfigListIterStartResponse) obj;
        // Both records and tag must match for two responses to be equal.
        return new EqualsBuilder()
            .append(this.records, rhs.records)
            .append(this.tag, rhs.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.records)
            .append(this.tag)
            .toHashCode();
    }
    @Override
    public IterNextAPIRequest<?> createIterNextRequest(){
        // Reads tag at call time, so it must be set before this call; a null tag is passed into
        // the request unchanged.
        return new FcConfigListIterNextRequest().withTag(tag);
    }
    @Override
    public IterEndAPIRequest<?> createIterEndRequest(){
        // Uses the same tag as the next request, so the end call closes the same iteration the
        // next calls read from.
        return new FcConfigListIterEndRequest().withTag(tag);
    }

}
