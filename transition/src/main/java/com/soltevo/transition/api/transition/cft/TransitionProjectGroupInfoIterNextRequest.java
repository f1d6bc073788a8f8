/*
 * Request for the next batch from the transition-project-group-info iterator, carrying an integer
 * maximum and a string tag as inputs. Each value has an annotated setter, a getter and a
 * with-method that returns this for chaining. equals and hashCode use both fields in the same
 * order, and the only listed error is E_INVALID_TAG.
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

@Api("transition-project-group-info-iter-next")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_INVALID_TAG"})
public class TransitionProjectGroupInfoIterNextRequest implements IterNextAPIRequest<TransitionProjectGroupInfoIterNextResponse>, Serializable {

    private static final long serialVersionUID = 1;

    // Boxed, so it stays null until set; nothing in this class checks its range or sign.
    private Integer maximum;

    @Input("maximum")
    @Type("integer")
    public void setMaximum(Integer maximum) {
        this.maximum = maximum;
    }

    public Integer getMaximum() {
        return this.maximum;
    }

    public TransitionProjectGroupInfoIterNextRequest withMaximum(Integer maximum) {
        this.maximum = maximum;
        return this;
    }

    private String tag;

    @Input("tag")
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    public TransitionProjectGroupInfoIterNextRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Integer fields compare by value through their own equals, and null matches only null.
    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof TransitionProjectGroupInfoIterNextRequest)) {
          return false;
        }
        TransitionProjectGroupInfoIterNextRequest that = (TransitionProjectGroupInfoIterNextRequest) obj;
        return new EqualsBuilder()
            .append(this.maximum, that.maximum)
            .append(this.tag, that.tag)
            .isEquals();
    }

    // An Integer adds its own value: with maximum 5 and tag null the result is (17 times 37 plus
    // 5) times 37, which is 23458.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.maximum)
            .append(this.tag)
            .toHashCode();
    }

}
