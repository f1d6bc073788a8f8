/*
 * Carries the reply to lun-config-check-alua-conflicts-info as an optional list of
 * ConflictingLunsList entries, paired with LunConfigCheckAluaConflictsInfoRequest through the
 * generic parameter. The list is filled through the annotated setter or the with-methods, and
 * equals and hashCode use that list alone.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Optional;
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

/**
* Check for LUN ALUA states that are conflicting with the specified target
* portal group.
*/
@Api("lun-config-check-alua-conflicts-info")
@Status(StatusEnum.PUBLIC)
@Errno("EVDISK_ERROR_NO_SUCH_INITGROUP;")
public class LunConfigCheckAluaConflictsInfoResponse implements APIResponse<LunConfigCheckAluaConflictsInfoRequest>,Serializable {

    private static final long serialVersionUID=1L;

    /**
     * Stays null when no list is set. The setter is marked optional, so readers must handle null
     * as well as an empty list.
     */
    private List<ConflictingLunsList> conflictingLuns;

    @Output("conflicting-luns")
    @Type("conflicting-luns-list[]")
    @Optional
    public void setConflictingLuns(List<ConflictingLunsList> conflictingLuns) {
        this.conflictingLuns=conflictingLuns;
    }

    public List<ConflictingLunsList> getConflictingLuns() {
        return this.conflictingLuns;
    }

    public LunConfigCheckAluaConflictsInfoResponse withConflictingLuns(List<ConflictingLunsList> conflictingLuns) {
        // Stores the given list without copying it, so the caller and this reply share one list.
        this.conflictingLuns = conflictingLuns; 
        return this;
    }

    public LunConfigCheckAluaConflictsInfoResponse withConflictingLuns(ConflictingLunsList... conflictingLuns) {
        // Wraps the varargs in a new ArrayList, so the stored list is separate from the array and
        // can grow.
        this.conflictingLuns = new ArrayList<ConflictingLunsList>(Arrays.asList(conflictingLuns));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;

        }
        else if (!(obj instanceof LunConfigCheckAluaConflictsInfoResponse)) {
            return false;

        }
        LunConfigCheckAluaConflictsInfoResponse that = ((LunConfigCheckAluaConflictsInfoResponse) obj);
        return new EqualsBuilder()
            .append(this.conflictingLuns, that.conflictingLuns)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // For example, a null list gives 17 × 37 = 629, and a non-null list adds its own hashCode
        // to that product.
        return new HashCodeBuilder()
            .append(this.conflictingLuns)
            .toHashCode();
    }

}
