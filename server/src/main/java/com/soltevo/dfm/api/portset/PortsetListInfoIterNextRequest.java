/*
 * Request for "portset-list-info-iter-next", fetching the next batch from an iterator opened by
 * the start call. It holds the iterator tag and a batch size.
 * PortsetListInfoIterStartResponse.createIterNextRequest fills in the tag but leaves maximum
 * unset, so the caller adds it with withMaximum. Neither input is marked @Optional, and the listed
 * errors are EINVALIDINPUTERROR and EINVALIDTAG.
 */
package com.soltevo.dfm.api.portset;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("portset-list-info-iter-next")
@Privilege("Storage.Operate")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINVALIDINPUTERROR", "EINVALIDTAG"})
public class PortsetListInfoIterNextRequest
    implements IterNextAPIRequest<PortsetListInfoIterNextResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // The @Range on its setter declares 1 up to 2^31-1, which equals Integer.MAX_VALUE, so 0 or a
    // negative value falls outside the declared range; the setter itself stores whatever it is
    // given.
    private Integer maximum;

    private String tag;

    /**
     * The maximum number of records to return in this call. Range: [1..2^31-1].
     */
    @Input("maximum")
    @Type("integer")
    @Range(min="1", max="2^31-1")
    public void setMaximum(final Integer maximum) {
        this.maximum = maximum;
    }

    public Integer getMaximum() {
        return maximum;
    }

    public PortsetListInfoIterNextRequest withMaximum(final Integer maximum) {
        setMaximum(maximum);
        return this;
    }

    /**
     * The opaque handle which uniquely identifies the iterator. The iterator was created by call to portset-list-info-iter-start.
     */
    @Input("tag")
    @Type("string")
    public void setTag(final String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public PortsetListInfoIterNextRequest withTag(final String tag) {
        setTag(tag);
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof PortsetListInfoIterNextRequest)) {
            return false;
        }
        final PortsetListInfoIterNextRequest that = (PortsetListInfoIterNextRequest) obj;
        // Both fields take part, so two requests for the same tag but with a different maximum are
        // unequal.
        return
            new EqualsBuilder()
                .append(this.maximum, that.maximum)
                .append(this.tag, that.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return
            new HashCodeBuilder()
                .append(this.maximum)
                .append(this.tag)
                .toHashCode();
    }

}
