/*
 * Reads node seed IOPS entries from INodeSeedIopsDao. Model lookups and the sorted listing both
 * use the 32 KB block size held in DEFAULT_BLOCK_SIZE, while getIopsByBlockSize lets the caller
 * choose it.
 */
package com.soltevo.ipc.services.provision.service;

import com.soltevo.ipc.domain.provision.NodeSeedIops;
import com.soltevo.ipc.services.provision.dao.INodeSeedIopsDao;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NodeSeedIopsService implements INodeSeedIopsService {

    private static final NodeSeedIops.IoBlockSize DEFAULT_BLOCK_SIZE = NodeSeedIops.IoBlockSize.BLK_32KB;

    @Autowired
    private INodeSeedIopsDao nsiDao;

    /**
     * Get seed IOps for a model.
     * @param modelType Node model type (e.g. FAS8060 or AFF-A600)
     * @return NodeSeedIops
     */
    @Override
    public NodeSeedIops getIopsByModel(String modelType) {
        return nsiDao.getIopsByModelAndBlockSize(modelType, DEFAULT_BLOCK_SIZE);
    }

    @Override
    public List<NodeSeedIops> getIopsSortedByCoresAndMem(boolean isAFF) {
        List<NodeSeedIops> iopsList = nsiDao.getIopsSortedByCoresAndMem(DEFAULT_BLOCK_SIZE);
        // Keeps only entries whose isAFF() matches the argument, so an all-flash node sees only
        // AFF entries. The stream preserves the DAO's cores-and-memory order for callers that rely
        // on it.
        return iopsList.stream().filter(iops -> iops.isAFF() == isAFF).collect(Collectors.toList());
    }

    @Override
    public List<NodeSeedIops> getIopsByBlockSize(NodeSeedIops.IoBlockSize ioBlockSize) {
        return nsiDao.getIopsByBlockSize(ioBlockSize);
    }
}
