package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.NodeSeedIops;
import com.soltevo.ipc.domain.provision.NodeSeedIops.IoBlockSize;

import java.util.List;

/**
 * NodeSeedIops Data Access Object interface.
 */
public interface INodeSeedIopsDao {

    /**
     * Get a node seed IOPS object for the given node model.
     * @param nodeModel node model to search for
     * @param ioBlockSize node model IO block size
     * @return a node seed IOPS object or null
     */
    NodeSeedIops getIopsByModelAndBlockSize(String nodeModel, IoBlockSize ioBlockSize);
    
    /**
     * Get a list of node seed IOPS objects for a given IO block size.
     * @param ioBlockSize node model IO block size
     * @return a list of node seed IOPS objects 
     */
    List<NodeSeedIops> getIopsByBlockSize(IoBlockSize ioBlockSize);
    
    /**
     * Get a list of node seed IOPS objects for a given IO block size
     * in order of cores and memory (asc).
     * @param ioBlockSize node model IO block size
     * @return a list of node seed IOPS objects 
     */
    List<NodeSeedIops> getIopsSortedByCoresAndMem(IoBlockSize ioBlockSize);
}
