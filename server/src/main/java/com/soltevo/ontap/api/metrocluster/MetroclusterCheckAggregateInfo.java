/*
 * Describes one aggregate check record: the aggregate, cluster and node it concerns, the check and
 * its result, extra info lines and a timestamp. The same type serves as the response element, as
 * the query filter and as the desired-attributes selection of
 * MetroclusterCheckAggregateGetIterRequest, so every field is optional and null means not set.
 * Each field has a setter, a getter and a chaining with-method that changes this object. Equality
 * and hashing cover all seven fields.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Typedef("metrocluster-check-aggregate-info")
public class MetroclusterCheckAggregateInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Holds the list reference passed to the setter or the list overload as-is; only the varargs
     * overload makes its own ArrayList.
     */
    private List<String> additionalInfo;

    @Element("additional-info")
    @Type("string[]")
    @Optional
    public void setAdditionalInfo(List<String> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public List<String> getAdditionalInfo() {
        return additionalInfo;
    }

    public MetroclusterCheckAggregateInfo withAdditionalInfo(List<String> additionalInfo) {
        this.additionalInfo = additionalInfo;
        return this;
    }

    /**
     * Example: withAdditionalInfo("a", "b") stores a new two-element ArrayList that can later be
     * appended to; an explicit null array throws NullPointerException.
     */
    public MetroclusterCheckAggregateInfo withAdditionalInfo(String... additionalInfo) {
        this.additionalInfo = new ArrayList<>(Arrays.asList(additionalInfo));
        return this;
    }

    private String aggregate;

    @Element("aggregate")
    @Type("string")
    @Optional
    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }

    public String getAggregate() {
        return aggregate;
    }

    public MetroclusterCheckAggregateInfo withAggregate(String aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    private String check;

    @Element("check")
    @Type("string")
    @Optional
    @Internable
    public void setCheck(String check) {
        this.check = check;
    }

    public String getCheck() {
        return check;
    }

    public MetroclusterCheckAggregateInfo withCheck(String check) {
        this.check = check;
        return this;
    }

    private String clusterName;

    @Element("cluster-name")
    @Type("string")
    @Optional
    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public String getClusterName() {
        return clusterName;
    }

    public MetroclusterCheckAggregateInfo withClusterName(String clusterName) {
        this.clusterName = clusterName;
        return this;
    }

    private String nodeName;

    @Element("node-name")
    @Type("string")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public MetroclusterCheckAggregateInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    private String result;

    @Element("result")
    @Type("string")
    @Optional
    @Internable
    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }

    public MetroclusterCheckAggregateInfo withResult(String result) {
        this.result = result;
        return this;
    }

    /**
     * Kept as a Joda DateTime although its declared element type is integer with range 0 to
     * 2^31-1; this class does no conversion between the two.
     */
    private DateTime timestamp;

    @Element("timestamp")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^31-1")
    public void setTimestamp(DateTime timestamp) {
        this.timestamp = timestamp;
    }

    public DateTime getTimestamp() {
        return timestamp;
    }

    public MetroclusterCheckAggregateInfo withTimestamp(DateTime timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) return true;
        if (!(obj instanceof MetroclusterCheckAggregateInfo)) return false;

        MetroclusterCheckAggregateInfo that = (MetroclusterCheckAggregateInfo) obj;

        // Field-by-field comparison: additionalInfo uses List.equals, so order and duplicates
        // count, and timestamp uses DateTime.equals, which also compares chronology and zone, so
        // the same instant in two zones is unequal.
        return new EqualsBuilder()
                .append(this.additionalInfo, that.additionalInfo)
                .append(this.aggregate, that.aggregate)
                .append(this.check, that.check)
                .append(this.clusterName, that.clusterName)
                .append(this.nodeName, that.nodeName)
                .append(this.result, that.result)
                .append(this.timestamp, that.timestamp)
                .isEquals();
    }

    @Override
    public int hashCode() {

        // Hashes the same seven fields in the same order as equals; a field added to one must be
        // added to the other.
        return new HashCodeBuilder()
                .append(this.additionalInfo)
                .append(this.aggregate)
                .append(this.check)
                .append(this.clusterName)
                .append(this.nodeName)
                .append(this.result)
                .append(this.timestamp)
                .toHashCode();
    }
}
