/*
 * Holds the parameters of a lun-port-has-scsi-reservations query: the LUN path and a port name,
 * both string inputs declared without @Optional. The setters carry the annotations that map each
 * field to its input element, the getters read the fields back, and the with-methods set a field
 * and return this, so both fields can be filled in one chained expression. equals and hashCode use
 * both fields.
 */
package com.soltevo.ontap.api.lun;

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

/**
 * Class for {@code <lun-port-has-scsi-reservations>} API parameters.
 */
@Api("lun-port-has-scsi-reservations")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUTERROR", "EVDISK_ERROR_NO_SUCH_VDISK", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST" })
public class LunPortHasScsiReservationsRequest implements APIRequest<LunPortHasScsiReservationsResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String path;
    // Sent as the portname element and stored as given, with no format check here.
    private String portname;

    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public LunPortHasScsiReservationsRequest withPath(String path) {
        this.path = path;
        return this;
    }

    @Input("portname")
    @Type("string")
    public void setPortname(String portname) {
        this.portname = portname;
    }

    public String getPortname() {
        return this.portname;
    }

    public LunPortHasScsiReservationsRequest withPortname(String portname) {
        this.portname = portname;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LunPortHasScsiReservationsRequest)) {
            return false;
        }

        LunPortHasScsiReservationsRequest that = (LunPortHasScsiReservationsRequest) obj;

        // Compares path first, then portname; once a pair differs, EqualsBuilder skips the
        // remaining comparisons, and it treats two nulls as equal.
        return new EqualsBuilder()
                .append(this.path, that.path)
                .append(this.portname, that.portname)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the fields in the same order as equals, so requests that are equal always have
        // equal hashes.
        return new HashCodeBuilder()
                .append(this.path)
                .append(this.portname)
                .toHashCode();
    }
}
