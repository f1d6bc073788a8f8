/*
 * Result of "license-v2-add", split into two optional lists: failures as LicenseV2Result entries
 * and successes as LicenseV2Added entries. Each list has a setter, a getter, a with-method that
 * stores the given list, and a varargs with-method that copies its arguments into a new ArrayList.
 * Both lists start null, so when neither output is set both getters return null, not empty lists.
 * equals and hashCode cover both lists in the same order.
 */
package com.soltevo.ontap.api.licensev2;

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

@Api("license-v2-add")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class LicenseV2AddResponse implements APIResponse<LicenseV2AddRequest>, Serializable {
    private List<LicenseV2Result> licenseV2FailureList;
    private List<LicenseV2Added> licenseV2SuccessList;

    @Output("license-v2-failure-list")
    @Type("license-v2-result[]")
    @Optional
    public void setLicenseV2FailureList(List<LicenseV2Result> licenseV2FailureList) {
        this.licenseV2FailureList = licenseV2FailureList;
    }

    public List<LicenseV2Result> getLicenseV2FailureList() {
        return (this.licenseV2FailureList);
    }

    // Keeps the reference without copying, so the response and the caller share one list object.
    public LicenseV2AddResponse withLicenseV2FailureList(List<LicenseV2Result> licenseV2FailureList) {
        this.licenseV2FailureList = licenseV2FailureList;
        return (this);
    }

    public LicenseV2AddResponse withLicenseV2FailureList(LicenseV2Result... licenseV2FailureList) {
        // With no arguments this yields an empty list, but a null array passed explicitly makes
        // Arrays.asList throw NullPointerException.
        this.licenseV2FailureList = new ArrayList<LicenseV2Result>(Arrays.asList(licenseV2FailureList));
        return (this);
    }

    @Output("license-v2-success-list")
    @Type("license-v2-added[]")
    @Optional
    public void setLicenseV2SuccessList(List<LicenseV2Added> licenseV2SuccessList) {
        this.licenseV2SuccessList = licenseV2SuccessList;
    }

    public List<LicenseV2Added> getLicenseV2SuccessList() {
        return (this.licenseV2SuccessList);
    }

    public LicenseV2AddResponse withLicenseV2SuccessList(List<LicenseV2Added> licenseV2SuccessList) {
        this.licenseV2SuccessList = licenseV2SuccessList;
        return (this);
    }

    public LicenseV2AddResponse withLicenseV2SuccessList(LicenseV2Added... licenseV2SuccessList) {
        this.licenseV2SuccessList = new ArrayList<LicenseV2Added>(Arrays.asList(licenseV2SuccessList));
        return (this);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LicenseV2AddResponse)) {
            return false;
        }
        LicenseV2AddResponse rhs = ((LicenseV2AddResponse) obj);
        // Each list is compared in order through its own equals, and a null list never equals an
        // empty one, so a response holding an empty failure list differs from one that left it
        // unset.
        return new EqualsBuilder().append(this.licenseV2FailureList, rhs.licenseV2FailureList).append(this.licenseV2SuccessList, rhs.licenseV2SuccessList).isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(this.licenseV2FailureList).append(this.licenseV2SuccessList).toHashCode();
    }

    private final static long serialVersionUID = 1L;

}
