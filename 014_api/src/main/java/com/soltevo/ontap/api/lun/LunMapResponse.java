/*
 * Carries the result of a lun-map call as one integer output, the assigned LUN id, declared in the
 * range 0 to 4095. The annotated setter maps it to the lun-id-assigned output element, the getter
 * reads it back, and withLunIdAssigned sets it and returns this for chaining. equals and hashCode
 * depend on that one field only.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * POJO for {@code <lun-map>} API response.
 */
@Api("lun-map")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUTERROR", "EONTAPI_ENOSPCAGGR", "EONTAPI_EROFS", "EVDISK_ERROR_INITGROUP_HAS_VDISK",
        "EVDISK_ERROR_LUN_HAS_ALUA_CONFLICTS", "EVDISK_ERROR_LUN_HAS_ALUA_ENABLED_FCP_IGROUP",
        "EVDISK_ERROR_LUN_HAS_ALUA_ENABLED_ISCSI_IGROUP", "EVDISK_ERROR_LUN_HAS_FCP_IGROUP",
        "EVDISK_ERROR_LUN_HAS_ISCSI_IGROUP", "EVDISK_ERROR_NO_EXPORTED_VDISK_SHARE_WRITE",
        "EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_PARTNER_HAS_LUN", "EVDISK_ERROR_PARTNER_NOT_REACHABLE",
        "EVDISK_ERROR_TOO_MANY_LUNS", "EVOLUMEBUSY" })
public class LunMapResponse implements APIResponse<LunMapRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Stays null until setLunIdAssigned or withLunIdAssigned is called.
    private Integer lunIdAssigned;

    @Output("lun-id-assigned")
    @Type("integer")
    @Range(min = "0", max = "4095")
    public void setLunIdAssigned(Integer lunIdAssigned) {
        this.lunIdAssigned = lunIdAssigned;
    }

    public Integer getLunIdAssigned() {
        return this.lunIdAssigned;
    }

    public LunMapResponse withLunIdAssigned(Integer lunIdAssigned) {
        this.lunIdAssigned = lunIdAssigned;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LunMapResponse)) {
            return false;
        }

        LunMapResponse that = (LunMapResponse) obj;

        // Two responses are equal when both assigned ids are equal or both are null; the
        // instanceof check also lets a subclass instance through.
        return new EqualsBuilder()
                .append(this.lunIdAssigned, that.lunIdAssigned)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes only the assigned id; with the id unset, the default builder starts at 17 and
        // multiplies by 37 for the null, giving 629.
        return new HashCodeBuilder()
                .append(this.lunIdAssigned)
                .toHashCode();
    }
}
