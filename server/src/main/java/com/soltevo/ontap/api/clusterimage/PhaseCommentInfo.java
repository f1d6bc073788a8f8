package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Comments for each named phase in NDU.
 */
@Typedef(value="phase-comment-info")
public class PhaseCommentInfo implements Serializable {

    /**
     * Bump this when the field set changes incompatibly, since instances implement Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * One free-text comment per phase; each is null if that element was absent, for example for a
     * phase that has not run.
     */
    private String postUpdateChecksPhaseComments;
    private String updatePhaseComments;
    private String validationPhaseComments;


    /**
     * Set method for PostUpdateChecksPhaseComments field.
     *
     * Comments from post update checks phase.
     *
     * @param postUpdateChecksPhaseComments
     */
    @Element("post-update-checks-phase-comments")
    @Type("string")
    @Optional
    public void setPostUpdateChecksPhaseComments(String postUpdateChecksPhaseComments) {
        this.postUpdateChecksPhaseComments = postUpdateChecksPhaseComments;
    }

    /**
     * Get method for PostUpdateChecksPhaseComments field.
     *
     * Comments from post update checks phase.
     *
     * @return
     */
    public String getPostUpdateChecksPhaseComments() {
        return this.postUpdateChecksPhaseComments;
    }

    /**
     * Fluent setter for PostUpdateChecksPhaseComments field.
     *
     * Comments from post update checks phase.
     *
     * @param postUpdateChecksPhaseComments
     */
    public PhaseCommentInfo withPostUpdateChecksPhaseComments(String postUpdateChecksPhaseComments) {
        this.postUpdateChecksPhaseComments = postUpdateChecksPhaseComments;
        return this;
    }

    /**
     * Set method for UpdatePhaseComments field.
     *
     * Comments from update phase.
     *
     * @param updatePhaseComments
     */
    @Element("update-phase-comments")
    @Type("string")
    @Optional
    public void setUpdatePhaseComments(String updatePhaseComments) {
        this.updatePhaseComments = updatePhaseComments;
    }

    /**
     * Get method for UpdatePhaseComments field.
     *
     * Comments from update phase.
     *
     * @return
     */
    public String getUpdatePhaseComments() {
        return this.updatePhaseComments;
    }

    /**
     * Fluent setter for UpdatePhaseComments field.
     *
     * Comments from update phase.
     *
     * @param updatePhaseComments
     */
    public PhaseCommentInfo withUpdatePhaseComments(String updatePhaseComments) {
        this.updatePhaseComments = updatePhaseComments;
        return this;
    }

    /**
     * Set method for ValidationPhaseComments field.
     *
     * Comments from the validation phase.
     *
     * @param validationPhaseComments
     */
    @Element("validation-phase-comments")
    @Type("string")
    @Optional
    public void setValidationPhaseComments(String validationPhaseComments) {
        this.validationPhaseComments = validationPhaseComments;
    }

    /**
     * Get method for ValidationPhaseComments field.
     *
     * Comments from the validation phase.
     *
     * @return
     */
    public String getValidationPhaseComments() {
        return this.validationPhaseComments;
    }

    /**
     * Fluent setter for ValidationPhaseComments field.
     *
     * Comments from the validation phase.
     *
     * @param validationPhaseComments
     */
    public PhaseCommentInfo withValidationPhaseComments(String validationPhaseComments) {
        this.validationPhaseComments = validationPhaseComments;
        return this;
    }

    /**
     * Compares all three phase comments, treating nulls in the same field as equal; keep this in
     * step with hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof PhaseCommentInfo)) {
            return false;
        }

        PhaseCommentInfo that = (PhaseCommentInfo) obj;
        return new EqualsBuilder()
            .append(this.postUpdateChecksPhaseComments, that.postUpdateChecksPhaseComments)
            .append(this.updatePhaseComments, that.updatePhaseComments)
            .append(this.validationPhaseComments, that.validationPhaseComments)
            .isEquals();
    }

    /**
     * Hashes the same three fields that equals compares.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.postUpdateChecksPhaseComments)
            .append(this.updatePhaseComments)
            .append(this.validationPhaseComments)
            .toHashCode();
    }
}
