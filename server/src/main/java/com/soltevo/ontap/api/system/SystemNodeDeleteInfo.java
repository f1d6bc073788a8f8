/*
 * Holds the three optional values reported for one inactive node that is waiting to be deleted,
 * and maps each value to a wire element through the annotations on its setter. Each value can be
 * filled through a plain setter or through a with-method that returns this same instance, so calls
 * can be chained. Getters return whatever was last stored, or null if nothing was set. Equality
 * and hash code use the same three fields in the same order, so instances with matching values
 * behave alike as map keys.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about an inactive node as displayed by the system-node-delete command
 */
@Typedef("system-node-delete-info")
public class SystemNodeDeleteInfo implements Serializable {
    /**
    * Serial version uid
    */
    private static final long serialVersionUID = 1L;
    /**
     * Boxed rather than primitive, so a value that was never set stays null and stays distinct
     * from zero.
     */
    private Long availableDeleteWorkers ;
    private String node ;
    private Long pendingDeleteWork ;
    /**
    * Number of workers available to delete volumes on the node.
    *
    */
    @Element("available-delete-workers")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setAvailableDeleteWorkers( Long availableDeleteWorkers ) {
        // The annotated range is not checked in this method, so any Long, including null or a
        // negative number, is stored as given. The upper bound 2^32-1 is 4294967295, which is
        // above the int maximum of 2147483647 and is the reason a Long is needed.
        this.availableDeleteWorkers = availableDeleteWorkers;
    }

    public Long getAvailableDeleteWorkers() {
        return this.availableDeleteWorkers;
    }

    /**
     * Changes and returns this object rather than a copy, so new
     * SystemNodeDeleteInfo().withNode(n).withPendingDeleteWork(w) yields one instance with both
     * values set.
     */
    public SystemNodeDeleteInfo withAvailableDeleteWorkers( Long availableDeleteWorkers ) {
        this.availableDeleteWorkers = availableDeleteWorkers;
        return this;
    }
    /**
    * Node name.
    *
    */
    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode( String node ) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public SystemNodeDeleteInfo withNode( String node ) {
        this.node = node;
        return this;
    }
    /**
    * Pending delete work (in bytes) which include sizing
    * information of volumes that are not cleared.
    *
    */
    @Element("pending-delete-work")
    @Type("size")
    @Optional
    public void setPendingDeleteWork( Long pendingDeleteWork ) {
        this.pendingDeleteWork = pendingDeleteWork;
    }

    public Long getPendingDeleteWork() {
        return this.pendingDeleteWork;
    }

    public SystemNodeDeleteInfo withPendingDeleteWork( Long pendingDeleteWork ) {
        this.pendingDeleteWork = pendingDeleteWork;
        return this;
    }
    public boolean equals( Object obj ) {
        if( obj == this ) return true;
        // The instanceof check also returns false for null and accepts subclasses.
        if( !(obj instanceof SystemNodeDeleteInfo )) return false;
        SystemNodeDeleteInfo that = (SystemNodeDeleteInfo) obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two
        // freshly built instances compare equal.
        return new EqualsBuilder().append( this.availableDeleteWorkers, that.availableDeleteWorkers )
                        .append( this.node, that.node )
                        .append( this.pendingDeleteWork, that.pendingDeleteWork )
                        .isEquals();
    }
    public int hashCode() {
        // Appends exactly the fields that equals compares, so equal objects always produce equal
        // hashes.
        return new HashCodeBuilder().append( this.availableDeleteWorkers )
                        .append( this.node )
                        .append( this.pendingDeleteWork )
                        .toHashCode();
    }
}
