package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Terminate the given list iterator.
 *
 * <p>
 * <b>Valid Families:</b><br>
 * <ul>
 * <li>ontap-c</li>
 * <li>vfiler</li>
 * </ul>
 */
@Status(value=StatusEnum.PUBLIC)
@Family(value={"ontap-c", "vfiler"})
@Api(value="fcp-adapter-nameserver-list-iter-end")
public class FcpAdapterNameserverListIterEndRequest implements IterEndAPIRequest<FcpAdapterNameserverListIterEndResponse>, Serializable {
    // Part of the serialized form with tag; changing it breaks reading requests serialized under
    // the current value.
    private static final long serialVersionUID = 1L;

    // Must be the tag returned by an earlier fcp-adapter-nameserver-list-iter call; no setter
    // checks for null or empty.
    private String tag;

    /**
     * Sets the tag.
     * <p>
     * Tag from a previous fcp-adapter-nameserver-list-iter call.
     *
     * <p>
     * Required: true
     *
     * @param tag Tag from a previous fcp-adapter-nameserver-list-iter call.
     */
    @Input(value="tag")
    @Type(value="string")
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Retrieves the tag.
     * <p>
     * Tag from a previous fcp-adapter-nameserver-list-iter call.
     *
     * <p>
     * Required: true
     *
     * @return Tag from a previous fcp-adapter-nameserver-list-iter call.
     */
    public String getTag() {
        return tag;
    }

    /**
     * Sets the tag.
     * <p>
     * Tag from a previous fcp-adapter-nameserver-list-iter call.
     *
     * <p>
     * Required: true
     *
     * @param tag Tag from a previous fcp-adapter-nameserver-list-iter call.
     * @return Updated <code>FcpAdapterNameserverListIterEndRequest</code> object
     */
    public FcpAdapterNameserverListIterEndRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Two end requests are equal when their tags match.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FcpAdapterNameserverListIterEndRequest)) {
            return false;
        }
        FcpAdapterNameserverListIterEndRequest that = (FcpAdapterNameserverListIterEndRequest) obj;
        return new EqualsBuilder()
            .append(this.tag, that.tag)
        .isEquals();
    }

    // Consistent with equals, which compares only the tag.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.tag)
        .toHashCode();
    }
}
