/*
 * Request for the "fcp-adapter-topology-list-iter-end" call, which carries only the tag that names
 * an iteration. The start response's createIterEndRequest builds one of these with its tag copied
 * in. Its generic parameter ties it to the matching end response type. Equality and hashing use
 * the tag alone.
 */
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

@Api("fcp-adapter-topology-list-iter-end")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class FcpAdapterTopologyListIterEndRequest implements IterEndAPIRequest<FcpAdapterTopologyListIterEndResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String tag;

    // No @Optional is present, unlike the start request's inputs. The setter stores any value,
    // null included, without checks.
    @Input("tag")
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public FcpAdapterTopologyListIterEndRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof FcpAdapterTopologyListIterEndRequest)) {
          return false;
        }
        FcpAdapterTopologyListIterEndRequest that = (FcpAdapterTopologyListIterEndRequest) obj;
        // Two requests with the same tag string are equal. Two requests with null tags are also
        // equal.
        return new EqualsBuilder()
            .append(this.tag, that.tag)

            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.tag)

            .toHashCode();
    }

}
