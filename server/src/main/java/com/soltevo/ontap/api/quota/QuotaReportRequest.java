/*
 * Holds the two optional inputs of a single quota-report call, path and volume, and is typed as an
 * APIRequest whose answer is QuotaReportResponse. It has the same inputs and families as the
 * iter-start request, but as a plain APIRequest it builds no follow-up requests. equals and
 * hashCode use path and then volume.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("quota-report")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EVOLUMEBUSY")
public class QuotaReportRequest implements APIRequest<QuotaReportResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    private String path;
    private String volume;

    // The input is @Optional, so this field may stay null.
    @Input("path")
    @Type("string")
    @Optional
    public void setPath(String value) {
        this.path = value;
    }

    public String getPath() {
        return this.path;
    }

    public QuotaReportRequest withPath(String value) {
        this.path = value;
        return this;
    }

    @Input("volume")
    @Type("string")
    @Optional
    public void setVolume(String value) {
        this.volume = value;
    }

    public String getVolume() {
        return this.volume;
    }

    // Returns this for chaining, e.g. new
    // QuotaReportRequest().withVolume("vol0").withPath("/vol/vol0/q1").
    public QuotaReportRequest withVolume(String value) {
        this.volume = value;
        return this;
    }

    @Override
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof QuotaReportRequest)) {
            return false;
        }
        QuotaReportRequest rhs = ((QuotaReportRequest) that);
        // Equal when path and volume both match; a null argument fails the instanceof test above
        // and gives false.
        return new EqualsBuilder().append(this.path, rhs.path).append(this.volume, rhs.volume).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.path).append(this.volume).toHashCode();
    }

}
