/*
 * Holds five optional values under the show-aggregates typedef: aggregate name, aggregate type,
 * available size, snaplock type and vserver name. Each has an annotated setter, a getter and a
 * with method that writes the same field and returns this for chaining. Only the two type setters
 * carry @Internable in addition. equals and hashCode cover the same five fields, so objects that
 * compare equal also hash equally.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("show-aggregates")
public class ShowAggregates implements Serializable {

    private static final long serialVersionUID = 1L;

    /*
     * field: aggregate-name
     */
    private String aggregateName;

    @Element("aggregate-name")
    @Type("aggr-name")
    @Optional
    public void setAggregateName(String aggregateName) {
        this.aggregateName = aggregateName;
    }

    public String getAggregateName() {
        return this.aggregateName;
    }

    public ShowAggregates withAggregateName(String aggregateName) {
        this.aggregateName = aggregateName;
        return this;
    }

    /*
     * field: aggregate-type
     */
    private String aggregateType;

    @Element("aggregate-type")
    @Type("aggregatetype")
    @Optional
    @Internable
    public void setAggregateType(String aggregateType) {
        // Stores the argument unchanged; the @Internable marker does not alter what this setter
        // writes.
        this.aggregateType = aggregateType;
    }

    public String getAggregateType() {
        return this.aggregateType;
    }

    public ShowAggregates withAggregateType(String aggregateType) {
        this.aggregateType = aggregateType;
        return this;
    }

    /*
     * field: available-size
     */
    private Long availableSize;

    @Element("available-size")
    @Type("size")
    @Optional
    public void setAvailableSize(Long availableSize) {
        this.availableSize = availableSize;
    }

    /**
     * Returns the boxed size, null until set; reading it into a long without a null check throws
     * NullPointerException.
     */
    public Long getAvailableSize() {
        return this.availableSize;
    }

    /**
     * A chain such as new ShowAggregates().withAggregateName(n).withAvailableSize(s) builds one
     * object, since each call returns the same instance.
     */
    public ShowAggregates withAvailableSize(Long availableSize) {
        this.availableSize = availableSize;
        return this;
    }

    /*
     * field: snaplock-type
     */
    private String snaplockType;

    @Element("snaplock-type")
    @Type("snaplocktype")
    @Optional
    @Internable
    public void setSnaplockType(String snaplockType) {
        this.snaplockType = snaplockType;
    }

    public String getSnaplockType() {
        return this.snaplockType;
    }

    public ShowAggregates withSnaplockType(String snaplockType) {
        this.snaplockType = snaplockType;
        return this;
    }

    /*
     * field: vserver-name
     */
    private String vserverName;

    @Element("vserver-name")
    @Type("string")
    @Optional
    public void setVserverName(String vserverName) {
        this.vserverName = vserverName;
    }

    public String getVserverName() {
        return this.vserverName;
    }

    public ShowAggregates withVserverName(String vserverName) {
        this.vserverName = vserverName;
        return this;
    }

    /*
     * common EqualsBuilder and HashCodeBuilder
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ShowAggregates)) {
            return false;
        }

        ShowAggregates that = (ShowAggregates) obj;

        // Each pair is compared with equals and a null matches only a null; sizes compare by
        // value, so two separately boxed Long values of 100 match.
        return new EqualsBuilder()
                .append(this.aggregateName, that.aggregateName)
                .append(this.aggregateType, that.aggregateType)
                .append(this.availableSize, that.availableSize)
                .append(this.snaplockType, that.snaplockType)
                .append(this.vserverName, that.vserverName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Any field added to hashCode must also be compared in equals, or objects that compare
        // equal could get different hash codes.
        return new HashCodeBuilder()
                .append(this.aggregateName)
                .append(this.aggregateType)
                .append(this.availableSize)
                .append(this.snaplockType)
                .append(this.vserverName)
                .toHashCode();
    }

}
