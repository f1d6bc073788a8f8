package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * info about cft transition status.
 */
@Typedef("transition-cft-aggregate-pair-info")
public class TransitionCftAggregatePairInfo implements Serializable {
    /**
     * Typedef record, used as an element in iteration responses; fixed version id.
     */
    private static final long serialVersionUID = 1L;
    private String aggregateName7Mode;
    private String aggregateNameCMode;
    private String filer7ModeHostName;
    /**
     * Nested status object; equals and hashCode below depend on its own equals and hashCode.
     */
    private ZapiCftTransitionStatusInfo zapiCftTransitionStatus;


    /**
     * Sets The name of the aggregate in 7-Mode.
     * <p>
     *
     *
     * @param aggregateName7Mode The name of the aggregate in 7-Mode.
     */
    @Element("aggregate-name-7-mode")
    @Type("string")
    public void setAggregateName7Mode(String aggregateName7Mode) {
        this.aggregateName7Mode = aggregateName7Mode;
    }

    /**
     * Retrieves The name of the aggregate in 7-Mode.
     * <p>
     *
     *
     * @return aggregateName7Mode The name of the aggregate in 7-Mode.
     */
    public String getAggregateName7Mode() {
        return this.aggregateName7Mode;
    }

    /**
     * Chaining setter for the 7-mode aggregate name; carries no element annotation, so only the
     * plain setter is mapped.
     */
    public TransitionCftAggregatePairInfo withAggregateName7Mode(String aggregateName7Mode) {
        this.aggregateName7Mode = aggregateName7Mode;
        return this;
    }


    /**
     * Sets The name of aggregates in cluster mode.
     * This constitutes 7-mode aggregate DMs.
     * <p>
     *
     *
     * @param aggregateNameCMode The name of aggregates in cluster
     * mode. This constitutes 7-mode aggregate DMs.
     */
    @Element("aggregate-name-c-mode")
    @Type("string")
    @Optional
    public void setAggregateNameCMode(String aggregateNameCMode) {
        // Marked optional, so this stays null when the element is absent.
        this.aggregateNameCMode = aggregateNameCMode;
    }

    /**
     * Retrieves The name of aggregates in cluster mode.
     * This constitutes 7-mode aggregate DMs.
     * <p>
     *
     *
     * @return aggregateNameCMode The name of aggregates in cluster
     * mode. This constitutes 7-mode aggregate DMs.
     */
    public String getAggregateNameCMode() {
        return this.aggregateNameCMode;
    }

    /**
     * Chaining form; null is allowed and matches the optional element being absent.
     */
    public TransitionCftAggregatePairInfo withAggregateNameCMode(String aggregateNameCMode) {
        this.aggregateNameCMode = aggregateNameCMode;
        return this;
    }


    /**
     * Sets The host of the filer endpoint associated with
     * the aggregate.
     * <p>
     *
     *
     * @param filer7ModeHostName The host of the filer endpoint
     * associated with the aggregate.
     */
    @Element("filer-7-mode-host-name")
    @Type("string")
    public void setFiler7ModeHostName(String filer7ModeHostName) {
        this.filer7ModeHostName = filer7ModeHostName;
    }

    /**
     * Retrieves The host of the filer endpoint associated with
     * the aggregate.
     * <p>
     *
     *
     * @return filer7ModeHostName The host of the filer endpoint
     * associated with the aggregate.
     */
    public String getFiler7ModeHostName() {
        return this.filer7ModeHostName;
    }

    /**
     * Returns this so pair records can be built in one expression.
     */
    public TransitionCftAggregatePairInfo withFiler7ModeHostName(String filer7ModeHostName) {
        this.filer7ModeHostName = filer7ModeHostName;
        return this;
    }


    /**
     * Sets cft transition status.
     * <p>
     *
     *
     * @param zapiCftTransitionStatus cft transition status.
     */
    @Element("zapi-cft-transition-status")
    @Type("zapi-cft-transition-status-info")
    public void setZapiCftTransitionStatus(ZapiCftTransitionStatusInfo zapiCftTransitionStatus) {
        this.zapiCftTransitionStatus = zapiCftTransitionStatus;
    }

    /**
     * Retrieves cft transition status.
     * <p>
     *
     *
     * @return zapiCftTransitionStatus cft transition status.
     */
    public ZapiCftTransitionStatusInfo getZapiCftTransitionStatus() {
        return this.zapiCftTransitionStatus;
    }

    /**
     * Stores the reference, not a copy, so later changes to the status object show through this
     * record.
     */
    public TransitionCftAggregatePairInfo withZapiCftTransitionStatus(ZapiCftTransitionStatusInfo zapiCftTransitionStatus) {
        this.zapiCftTransitionStatus = zapiCftTransitionStatus;
        return this;
    }

    /**
     * @see Object#equals
     */
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut before the field comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionCftAggregatePairInfo)) {
            return false;
        }
        TransitionCftAggregatePairInfo other = (TransitionCftAggregatePairInfo) obj;
        // The nested status is compared with its own equals; two records match only when all four
        // fields, null included, match.
        return new EqualsBuilder()
                .append(this.aggregateName7Mode, other.aggregateName7Mode)
                .append(this.aggregateNameCMode, other.aggregateNameCMode)
                .append(this.filer7ModeHostName, other.filer7ModeHostName)
                .append(this.zapiCftTransitionStatus, other.zapiCftTransitionStatus)
                .isEquals();
    }

    /**
     * @see Object#hashCode
     */
    @Override
    public int hashCode() {
        // Same fields and order as equals.
        return new HashCodeBuilder()
                .append(this.aggregateName7Mode)
                .append(this.aggregateNameCMode)
                .append(this.filer7ModeHostName)
                .append(this.zapiCftTransitionStatus)
                .toHashCode();
    }
}
