/*
 * Carries the output of storage-array-list-info as a list of StorageArrayProfile entries under
 * array-profiles, paired with StorageArrayListInfoRequest through its type parameter. Unlike the
 * config summary output, this output carries no @Optional mark. The list is set whole through the
 * setter or one of two with-methods, and equality and hashing depend on it alone.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-array-list-info")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EARRAYNOTFOUND", "EINTERNALERROR"})
public class StorageArrayListInfoResponse implements APIResponse<StorageArrayListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Output("array-profiles")
    @Type("storage-array-profile[]")
    public void setArrayProfiles(List<StorageArrayProfile> arrayProfiles) { this.arrayProfiles = arrayProfiles; }
    
    private List<StorageArrayProfile> arrayProfiles;
    public List<StorageArrayProfile> getArrayProfiles() { return arrayProfiles; }
    public StorageArrayListInfoResponse withArrayProfiles(List<StorageArrayProfile> value) {
        this.arrayProfiles = value;
        return this;
    }
    // Wraps the arguments in a new ArrayList, so the response owns a resizable copy, while the
    // List overload keeps the caller's reference and shares later changes with it.
    public StorageArrayListInfoResponse withArrayProfiles(StorageArrayProfile... value) {
        this.arrayProfiles = new ArrayList<StorageArrayProfile>(Arrays.asList(value));
        return this;
    }

    // Lists compare element by element in order, so the same profiles in a different order make
    // two responses unequal.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof StorageArrayListInfoResponse)) {
            return false;
        } else {
            StorageArrayListInfoResponse elem = (StorageArrayListInfoResponse) obj;
            return new EqualsBuilder()
                .append(this.arrayProfiles, elem.arrayProfiles)
                .isEquals();
        }
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.arrayProfiles)
            .toHashCode();
    }

}
