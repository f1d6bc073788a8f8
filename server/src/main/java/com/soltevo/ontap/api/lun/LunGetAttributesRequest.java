/*
 * Carries the inputs of the "lun-get-attributes" call: a required path and a name marked optional,
 * so a request with a null name is still complete. Setters and chaining with-methods assign the
 * same fields. equals and hashCode rest on both strings through Apache Commons Lang builders.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-get-attributes")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EINVALIDINPUTERROR")
public class LunGetAttributesRequest implements APIRequest<LunGetAttributesResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String path;

    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public LunGetAttributesRequest withPath(String path) {
        this.path = path;
        return this;
    }

    private String name;

    /**
     * Marked optional, unlike path; a request that leaves it null equals only another request
     * whose name is also null.
     */
    @Input("name")
    @Type("string")
    @Optional
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public LunGetAttributesRequest withName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof LunGetAttributesRequest))
            return false;
        LunGetAttributesRequest that = (LunGetAttributesRequest) obj;
        // Path is compared first; with identical paths the result turns on name alone, and two
        // null names count as equal.
        return new EqualsBuilder()
            .append(this.path, that.path)
            .append(this.name, that.name)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The append order differs from equals, but the field set is the same, so equal requests
        // still produce equal hash codes.
        return new HashCodeBuilder()
            .append(this.name)
            .append(this.path)
            .toHashCode();
    }
}
