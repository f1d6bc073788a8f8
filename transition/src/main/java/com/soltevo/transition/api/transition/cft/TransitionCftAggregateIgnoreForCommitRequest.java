package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Command ignore-for-commit is used to set ignore-
 * for-commit value in the cluster at the used
 * aggregate level for an aggregate.
 */
@Api("transition-cft-aggregate-ignore-for-commit")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftAggregateIgnoreForCommitRequest implements APIRequest<TransitionCftAggregateIgnoreForCommitResponse>, Serializable {
    /**
     * Fixed version id; the four string fields below make up the serialized form.
     */
    private static final long serialVersionUID = 1L;
    private String aggregateName7Mode;
    private String filer7ModeHostName;
    /**
     * Kept as a string, not a boolean, and never parsed here; whatever text the caller sets is
     * passed through unchanged.
     */
    private String ignoreValue;
    private String projectName;


    /**
     * Sets Indicates 7-mode aggregate name
     * <p>
     *
     *
     * @param aggregateName7Mode Indicates 7-mode aggregate name
     */
    @Input("aggregate-name-7-mode")
    @Type("string")
    public void setAggregateName7Mode(String aggregateName7Mode) {
        // No validation; null is stored as is and matches another null in equals.
        this.aggregateName7Mode = aggregateName7Mode;
    }

    /**
     * Retrieves Indicates 7-mode aggregate name
     * <p>
     *
     *
     * @return aggregateName7Mode Indicates 7-mode aggregate name
     */
    public String getAggregateName7Mode() {
        return this.aggregateName7Mode;
    }

    /**
     * Setter method for aggregateName7Mode, with common return type to make
     * request building easier.
     *
     * @see #setAggregateName7Mode
     */
    public TransitionCftAggregateIgnoreForCommitRequest withAggregateName7Mode(String aggregateName7Mode) {
        // Chaining form of the setter; mutates this instance rather than making a copy.
        this.aggregateName7Mode = aggregateName7Mode;
        return this;
    }


    /**
     * Sets Indicates 7-mode host name associated with the
     * project-name.
     * <p>
     *
     *
     * @param filer7ModeHostName Indicates 7-mode host name
     * associated with the project-name.
     */
    @Input("filer-7-mode-host-name")
    @Type("string")
    public void setFiler7ModeHostName(String filer7ModeHostName) {
        this.filer7ModeHostName = filer7ModeHostName;
    }

    /**
     * Retrieves Indicates 7-mode host name associated with the
     * project-name.
     * <p>
     *
     *
     * @return filer7ModeHostName Indicates 7-mode host name
     * associated with the project-name.
     */
    public String getFiler7ModeHostName() {
        return this.filer7ModeHostName;
    }

    /**
     * Setter method for filer7ModeHostName, with common return type to make
     * request building easier.
     *
     * @see #setFiler7ModeHostName
     */
    public TransitionCftAggregateIgnoreForCommitRequest withFiler7ModeHostName(String filer7ModeHostName) {
        this.filer7ModeHostName = filer7ModeHostName;
        return this;
    }


    /**
     * Sets Indicates if the ignore-for-commit flag to be set
     * in C-mode.
     * <p>
     *
     *
     * @param ignoreValue Indicates if the ignore-for-commit flag
     * to be set in C-mode.
     */
    @Input("ignore-value")
    @Type("string")
    public void setIgnoreValue(String ignoreValue) {
        this.ignoreValue = ignoreValue;
    }

    /**
     * Retrieves Indicates if the ignore-for-commit flag to be set
     * in C-mode.
     * <p>
     *
     *
     * @return ignoreValue Indicates if the ignore-for-commit flag
     * to be set in C-mode.
     */
    public String getIgnoreValue() {
        return this.ignoreValue;
    }

    /**
     * Setter method for ignoreValue, with common return type to make
     * request building easier.
     *
     * @see #setIgnoreValue
     */
    public TransitionCftAggregateIgnoreForCommitRequest withIgnoreValue(String ignoreValue) {
        this.ignoreValue = ignoreValue;
        return this;
    }


    /**
     * Sets Indicates CFT project name.
     * <p>
     *
     *
     * @param projectName Indicates CFT project name.
     */
    @Input("project-name")
    @Type("string")
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Retrieves Indicates CFT project name.
     * <p>
     *
     *
     * @return projectName Indicates CFT project name.
     */
    public String getProjectName() {
        return this.projectName;
    }

    /**
     * Setter method for projectName, with common return type to make
     * request building easier.
     *
     * @see #setProjectName
     */
    public TransitionCftAggregateIgnoreForCommitRequest withProjectName(String projectName) {
        this.projectName = projectName;
        return this;
    }

    /**
     * @see Object#equals
     */
    @Override
    public boolean equals(Object obj) {
        // Identity check first so comparing an object with itself skips field work.
        if (obj == this) {
            return true;
        }
        // Rejects null and any other type, including requests with the same fields but a different
        // class.
        if (!(obj instanceof TransitionCftAggregateIgnoreForCommitRequest)) {
            return false;
        }
        TransitionCftAggregateIgnoreForCommitRequest other = (TransitionCftAggregateIgnoreForCommitRequest) obj;
        // Field by field comparison with null treated as equal to null; must cover the same fields
        // as hashCode.
        return new EqualsBuilder()
                .append(this.aggregateName7Mode, other.aggregateName7Mode)
                .append(this.filer7ModeHostName, other.filer7ModeHostName)
                .append(this.ignoreValue, other.ignoreValue)
                .append(this.projectName, other.projectName)
                .isEquals();
    }

    /**
     * @see Object#hashCode
     */
    @Override
    public int hashCode() {
        // Mirrors the fields in equals; the order affects the resulting value, so change both
        // methods together.
        return new HashCodeBuilder()
                .append(this.aggregateName7Mode)
                .append(this.filer7ModeHostName)
                .append(this.ignoreValue)
                .append(this.projectName)
                .toHashCode();
    }
}
