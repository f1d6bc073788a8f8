/*
 * Asks for the next page of share records from an open iteration: the tag picks the iteration and
 * maximum bounds how many records come back. CifsShareListIterStartResponse creates one with only
 * the tag set, so maximum stays null until the caller sets it.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-share-list-iter-next")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class CifsShareListIterNextRequest implements IterNextAPIRequest<CifsShareListIterNextResponse>, Serializable {
    
    private static final long serialVersionUID = 1L;

    // Held as an Integer with no Optional marker on its setter. It starts as null, and the request
    // built by createIterNextRequest leaves it that way.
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

    
    public CifsShareListIterNextRequest withMaximum(Integer maximum) {
        this.maximum = maximum;
        return this;
    }

    @Input("tag")
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }

    
    public String getTag() {
        return this.tag;
    }

    
    public CifsShareListIterNextRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Both maximum and tag take part, so two requests for the same iteration with different page
    // sizes are not equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CifsShareListIterNextRequest)) {
            return false;
        }
        CifsShareListIterNextRequest that = (CifsShareListIterNextRequest) obj;
        return new EqualsBuilder()
            .append(maximum, that.maximum)
            .append(tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(maximum)
            .append(tag)
            .toHashCode();
    }
}
