/*
 * Reply to the start call, giving the tag that names the new iteration and a records count. It
 * also builds the follow-on requests, both carrying this tag so callers need not copy it by hand:
 * createIterNextRequest for each page and createIterEndRequest to close the iteration. The calls
 * go in order: start, then next as often as needed, then end.
 */
package com.soltevo.ontap.api.cifs;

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

@Api("cifs-share-list-iter-start")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINTERNALERROR", "EONTAPI_EINVAL", "ESERVICEDISABLED", "ESHAREACCESSDENIED",
 "ESVCNOTAVAIL"})
public class CifsShareListIterStartResponse implements IterStartAPIResponse<CifsShareListIterStartRequest>, Serializable {
    
    private static final long serialVersionUID = 1L;

    private Integer records;
    // Passed unchanged into both requests built below, so if it is still null they are built with
    // a null tag.
    private String tag;

    @Output("records")
    @Type("integer")
    public void setRecords(Integer records) {
        this.records = records;
    }

    
    public Integer getRecords() {
        return this.records;
    }

    
    public CifsShareListIterStartResponse withRecords(Integer records) {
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

    
    public CifsShareListIterStartResponse withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CifsShareListIterStartResponse)) {
            return false;
        }
        CifsShareListIterStartResponse that = (CifsShareListIterStartResponse) obj;
        return new EqualsBuilder()
            .append(records, that.records)
            .append(tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(records)
            .append(tag)
            .toHashCode();
    }

    // Sets only the tag and leaves maximum null. A caller that wants a page size must call
    // withMaximum on the result, which needs a cast back to CifsShareListIterNextRequest because
    // the declared return type is the interface.
    public IterNextAPIRequest<?> createIterNextRequest() {
        return new CifsShareListIterNextRequest().withTag(tag);
    }
    
    public IterEndAPIRequest<?> createIterEndRequest() {
        return new CifsShareListIterEndRequest().withTag(tag);
    }
}
