package com.soltevo.dfm.webui.client.navigation.places.storage;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;

public class AggregateInventoryPlace extends StorageInventoryPlace
{
    @Inject
    public AggregateInventoryPlace( NavigationConstants navigationConstants )
    {
        super( navigationConstants.aggregate(), NavigationTabIDs.STORAGE_INVENTORY_AGGREGATE.name() );
    }

    /**
     * Tokenizer responsible for generating tokens for a Place object.
     * 
     * @see com.google.gwt.place.shared.PlaceTokenizer#getPlace(java.lang.String)
     */
    @Prefix( value = "aggregates" )
    public static class Tokenizer extends OnCommandNavigationTokenizer<AggregateInventoryPlace>
            implements PlaceTokenizer<AggregateInventoryPlace>
    {
    }

    /**
     * Sets ID of vserver .
     * 
     * @param vserverId : ID of vserver.
     */
    public void setVserverId( Long vserverId )
    {
        // Shares the "svm-id" key with VolumeRelationshipPlace; a null id throws on unboxing, as
        // in every setter here that takes a Long.
        setString( "svm-id", Long.toString( vserverId ) );
    }

    /**
     * Returns ID of vserver.
     * 
     * @return : ID of vserver.
     */
    public Long getVserverId()
    {
        String vserverId = getString( "svm-id" );
        if ( vserverId != null ) {
            // Only a missing key gives null; a malformed value throws NumberFormatException.
            return Long.valueOf( vserverId );
        } else {
            return null;
        }
    }

    /**
     * Sets ID for Aggregate.
     * @param aggregateId : ID of AggregateObjectRef.
     */
    public void setAggregateId( Long aggregateId )
    {
        setString( "aggregate-id", Long.toString( aggregateId ) );
    }

    /**
     * Returns ID for Aggregate.
     * @return : ID for Aggregate.
     */
    public Long getAggregateId()
    {
        String brokenDiskAggrId = getString( "aggregate-id" );
        if ( brokenDiskAggrId != null ) {
            return Long.valueOf( brokenDiskAggrId );
        } else {
            return null;
        }
    }

    /**
     * Sets ID for volume.
     * @param volumeId : ID of volume.
     */
    public void setVolumeId( Long volumeId )
    {
        setString( "volume-id", Long.toString( volumeId ) );
    }

    /**
     * Returns ID for volume.
     * @return : ID of volume.
     */
    public Long getVolumeId()
    {
        String flexGroupId = getString( "volume-id" );
        if ( flexGroupId != null ) {
            return Long.valueOf( flexGroupId );
        }
        return null;
    }

    /**
     * Sets ID for disk.
     * @param diskId : ID of disk.
     */
    public void setDiskId( Long diskId )
    {
        setString( "disk-id", Long.toString( diskId ) );
    }

    /**
     * Returns ID for disk.
     * @return : ID of disk.
     */
    public Long getDiskId()
    {
        String diskId = getString( "disk-id" );
        if ( diskId != null ) {
            return Long.valueOf( diskId );
        }
        return null;
    }

    /**
     * Sets the impacted hierarchy filter.
     * @param isImpactHierarchy : should update Impact section at group hierarchy level.
     */
    public void setImpactedHierarchyFilter( Boolean isImpactHierarchy )
    {
        // Null stores an empty string rather than removing the key; the getter treats empty the
        // same as absent.
        setString( "impact-hierarchy", ( isImpactHierarchy != null ) ? Boolean.toString( isImpactHierarchy ) : "" );
    }

    /**
     * Returns the impacted hierarchy filter.
     * @return : true if the impacted hierarchy filter is set, false otherwise.
     */
    public Boolean isImpactedHierarchyFilter()
    {
        String value = getString( "impact-hierarchy" );
        // Both the absent key and the empty string written by the setter for null read as false.
        if ( null != value && !value.equalsIgnoreCase( "" ) ) {
            return Boolean.valueOf( value );
        }
        return false;
    }

    /**
     * Sets ID of the SVM whose assigned aggregates are shown.
     * @param svmId : ID of the SVM.
     */
    public void setSvmAssignedAggregateId( Long svmId )
    {
        setString( "svm-assigned-aggregate-id", Long.toString( svmId ) );
    }

    /**
     * Returns ID of the SVM whose assigned aggregates are shown.
     * @return ID of the SVM.
     */
    public Long getSvmAssignedAggregateId()
    {
        String svmId = getString( "svm-assigned-aggregate-id" );
        if ( svmId != null )
            return Long.valueOf( svmId );
        return null;
    }

    /**
     * Sets ID for ClusterNodeObjectRef.
     * @param clusterNodeId : ID for a cluster node.
     */
    public void setClusterNodeId( Long clusterNodeId )
    {
        setString( "node-id", Long.toString( clusterNodeId ) );
    }

    /**
     * Set cluster ID.
     * @param clusterId : Cluster ID.
     */
    public void setClusterId( Long clusterId )
    {
        setString( "cluster-id", Long.toString( clusterId ) );
    }

    /**
     * Returns ID of cluster.
     * @return : ID for cluster.
     */
    public Long getClusterId()
    {
        String clusterId = getString( "cluster-id" );
        if ( clusterId != null )
            return Long.valueOf( clusterId );
        return null;
    }

    /**
     * Set Aggregate RAID State value for filtering.
     * 
     * @param raidState
     */
    public void setAggrRaidState( String raidState )
    {
        setString( "aggr-raid-state", raidState );
    }

    /**
     * Get Aggregate Raid State value for filtering.
     * 
     * @return String : AggregateRaidStateProperty.
     */
    public String getAggrRaidState()
    {
        return getString( "aggr-raid-state" );
    }

    /**
     * Set State value for filtering.
     * 
     * @param state
     */
    public void setState( String state )
    {
        setString( "aggr-state", state );
    }

    /**
     * Get Aggregate State value for filtering.
     * 
     * @return String : AggregateStateProperty.
     */
    public String getState()
    {
        return getString( "aggr-state" );
    }

    /**
     * Returns ID of ClusterNodeObjectRef.
     * @return ClusterNodeObjectRef's id.
     */
    public Long getClusterNodeId()
    {
        String clusterNodeId = getString( "node-id" );
        if ( clusterNodeId != null )
            return Long.valueOf( clusterNodeId );
        return null;
    }

    /**
     * Clears node, cluster and SVM scoping keys; "volume-id", "disk-id" and "aggregate-id" are
     * left in place.
     */
    public void clearIds()
    {
        setString( "node-id", null );
        setString( "cluster-id", null );
        setString( "svm-id", null );
        setString( "svm-assigned-aggregate-id", null );
        setString( "cluster-id", null );
    }
}
