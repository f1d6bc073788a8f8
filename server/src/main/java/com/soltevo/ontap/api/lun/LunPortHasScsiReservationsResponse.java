/*
 * Carries the answer of a lun-port-has-scsi-reservations query as one boolean output, read from
 * the is-reservation-held element. The annotated setter fills the field, isReservationHeld reads
 * it back, and withReservationHeld sets it and returns this. equals and hashCode depend on that
 * field only.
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

/**
 * POJO for {@code <lun-port-has-scsi-reservations>} API response.
 */
@Api("lun-port-has-scsi-reservations")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUTERROR", "EVDISK_ERROR_NO_SUCH_VDISK", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST" })
public class LunPortHasScsiReservationsResponse implements APIResponse<LunPortHasScsiReservationsRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Boxed, so it has three states: true, false, or null when no value has been set; unboxing a
    // null throws NullPointerException.
    private Boolean reservationHeld;

    @Output("is-reservation-held")
    @Type("boolean")
    public void setReservationHeld(Boolean reservationHeld) {
        this.reservationHeld = reservationHeld;
    }

    // Returns the boxed value as stored, so a caller that tests it in an if condition must handle
    // null first.
    public Boolean isReservationHeld() {
        return this.reservationHeld;
    }

    public LunPortHasScsiReservationsResponse withReservationHeld(Boolean reservationHeld) {
        this.reservationHeld = reservationHeld;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LunPortHasScsiReservationsResponse)) {
            return false;
        }

        LunPortHasScsiReservationsResponse that = (LunPortHasScsiReservationsResponse) obj;

        return new EqualsBuilder()
                .append(this.reservationHeld, that.reservationHeld)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // The hash depends on the flag alone, and the three states give three values: 17 × 37 +
        // 1231 = 1860 for true, 17 × 37 + 1237 = 1866 for false, and 629 for null.
        return new HashCodeBuilder()
                .append(this.reservationHeld)
                .toHashCode();
    }
}
