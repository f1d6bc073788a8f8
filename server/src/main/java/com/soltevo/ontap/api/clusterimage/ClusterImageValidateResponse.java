/*
 * Reply to cluster-image-validate, carrying an optional list of validation report entries, one
 * ClusterImageValidationReportListInfo each. The list can be set whole or built from varargs.
 * Equality and hashing depend on the list alone, so two replies are equal when their report lists
 * match entry by entry, in order.
 */
package com.soltevo.ontap.api.clusterimage;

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

@Api("cluster-image-validate")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "E_CAPABILITY_CHECK_FAILED", "E_CAPABILITY_NOT_CLUSTERWIDE", "E_IMAGES_UNAVAILABLE", "E_MISSING_PARTNER_ERROR", "E_PACKAGE_DELETE_IN_PROGRESS", "E_UPDATE_IN_PROGRESS", "E_VALIDATION_IN_PROGRESS", "E_VERSION_NOT_SUPPORTED" })
public class ClusterImageValidateResponse implements APIResponse<ClusterImageValidateRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    // Stays null until set. An empty list and null are different values: they are unequal, and
    // they hash to 630 and 629 respectively.
    private List<ClusterImageValidationReportListInfo> clusterImageValidationReportList;

    @Output("cluster-image-validation-report-list")
    @Type("cluster-image-validation-report-list-info[]")
    @Optional
    public void setClusterImageValidationReportList(List<ClusterImageValidationReportListInfo> clusterImageValidationReportList) {
        this.clusterImageValidationReportList = clusterImageValidationReportList;
    }
    public List<ClusterImageValidationReportListInfo> getClusterImageValidationReportList() {
        return clusterImageValidationReportList;
    }
    public ClusterImageValidateResponse withClusterImageValidationReportList(List<ClusterImageValidationReportListInfo> val) {
        this.clusterImageValidationReportList = val;
        return this;
    }
    public ClusterImageValidateResponse withClusterImageValidationReportList(ClusterImageValidationReportListInfo... val) {
        // Copies the varargs into a growable ArrayList. Passing an array reuses its elements but
        // not the array itself, so later writes to that array do not reach this list.
        this.clusterImageValidationReportList = new ArrayList<ClusterImageValidationReportListInfo>(Arrays.asList(val));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ClusterImageValidateResponse))
            return false;
        ClusterImageValidateResponse rhs = (ClusterImageValidateResponse) obj;
        // Delegates to List.equals, which calls each report entry's equals, so the comparison
        // reaches nduCheck, nduStatus and requiredAction of every element.
        return new EqualsBuilder()
            .append(clusterImageValidationReportList, rhs.clusterImageValidationReportList)
      .isEquals();
    }

    @Override
    public int hashCode() {
        // Starting from 17 with multiplier 37, a null list gives 17*37 = 629. A set list adds its
        // List.hashCode to that product, so an empty list gives 629 + 1 = 630.
        return new HashCodeBuilder()
            .append(clusterImageValidationReportList)
      .toHashCode();
    }
}
