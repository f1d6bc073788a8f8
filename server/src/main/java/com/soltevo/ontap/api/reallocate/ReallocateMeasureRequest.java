/*
 * Holds the inputs of the reallocate-measure call: a path plus four @Optional settings for
 * interval, measure log file, run-once and threshold. Each setter and with method stores its value
 * with no checks, and equals and hashCode cover all five fields. Its reply type,
 * ReallocateMeasureResponse, carries no values and shares this class's @Api name and @Errno list.
 */
package com.soltevo.ontap.api.reallocate;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("reallocate-measure")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_EINVAL", "EREALLOCATE_BADPATH", "EREALLOCATE_BADVOL", "EREALLOCATE_EXISTS", "EREALLOCATE_NOMEM", "EREALLOCATE_OFF", "EREALLOCATE_READONLY"})
public class ReallocateMeasureRequest implements APIRequest<ReallocateMeasureResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String interval;

    private String measureLogfile;

    private String path;

    // Boxed so an unset flag stays null, which is distinct from false in equals and hashCode.
    private Boolean runOnce;

    // Integer here, while ReallocateJobInfo holds its threshold as Long.
    private Integer threshold;

    @Input("interval")
    @Type("string")
    @Optional
    public void setInterval(String interval) {
        this.interval = interval;
    }

    public String getInterval() {
        return this.interval;
    }

    public ReallocateMeasureRequest withInterval(String interval) {
        this.interval = interval;
        return this;
    }

    @Input("measure-logfile")
    @Type("string")
    @Optional
    public void setMeasureLogfile(String measureLogfile) {
        this.measureLogfile = measureLogfile;
    }

    public String getMeasureLogfile() {
        return this.measureLogfile;
    }

    public ReallocateMeasureRequest withMeasureLogfile(String measureLogfile) {
        this.measureLogfile = measureLogfile;
        return this;
    }

    // The only input of this request whose setter has no @Optional marker.
    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public ReallocateMeasureRequest withPath(String path) {
        this.path = path;
        return this;
    }

    @Input("run-once")
    @Type("boolean")
    @Optional
    public void setRunOnce(Boolean runOnce) {
        this.runOnce = runOnce;
    }

    // Returns null when never set, so unboxing the result directly throws NullPointerException.
    public Boolean isRunOnce() {
        return this.runOnce;
    }

    public ReallocateMeasureRequest withRunOnce(Boolean runOnce) {
        this.runOnce = runOnce;
        return this;
    }

    // @Range declares bounds of 3 and 10 as strings, but this setter stores any value, so
    // setThreshold(2) or null is kept as given; this class never checks the bounds.
    @Input("threshold")
    @Type("integer")
    @Optional
    @Range(min = "3", max = "10")
    public void setThreshold(Integer threshold) {
        this.threshold = threshold;
    }

    public Integer getThreshold() {
        return this.threshold;
    }

    public ReallocateMeasureRequest withThreshold(Integer threshold) {
        this.threshold = threshold;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReallocateMeasureRequest)) {
            return false;
        }
        ReallocateMeasureRequest rhs = (ReallocateMeasureRequest) obj;
        // Compares the five fields in declaration order; two requests that differ only in
        // threshold, say 3 and 4, are unequal.
        return new EqualsBuilder()
            .append(this.interval, rhs.interval)
            .append(this.measureLogfile, rhs.measureLogfile)
            .append(this.path, rhs.path)
            .append(this.runOnce, rhs.runOnce)
            .append(this.threshold, rhs.threshold)
            .isEquals();
    }

    // Field order matches equals, so equal requests hash equal; an empty request hashes to 17 ×
    // 37^5 = 1178847269, which still fits in an int.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.interval)
            .append(this.measureLogfile)
            .append(this.path)
            .append(this.runOnce)
            .append(this.threshold)
            .toHashCode();
    }

}
