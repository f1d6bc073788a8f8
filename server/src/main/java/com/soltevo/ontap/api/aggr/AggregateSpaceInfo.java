/*
 * Groups two space-statistics objects for an aggregate under the aggregate-space-info typedef: one
 * for the aggregate as a whole and one for Snapshot copies. Each part is set by a setter or a
 * chaining with- method. Equality and hashing pass down to the nested types.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("aggregate-space-info")
public class AggregateSpaceInfo implements Serializable
{
    private static final long serialVersionUID = 1L;


    /**
     * Stores the reference passed in, not a copy, so later changes to that FsSpaceInfo show
     * through this object and change its hash code.
     */
    private FsSpaceInfo aggregateSpace;
    /** 
     * Space statistics of the aggregate as a whole.
     **/
    @Element("aggregate-space")
    @Type("fs-space-info")
    public void setAggregateSpace( FsSpaceInfo aggregateSpace ) {
        this.aggregateSpace = aggregateSpace;
    }
    public FsSpaceInfo getAggregateSpace() {
        return this.aggregateSpace;
    }
    public AggregateSpaceInfo withAggregateSpace( FsSpaceInfo aggregateSpace ) {
        this.aggregateSpace = aggregateSpace;
        return this;
    }


    private SnapshotSpaceInfo snapshotSpace;
    /** 
     * Space statistics of Snapshot copies across all of the
     * volumes of the aggregate.
     **/
    @Element("snapshot-space")
    @Type("snapshot-space-info")
    public void setSnapshotSpace( SnapshotSpaceInfo snapshotSpace ) {
        this.snapshotSpace = snapshotSpace;
    }
    public SnapshotSpaceInfo getSnapshotSpace() {
        return this.snapshotSpace;
    }
    public AggregateSpaceInfo withSnapshotSpace( SnapshotSpaceInfo snapshotSpace ) {
        this.snapshotSpace = snapshotSpace;
        return this;
    }




    /**
     * Delegates to FsSpaceInfo.equals and SnapshotSpaceInfo.equals, so the comparison is only as
     * deep as those classes make it. A null part equals only another null part.
     */
    public boolean equals( Object obj ) {
        if ( obj == this ) return true;
        if( !(obj instanceof AggregateSpaceInfo) ) return false;
        AggregateSpaceInfo rhs = (AggregateSpaceInfo) obj;
        return new EqualsBuilder()
            .append( this.aggregateSpace, rhs.aggregateSpace )
            .append( this.snapshotSpace, rhs.snapshotSpace )
            .isEquals();
    }
    /**
     * Built from each nested object's own hashCode, so it stays consistent with equals only while
     * those classes keep their own equals and hashCode in step.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append( this.aggregateSpace )
            .append( this.snapshotSpace )
            .toHashCode();
    }

}
