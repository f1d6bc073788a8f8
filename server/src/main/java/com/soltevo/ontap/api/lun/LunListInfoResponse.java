/*
 * Response of "lun-list-info", holding two volume-state flags and a list of LunInfo entries, bound
 * to LunListInfoRequest through the APIResponse type parameter. Values go in through annotated
 * setters or chainable with-methods, and equals and hashCode cover all three fields.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR", 
    "EINVALIDINPUTERROR", 
    "ENOSYS", 
    "EONTAPI_ENOMEM", 
    "EONTAPI_ESTALE", 
    "EVDISK_ERROR_NO_SUCH_VDISK", 
    "EVDISK_ERROR_NO_SUCH_VOLUME", 
    "EVDISK_ERROR_VOLUMES_ONLINING", 
    "EVOLUMEBUSY", 
    "EVOLUMEMOUNTING", 
    "EVOLUMEOFFLINE"
})
public class LunListInfoResponse
    implements APIResponse<LunListInfoRequest>, Serializable
{

    private static final long serialVersionUID = 1L;
    // Boolean wrappers, so a flag that was never set is null, and unboxing it throws
    // NullPointerException.
    private Boolean areVolsBusy;
    private Boolean areVolsOnlining;
    private List<LunInfo> luns;

    @Output("are-vols-busy")
    @Type("boolean")
    public void setAreVolsBusy(Boolean areVolsBusy) {
        this.areVolsBusy = areVolsBusy;
    }

    public Boolean isAreVolsBusy() {
        return areVolsBusy;
    }

    public LunListInfoResponse withAreVolsBusy(Boolean areVolsBusy) {
        this.areVolsBusy = areVolsBusy;
        return this;
    }

    @Output("are-vols-onlining")
    @Type("boolean")
    public void setAreVolsOnlining(Boolean areVolsOnlining) {
        this.areVolsOnlining = areVolsOnlining;
    }

    public Boolean isAreVolsOnlining() {
        return areVolsOnlining;
    }

    public LunListInfoResponse withAreVolsOnlining(Boolean areVolsOnlining) {
        this.areVolsOnlining = areVolsOnlining;
        return this;
    }

    // None of the three outputs is marked @Optional, yet each setter stores null as given.
    @Output("luns")
    @Type("lun-info[]")
    public void setLuns(List<LunInfo> luns) {
        this.luns = luns;
    }

    public List<LunInfo> getLuns() {
        return luns;
    }

    // Keeps the caller's list reference, so later edits to that list change this response.
    public LunListInfoResponse withLuns(List<LunInfo> luns) {
        this.luns = luns;
        return this;
    }

    // Builds a fresh ArrayList from the varargs: no arguments give an empty list, and the list can
    // be modified without touching the passed array.
    public LunListInfoResponse withLuns(LunInfo... luns) {
        this.luns = new ArrayList<LunInfo>(Arrays.asList(luns));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunListInfoResponse)) {
            return false;
        }
        LunListInfoResponse that = ((LunListInfoResponse) obj);
        // Two responses match only when both flags are equal and the luns lists are equal element
        // by element, in order.
        return new EqualsBuilder().append(this.areVolsBusy, that.areVolsBusy).append(this.areVolsOnlining, that.areVolsOnlining).append(this.luns, that.luns).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.areVolsBusy).append(this.areVolsOnlining).append(this.luns).toHashCode();
    }

}
