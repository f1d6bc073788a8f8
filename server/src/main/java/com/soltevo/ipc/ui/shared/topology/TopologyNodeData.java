/*
 * Holds one GWT-serializable node of a topology tree: an id, a name, a nested Data record with
 * status, type, tooltip and resource count, and an array of child nodes. The public constructor
 * builds the Data record from its arguments, and both it and getChildren copy the array so callers
 * cannot swap entries in the node's own array, though the child nodes themselves stay shared. The
 * protected no-argument constructors give GWT serialization the default constructor it needs.
 */
package com.soltevo.ipc.ui.shared.topology;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Class used to capture data for a node within datacenter topology information. A node can have zero or more child
 * nodes.
 * 
 */
public class TopologyNodeData implements IsSerializable
{
    private String id;
    private String name;
    private Data data;
    private TopologyNodeData[] children;

    protected TopologyNodeData()
    {
    }

    public TopologyNodeData(String id, String name, String status, String type, String tooltip,
                            Integer numUniqueResources, TopologyNodeData[] children)
    {
        this.id = id;
        this.name = name;
        this.data = new Data(status, type, tooltip, numUniqueResources);
        // The copy is shallow, and a null array stays null rather than becoming empty.
        this.children = (children != null) ? children.clone() : null;
    }

    public String getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public TopologyNodeData[] getChildren()
    {
        // Returns a fresh copy on each call.
        return (children != null) ? children.clone() : null;
    }

    public Data getData()
    {
        return data;
    }

    public static class Data implements IsSerializable
    {
        private String status;
        private String type;
        private String tooltip;
        private Integer numUniqueResources;
        private String $orn = "left"; // Node orientation, always "left"

        protected Data()
        {
        }

        public Data(String status, String type, String tooltip, Integer numUniqueResources)
        {
            this.status = status;
            this.type = type;
            this.tooltip = tooltip;
            this.numUniqueResources = numUniqueResources;
        }

        public String getStatus()
        {
            return status;
        }

        public String getType()
        {
            return type;
        }

        public String getTooltip()
        {
            return tooltip;
        }

        public Integer getNumUniqueResources()
        {
            return numUniqueResources;
        }

        public String get$orn()
        {
            return $orn;
        }
    }
}
