/*
 * Holds the two optional inputs of a quota-report-iter-start call, path and volume, as a mutable
 * bean with setters, getters and chaining with-methods. It is typed as the start request of an
 * iteration over QuotaInfo records and is paired with QuotaReportIterStartResponse. equals and
 * hashCode use path and then volume.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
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
public class QuotaReportIterStartRequest implements IterStartAPIRequest<QuotaReportIterStartResponse, com.soltevo.ontap.api.quota.QuotaInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // Both inputs are @Optional, so either may stay null, and no code here ties the two together.
    private String path;
    private String volume;

    @Input("path")
    @Type("string")
    @Optional
    public void setPath(String value) {
        this.path = value;
    }

    public String getPath() {
        return this.path;
    }

    public QuotaReportIterStartRequest withPath(String value) {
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

    // Returns this, so both inputs can be set in one chain such as withVolume(...).withPath(...).
    public QuotaReportIterStartRequest withVolume(String value) {
        this.volume = value;
        return this;
    }

    @Override
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof QuotaReportIterStartRequest)) {
            return false;
        }
        QuotaReportIterStartRequest rhs = ((QuotaReportIterStartRequest) that);
        // Equal when path and volume both match; a null field matches only a null field.
        return new EqualsBuilder().append(this.path, rhs.path).append(this.volume, rhs.volume).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.path).append(this.volume).toHashCode();
    }

}
