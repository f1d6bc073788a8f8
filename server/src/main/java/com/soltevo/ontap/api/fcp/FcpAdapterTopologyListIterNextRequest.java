/*
 * Request for the "fcp-adapter-topology-list-iter-next" call, which carries a tag and a maximum.
 * The tag comes from the start response. createIterNextRequest copies it in and leaves maximum
 * unset. The class's generic parameter links it to the next-response type that carries the switch
 * entries. Equality and hashing use both fields.
 */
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

@Api("fcp-adapter-topology-list-iter-next")
@Family({"ontap-c", "vfiler"})
@Errno("EINTERNALERROR")
@Status(StatusEnum.PUBLIC)
public class FcpAdapterTopologyListIterNextRequest implements IterNextAPIRequest<FcpAdapterTopologyListIterNextResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Neither input is marked @Optional. No range is declared for maximum, and the setters accept
    // null, zero and negative values unchanged.
    private Integer maximum;
    private String tag;

    @Input("maximum")
    @Type("integer")
    public void setMaximum(Integer maximum) {
        this.maximum = maximum;
    }

    public Integer getMaximum() {
        return maximum;
    }

    // A request from createIterNextRequest has only its tag set. The caller sets this value after
    // casting the returned interface to this concrete class.
    public FcpAdapterTopologyListIterNextRequest withMaximum(Integer maximum) {
        this.maximum = maximum;
        return this;
    }

    @Input("tag")
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public FcpAdapterTopologyListIterNextRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof FcpAdapterTopologyListIterNextRequest)) {
          return false;
        }
        FcpAdapterTopologyListIterNextRequest that = (FcpAdapterTopologyListIterNextRequest) obj;
        // The maximum is compared before the tag. Both must match, with null equal only to null,
        // for two requests to be equal.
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
