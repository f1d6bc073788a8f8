/*
 * Carries the result of the volume-results-get call: a list of volume groups that match the
 * requested volume specs. The list arrives through the setter, through the list overload of
 * withVolumeGroups, which both keep the caller's list, or through the varargs overload, which
 * copies into a new ArrayList. Equality and hash both come from that one list.
 */
package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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
 * Get results from a successfully completed application volume-input request
 */
@Api("application-provisioning-volume-results-get")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPS_RESULT_FAILED_JOB", "EAPS_RESULT_INCOMPLETE_JOB", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ApplicationProvisioningVolumeResultsGetResponse implements APIResponse<ApplicationProvisioningVolumeResultsGetRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until a list is set; an empty list is a different value, and equals treats null and
    // empty as unequal.
    private List<ApplicationProvisioningVolumeGroupResultInfo> volumeGroups;

    /**
     * Sets the volume-groups element
     * A collection of volume groups matching requested volume specs
     */
    @Output("volume-groups")
    @Type("application-provisioning-volume-group-result-info[]")
    @Optional
    public void setVolumeGroups(List<ApplicationProvisioningVolumeGroupResultInfo> volumeGroups) {
        // Stores the caller's list itself rather than a copy, so later changes the caller makes to
        // that list show up here.
        this.volumeGroups = volumeGroups;
    }

    public List<ApplicationProvisioningVolumeGroupResultInfo> getVolumeGroups() {
        return this.volumeGroups;
    }

    public ApplicationProvisioningVolumeResultsGetResponse withVolumeGroups(List<ApplicationProvisioningVolumeGroupResultInfo> volumeGroups) {
        // Like the setter, keeps the caller's reference, and returns this for chaining.
        this.volumeGroups = volumeGroups;
        return this;
    }

    public ApplicationProvisioningVolumeResultsGetResponse withVolumeGroups(ApplicationProvisioningVolumeGroupResultInfo... volumeGroups) {
        // Arrays.asList gives a fixed-size view backed by the array, so wrapping it in a new
        // ArrayList yields a resizable list that does not depend on the array; calling with no
        // arguments gives an empty list, not null.
        this.volumeGroups = new ArrayList<ApplicationProvisioningVolumeGroupResultInfo>(Arrays.asList(volumeGroups));
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApplicationProvisioningVolumeResultsGetResponse)) {
            return false;
        }
        ApplicationProvisioningVolumeResultsGetResponse rhs = ((ApplicationProvisioningVolumeResultsGetResponse) obj);
        // List equality goes element by element in order, so the same groups in a different order
        // make two responses unequal.
        return new EqualsBuilder()
                        .append(this.volumeGroups, rhs.volumeGroups)
                        .isEquals();
    }

    // Hashes the list the same way equals compares it, so if the shared list changes after this
    // response is placed in a hash set, its hash changes too.
    public int hashCode() {
        return new HashCodeBuilder()
                        .append(this.volumeGroups)
                        .toHashCode();
    }

}
