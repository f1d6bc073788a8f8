/*
 * One entry of a validation report: the name of a check, its status, and an optional
 * RequiredActionInfo object. All three fields are optional and nullable. Equals and hashCode
 * compare them in the same fixed order, and the nested object takes part through its own equals
 * and hashCode.
 */
package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cluster-image-validation-report-list-info")
public class ClusterImageValidationReportListInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    private String nduCheck;
    private String nduStatus;
    /**
     * Held by reference, so changes made to the RequiredActionInfo after it is set are seen
     * through this entry and change its hash.
     */
    private RequiredActionInfo requiredAction;

    @Element("ndu-check")
    @Type("string")
    @Optional
    public void setNduCheck(String nduCheck) {
        this.nduCheck = nduCheck;
    }
    public String getNduCheck() {
        return nduCheck;
    }
    public ClusterImageValidationReportListInfo withNduCheck(String val) {
        this.nduCheck = val;
        return this;
    }

    @Element("ndu-status")
    @Type("string")
    @Optional
    @Internable
    public void setNduStatus(String nduStatus) {
        this.nduStatus = nduStatus;
    }
    public String getNduStatus() {
        return nduStatus;
    }
    public ClusterImageValidationReportListInfo withNduStatus(String val) {
        this.nduStatus = val;
        return this;
    }

    @Element("required-action")
    @Type("required-action-info")
    @Optional
    public void setRequiredAction(RequiredActionInfo requiredAction) {
        this.requiredAction = requiredAction;
    }
    public RequiredActionInfo getRequiredAction() {
        return requiredAction;
    }
    public ClusterImageValidationReportListInfo withRequiredAction(RequiredActionInfo val) {
        this.requiredAction = val;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ClusterImageValidationReportListInfo))
            return false;
        ClusterImageValidationReportListInfo rhs = (ClusterImageValidationReportListInfo) obj;
        // Every field hashed below must also be compared here, or two equal entries could get
        // different hashes.
        return new EqualsBuilder()
            .append(nduCheck, rhs.nduCheck)
            .append(nduStatus, rhs.nduStatus)
            .append(requiredAction, rhs.requiredAction)
      .isEquals();
    }

    @Override
    public int hashCode() {
        // Each append multiplies the running total by 37 before adding, giving ((17*37 +
        // h(nduCheck))*37 + h(nduStatus))*37 + h(requiredAction). So swapping two fields' values
        // changes the hash even though the same values are present.
        return new HashCodeBuilder()
            .append(nduCheck)
            .append(nduStatus)
            .append(requiredAction)
      .toHashCode();
    }
}
