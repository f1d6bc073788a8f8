/*
 * Carries the inputs of the quota-add-entry call as a mutable bean whose setters are annotated
 * with input names, types and optional marks. Implementing APIRequest with QuotaAddEntryResponse
 * as its type argument pairs the request with the reply type it yields. Four inputs have no
 * optional mark: qtree, quota-target, quota-type and volume; the limit, threshold, policy and
 * user-mapping inputs may be left null. Each input has a setter, a getter and a chaining with
 * method over one field, and equals and hashCode cover all eleven fields.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The class annotations name the call, its family and public status, and list the error codes
 * declared for it; QuotaAddEntryResponse carries the same values, so an edit here needs the same
 * edit there.
 */
@Api("quota-add-entry")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EQUOTADIRECTIVE","EQUOTAEXISTS","EQUOTAINVALID","EQUOTA_POLICY_NOT_FOUND","EVOLUMEDOESNOTEXIST","EVOLUMEOFFLINE","EVOLUMEREADONLY","EVOLUME_TYPE_NOT_SUPPORTED","EVOL_RESTRICTED","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class QuotaAddEntryRequest implements APIRequest<QuotaAddEntryResponse>, Serializable {

    // Fixed stream identifier; it has to be raised by hand if a change breaks old serialized
    // forms.
    private static final long serialVersionUID = 1L;

    // Limits are passed as strings and nothing here checks their format; a limit that is never set
    // stays null.
    @Input("disk-limit")
    @Type("string")
    @Optional
    public void setDiskLimit(String diskLimit) {
        this.diskLimit = diskLimit;
    }
    public String getDiskLimit() { return this.diskLimit; }
    public QuotaAddEntryRequest withDiskLimit(String diskLimit) { 
        this.diskLimit = diskLimit;
        return this;
    }
    private String diskLimit;

    @Input("file-limit")
    @Type("string")
    @Optional
    public void setFileLimit(String fileLimit) {
        this.fileLimit = fileLimit;
    }
    public String getFileLimit() { return this.fileLimit; }
    public QuotaAddEntryRequest withFileLimit(String fileLimit) { 
        this.fileLimit = fileLimit;
        return this;
    }
    private String fileLimit;

    // performUserMapping and policy carry a family tag of their own on top of the class-level one.
    @Input("perform-user-mapping")
    @Type("boolean")
    @Optional
    @Family("ontap-vserver")
    public void setPerformUserMapping(Boolean performUserMapping) {
        this.performUserMapping = performUserMapping;
    }
    // Uses the is prefix but returns the Boolean wrapper, so it yields null when the input was
    // never set; using the result directly in a condition then throws NullPointerException on
    // unboxing.
    public Boolean isPerformUserMapping() { return this.performUserMapping; }
    public QuotaAddEntryRequest withPerformUserMapping(Boolean performUserMapping) { 
        this.performUserMapping = performUserMapping;
        return this;
    }
    private Boolean performUserMapping;

    @Input("policy")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setPolicy(String policy) {
        this.policy = policy;
    }
    public String getPolicy() { return this.policy; }
    public QuotaAddEntryRequest withPolicy(String policy) { 
        this.policy = policy;
        return this;
    }
    private String policy;

    // qtree has no optional mark, yet the setter still accepts null without complaint.
    @Input("qtree")
    @Type("string")
    public void setQtree(String qtree) {
        this.qtree = qtree;
    }
    public String getQtree() { return this.qtree; }
    public QuotaAddEntryRequest withQtree(String qtree) { 
        this.qtree = qtree;
        return this;
    }
    private String qtree;

    @Input("quota-target")
    @Type("string")
    public void setQuotaTarget(String quotaTarget) {
        this.quotaTarget = quotaTarget;
    }
    public String getQuotaTarget() { return this.quotaTarget; }
    public QuotaAddEntryRequest withQuotaTarget(String quotaTarget) { 
        this.quotaTarget = quotaTarget;
        return this;
    }
    private String quotaTarget;

    // Among these inputs, only quota-type carries Internable.
    @Input("quota-type")
    @Type("string")
    @Internable
    public void setQuotaType(String quotaType) {
        this.quotaType = quotaType;
    }
    public String getQuotaType() { return this.quotaType; }
    public QuotaAddEntryRequest withQuotaType(String quotaType) { 
        this.quotaType = quotaType;
        return this;
    }
    private String quotaType;

    @Input("soft-disk-limit")
    @Type("string")
    @Optional
    public void setSoftDiskLimit(String softDiskLimit) {
        this.softDiskLimit = softDiskLimit;
    }
    public String getSoftDiskLimit() { return this.softDiskLimit; }
    public QuotaAddEntryRequest withSoftDiskLimit(String softDiskLimit) { 
        this.softDiskLimit = softDiskLimit;
        return this;
    }
    private String softDiskLimit;

    @Input("soft-file-limit")
    @Type("string")
    @Optional
    public void setSoftFileLimit(String softFileLimit) {
        this.softFileLimit = softFileLimit;
    }
    public String getSoftFileLimit() { return this.softFileLimit; }
    public QuotaAddEntryRequest withSoftFileLimit(String softFileLimit) { 
        this.softFileLimit = softFileLimit;
        return this;
    }
    private String softFileLimit;

    @Input("threshold")
    @Type("string")
    @Optional
    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }
    public String getThreshold() { return this.threshold; }
    public QuotaAddEntryRequest withThreshold(String threshold) { 
        this.threshold = threshold;
        return this;
    }
    private String threshold;

    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }
    public String getVolume() { return this.volume; }
    public QuotaAddEntryRequest withVolume(String volume) { 
        this.volume = volume;
        return this;
    }
    private String volume;

    // Compares all eleven inputs with EqualsBuilder, two nulls counting as equal, so two requests
    // built from the same values are equal whatever order the with calls came in.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof QuotaAddEntryRequest)) { return false; }

        QuotaAddEntryRequest that = (QuotaAddEntryRequest) obj;

        return new EqualsBuilder()
            .append(this.diskLimit, that.diskLimit)
            .append(this.fileLimit, that.fileLimit)
            .append(this.performUserMapping, that.performUserMapping)
            .append(this.policy, that.policy)
            .append(this.qtree, that.qtree)
            .append(this.quotaTarget, that.quotaTarget)
            .append(this.quotaType, that.quotaType)
            .append(this.softDiskLimit, that.softDiskLimit)
            .append(this.softFileLimit, that.softFileLimit)
            .append(this.threshold, that.threshold)
            .append(this.volume, that.volume)
            .isEquals();
    }

    // Hashes exactly the fields that equals reads, so equal requests hash alike; changing an input
    // after the request is used as a map key moves its hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.diskLimit)
            .append(this.fileLimit)
            .append(this.performUserMapping)
            .append(this.policy)
            .append(this.qtree)
            .append(this.quotaTarget)
            .append(this.quotaType)
            .append(this.softDiskLimit)
            .append(this.softFileLimit)
            .append(this.threshold)
            .append(this.volume)
            .toHashCode();
    }

}
