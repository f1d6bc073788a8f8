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
 * Acknowledge aggregate degraded state during transition.
 * <p>
 *
 * The degraded state is different from foreign and failed state
 * and hence it cannot be operated by the cfo tools to get it
 * out of foreign or failed state. To recover the aggregate from
 * this degraded state, umount and disconnect the aggregate from
 * 7-mode(this will clear up the state), then retry the
 * transition.
 */
@Api("transition-cft-aggregate-degraded-transition")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftAggregateDegradedTransitionRequest implements APIRequest<TransitionCftAggregateDegradedTransitionResponse>, Serializable {
    /**
     * Serializable with a fixed version id, so changing the field set breaks deserialization of
     * instances written by older builds unless this id is managed with care.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Stored as a free string and never checked here; the documented yes and no values are not
     * enforced, so any text, including null, is sent as given.
     */
    private String acknowledgeValue;
    private String aggregateName7Mode;
    private String filer7ModeHostName;
    private String projectName;


    /**
     * Sets Indicates to set an acknowledge-value. Valid values
     * are yes and no. yes value acknowledges the admin for
     * degraded state and proceed for transition.
     * <p>
     *
     *
     * @param acknowledgeValue Indicates to set an acknowledge-value.
     * Valid values are yes and no. yes value acknowledges the admin
     * for degraded state and proceed for transition.
     */
    @Input("acknowledge-value")
    @Type("string")
    public void setAcknowledgeValue(String acknowledgeValue) {
        // Plain assignment with no validation or trimming; null clears the value and is treated as
        // equal to another null by equals.
        this.acknowledgeValue = acknowledgeValue;
    }

    /**
     * Retrieves Indicates to set an acknowledge-value. Valid values
     * are yes and no. yes value acknowledges the admin for
     * degraded state and proceed for transition.
     * <p>
     *
     *
     * @return acknowledgeValue Indicates to set an acknowledge-value.
     * Valid values are yes and no. yes value acknowledges the admin
     * for degraded state and proceed for transition.
     */
    public String getAcknowledgeValue() {
        return this.acknowledgeValue;
    }

    /**
     * Setter method for acknowledgeValue, with common return type to make
     * request building easier.
     *
     * @see #setAcknowledgeValue
     */
    public TransitionCftAggregateDegradedTransitionRequest withAcknowledgeValue(String acknowledgeValue) {
        // Same effect as the setter, but returns this so several fields can be set in one chained
        // expression.
        this.acknowledgeValue = acknowledgeValue;
        return this;
    }


    /**
     * Sets Indicates the name of the 7-mode aggregate.
     * <p>
     *
     *
     * @param aggregateName7Mode Indicates the name of the 7-mode
     * aggregate.
     */
    @Input("aggregate-name-7-mode")
    @Type("string")
    public void setAggregateName7Mode(String aggregateName7Mode) {
        this.aggregateName7Mode = aggregateName7Mode;
    }

    /**
     * Retrieves Indicates the name of the 7-mode aggregate.
     * <p>
     *
     *
     * @return aggregateName7Mode Indicates the name of the 7-mode
     * aggregate.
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
    public TransitionCftAggregateDegradedTransitionRequest withAggregateName7Mode(String aggregateName7Mode) {
        this.aggregateName7Mode = aggregateName7Mode;
        return this;
    }


    /**
     * Sets Indicates the 7-mode controller on which the given
     * aggregate resides.
     * <p>
     *
     *
     * @param filer7ModeHostName Indicates the 7-mode controller on
     * which the given aggregate resides.
     */
    @Input("filer-7-mode-host-name")
    @Type("string")
    public void setFiler7ModeHostName(String filer7ModeHostName) {
        this.filer7ModeHostName = filer7ModeHostName;
    }

    /**
     * Retrieves Indicates the 7-mode controller on which the given
     * aggregate resides.
     * <p>
     *
     *
     * @return filer7ModeHostName Indicates the 7-mode controller on
     * which the given aggregate resides.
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
    public TransitionCftAggregateDegradedTransitionRequest withFiler7ModeHostName(String filer7ModeHostName) {
        this.filer7ModeHostName = filer7ModeHostName;
        return this;
    }


    /**
     * Sets Name of the project to which the given 7-mode aggregate
     * belongs.
     * <p>
     *
     *
     * @param projectName Name of the project to which the given
     * 7-mode aggregate belongs.
     */
    @Input("project-name")
    @Type("string")
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Retrieves Name of the project to which the given 7-mode
     * aggregate belongs.
     * <p>
     *
     *
     * @return projectName Name of the project to which the given
     * 7-mode aggregate belongs.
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
    public TransitionCftAggregateDegradedTransitionRequest withProjectName(String projectName) {
        this.projectName = projectName;
        return this;
    }

    /**
     * @see Object#equals
     */
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut; also keeps equals reflexive without comparing the fields.
        if (obj == this) {
            return true;
        }
        // The instanceof test returns false for null, so a null argument never reaches the cast
        // below.
        if (!(obj instanceof TransitionCftAggregateDegradedTransitionRequest)) {
            return false;
        }
        TransitionCftAggregateDegradedTransitionRequest other = (TransitionCftAggregateDegradedTransitionRequest) obj;
        // All four fields take part, and two nulls in the same field count as equal; keep this
        // list in step with hashCode so equal requests hash alike.
        return new EqualsBuilder()
                .append(this.acknowledgeValue, other.acknowledgeValue)
                .append(this.aggregateName7Mode, other.aggregateName7Mode)
                .append(this.filer7ModeHostName, other.filer7ModeHostName)
                .append(this.projectName, other.projectName)
                .isEquals();
    }

    /**
     * @see Object#hashCode
     */
    @Override
    public int hashCode() {
        // Appends the same fields as equals, in the same order; adding a field to one method
        // without the other breaks use as a map key or set member.
        return new HashCodeBuilder()
                .append(this.acknowledgeValue)
                .append(this.aggregateName7Mode)
                .append(this.filer7ModeHostName)
                .append(this.projectName)
                .toHashCode();
    }
}
