/*
 * Record of one update to a cluster component: which component, the package version, the versions
 * before and after, when it started and finished, and its status. Every field is optional, and
 * boxed Long and String types let an absent element stay null rather than default to zero or
 * empty. The with-methods return this for chaining, and equals and hashCode compare all eight
 * fields.
 */
package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cluster-update-history-info")
public class ClusterUpdateHistoryInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Boxed so an unset time is null rather than 0; equals treats null and 0L as different values.
     */
    private Long completionTime;
    private String componentId;
    private String componentName;
    private String packageVersion;
    private String previousVersion;
    private Long startTime;
    /**
     * The setter accepts any string; nothing in this class restricts it to the values of its
     * declared type.
     */
    private String updateStatus;
    /**
     * Compared independently of packageVersion and previousVersion, so two records that differ
     * only in this version field are unequal.
     */
    private String updatedVersion;

    @Element("completion-time")
    @Type("datetime")
    @Optional
    public void setCompletionTime(Long completionTime) {
        this.completionTime = completionTime;
    }
    public Long getCompletionTime() {
        return completionTime;
    }
    /**
     * Returns this, so a record can be built in one expression, such as new
     * ClusterUpdateHistoryInfo().withComponentId(..).withStartTime(..).
     */
    public ClusterUpdateHistoryInfo withCompletionTime(Long val) {
        this.completionTime = val;
        return this;
    }

    @Element("component-id")
    @Type("string")
    @Optional
    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }
    public String getComponentId() {
        return componentId;
    }
    public ClusterUpdateHistoryInfo withComponentId(String val) {
        this.componentId = val;
        return this;
    }

    @Element("component-name")
    @Type("string")
    @Optional
    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }
    public String getComponentName() {
        return componentName;
    }
    public ClusterUpdateHistoryInfo withComponentName(String val) {
        this.componentName = val;
        return this;
    }

    @Element("package-version")
    @Type("string")
    @Optional
    public void setPackageVersion(String packageVersion) {
        this.packageVersion = packageVersion;
    }
    public String getPackageVersion() {
        return packageVersion;
    }
    public ClusterUpdateHistoryInfo withPackageVersion(String val) {
        this.packageVersion = val;
        return this;
    }

    @Element("previous-version")
    @Type("string")
    @Optional
    public void setPreviousVersion(String previousVersion) {
        this.previousVersion = previousVersion;
    }
    public String getPreviousVersion() {
        return previousVersion;
    }
    public ClusterUpdateHistoryInfo withPreviousVersion(String val) {
        this.previousVersion = val;
        return this;
    }

    @Element("start-time")
    @Type("datetime")
    @Optional
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }
    public Long getStartTime() {
        return startTime;
    }
    public ClusterUpdateHistoryInfo withStartTime(Long val) {
        this.startTime = val;
        return this;
    }

    @Element("update-status")
    @Type("non-disruptive-update-history-status")
    @Optional
    @Internable
    public void setUpdateStatus(String updateStatus) {
        this.updateStatus = updateStatus;
    }
    public String getUpdateStatus() {
        return updateStatus;
    }
    public ClusterUpdateHistoryInfo withUpdateStatus(String val) {
        this.updateStatus = val;
        return this;
    }

    @Element("updated-version")
    @Type("string")
    @Optional
    public void setUpdatedVersion(String updatedVersion) {
        this.updatedVersion = updatedVersion;
    }
    public String getUpdatedVersion() {
        return updatedVersion;
    }
    public ClusterUpdateHistoryInfo withUpdatedVersion(String val) {
        this.updatedVersion = val;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ClusterUpdateHistoryInfo))
            return false;
        ClusterUpdateHistoryInfo rhs = (ClusterUpdateHistoryInfo) obj;
        // Long fields compare with Long.equals, so two boxed 5L values match even when they are
        // different objects. A null time matches only another null.
        return new EqualsBuilder()
            .append(completionTime, rhs.completionTime)
            .append(componentId, rhs.componentId)
            .append(componentName, rhs.componentName)
            .append(packageVersion, rhs.packageVersion)
            .append(previousVersion, rhs.previousVersion)
            .append(startTime, rhs.startTime)
            .append(updateStatus, rhs.updateStatus)
            .append(updatedVersion, rhs.updatedVersion)
      .isEquals();
    }

    @Override
    public int hashCode() {
        // Eight appends give 17*37^8 plus each field's hash scaled by a descending power of 37,
        // with int arithmetic wrapping silently on overflow. An all-null record therefore hashes
        // to 17*37^8 reduced to an int.
        return new HashCodeBuilder()
            .append(completionTime)
            .append(componentId)
            .append(componentName)
            .append(packageVersion)
            .append(previousVersion)
            .append(startTime)
            .append(updateStatus)
            .append(updatedVersion)
      .toHashCode();
    }
}
