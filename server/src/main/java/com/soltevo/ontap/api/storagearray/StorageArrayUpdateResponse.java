/*
 * Holds the output of storage-array-update: the array's profile as a single StorageArrayProfile.
 * It is linked to StorageArrayUpdateRequest through APIResponse and shares that request's call
 * name, families and error codes. The profile is set by the setter or the with-method and read
 * through the getter. Equality and hashing delegate to the profile's own sixteen-field comparison.
 */
package com.soltevo.ontap.api.storagearray;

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

@Api("storage-array-update")
@Family({ "ontap-c", "ontap-d" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EARRAYNOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR" })
public class StorageArrayUpdateResponse implements APIResponse<StorageArrayUpdateRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    // The output setter is not marked optional, unlike the ports list in the list response, and
    // the field stays null until set.
    private StorageArrayProfile arrayProfile;


    /**
     * 
     * This is a typedef used in various storage array zapis to display
     *     information about storage arrays.
     * 
     */
    @Output("array-profile")
    @Type("storage-array-profile")
    public void setArrayProfile(
        final StorageArrayProfile arrayProfile
    ) {
        // Keeps the profile reference, so later changes made through the profile's setters show in
        // this response and change its hashCode.
        this.arrayProfile = arrayProfile;
    }

    public StorageArrayProfile getArrayProfile(
    ) {
        return this.arrayProfile;
    }

    public StorageArrayUpdateResponse withArrayProfile(
        final StorageArrayProfile arrayProfile
    ) {
        this.arrayProfile = arrayProfile;
        return this;
    }

    public boolean equals(
        final Object obj
    ) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageArrayUpdateResponse)) {
            return false;
        }
        final StorageArrayUpdateResponse that = ((StorageArrayUpdateResponse) obj);
        // Delegates to StorageArrayProfile.equals, so two responses match only when all sixteen
        // profile fields match, and two responses with no profile set also match.
        return new EqualsBuilder().
            append(this.arrayProfile, that.arrayProfile).isEquals();
    }

    public int hashCode() {
        // The result is 17*37 plus the profile's hash, or 629 when no profile is set.
        return new HashCodeBuilder().
            append(this.arrayProfile).toHashCode();
    }

}
