package com.soltevo.dfm.webui.client.navigation.places.storage;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;

public class ClusterNodeInventoryPlace extends StorageInventoryPlace
{
    @Inject
    public ClusterNodeInventoryPlace( NavigationConstants navigationConstants )
    {
        // Inventory place for nodes; each filter below has a matching clear method that removes
        // its key.
        super( navigationConstants.nodes(), NavigationTabIDs.STORAGE_INVENTORY_NODE.name() );
    }

    /**
     * Set cluster ID.
     * @param clusterId : Cluster ID.
     */
    public void setClusterId( Long clusterId )
    {
        // A null id throws on unboxing; use clearClusterId to remove the filter instead.
        setString( "cluster-id", Long.toString( clusterId ) );
    }

    /**
     * @return : Cluster ID
     */
    public Long getClusterId()
    {
        String clusterId = getString( "cluster-id" );
        if ( clusterId != null )
            return Long.valueOf( clusterId );
        return null;
    }

    public void clearClusterId()
    {
        setString( "cluster-id", null );
    }

    /**
     * Set short os version.
     * @param osVersion : Short os version.
     */
    public void setClusterNodeShortOSVersion( String osVersion )
    {
        setString( "short-os-version", osVersion );
    }

    /**
     * @return : Short os version
     */
    public String getClusterNodeShortOSVersion()
    {
        return getString( "short-os-version" );
    }

    public void clearClusterNodeShortOSVersion()
    {
        setString( "short-os-version", null );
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

    public void clearVolumeId()
    {
        setString( "volume-id", null );
    }

    /**
     * Set cluster node HA State 
     * @param haState : Cluster node HA state.
     */
    public void setClusterNodeHaState( String haState )
    {
        setString( "ha-state", haState );
    }

    /**
     * @return : Cluster node HA State
     */
    public String getClusterNodeHaState()
    {
        return getString( "ha-state" );
    }

    public void clearClusterNodeHaState()
    {
        setString( "ha-state", null );
    }

    /**
     * Set cluster node state 
     * @param state : Cluster node state.
     */
    public void setClusterNodeState( String state )
    {
        setString( "state", state );
    }

    /**
     * @return : Cluster node State
     */
    public String getClusterNodeState()
    {
        return getString( "state" );
    }

    public void clearClusterNodeState()
    {
        setString( "state", null );
    }

    /**
     * Sets ID for ClusterNodeObjectRef.
     * @param clusterNodeId : ID for a cluster node.
     */
    public void setClusterNodeId( Long clusterNodeId )
    {
        // Null stores an empty string instead of removing the key, and getClusterNodeId reads that
        // back as null.
        setString( "node-id", clusterNodeId != null ? Long.toString( clusterNodeId ) : "" );
    }

    /**
     * Returns ID of ClusterNodeObjectRef.
     * @return ClusterNodeObjectRef's id.
     */
    public Long getClusterNodeId()
    {
        String clusterNodeId = getString( "node-id" );
        // An empty value is treated as no node; other non-numeric text makes Long.valueOf throw.
        if ( null != clusterNodeId && !clusterNodeId.equalsIgnoreCase( "" ) ) {
            return Long.valueOf( clusterNodeId );
        }
        return null;
    }

    /**
     * Tokenizer responsible for generating tokens for a Place object.
     * 
     * @see com.google.gwt.place.shared.PlaceTokenizer#getPlace(java.lang.String)
     */
    @Prefix( value = "nodes" )
    public static class Tokenizer extends OnCommandNavigationTokenizer<ClusterNodeInventoryPlace>
            implements PlaceTokenizer<ClusterNodeInventoryPlace>
    {
    }

}
