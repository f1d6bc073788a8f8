package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * ONTAP SDK JobTypeInfo
 */
@Typedef("job-type-info")
public class JobTypeInfo implements Serializable {
    /**
     * Kept at 1 across changes; any field added to this typedef changes the serialized form
     * without changing this number.
     */
    private static final long serialVersionUID = 1;

    /**
     * Every field is a boxed type so null can mean absent from the reply rather than false or
     * zero.
     */
    private String jobCategory;
    private String jobType;
    /**
     * Held as Long because the declared range reaches 2^32-1, which does not fit in a Java int;
     * for example 4294967295 overflows to -1 as an int.
     */
    private Long jobTypeCheckInterval;
    /**
     * Boolean flags stay null when the element was not returned, so callers must check for null
     * before unboxing; a plain if on a null getter throws NullPointerException.
     */
    private Boolean jobTypeHasProgress;
    /**
     * Typed as uuid on the wire but stored as a plain String with no format check here.
     */
    private String jobTypeId;
    private Boolean jobTypeIsAuditable;
    private Boolean jobTypeIsDeletable;
    private Boolean jobTypeIsExclusive;
    private Boolean jobTypeIsHidden;
    private Boolean jobTypeIsPausible;
    private Boolean jobTypeIsQuittable;
    private Boolean jobTypeIsRestartable;
    private Boolean jobTypeIsUnique;
    private Boolean jobTypeReplicateLocal;
    private Boolean jobTypeRunIfDidNot;
    private Boolean jobTypeRunIfWouldHave;

    /**
     * Job category, such as aggregate, volume, etc.
     */
    @Element("job-category")
    @Type("string")
    @Optional
    public void setJobCategory(String jobCategory) {
        this.jobCategory = jobCategory;
    }
    public String getJobCategory() {
        return jobCategory;
    }

    /**
     * Job category, such as aggregate, volume, etc.
     */
    public JobTypeInfo withJobCategory(String jobCategory) {
        this.jobCategory = jobCategory;
        return this;
    }

    /**
     * Name of the job type.
     */
    @Element("job-type")
    @Type("string")
    @Optional
    public void setJobType(String jobType) {
        this.jobType = jobType;
    }
    public String getJobType() {
        return jobType;
    }

    /**
     * Name of the job type.
     */
    public JobTypeInfo withJobType(String jobType) {
        this.jobType = jobType;
        return this;
    }

    /**
     * Check interval of the job type.
     */
    @Element("job-type-check-interval")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setJobTypeCheckInterval(Long jobTypeCheckInterval) {
        // The range annotation documents 0 to 2^32-1 but the setter accepts any Long, including
        // negatives and null.
        this.jobTypeCheckInterval = jobTypeCheckInterval;
    }
    public Long getJobTypeCheckInterval() {
        return jobTypeCheckInterval;
    }

    /**
     * Check interval of the job type.
     */
    public JobTypeInfo withJobTypeCheckInterval(Long jobTypeCheckInterval) {
        this.jobTypeCheckInterval = jobTypeCheckInterval;
        return this;
    }

    /**
     * Does this Job have on-going progress?
     */
    @Element("job-type-has-progress")
    @Type("boolean")
    @Optional
    public void setJobTypeHasProgress(Boolean jobTypeHasProgress) {
        this.jobTypeHasProgress = jobTypeHasProgress;
    }
    /**
     * Boolean getters use the is prefix but return a boxed Boolean, which can be null.
     */
    public Boolean isJobTypeHasProgress() {
        return jobTypeHasProgress;
    }

    /**
     * Does this Job have on-going progress?
     */
    public JobTypeInfo withJobTypeHasProgress(Boolean jobTypeHasProgress) {
        this.jobTypeHasProgress = jobTypeHasProgress;
        return this;
    }

    /**
     * Universally unique ID.
     */
    @Element("job-type-id")
    @Type("uuid")
    @Optional
    public void setJobTypeId(String jobTypeId) {
        this.jobTypeId = jobTypeId;
    }
    public String getJobTypeId() {
        return jobTypeId;
    }

    /**
     * Universally unique ID.
     */
    public JobTypeInfo withJobTypeId(String jobTypeId) {
        this.jobTypeId = jobTypeId;
        return this;
    }

    /**
     * Is this Job auditable?
     */
    @Element("job-type-is-auditable")
    @Type("boolean")
    @Optional
    public void setJobTypeIsAuditable(Boolean jobTypeIsAuditable) {
        this.jobTypeIsAuditable = jobTypeIsAuditable;
    }
    public Boolean isJobTypeIsAuditable() {
        return jobTypeIsAuditable;
    }

    /**
     * Is this Job auditable?
     */
    public JobTypeInfo withJobTypeIsAuditable(Boolean jobTypeIsAuditable) {
        this.jobTypeIsAuditable = jobTypeIsAuditable;
        return this;
    }

    /**
     * Indicates the deletable characteristics of the job type.
     */
    @Element("job-type-is-deletable")
    @Type("boolean")
    @Optional
    public void setJobTypeIsDeletable(Boolean jobTypeIsDeletable) {
        this.jobTypeIsDeletable = jobTypeIsDeletable;
    }
    public Boolean isJobTypeIsDeletable() {
        return jobTypeIsDeletable;
    }

    /**
     * Indicates the deletable characteristics of the job type.
     */
    public JobTypeInfo withJobTypeIsDeletable(Boolean jobTypeIsDeletable) {
        this.jobTypeIsDeletable = jobTypeIsDeletable;
        return this;
    }

    /**
     * Flag for indicating mutual exclusion of cluster-wide jobs of same type. Exclusion can be enforced
     * only when a job is marked as an exclusive job and if it operates on a cluster-level scope (cluster
     * resources).
     */
    @Element("job-type-is-exclusive")
    @Type("boolean")
    @Optional
    public void setJobTypeIsExclusive(Boolean jobTypeIsExclusive) {
        // Whether exclusion applies depends also on the job operating at cluster scope, not on
        // this flag alone.
        this.jobTypeIsExclusive = jobTypeIsExclusive;
    }
    public Boolean isJobTypeIsExclusive() {
        return jobTypeIsExclusive;
    }

    /**
     * Flag for indicating mutual exclusion of cluster-wide jobs of same type. Exclusion can be enforced
     * only when a job is marked as an exclusive job and if it operates on a cluster-level scope (cluster
     * resources).
     */
    public JobTypeInfo withJobTypeIsExclusive(Boolean jobTypeIsExclusive) {
        this.jobTypeIsExclusive = jobTypeIsExclusive;
        return this;
    }

    /**
     * Flag for indicating whether the job type is hidden from user.
     */
    @Element("job-type-is-hidden")
    @Type("boolean")
    @Optional
    public void setJobTypeIsHidden(Boolean jobTypeIsHidden) {
        this.jobTypeIsHidden = jobTypeIsHidden;
    }
    public Boolean isJobTypeIsHidden() {
        return jobTypeIsHidden;
    }

    /**
     * Flag for indicating whether the job type is hidden from user.
     */
    public JobTypeInfo withJobTypeIsHidden(Boolean jobTypeIsHidden) {
        this.jobTypeIsHidden = jobTypeIsHidden;
        return this;
    }

    /**
     * Flag for indicating whether the job is pausible.
     */
    @Element("job-type-is-pausible")
    @Type("boolean")
    @Optional
    public void setJobTypeIsPausible(Boolean jobTypeIsPausible) {
        this.jobTypeIsPausible = jobTypeIsPausible;
    }
    public Boolean isJobTypeIsPausible() {
        return jobTypeIsPausible;
    }

    /**
     * Flag for indicating whether the job is pausible.
     */
    public JobTypeInfo withJobTypeIsPausible(Boolean jobTypeIsPausible) {
        this.jobTypeIsPausible = jobTypeIsPausible;
        return this;
    }

    /**
     * Flag for indicating whether the job is quittable.
     */
    @Element("job-type-is-quittable")
    @Type("boolean")
    @Optional
    public void setJobTypeIsQuittable(Boolean jobTypeIsQuittable) {
        this.jobTypeIsQuittable = jobTypeIsQuittable;
    }
    public Boolean isJobTypeIsQuittable() {
        return jobTypeIsQuittable;
    }

    /**
     * Flag for indicating whether the job is quittable.
     */
    public JobTypeInfo withJobTypeIsQuittable(Boolean jobTypeIsQuittable) {
        this.jobTypeIsQuittable = jobTypeIsQuittable;
        return this;
    }

    /**
     * Flag for indicating whether the job is restartable.
     */
    @Element("job-type-is-restartable")
    @Type("boolean")
    @Optional
    public void setJobTypeIsRestartable(Boolean jobTypeIsRestartable) {
        this.jobTypeIsRestartable = jobTypeIsRestartable;
    }
    public Boolean isJobTypeIsRestartable() {
        return jobTypeIsRestartable;
    }

    /**
     * Flag for indicating whether the job is restartable.
     */
    public JobTypeInfo withJobTypeIsRestartable(Boolean jobTypeIsRestartable) {
        this.jobTypeIsRestartable = jobTypeIsRestartable;
        return this;
    }

    /**
     * Flag for indicating uniqueness of the job per submitter. Uniqueness can be enforced only when a job
     * is marked as an exclusive job and if it operates on a vserver-scope (vserver resources).
     */
    @Element("job-type-is-unique")
    @Type("boolean")
    @Optional
    public void setJobTypeIsUnique(Boolean jobTypeIsUnique) {
        // Uniqueness is honoured only together with the exclusive flag and a vserver scope;
        // setting this alone does not enforce it.
        this.jobTypeIsUnique = jobTypeIsUnique;
    }
    public Boolean isJobTypeIsUnique() {
        return jobTypeIsUnique;
    }

    /**
     * Flag for indicating uniqueness of the job per submitter. Uniqueness can be enforced only when a job
     * is marked as an exclusive job and if it operates on a vserver-scope (vserver resources).
     */
    public JobTypeInfo withJobTypeIsUnique(Boolean jobTypeIsUnique) {
        this.jobTypeIsUnique = jobTypeIsUnique;
        return this;
    }

    /**
     * Replicate job from primary to secondary.
     */
    @Element("job-type-replicate-local")
    @Type("boolean")
    @Optional
    public void setJobTypeReplicateLocal(Boolean jobTypeReplicateLocal) {
        this.jobTypeReplicateLocal = jobTypeReplicateLocal;
    }
    public Boolean isJobTypeReplicateLocal() {
        return jobTypeReplicateLocal;
    }

    /**
     * Replicate job from primary to secondary.
     */
    public JobTypeInfo withJobTypeReplicateLocal(Boolean jobTypeReplicateLocal) {
        this.jobTypeReplicateLocal = jobTypeReplicateLocal;
        return this;
    }

    /**
     * Whether or not this job must run in the situation where it did not complete the last time that it started.
     */
    @Element("job-type-run-if-did-not")
    @Type("boolean")
    @Optional
    public void setJobTypeRunIfDidNot(Boolean jobTypeRunIfDidNot) {
        this.jobTypeRunIfDidNot = jobTypeRunIfDidNot;
    }
    public Boolean isJobTypeRunIfDidNot() {
        return jobTypeRunIfDidNot;
    }

    /**
     * Whether or not this job must run in the situation where it did not complete the last time that it started.
     */
    public JobTypeInfo withJobTypeRunIfDidNot(Boolean jobTypeRunIfDidNot) {
        this.jobTypeRunIfDidNot = jobTypeRunIfDidNot;
        return this;
    }

    /**
     * Whether or not this job must run in the situation where the last occurrence would have run but did not.
     */
    @Element("job-type-run-if-would-have")
    @Type("boolean")
    @Optional
    public void setJobTypeRunIfWouldHave(Boolean jobTypeRunIfWouldHave) {
        this.jobTypeRunIfWouldHave = jobTypeRunIfWouldHave;
    }
    public Boolean isJobTypeRunIfWouldHave() {
        return jobTypeRunIfWouldHave;
    }

    /**
     * Whether or not this job must run in the situation where the last occurrence would have run but did not.
     */
    public JobTypeInfo withJobTypeRunIfWouldHave(Boolean jobTypeRunIfWouldHave) {
        this.jobTypeRunIfWouldHave = jobTypeRunIfWouldHave;
        return this;
    }

    /**
     * Compares all sixteen fields, so an instance used as a desired-attributes template equals
     * another only when every null matches too.
     */
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof JobTypeInfo))
            return false;
        JobTypeInfo that = (JobTypeInfo) obj;
        // EqualsBuilder treats two nulls as equal, so absent fields on both sides do not break
        // equality.
        return new EqualsBuilder()
            .append(this.jobCategory, that.jobCategory)
            .append(this.jobType, that.jobType)
            .append(this.jobTypeCheckInterval, that.jobTypeCheckInterval)
            .append(this.jobTypeHasProgress, that.jobTypeHasProgress)
            .append(this.jobTypeId, that.jobTypeId)
            .append(this.jobTypeIsAuditable, that.jobTypeIsAuditable)
            .append(this.jobTypeIsDeletable, that.jobTypeIsDeletable)
            .append(this.jobTypeIsExclusive, that.jobTypeIsExclusive)
            .append(this.jobTypeIsHidden, that.jobTypeIsHidden)
            .append(this.jobTypeIsPausible, that.jobTypeIsPausible)
            .append(this.jobTypeIsQuittable, that.jobTypeIsQuittable)
            .append(this.jobTypeIsRestartable, that.jobTypeIsRestartable)
            .append(this.jobTypeIsUnique, that.jobTypeIsUnique)
            .append(this.jobTypeReplicateLocal, that.jobTypeReplicateLocal)
            .append(this.jobTypeRunIfDidNot, that.jobTypeRunIfDidNot)
            .append(this.jobTypeRunIfWouldHave, that.jobTypeRunIfWouldHave)
            .isEquals();
    }

    /**
     * Field list must match equals exactly; adding a field to one and not the other breaks
     * hash-based collections.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(jobCategory)
            .append(jobType)
            .append(jobTypeCheckInterval)
            .append(jobTypeHasProgress)
            .append(jobTypeId)
            .append(jobTypeIsAuditable)
            .append(jobTypeIsDeletable)
            .append(jobTypeIsExclusive)
            .append(jobTypeIsHidden)
            .append(jobTypeIsPausible)
            .append(jobTypeIsQuittable)
            .append(jobTypeIsRestartable)
            .append(jobTypeIsUnique)
            .append(jobTypeReplicateLocal)
            .append(jobTypeRunIfDidNot)
            .append(jobTypeRunIfWouldHave)
            .toHashCode();
    }

}
