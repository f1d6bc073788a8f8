/*
 * Holds the reply to a cifs-setup-ou-list-iter-start call: a total record count and the tag that
 * names the started listing. The tag links the sequence together. createIterNextRequest and
 * createIterEndRequest each build a follow-up request that carries this same tag, so pages are
 * fetched with iter-next requests and the listing is closed with an iter-end request.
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

/**
 * Module : cifs
 */
@Api("cifs-setup-ou-list-iter-start")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno(value = {
    "EAPILICENSE",
    "ECIFS_AD_CLOCK_SKEW",
    "ECIFS_AD_RESET_REQUIRED",
    "ECIFS_BIND_FAILED",
    "ECIFS_DC_CONNECT_FAILED",
    "ECIFS_DNS_REQUIRED",
    "ECIFS_KRB_CONFLICT",
    "ECIFS_LIST_UNAVAILABLE",
    "ECIFS_LOGIN_FAILED",
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "ESVCDISABLED",
    "ESVCNOTAVAIL"})
public class CifsSetupOuListIterStartResponse implements IterStartAPIResponse<CifsSetupOuListIterStartRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    // Total record count as reported; neither factory method below reads it.
    private Integer records;
    // Read by both factory methods at the moment they are called, so it must be set first or the
    // requests they build carry a null tag.
    private String tag;

    /**
     * Total number of records.
     */
    @Output("records")
    @Type("integer")
    public void setRecords(Integer records) {
        this.records = records;
    }

    /**
     * Total number of records.
     */
    public Integer getRecords() {
        return this.records;
    }

    public CifsSetupOuListIterStartResponse withRecords(Integer records) {
        this.records = records;
        return this;
    }

    /**
     * Tag for the next invocation of cifs-setup-ou-list-iter-next.
     */
    @Output("tag")
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Tag for the next invocation of cifs-setup-ou-list-iter-next.
     */
    public String getTag() {
        return this.tag;
    }

    public CifsSetupOuListIterStartResponse withTag(String tag) {
        this.tag = tag;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CifsSetupOuListIterStartResponse)) return false;
        CifsSetupOuListIterStartResponse rhs = (CifsSetupOuListIterStartResponse)obj;
        // Equal when both records and tag match, with nulls equal only to nulls.
        return new EqualsBuilder()
            .append(this.records, rhs.records)
            .append(this.tag, rhs.tag)
            .isEquals();
    }

    // Hashes the same two fields in the same order as equals, so equal responses hash alike.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.records)
            .append(this.tag)
            .toHashCode();
    }

    @Override
    public IterNextAPIRequest<?> createIterNextRequest() {
        // Builds a next-page request with only the tag set; maximum is left null.
        return new CifsSetupOuListIterNextRequest().withTag(tag);
    }

    @Override
    public IterEndAPIRequest<?> createIterEndRequest() {
        // Builds an end request from the same tag; each call creates a new object holding the
        // tag's value at that moment, so a tag changed after the start call is picked up by later
        // calls.
        return new CifsSetupOuListIterEndRequest().withTag(tag);
    }
}
