/*
 * Request for treemigrate-start, carrying the source and destination paths of a tree migration
 * along with six optional settings. Each field is mapped to a named input element by an annotated
 * setter. A caller fills the request through those setters or the chaining with methods, which
 * return this, and neither checks paths or ranges. The reply, TreemigrateStartResponse, holds a
 * migrationId with the same declared range as the id taken by the modify and status-clear
 * requests. equals and hashCode cover all eight fields in the same order.
 */
package com.soltevo.ontap.api.treemigrate;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("treemigrate-start")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.UNSUPPORTED)
public class TreemigrateStartRequest implements APIRequest<TreemigrateStartResponse>, Serializable
{
    private static final long serialVersionUID = 1L;
    
    // A required input, like sourcePath; the other six fields are marked optional and may be left
    // null.
    private String destinationPath;
    // BigInteger because the declared range runs to 2^64-1, about 1.8e19, above Long.MAX_VALUE of
    // 2^63-1. A Long would wrap to negative values for the top half of that range.
    private BigInteger expectedFilesNumber;
    // Boolean wrappers allow three states: true, false, and null for an optional input not given.
    // The getters are named is... but return Boolean, so unboxing a null result into a boolean
    // throws NullPointerException.
    private Boolean leaveDestination;
    private Boolean leaveSource;
    private String priorityLevel;
    private Integer proxyInactivityTimeout;
    private String sourcePath;
    private Boolean testRun;
    
    @Input("destination-path")
    @Type("string")
    public void setDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
    }
    public String getDestinationPath() {
        return destinationPath;
    }
    public TreemigrateStartRequest withDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
        return this;
    }
    @Input("expected-files-number")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setExpectedFilesNumber(BigInteger expectedFilesNumber) {
        this.expectedFilesNumber = expectedFilesNumber;
    }
    public BigInteger getExpectedFilesNumber() {
        return expectedFilesNumber;
    }
    public TreemigrateStartRequest withExpectedFilesNumber(BigInteger expectedFilesNumber) {
        this.expectedFilesNumber = expectedFilesNumber;
        return this;
    }
    @Input("leave-destination")
    @Type("boolean")
    @Optional
    public void setLeaveDestination(Boolean leaveDestination) {
        this.leaveDestination = leaveDestination;
    }
    public Boolean isLeaveDestination() {
        return leaveDestination;
    }
    public TreemigrateStartRequest withLeaveDestination(Boolean leaveDestination) {
        this.leaveDestination = leaveDestination;
        return this;
    }
    @Input("leave-source")
    @Type("boolean")
    @Optional
    public void setLeaveSource(Boolean leaveSource) {
        this.leaveSource = leaveSource;
    }
    public Boolean isLeaveSource() {
        return leaveSource;
    }
    public TreemigrateStartRequest withLeaveSource(Boolean leaveSource) {
        this.leaveSource = leaveSource;
        return this;
    }
    // Marked Internable in addition to the usual annotations, unlike the other string inputs in
    // this request.
    @Input("priority-level")
    @Type("string")
    @Optional
    @Internable
    public void setPriorityLevel(String priorityLevel) {
        this.priorityLevel = priorityLevel;
    }
    public String getPriorityLevel() {
        return priorityLevel;
    }
    public TreemigrateStartRequest withPriorityLevel(String priorityLevel) {
        this.priorityLevel = priorityLevel;
        return this;
    }
    // Same declared type and range as the timeout on the modify request, so a value accepted here
    // fits there as well.
    @Input("proxy-inactivity-timeout")
    @Type("integer")
    @Optional
    @Range(min="0", max="525600")
    public void setProxyInactivityTimeout(Integer proxyInactivityTimeout) {
        this.proxyInactivityTimeout = proxyInactivityTimeout;
    }
    public Integer getProxyInactivityTimeout() {
        return proxyInactivityTimeout;
    }
    public TreemigrateStartRequest withProxyInactivityTimeout(Integer proxyInactivityTimeout) {
        this.proxyInactivityTimeout = proxyInactivityTimeout;
        return this;
    }
    @Input("source-path")
    @Type("string")
    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }
    public String getSourcePath() {
        return sourcePath;
    }
    public TreemigrateStartRequest withSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
        return this;
    }
    @Input("test-run")
    @Type("boolean")
    @Optional
    public void setTestRun(Boolean testRun) {
        this.testRun = testRun;
    }
    public Boolean isTestRun() {
        return testRun;
    }
    public TreemigrateStartRequest withTestRun(Boolean testRun) {
        this.testRun = testRun;
        return this;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if(null == obj) return false;
        if(obj == this) return true;
        if(!(obj instanceof TreemigrateStartRequest)) return false;
        TreemigrateStartRequest rhs = (TreemigrateStartRequest) obj;
        // Every field is compared null-safely, so two requests are equal only if each path, flag
        // and setting matches, including which optional fields are null. Boolean.FALSE and null
        // count as different.
        return new EqualsBuilder()
            .append(this.destinationPath, rhs.destinationPath)
            .append(this.expectedFilesNumber, rhs.expectedFilesNumber)
            .append(this.leaveDestination, rhs.leaveDestination)
            .append(this.leaveSource, rhs.leaveSource)
            .append(this.priorityLevel, rhs.priorityLevel)
            .append(this.proxyInactivityTimeout, rhs.proxyInactivityTimeout)
            .append(this.sourcePath, rhs.sourcePath)
            .append(this.testRun, rhs.testRun)
        .isEquals();
    }
    @Override
    public int hashCode()
    {
        // Appends the same eight fields in the same order as equals, so equal requests hash alike;
        // changing one list without the other breaks that contract.
        return new HashCodeBuilder()
            .append(this.destinationPath)
            .append(this.expectedFilesNumber)
            .append(this.leaveDestination)
            .append(this.leaveSource)
            .append(this.priorityLevel)
            .append(this.proxyInactivityTimeout)
            .append(this.sourcePath)
            .append(this.testRun)
        .toHashCode();
    }
}
