/*
 * Groups the status of a disk maintenance test for one disk: its name and status string, cycle and
 * test counters, and an optional list of MaintTestResultInfo entries with per-test detail. Fields
 * are set through annotated setters or chained with-methods that return this, and the result list
 * has both a List form and a varargs form. The counters are boxed Longs that stay null when
 * absent, and every field except the disk name and status is marked @Optional. Equality and
 * hashing walk all seven fields, reaching into each nested result through List.equals and
 * List.hashCode.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Status of disk maintenance test is grouped together with current values for the test being executed.
 */
@Typedef("maint-test-status-info")
public class MaintTestStatusInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Pairs with totalCycles: for example, cycle 2 of 4 reads currentCycle 2 and totalCycles 4.
     * The code does not enforce that the first stays within the second.
     */
    private Long currentCycle;
    /**
     * Counts within the current cycle, measured against totalTests.
     */
    private Long currentTest;
    private String diskName;
    /**
     * Null when no results are sent; each element is a MaintTestResultInfo, whose own equals and
     * hashCode decide how this list compares.
     */
    private List<MaintTestResultInfo> maintTestResults;
    private String status;
    private Long totalCycles;
    private Long totalTests;

    public MaintTestStatusInfo() { }

    /**
     * Current Test Cycle currently being executed.
     */
    @Element("current-cycle")
    @Type("integer")
    @Optional
    public void setCurrentCycle(Long currentCycle) {
        this.currentCycle = currentCycle;
    }

    public Long getCurrentCycle() {
        return currentCycle;
    }

    public MaintTestStatusInfo withCurrentCycle(Long currentCycle) {
        this.currentCycle = currentCycle;
        return this;
    }

    /**
     * Current test currently being executed.
     */
    @Element("current-test")
    @Type("integer")
    @Optional
    public void setCurrentTest(Long currentTest) {
        this.currentTest = currentTest;
    }

    public Long getCurrentTest() {
        return currentTest;
    }

    public MaintTestStatusInfo withCurrentTest(Long currentTest) {
        this.currentTest = currentTest;
        return this;
    }

    /**
     * Name of disk whose data is being used for a disk maintenance test.
     */
    @Element("disk-name")
    @Type("string")
    public void setDiskName(String diskName) {
        this.diskName = diskName;
    }

    public String getDiskName() {
        return diskName;
    }

    public MaintTestStatusInfo withDiskName(String diskName) {
        this.diskName = diskName;
        return this;
    }

    /**
     * Maintenance test results.
     */
    @Element("maint-test-results")
    @Type("maint-test-result-info[]")
    @Optional
    public void setMaintTestResults(List<MaintTestResultInfo> maintTestResults) {
        this.maintTestResults = maintTestResults;
    }

    public List<MaintTestResultInfo> getMaintTestResults() {
        return maintTestResults;
    }

    /**
     * Stores the list it is given, not a copy, so the caller and this object share it.
     */
    public MaintTestStatusInfo withMaintTestResults(List<MaintTestResultInfo> maintTestResults) {
        this.maintTestResults = maintTestResults;
        return this;
    }

    public MaintTestStatusInfo withMaintTestResults(MaintTestResultInfo... maintTestResults) {
        // Copies the varargs into a new, resizable ArrayList, so adding to the list later does not
        // touch the array; calling it with no arguments gives an empty list rather than null.
        this.maintTestResults = new ArrayList<>(Arrays.asList(maintTestResults));
        return this;
    }

    /**
     * Status of disk maintenance test for a disk.
     */
    @Element("status")
    @Type("string")
    @Internable
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public MaintTestStatusInfo withStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * Number of disk maintenance test cycles for a disk.
     */
    @Element("total-cycles")
    @Type("integer")
    @Optional
    public void setTotalCycles(Long totalCycles) {
        this.totalCycles = totalCycles;
    }

    public Long getTotalCycles() {
        return totalCycles;
    }

    public MaintTestStatusInfo withTotalCycles(Long totalCycles) {
        this.totalCycles = totalCycles;
        return this;
    }

    /**
     * Number of tests to perform in this test cycle.
     */
    @Element("total-tests")
    @Type("integer")
    @Optional
    public void setTotalTests(Long totalTests) {
        this.totalTests = totalTests;
    }

    public Long getTotalTests() {
        return totalTests;
    }

    public MaintTestStatusInfo withTotalTests(Long totalTests) {
        this.totalTests = totalTests;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof MaintTestStatusInfo)) return false;

        MaintTestStatusInfo that = (MaintTestStatusInfo) obj;
        // The nested list is compared element by element in order, so two statuses with the same
        // results in another order are not equal.
        return new EqualsBuilder()
                .append(this.currentCycle, that.currentCycle)
                .append(this.currentTest, that.currentTest)
                .append(this.diskName, that.diskName)
                .append(this.maintTestResults, that.maintTestResults)
                .append(this.status, that.status)
                .append(this.totalCycles, that.totalCycles)
                .append(this.totalTests, that.totalTests)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appending the list uses List.hashCode, which combines each result's own hash; changing a
        // result inside the list after storing this object in a hash set changes its hash.
        return new HashCodeBuilder()
                .append(currentCycle)
                .append(currentTest)
                .append(diskName)
                .append(maintTestResults)
                .append(status)
                .append(totalCycles)
                .append(totalTests)
                .toHashCode();
    }
}
