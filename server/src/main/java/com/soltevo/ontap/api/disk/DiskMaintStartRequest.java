/*
 * Holds the five inputs of the disk-maint-start call as a mutable bean, tied to
 * DiskMaintStartResponse through the APIRequest type parameter. Each field is filled by a plain
 * setter or by a with-method that returns this, so calls can be chained in any order. Annotations
 * on the setters carry the API field name, a type string and an optional flag, but the class
 * itself checks no value. equals and hashCode cover all five fields, so two requests match only
 * when every field matches, with null values included.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Request for the <code>disk-maint-start</code> API, which begins disk
 * maintenance testing on one or more disks.</p>
 */
@Api("disk-maint-start")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPIERROR", "EAPIMISSINGARGUMENT", "EDISKNOTFOUND", "EINTERNALERROR"})
public class DiskMaintStartRequest implements APIRequest<DiskMaintStartResponse>, Serializable {
    // Declared explicitly so Java serialization uses this value rather than one computed from the
    // class layout; the list fields serialize only if the list objects stored in them can.
    private static final long serialVersionUID = 1L;

    // The only input here whose setter has no @Optional. It stays null until set and keeps
    // whatever list reference the caller passed, so later edits to that list show through the
    // getter, equals and hashCode.
    private List<String> disks;

    /**
     * <p>List of disks to perform maintenance testing on.</p>
     */
    @Input("disks")
    @Type("maint-disk-name[]")
    public void setDisks(List<String> disks) {
        this.disks = disks;
    }

    /**
     * @see #setDisks
     */
    public List<String> getDisks() {
        return disks;
    }

    /**
     * @see #setDisks
     */
    public DiskMaintStartRequest withDisks(List<String> disks) {
        // Stores the caller's reference exactly as setDisks does, then returns this so further
        // with-calls can follow.
        this.disks = disks;
        return this;
    }

    /**
     * @see #setDisks
     */
    public DiskMaintStartRequest withDisks(String... disks) {
        // Copies the arguments into a new ArrayList, so later changes to the stored list do not
        // touch the caller's array. Called with no arguments, it stores an empty list rather than
        // null, and equals treats the two as different. A null array makes Arrays.asList throw
        // NullPointerException.
        this.disks = new ArrayList<String>(Arrays.asList(disks));
        return this;
    }

    // Boxed so an unset flag stays null; isImmediate returns that null rather than false, so
    // callers must check it before unboxing.
    private Boolean immediate;

    /**
     * <p>Flag indicating whether maint start will begin maintenance testing
     * immediately.</p>
     */
    @Input("is-immediate")
    @Type("boolean")
    @Optional
    public void setImmediate(Boolean immediate) {
        this.immediate = immediate;
    }

    /**
     * @see #setImmediate
     */
    public Boolean isImmediate() {
        return immediate;
    }

    /**
     * @see #setImmediate
     */
    public DiskMaintStartRequest withImmediate(Boolean immediate) {
        this.immediate = immediate;
        return this;
    }

    // Boxed Long, so null means the optional count was never set.
    private Long maintCycleCount;

    /**
     * <p>Number of times to iterate through the test suite.</p>
     */
    @Input("maint-cycle-count")
    @Type("integer")
    @Optional
    public void setMaintCycleCount(Long maintCycleCount) {
        this.maintCycleCount = maintCycleCount;
    }

    /**
     * @see #setMaintCycleCount
     */
    public Long getMaintCycleCount() {
        return maintCycleCount;
    }

    /**
     * @see #setMaintCycleCount
     */
    public DiskMaintStartRequest withMaintCycleCount(Long maintCycleCount) {
        this.maintCycleCount = maintCycleCount;
        return this;
    }

    // Order matters for this list: equals compares it element by element, so a request with [3, 5]
    // differs from one with [5, 3].
    private List<Long> maintTestIterations;

    /**
     * <p>Number of iterations for each test that has iterations as a
     * parameter.</p>
     */
    @Input("maint-test-iterations")
    @Type("maint-test-iteration[]")
    @Optional
    public void setMaintTestIterations(List<Long> maintTestIterations) {
        this.maintTestIterations = maintTestIterations;
    }

    /**
     * @see #setMaintTestIterations
     */
    public List<Long> getMaintTestIterations() {
        return maintTestIterations;
    }

    /**
     * @see #setMaintTestIterations
     */
    public DiskMaintStartRequest withMaintTestIterations(List<Long> maintTestIterations) {
        this.maintTestIterations = maintTestIterations;
        return this;
    }

    /**
     * @see #setMaintTestIterations
     */
    public DiskMaintStartRequest withMaintTestIterations(Long... maintTestIterations) {
        // Same copying behaviour as the String varargs form of withDisks: no arguments give an
        // empty list, and a null array throws.
        this.maintTestIterations = new ArrayList<Long>(Arrays.asList(maintTestIterations));
        return this;
    }

    private List<String> maintTests;

    /**
     * <p>Tests in the test suite to run.</p>
     */
    @Input("maint-tests")
    @Type("maint-test-id[]")
    @Optional
    public void setMaintTests(List<String> maintTests) {
        this.maintTests = maintTests;
    }

    /**
     * @see #setMaintTests
     */
    public List<String> getMaintTests() {
        return maintTests;
    }

    /**
     * @see #setMaintTests
     */
    public DiskMaintStartRequest withMaintTests(List<String> maintTests) {
        this.maintTests = maintTests;
        return this;
    }

    /**
     * @see #setMaintTests
     */
    public DiskMaintStartRequest withMaintTests(String... maintTests) {
        this.maintTests = new ArrayList<String>(Arrays.asList(maintTests));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskMaintStartRequest)) {
            return false;
        }
        DiskMaintStartRequest that = (DiskMaintStartRequest) obj;
        // EqualsBuilder compares each pair with equals. Two null fields match, but a null field
        // and an empty list do not, and lists must hold equal elements in the same order.
        return new EqualsBuilder()
            .append(this.disks, that.disks)
            .append(this.immediate, that.immediate)
            .append(this.maintCycleCount, that.maintCycleCount)
            .append(this.maintTestIterations, that.maintTestIterations)
            .append(this.maintTests, that.maintTests)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal requests get equal hashes.
        // Because lists are stored by reference, changing one after the request is placed in a
        // hash-based collection changes its hash.
        return new HashCodeBuilder()
            .append(this.disks)
            .append(this.immediate)
            .append(this.maintCycleCount)
            .append(this.maintTestIterations)
            .append(this.maintTests)
            .toHashCode();
    }
}
