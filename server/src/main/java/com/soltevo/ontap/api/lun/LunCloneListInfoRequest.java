/*
 * Holds the two string inputs of the lun-clone-list-info call, snapshot and volume, and links them
 * through APIRequest to LunCloneListInfoResponse, the type that carries the result. Either the
 * setters fill the fields, which carry the input names and types in annotations, or the
 * with-methods do, which return this so calls can chain, as in new
 * LunCloneListInfoRequest().withVolume(v).withSnapshot(s). equals and hashCode read the same two
 * fields, so requests with equal values match in hash-based collections.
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
public class LunCloneListInfoRequest implements APIRequest<LunCloneListInfoResponse>, Serializable {

    // Kept fixed so that serialized requests keep one stream class identifier.
    private static final long serialVersionUID = 1L;

    private String snapshot;
    private String volume;

    /*
     * Properties
     */

    @Input("snapshot")
    @Type("string")
    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public String getSnapshot() {
        return this.snapshot;
    }

    public LunCloneListInfoRequest withSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
    }

    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return this.volume;
    }

    public LunCloneListInfoRequest withVolume(String volume) {
        this.volume = volume;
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
        if (!(other instanceof LunCloneListInfoRequest)) {
            return false;
        }
        LunCloneListInfoRequest casted = (LunCloneListInfoRequest) other;
        // EqualsBuilder counts two null fields as equal, so two requests with nothing set compare
        // equal.
        return new EqualsBuilder().append(snapshot, casted.snapshot).append(volume, casted.volume).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends in the same order as equals; with both fields null the start value 17 becomes 17
        // times 37 plus 0, which is 629, then 629 times 37 plus 0, which is 23273.
        return new HashCodeBuilder().append(snapshot).append(volume).toHashCode();
    }

}
