/*
 * Carries the single boolean result of the lun-has-scsi-reservations call. The class annotations
 * name that call, its families, its status and the error codes it declares, and the type parameter
 * pairs this class with LunHasScsiReservationsRequest. The result stays null until it is set.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "lun-has-scsi-reservations")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUTERROR", "EVDISK_ERROR_NO_SUCH_VDISK", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST" })
public class LunHasScsiReservationsResponse implements APIResponse<LunHasScsiReservationsRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    private Boolean reservationHeld;

    // Not marked optional, but the Boolean can still be null, and unboxing isReservationHeld()
    // into a boolean then throws.
    @Output("is-reservation-held")
    @Type("boolean")
    public void setReservationHeld(Boolean reservationHeld) {
        this.reservationHeld = reservationHeld;
    }
    public Boolean isReservationHeld() {
        return reservationHeld;
    }
    public LunHasScsiReservationsResponse withReservationHeld(Boolean reservationHeld) {
        this.reservationHeld = reservationHeld;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof LunHasScsiReservationsResponse))
            return false;
        final LunHasScsiReservationsResponse that = (LunHasScsiReservationsResponse) obj;
        return new EqualsBuilder().append(this.reservationHeld, that.reservationHeld).isEquals();
    }

    // The result is 17*37 plus the Boolean's hash: true gives 629+1231 = 1860, false gives
    // 629+1237 = 1866, and null gives 629, so the three states hash differently.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.reservationHeld).toHashCode();
    }

}
