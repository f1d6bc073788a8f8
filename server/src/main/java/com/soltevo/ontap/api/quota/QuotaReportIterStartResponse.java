/*
 * Holds the outputs of a quota-report-iter-start call, which are an error, a record count and a
 * tag, and builds the follow-up next and end requests of the same iteration from that tag. A
 * caller fills the fields first, from the reply or through the setters, and only then calls
 * createIterNextRequest or createIterEndRequest, because both read the tag at call time. equals
 * and hashCode cover the three outputs.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("quota-report-iter-start")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EVOLUMEBUSY")
public class QuotaReportIterStartResponse implements IterStartAPIResponse<com.soltevo.ontap.api.quota.QuotaReportIterStartRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    private Error error;
    // records and tag are not marked @Optional, unlike error.
    private Integer records;
    private String tag;

    @Output("error")
    @Type("error")
    @Optional
    public void setError(Error value) {
        this.error = value;
    }

    public Error getError() {
        return this.error;
    }

    public QuotaReportIterStartResponse withError(Error value) {
        this.error = value;
        return this;
    }

    @Output("records")
    @Type("integer")
    public void setRecords(Integer value) {
        this.records = value;
    }

    public Integer getRecords() {
        return this.records;
    }

    public QuotaReportIterStartResponse withRecords(Integer value) {
        this.records = value;
        return this;
    }

    @Output("tag")
    @Type("string")
    public void setTag(String value) {
        this.tag = value;
    }

    public String getTag() {
        return this.tag;
    }

    public QuotaReportIterStartResponse withTag(String value) {
        this.tag = value;
        return this;
    }

    @Override
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof QuotaReportIterStartResponse)) {
            return false;
        }
        QuotaReportIterStartResponse rhs = ((QuotaReportIterStartResponse) that);
        // Compares error, records and tag in that order; hashCode appends them in the same order.
        return new EqualsBuilder().append(this.error, rhs.error).append(this.records, rhs.records).append(this.tag, rhs.tag).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.error).append(this.records).append(this.tag).toHashCode();
    }

    // Builds a new next request holding the current tag on each call; if the tag was never set,
    // that request carries null.
    public IterNextAPIRequest<?> createIterNextRequest() {
        return new QuotaReportIterNextRequest().withTag(tag);
    }

    // Uses the same tag as createIterNextRequest, so both follow-up requests carry one value.
    public IterEndAPIRequest<?> createIterEndRequest() {
        return new QuotaReportIterEndRequest().withTag(tag);
    }

}
