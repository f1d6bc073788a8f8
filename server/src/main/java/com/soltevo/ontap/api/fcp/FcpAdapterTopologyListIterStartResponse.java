/*
 * Reply to the "fcp-adapter-topology-list-iter-start" call, carrying a record count and the tag
 * that names the new iteration. Its two factory methods turn the tag into follow-up requests: a
 * next request to fetch batches and an end request to close the iteration. Each factory reads the
 * tag at the time it is called. Equality and hashing cover the count and the tag.
 */
package com.soltevo.ontap.api.fcp;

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

@Api("fcp-adapter-topology-list-iter-start")
@Family({"ontap-c", "vfiler"})
@Errno({"EADAPTERNOTFOUND", "EINTERNALERROR"})
@Status(StatusEnum.PUBLIC)
public class FcpAdapterTopologyListIterStartResponse implements IterStartAPIResponse<FcpAdapterTopologyListIterStartRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Set separately from the tag. Nothing in this class relates it to the entries that later
    // next-responses return.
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

    public FcpAdapterTopologyListIterStartResponse withRecords(Integer records) {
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

    public FcpAdapterTopologyListIterStartResponse withTag(String tag) {
        this.tag = tag;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof FcpAdapterTopologyListIterStartResponse)) {
          return false;
        }
        FcpAdapterTopologyListIterStartResponse that = (FcpAdapterTopologyListIterStartResponse) obj;
        // Compares the record count before the tag, with null equal only to null.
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

    // Builds a fresh next request that holds only the current tag. Its maximum stays null, and the
    // return type is the interface, so setting maximum requires the concrete type. If tag is null,
    // the request carries a null tag.
    public IterNextAPIRequest<?> createIterNextRequest() {
        return new FcpAdapterTopologyListIterNextRequest().withTag(this.tag);
    }

    // Builds an end request with the same tag, so the end call refers to the same iteration the
    // start call opened. Each call returns a new object.
    public IterEndAPIRequest<?> createIterEndRequest() {
        return new FcpAdapterTopologyListIterEndRequest().withTag(this.tag);
    }

}
