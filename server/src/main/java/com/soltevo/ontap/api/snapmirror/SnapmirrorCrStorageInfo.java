/*
 * Carries an optional list of aggregate names and an optional Boolean flag, each writable through
 * an annotated setter or a chainable with-method and read back through a getter. equals and
 * hashCode cover both fields, comparing the list element by element in order.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("snapmirror-cr-storage-info")
public class SnapmirrorCrStorageInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<String> disallowedAggregates;
    private Boolean useMirroredAggregate;

    public SnapmirrorCrStorageInfo() {
    }

    @Element("disallowed-aggregates")
    @Type("aggr-name[]")
    @Optional
    public void setDisallowedAggregates(List<String> disallowedAggregates) {
        // Keeps the caller's list reference instead of a copy, so later changes to that list show
        // up in this object and in its hash code.
        this.disallowedAggregates = disallowedAggregates;
    }

    public List<String> getDisallowedAggregates() {
        return this.disallowedAggregates;
    }

    public SnapmirrorCrStorageInfo withDisallowedAggregates(List<String> disallowedAggregates) {
        this.disallowedAggregates = disallowedAggregates;
        return this;
    }

    /**
     * Copies the varargs into a new ArrayList, so the stored list can grow or shrink and does not
     * share the caller's array. A call with no arguments stores an empty list rather than null,
     * and an explicit null array throws NullPointerException. A bare null literal instead resolves
     * to the List overload, because fixed-arity methods are matched before varargs ones, and that
     * overload sets the field to null.
     */
    public SnapmirrorCrStorageInfo withDisallowedAggregates(String... disallowedAggregates) {
        this.disallowedAggregates = new ArrayList<String>(Arrays.asList(disallowedAggregates));
        return this;
    }

    @Element("use-mirrored-aggregate")
    @Type("boolean")
    @Optional
    public void setUseMirroredAggregate(Boolean useMirroredAggregate) {
        this.useMirroredAggregate = useMirroredAggregate;
    }

    /**
     * Returns the wrapper as stored, so it may be null; unboxing it in a condition then throws
     * NullPointerException.
     */
    public Boolean isUseMirroredAggregate() {
        return this.useMirroredAggregate;
    }

    public SnapmirrorCrStorageInfo withUseMirroredAggregate(Boolean useMirroredAggregate) {
        this.useMirroredAggregate = useMirroredAggregate;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorCrStorageInfo)) {
            return false;
        }
        SnapmirrorCrStorageInfo that = (SnapmirrorCrStorageInfo) obj;
        // List equality depends on order: ["a", "b"] and ["b", "a"] are unequal, while two null
        // lists are equal.
        return new EqualsBuilder().append(this.disallowedAggregates, that.disallowedAggregates)
                .append(this.useMirroredAggregate, that.useMirroredAggregate).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same two fields that equals compares, so equal objects get equal hash codes.
        return new HashCodeBuilder().append(this.disallowedAggregates).append(this.useMirroredAggregate).toHashCode();
    }
}
