/*
 * Carries one cluster check record as a mutable bean with five optional values: four strings and a
 * Joda DateTime. Each value has a plain setter, a getter and a fluent with-method that all write
 * or read the same private field. The setter annotations give each value's element name and
 * declared type. equals and hashCode read all five fields in the same order, so equal instances
 * always hash alike.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Typedef("metrocluster-check-cluster-info")
public class MetroclusterCheckClusterInfo implements Serializable {
    /**
     * Kept fixed, so Java serialization still accepts streams from builds whose field set differs
     * compatibly; missing fields come back null.
     */
    private static final long serialVersionUID = 1L;

    private String additionalInfo;
    @Element("additional-info")
    @Type("string")
    @Optional
    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }
    public String getAdditionalInfo() {
        return additionalInfo;
    }
    /**
     * Mutates and returns this same instance instead of a copy, so chaining on a shared object
     * changes it for every holder.
     */
    public MetroclusterCheckClusterInfo withAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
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
    public MetroclusterCheckClusterInfo withCheck(String check) {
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
    public MetroclusterCheckClusterInfo withClusterName(String clusterName) {
        this.clusterName = clusterName;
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
    public MetroclusterCheckClusterInfo withResult(String result) {
        this.result = result;
        return this;
    }

    /**
     * Null until set; the DateTime is stored exactly as given.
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
    public MetroclusterCheckClusterInfo withTimestamp(DateTime timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof below is false for null, so equals(null) returns false without a separate
        // check.
        if (obj == this)
            return true;
        if (!(obj instanceof MetroclusterCheckClusterInfo))
            return false;

        MetroclusterCheckClusterInfo that = (MetroclusterCheckClusterInfo) obj;

        // EqualsBuilder is null-safe per pair: two nulls match, and null against a value does not.
        return new EqualsBuilder().
            append(this.additionalInfo, that.additionalInfo).
            append(this.check, that.check).
            append(this.clusterName, that.clusterName).
            append(this.result, that.result).
            append(this.timestamp, that.timestamp).
            isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37 per field, adding each non-null
        // field's hash; with all five null the result is 17 × 37^5 = 1178847269. Because every
        // field is mutable, changing one after the object is placed in a hash set or used as a map
        // key strands it in the wrong bucket.
        return new HashCodeBuilder().
            append(this.additionalInfo).
            append(this.check).
            append(this.clusterName).
            append(this.result).
            append(this.timestamp).
            toHashCode();
    }
}
