/*
 * Reply to the LUN provisioning results API, holding a list of
 * ApplicationProvisioningLunGroupResultInfo entries, one per LUN group. Its class annotations
 * repeat the request's API name, families, status and error codes, and the generic parameter ties
 * it back to ApplicationProvisioningLunResultsGetRequest. The list can be set as a list reference
 * or built from varargs. equals and hashCode depend only on that list.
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
 * Result of a LUN provisioning job.
 */
@Api("application-provisioning-lun-results-get")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({
    "EAPS_RESULT_FAILED_JOB",
    "EAPS_RESULT_INCOMPLETE_JOB",
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class ApplicationProvisioningLunResultsGetResponse implements APIResponse<ApplicationProvisioningLunResultsGetRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Null until set; marked Optional, so a reply may carry no groups at all.
    private List<ApplicationProvisioningLunGroupResultInfo> lunGroups;

    @Output("lun-groups")
    @Type("application-provisioning-lun-group-result-info[]")
    @Optional
    public void setLunGroups(List<ApplicationProvisioningLunGroupResultInfo> typedefValue)
    {
        this.lunGroups = typedefValue;
    }

    public List<ApplicationProvisioningLunGroupResultInfo> getLunGroups()
    {
        return lunGroups;
    }

    // Stores the caller's list object, so later changes made through that list are visible here.
    public ApplicationProvisioningLunResultsGetResponse withLunGroups(List<ApplicationProvisioningLunGroupResultInfo> typedefValue)
    {
        this.lunGroups = typedefValue;
        return this;
    }

    // withLunGroups(g) wraps a single group into a one-element list; the Arrays.asList view is
    // copied into an ArrayList so the stored list can grow or shrink.
    public /* Trick so that a list of one item can be specified as a single scalar value instead of a list */
    ApplicationProvisioningLunResultsGetResponse withLunGroups(ApplicationProvisioningLunGroupResultInfo... typedefValue)
    {
        this.lunGroups = new ArrayList<>(Arrays.asList(typedefValue));
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
          return true;
        }

        if (!(obj instanceof ApplicationProvisioningLunResultsGetResponse)) {
          return false;
        }

        ApplicationProvisioningLunResultsGetResponse rhs = (ApplicationProvisioningLunResultsGetResponse) obj;

        // Compares the lists in order, delegating to each group's equals, so the same groups in a
        // different order are unequal.
        return new EqualsBuilder().append(this.lunGroups, rhs.lunGroups).isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append(lunGroups).toHashCode();
    }
}
