/*
 * Carries the result of lun-clone-list-info: a list of LunCloneListsInfo entries under the output
 * name lun-clone-list, linked to LunCloneListInfoRequest through APIResponse. The list stays null
 * until a setter or with-method fills it. One with-method keeps the caller's List as it is, and
 * the other copies varargs into a new ArrayList. equals and hashCode compare only that list.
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

@Api("lun-clone-list-info")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINVALIDINPUTERROR",
    "EVDISK_ERROR_NO_SUCH_SNAPSHOT",
    "EVDISK_ERROR_NO_SUCH_VOLUME",
    "EVOLUMEBUSY",
    "EVOLUMEMOUNTING",
    "EVOLUMEOFFLINE"
})
public class LunCloneListInfoResponse implements APIResponse<LunCloneListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set; equals treats an empty list and null as different values.
    private List<LunCloneListsInfo> lunCloneList;

    /*
     * Properties
     */

    @Output("lun-clone-list")
    @Type("lun-clone-lists-info[]")
    public void setLunCloneList(List<LunCloneListsInfo> lunCloneList) {
        this.lunCloneList = lunCloneList;
    }

    public List<LunCloneListsInfo> getLunCloneList() {
        return this.lunCloneList;
    }

    // Stores the given list itself, so later changes the caller makes to it show in this response.
    public LunCloneListInfoResponse withLunCloneList(List<LunCloneListsInfo> lunCloneList) {
        this.lunCloneList = lunCloneList;
        return this;
    }

    public LunCloneListInfoResponse withLunCloneList(LunCloneListsInfo... lunCloneList) {
        // Copies into a new ArrayList, so the list can grow and does not write through to the
        // caller's array; with no arguments the list is empty, not null.
        this.lunCloneList = new ArrayList<LunCloneListsInfo>(Arrays.asList(lunCloneList));
        return this;
    }

    /*
     * Utility Methods
     */

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LunCloneListInfoResponse)) {
            return false;
        }
        LunCloneListInfoResponse casted = (LunCloneListInfoResponse) other;
        // Uses the list's own equals, so element order and each element's equals decide the
        // result.
        return new EqualsBuilder().append(lunCloneList, casted.lunCloneList).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(lunCloneList).toHashCode();
    }

}
