package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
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
 * <p>
 * Retrieve the next batch of FC-4 type objects belonging to the given partial name query.
 *
 * <p>
 * <b>Errno Codes:</b><br>
 * <ul>
 * <li>EINTERNALERROR  Internal Error.</li>
 * </ul>
 *
 * <p>
 * <b>Valid Families:</b><br>
 * <ul>
 * <li>ontap-c</li>
 * <li>vfiler</li>
 * </ul>
 */
@Status(value=StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR"})
@Family(value={"ontap-c", "vfiler"})
@Api(value="fcp-adapter-nameserver-list-iter-next")
public class FcpAdapterNameserverListIterNextRequest implements IterNextAPIRequest<FcpAdapterNameserverListIterNextResponse>, Serializable {
    // Changing this breaks reading requests serialized under the current value.
    private static final long serialVersionUID = 1L;

    // Boxed Integer and not checked here: null, zero or negative values are stored as is.
    private Integer maximum;
    // Must be the tag from an earlier fcp-adapter-nameserver-list-iter call.
    private String tag;

    /**
     * Sets the maximum.
     * <p>
     * The maximum number of records to return in this call.
     *
     * <p>
     * Required: true
     *
     * @param maximum The maximum number of records to return in this call.
     */
    @Input(value="maximum")
    @Type(value="integer")
    public void setMaximum(Integer maximum) {
        this.maximum = maximum;
    }

    /**
     * Retrieves the maximum.
     * <p>
     * The maximum number of records to return in this call.
     *
     * <p>
     * Required: true
     *
     * @return The maximum number of records to return in this call.
     */
    public Integer getMaximum() {
        return maximum;
    }

    /**
     * Sets the maximum.
     * <p>
     * The maximum number of records to return in this call.
     *
     * <p>
     * Required: true
     *
     * @param maximum The maximum number of records to return in this call.
     * @return Updated <code>FcpAdapterNameserverListIterNextRequest</code> object
     */
    public FcpAdapterNameserverListIterNextRequest withMaximum(Integer maximum) {
        this.maximum = maximum;
        return this;
    }

    /**
     * Sets the tag.
     * <p>
     * Tag returned from a previous fcp-adapter-nameserver-list-iter call.
     *
     *
     * <p>
     * Required: true
     *
     * @param tag Tag returned from a previous fcp-adapter-nameserver-list-iter call.
     */
    @Input(value="tag")
    @Type(value="string")
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Retrieves the tag.
     * <p>
     * Tag returned from a previous fcp-adapter-nameserver-list-iter call.
     *
     *
     * <p>
     * Required: true
     *
     * @return Tag returned from a previous fcp-adapter-nameserver-list-iter call.
     */
    public String getTag() {
        return tag;
    }

    /**
     * Sets the tag.
     * <p>
     * Tag returned from a previous fcp-adapter-nameserver-list-iter call.
     *
     *
     * <p>
     * Required: true
     *
     * @param tag Tag returned from a previous fcp-adapter-nameserver-list-iter call.
     * @return Updated <code>FcpAdapterNameserverListIterNextRequest</code> object
     */
    public FcpAdapterNameserverListIterNextRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Requests with the same tag but different maximums are not equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FcpAdapterNameserverListIterNextRequest)) {
            return false;
        }
        FcpAdapterNameserverListIterNextRequest that = (FcpAdapterNameserverListIterNextRequest) obj;
        return new EqualsBuilder()
            .append(this.maximum, that.maximum)
            .append(this.tag, that.tag)
        .isEquals();
    }

    // Uses the same fields and order as equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.maximum)
            .append(this.tag)
        .toHashCode();
    }
}
