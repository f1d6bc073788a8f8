/*
 * Maps one row of a node seed IOPS table to a NodeSeedIops. Model, core count and memory size come
 * from plain JDBC getters. The IO block-size text is converted to an enum. The cache and SSD sizes
 * and the per-media read and write IOPS are read as Integer or Long wrappers through
 * RowMapperUtils. All of it is set in a single chain of setters.
 */
package com.soltevo.ipc.services.provision.dao.rowmappers;

import com.soltevo.ipc.domain.provision.NodeSeedIops;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * RowMapper for {@link NodeSeedIops}
 *
 */
public class NodeSeedIopsRowMapper implements RowMapper<NodeSeedIops> {

    /**
     * Size labels carry a GB suffix, and IOPS labels are split by medium (SATA, SAS, flash cache,
     * hybrid, SSD) and by read or write.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_MODEL = "model";
    public static final String COLUMN_NUM_OF_CORES = "numOfCores";
    public static final String COLUMN_MEMORY_SIZE = "memorySizeGB";
    public static final String COLUMN_IO_BLOCK_SIZE = "ioBlockSize";
    public static final String COLUMN_FLASH_CACHE_SIZE = "flashCacheSizeGB";
    public static final String COLUMN_READ_SATA_IOPS = "readSataIops";
    public static final String COLUMN_READ_FLASH_CACHE_IOPS = "readFlashCacheIops";
    public static final String COLUMN_WRITE_SATA_SAS_IOPS = "writeSataSasIops";
    public static final String COLUMN_READ_SAS_IOPS = "readSasIops";
    public static final String COLUMN_READ_HYRBID_IOPS = "readHybridIops";
    public static final String COLUMN_HYBRID_SSD_SIZE = "hybridSsdSizeGB";
    public static final String COLUMN_OVERWRITE_HYBRID_IOPS = "overwriteHybridIops";
    public static final String COLUMN_READ_SSD_IOPS = "readSsdIops";
    public static final String COLUMN_WRITE_SSD_IOPS = "writeSsdIops";

    @Override
    public NodeSeedIops mapRow(ResultSet rs, int rowNum) throws SQLException {
        long id = rs.getLong(COLUMN_ID);
        String model = rs.getString(COLUMN_MODEL);
        // numOfCores and memorySizeGB are primitives from getInt, so a NULL reads as 0.
        int numOfCores = rs.getInt(COLUMN_NUM_OF_CORES);
        int memorySizeGB = rs.getInt(COLUMN_MEMORY_SIZE);
        // IoBlockSize.getByName converts the block-size text, and the result is stored through
        // setIoBlockSizeKB.
        NodeSeedIops.IoBlockSize ioBlockSize = NodeSeedIops.IoBlockSize.getByName(rs.getString(COLUMN_IO_BLOCK_SIZE));
        // Flash cache and hybrid SSD sizes are read as Integer; every IOPS figure is read as Long.
        Integer flashCacheSizeGB = RowMapperUtils.getInt(rs, COLUMN_FLASH_CACHE_SIZE);
        Long readSataIops = RowMapperUtils.getLong(rs, COLUMN_READ_SATA_IOPS);
        Long readFlashCacheIops = RowMapperUtils.getLong(rs, COLUMN_READ_FLASH_CACHE_IOPS);
        // A single write value covers both SATA and SAS, while reads have separate SATA and SAS
        // columns.
        Long writeSataSasIops = RowMapperUtils.getLong(rs, COLUMN_WRITE_SATA_SAS_IOPS);
        Long readSasIops = RowMapperUtils.getLong(rs, COLUMN_READ_SAS_IOPS);
        Long readHybridIops = RowMapperUtils.getLong(rs, COLUMN_READ_HYRBID_IOPS);
        Integer hybridSsdSizeGB = RowMapperUtils.getInt(rs, COLUMN_HYBRID_SSD_SIZE);
        // The hybrid medium has a read column and an overwrite column instead of a plain write
        // column.
        Long overwriteHybridIops = RowMapperUtils.getLong(rs, COLUMN_OVERWRITE_HYBRID_IOPS);
        Long readSsdIops = RowMapperUtils.getLong(rs, COLUMN_READ_SSD_IOPS);
        Long writeSsdIops = RowMapperUtils.getLong(rs, COLUMN_WRITE_SSD_IOPS);

        return new NodeSeedIops().setId(id)
                .setModel(model)
                .setNumOfCores(numOfCores)
                .setMemorySizeGB(memorySizeGB)
                .setIoBlockSizeKB(ioBlockSize)
                .setFlashCacheSizeGB(flashCacheSizeGB)
                .setReadSataIops(readSataIops)
                .setReadFlashCacheIops(readFlashCacheIops)
                .setWriteSataSasIops(writeSataSasIops)
                .setReadSasIops(readSasIops)
                .setReadHybridIops(readHybridIops)
                .setHybridSsdSizeGB(hybridSsdSizeGB)
                .setOverwriteHybridIops(overwriteHybridIops)
                .setReadSsdIops(readSsdIops)
                .setWriteSsdIops(writeSsdIops);
    }

}
