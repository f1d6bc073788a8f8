package com.soltevo.ontap.api.quota;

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

/**
 * Request for one page of quota-list-entries-iter-next. It needs the tag from iter-start, and it
 * can be repeated until the entries are used up.
 */
@Api("quota-list-entries-iter-next")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
public class QuotaListEntriesIterNextRequest implements IterNextAPIRequest<QuotaListEntriesIterNextResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // A boxed Integer, so the maximum may be null. No range check is made here, so zero or
    // negative values are passed through as given.
    private Integer maximum;
    private String tag;

    /**
     *  The maximum number of quota entries to return in one continuation call.
     *
     */
    @Input("maximum")
    @Type("integer")
    public void setMaximum(Integer maximum) {
        this.maximum = maximum;
    }

    public Integer getMaximum() {
        return this.maximum;
    }

    /**
     *  Sets the maximum <code>maximum</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setMaximum(Integer)
     *  @param maximum  The maximum number of quota entries to return in one continuation call.
     *
     *  @return This {@link QuotaListEntriesIterNextRequest} object, allowing for method chaining of calls.
     */
    public QuotaListEntriesIterNextRequest withMaximum(Integer maximum) {
        this.maximum = maximum;
        return this;
    }

    /**
     *  Tag from a previous "quota-list-entries-iter-start" API.
     *
     */
    @Input("tag")
    @Type("string")
    public void setTag(String tag) {
        // Every next call in the same iteration reuses the same tag.
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    /**
     *  Sets the tag <code>tag</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setTag(String)
     *  @param tag  Tag from a previous "quota-list-entries-iter-start" API.
     *  @return This {@link QuotaListEntriesIterNextRequest} object, allowing for method chaining of calls.
     */
    public QuotaListEntriesIterNextRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Equality compares the maximum and the tag, so pages requested with different sizes count as
    // different requests.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof QuotaListEntriesIterNextRequest)) {
            return false;
        }

        QuotaListEntriesIterNextRequest that = (QuotaListEntriesIterNextRequest)obj;
        return new EqualsBuilder()
                .append(this.maximum, that.maximum)
                .append(this.tag, that.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.maximum)
                .append(this.tag)
                .toHashCode();
    }
}
