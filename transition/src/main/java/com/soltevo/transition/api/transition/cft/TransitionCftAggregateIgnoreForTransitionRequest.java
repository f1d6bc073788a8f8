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
 * Command ignore-for-transition is used to set the ignore-
 * for-transition flag for the given 7-mode aggregate.
 */
@Api("transition-cft-aggregate-ignore-for-transition")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftAggregateIgnoreForTransitionRequest implements APIRequest<TransitionCftAggregateIgnoreForTransitionResponse>, Serializable {
    /**
     * Fixed version id; the serialized form consists of the four string fields.
     */
    private static final long serialVersionUID = 1L;
    private String aggregateName7Mode;
    private String filer7ModeHostName;
    /**
     * Free text flag value; no check here restricts it to particular values.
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
        // Stores the argument as given, null included.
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
    public TransitionCftAggregateIgnoreForTransitionRequest withAggregateName7Mode(String aggregateName7Mode) {
        // Chaining form of the setter; returns this, not a new request.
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
    public TransitionCftAggregateIgnoreForTransitionRequest withFiler7ModeHostName(String filer7ModeHostName) {
        this.filer7ModeHostName = filer7ModeHostName;
        return this;
    }


    /**
     * Sets Indicates ignore-for-transition flag
     * <p>
     *
     *
     * @param ignoreValue Indicates ignore-for-transition flag
     */
    @Input("ignore-value")
    @Type("string")
    public void setIgnoreValue(String ignoreValue) {
        this.ignoreValue = ignoreValue;
    }

    /**
     * Retrieves Indicates ignore-for-transition flag
     * <p>
     *
     *
     * @return ignoreValue Indicates ignore-for-transition flag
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
    public TransitionCftAggregateIgnoreForTransitionRequest withIgnoreValue(String ignoreValue) {
        this.ignoreValue = ignoreValue;
        return this;
    }


    /**
     * Sets Indicates CFT project name
     * <p>
     *
     *
     * @param projectName Indicates CFT project name
     */
    @Input("project-name")
    @Type("string")
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Retrieves Indicates CFT project name
     * <p>
     *
     *
     * @return projectName Indicates CFT project name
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
    public TransitionCftAggregateIgnoreForTransitionRequest withProjectName(String projectName) {
        this.projectName = projectName;
        return this;
    }

    /**
     * @see Object#equals
     */
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut keeps equals reflexive.
        if (obj == this) {
            return true;
        }
        // instanceof also covers null, so the cast below cannot fail.
        if (!(obj instanceof TransitionCftAggregateIgnoreForTransitionRequest)) {
            return false;
        }
        TransitionCftAggregateIgnoreForTransitionRequest other = (TransitionCftAggregateIgnoreForTransitionRequest) obj;
        // Same four fields as hashCode; null fields compare equal to null fields.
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
        // Field order matches equals; both must change together to keep the equals and hashCode
        // contract.
        return new HashCodeBuilder()
                .append(this.aggregateName7Mode)
                .append(this.filer7ModeHostName)
                .append(this.ignoreValue)
                .append(this.projectName)
                .toHashCode();
    }
}
