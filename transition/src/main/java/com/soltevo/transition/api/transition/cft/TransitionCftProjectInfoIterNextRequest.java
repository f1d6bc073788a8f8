/*
 * Holds the two inputs for fetching the next batch of project records: a tag and a maximum count.
 * Each has a setter, a getter and a chaining with-method. equals and hashCode compare both fields,
 * and the class names TransitionCftProjectInfoIterNextResponse as its response type.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-project-info-iter-next")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_INVALID_TAG"})
public class TransitionCftProjectInfoIterNextRequest implements IterNextAPIRequest<TransitionCftProjectInfoIterNextResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    private Integer maximum;
    private String tag;

    @Input("maximum")
    @Type("integer")
    public void setMaximum(Integer maximum) {
        this.maximum = maximum;
    }
    public Integer getMaximum() {
        return this.maximum;
    }
    public TransitionCftProjectInfoIterNextRequest withMaximum(Integer maximum) {
        this.maximum = maximum;
        return this;
    }

    @Input("tag")
    @Type("string")
    public void setTag(String tag) {
        // The tag is kept as an opaque string and compared exactly, so two requests with the same
        // maximum but different tags are unequal.
        this.tag = tag;
    }
    public String getTag() {
        return this.tag;
    }
    public TransitionCftProjectInfoIterNextRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionCftProjectInfoIterNextRequest)) {
            return false;
        }
        TransitionCftProjectInfoIterNextRequest that = (TransitionCftProjectInfoIterNextRequest)obj;
        return new EqualsBuilder().append(this.maximum, that.maximum).append(this.tag, that.tag).isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(this.maximum).append(this.tag).toHashCode();
    }
}
