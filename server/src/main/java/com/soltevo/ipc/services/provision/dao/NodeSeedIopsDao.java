/*
 * Reads per-node seed IOPS rows from opm.node_seed_iops, always filtered by I/O block size and, in
 * one lookup, also by node model. Each query template has {0}.{1} placeholders that the method
 * fills from the schema and table set in the constructor. Model and block size go in as bind
 * parameters, with the block size passed as its enum constant name. Each row becomes a
 * NodeSeedIops through NodeSeedIopsRowMapper.
 */
package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.NodeSeedIops;
import com.soltevo.ipc.domain.provision.NodeSeedIops.IoBlockSize;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.provision.dao.rowmappers.NodeSeedIopsRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository
public class NodeSeedIopsDao extends OPMSpringDao implements INodeSeedIopsDao {

    private static final Logger LOG = LoggerFactory.getLogger(NodeSeedIopsDao.class);

    private static final String GET_IOPS_BY_BLOCK_SIZE = "SELECT * FROM {0}.{1} WHERE ioBlockSize=?";

    private static final String GET_IOPS_BY_MODEL_AND_BLOCK_SIZE = "SELECT * FROM {0}.{1} WHERE model=? AND ioBlockSize=?";

    /**
     * Sorts ascending by cores, then by memory: for example, an 8-core node comes before a 16-core
     * node whatever their memory, and nodes with equal cores are ordered by memorySizeGB.
     */
    private static final String GET_IOPS_SORTED_BY_CORES_AND_MEM = "SELECT * FROM {0}.{1} WHERE ioBlockSize=? ORDER BY numOfCores, memorySizeGB";

    /**
     * Instantiates a new node seed iops dao.
     */
    public NodeSeedIopsDao() {
        this.setSchema("opm");
        this.setTableName("node_seed_iops");
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.ipc.services.provision.dao.INodeSeedIopsDao#
     * getIopsByModelAndBlockSize(java.lang.String, com.soltevo.ipc.domain.provision.NodeSeedIops.IoBlockSize)
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public NodeSeedIops getIopsByModelAndBlockSize(String model, IoBlockSize blockSize) {
        String sql = MessageFormat.format(GET_IOPS_BY_MODEL_AND_BLOCK_SIZE, schema, tableName);
        // blockSize.name() binds the enum constant's name, so the ioBlockSize column must hold
        // those names; a null blockSize throws NullPointerException here.
        List<NodeSeedIops> results = getJdbcTemplate().query(sql, new NodeSeedIopsRowMapper(),
                new Object[] { model, blockSize.name() });

        // When nothing matches, the method returns null rather than throwing, so callers must
        // check for null.
        if (results.isEmpty()) {
            return null;
        } else if (results.size() > 1) {
            LOG.error("More than one match for model {} and block size {}. Results : {}", model, blockSize, results);
        }
        return results.get(0);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.ipc.services.provision.dao.INodeSeedIopsDao#
     * getIopsSortedByCoresAndMem(com.soltevo.ipc. domain.provision.NodeSeedIops.
     * IoBlockSize)
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<NodeSeedIops> getIopsSortedByCoresAndMem(IoBlockSize blockSize) {
        String sql = MessageFormat.format(GET_IOPS_SORTED_BY_CORES_AND_MEM, schema, tableName);
        return getJdbcTemplate().query(sql, new NodeSeedIopsRowMapper(), new Object[] { blockSize.name() });
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.ipc.services.provision.dao.INodeSeedIopsDao#
     * getIopsByBlockSize(com.soltevo.ipc.domain .provision.NodeSeedIops.IoBlockSize)
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<NodeSeedIops> getIopsByBlockSize(IoBlockSize blockSize) {
        String sql = MessageFormat.format(GET_IOPS_BY_BLOCK_SIZE, schema, tableName);
        // Unlike getIopsSortedByCoresAndMem, this query sets no order, so rows come back in
        // whatever order the database yields.
        return getJdbcTemplate().query(sql, new NodeSeedIopsRowMapper(), new Object[] { blockSize.name() });
    }
}
