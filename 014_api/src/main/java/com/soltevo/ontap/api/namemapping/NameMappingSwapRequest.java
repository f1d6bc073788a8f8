package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/*
 * Swap two name mapping entries.  This API is used to change the
 * order of entries in the name lists. In-order lists, such as for
 * name-mapping,are scanned in order.
 */
@Api("name-mapping-swap")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NameMappingSwapRequest implements APIRequest<NameMappingSwapResponse>, Serializable {

    // Bump this if the serialized field set changes, since instances with the old layout would
    // then fail to deserialize.
    private static final long serialVersionUID = 1L;

    private String direction;
    // Long here, while insert and modify use Integer for position, and no range is declared, so no
    // 1 to 1024 bound is stated for this call.
    private Long position;
    private Long withPosition;

    /*
     * Direction for one mapping to be swapped.  The allowed direction
     * strings are win_unix for name mapping Windows user names to
     * equivalent UNIX user names or unix_win for name mapping UNIX user
     * names to equivalent Windows user names for the given access
     * protocol.  This is a mandatory field for the name mapping API's.
     */
    @Input("direction")
    @Type("string")
    public void setDirection(String val) {
        // Typed as plain string here rather than the direction type used by the other requests, so
        // only the server checks the value.
        this.direction = val;
    }

    public String getDirection() {
        return direction;
    }

    public NameMappingSwapRequest withDirection(String val) {
        this.direction = val;
        return this;
    }

    /*
     * The current position of the one mapping.
     */
    @Input("position")
    @Type("integer")
    public void setPosition(Long val) {
        this.position = val;
    }

    public Long getPosition() {
        return position;
    }

    public NameMappingSwapRequest withPosition(Long val) {
        this.position = val;
        return this;
    }

    /*
     * The current position of the another mapping.
     */
    @Input("with-position")
    @Type("integer")
    public void setWithPosition(Long val) {
        this.withPosition = val;
    }

    public Long getWithPosition() {
        return withPosition;
    }

    // The double "with" is deliberate: the fluent prefix is added to the property name
    // withPosition.
    public NameMappingSwapRequest withWithPosition(Long val) {
        this.withPosition = val;
        return this;
    }

    // The order of the fields matters: swapping position and withPosition gives a request that is
    // not equal, even though the effect may be the same.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof NameMappingSwapRequest)) {
            return false;
        }
        NameMappingSwapRequest rhs = ((NameMappingSwapRequest) obj);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(direction, rhs.direction);
        eb.append(position, rhs.position);
        eb.append(withPosition, rhs.withPosition);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(direction);
        hcb.append(position);
        hcb.append(withPosition);
        return hcb.toHashCode();
    }

}
