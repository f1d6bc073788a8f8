/*
 * Holds the two inputs of a name-mapping-delete call, a direction and a position, with annotated
 * setters, plain getters and chaining with methods that write the same fields. The generic
 * argument pairs it with NameMappingDeleteResponse, and equals and hashCode both use exactly these
 * two fields.
 */
package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Deletes a name mapping entry from a given position.
 */
@Api("name-mapping-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NameMappingDeleteRequest implements APIRequest<NameMappingDeleteResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String direction;

    // Together with direction, this selects the entry to remove; both fields start null until set.
    private Integer position;

    /**
     * <p>direction</p>
     */
    @Input("direction")
    @Type("name-mapping-direction")
    @Internable
    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getDirection() {
        return direction;
    }

    public NameMappingDeleteRequest withDirection(String direction) {
        this.direction = direction;
        return this;
    }

    /**
     * <p>position</p>
     *
     * <br>
     * Possible Values:
     * <ul>
     *   <li>1 - 1024 </li>
     * </ul>
     */
    @Input("position")
    @Type("integer")
    @Range(min="1", max="1024")
    public void setPosition(Integer position) {
        // No range check happens here; the 1 to 1024 bound lives only in the @Range annotation.
        this.position = position;
    }

    public Integer getPosition() {
        return position;
    }

    public NameMappingDeleteRequest withPosition(Integer position) {
        this.position = position;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NameMappingDeleteRequest)) {
            return false;
        }
        NameMappingDeleteRequest that = (NameMappingDeleteRequest)obj;
        // The appends match those in hashCode, so two requests with the same direction and
        // position are equal and hash alike.
        return new EqualsBuilder().
            append(this.direction, that.direction).
            append(this.position, that.position).
            isEquals();
    }

    @Override
    public int hashCode() {
        // With both fields null the result is 17 * 37 * 37 = 23273, since each null multiplies the
        // total by 37.
        return new HashCodeBuilder().
            append(this.direction).
            append(this.position).
            toHashCode();
    }

}
