/*
 * Describes the progress of one disk maintenance test as a value type named
 * maint-test-result-info. It holds the test's name and status string, the current cycle and
 * iteration, the total number of iterations, and an optional elapsed time. Every field follows the
 * same pattern of an annotated setter, a getter and a with-method that returns this, so instances
 * can be built in one chain. Numeric fields are boxed Longs and all fields start null, so an unset
 * value is distinct from zero. All six fields feed equals and hashCode in the same order.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * Results for a single disk maintenance test.
 */
@Typedef("maint-test-result-info")
public class MaintTestResultInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed so a missing value stays null instead of reading as 0.
     */
    private Long currentTestCycle;
    private Long currentTestIteration;
    private DateTime elapsedTime;
    private String name;
    private String status;
    /**
     * Nothing here checks that currentTestIteration stays within this total; for example,
     * iteration 3 of 5 is stored just as it is given.
     */
    private Long totalTestIterations;

    public MaintTestResultInfo() { }

    /**
     * Current Test Cycle currently being executed.
     */
    @Element("current-test-cycle")
    @Type("integer")
    public void setCurrentTestCycle(Long currentTestCycle) {
        this.currentTestCycle = currentTestCycle;
    }

    public Long getCurrentTestCycle() {
        return currentTestCycle;
    }

    public MaintTestResultInfo withCurrentTestCycle(Long currentTestCycle) {
        this.currentTestCycle = currentTestCycle;
        return this;
    }

    /**
     * Current Test Iteration currently being executed.
     */
    @Element("current-test-iteration")
    @Type("integer")
    public void setCurrentTestIteration(Long currentTestIteration) {
        this.currentTestIteration = currentTestIteration;
    }

    public Long getCurrentTestIteration() {
        return currentTestIteration;
    }

    public MaintTestResultInfo withCurrentTestIteration(Long currentTestIteration) {
        this.currentTestIteration = currentTestIteration;
        return this;
    }

    /**
     * Elapsed time of the test.
     */
    @Element("elapsed-time")
    @Type("integer")
    @Optional
    public void setElapsedTime(DateTime elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public DateTime getElapsedTime() {
        return elapsedTime;
    }

    public MaintTestResultInfo withElapsedTime(DateTime elapsedTime) {
        this.elapsedTime = elapsedTime;
        return this;
    }

    /**
     * Test cycle operation name.
     */
    @Element("name")
    @Type("string")
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public MaintTestResultInfo withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Current status of the test being executed.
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

    public MaintTestResultInfo withStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * Total number of test iterations to perform.
     */
    @Element("total-test-iterations")
    @Type("integer")
    public void setTotalTestIterations(Long totalTestIterations) {
        this.totalTestIterations = totalTestIterations;
    }

    public Long getTotalTestIterations() {
        return totalTestIterations;
    }

    public MaintTestResultInfo withTotalTestIterations(Long totalTestIterations) {
        this.totalTestIterations = totalTestIterations;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof MaintTestResultInfo)) return false;

        MaintTestResultInfo that = (MaintTestResultInfo) obj;
        // Fields are compared in declaration order, and the comparison stops at the first
        // difference. A DateTime compares with its own equals, which for Joda includes the
        // chronology and time zone, so the same instant in two zones is not equal.
        return new EqualsBuilder()
                .append(this.currentTestCycle, that.currentTestCycle)
                .append(this.currentTestIteration, that.currentTestIteration)
                .append(this.elapsedTime, that.elapsedTime)
                .append(this.name, that.name)
                .append(this.status, that.status)
                .append(this.totalTestIterations, that.totalTestIterations)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal results always share a hash; with all
        // fields null, the value is 17 multiplied by 37 six times.
        return new HashCodeBuilder()
                .append(currentTestCycle)
                .append(currentTestIteration)
                .append(elapsedTime)
                .append(name)
                .append(status)
                .append(totalTestIterations)
                .toHashCode();
    }
}
