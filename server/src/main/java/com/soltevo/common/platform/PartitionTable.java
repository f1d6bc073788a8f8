package com.soltevo.common.platform;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

/**
 * Represents a partition table. Partitions present on a metal disk and are usually stored in a partition table.
 */
public class PartitionTable {
    /**
     * Order matches the on-disk table, because findPartition(int) relies on list position.
     */
    private List<Partition> partitions = new LinkedList<Partition>();

    /**
     * Gets the list of the partitions in the partition table
     *
     * @return the partitions present in the table
     */
    public List<Partition> getPartitions() {
        return partitions;
    }

    /**
     * Adds a partition to the partition table
     *
     * @param partition the partition to be added
     */
    protected void addPartition(Partition partition) {
        partitions.add(partition);
    }

    /**
     * Finds the partition corresponding to the specified path (or null if no corresponding partition exists)
     *
     * @param devicePath the partition path to be found
     * @return the partition corresponding to the path (or null)
     */
    public Partition findPartition(File devicePath) {
        for (Partition partition : partitions) {
            // This is an exact File.equals comparison, so different spellings of the same path do
            // not match. If entries have duplicate paths, the first one wins.
            if (partition.getPath().equals(devicePath))
                return partition;
        }

        return null;
    }

    /**
     * Finds the partition associated with the partition number (1-based position in the table)
     *
     * @param partitionNumber the partition number to be found
     * @return the partition corresponding to the partition number
     */
    public Partition findPartition(int partitionNumber) {
        // Numbers are 1-based: 1 returns the first entry. Zero, a negative number or one past the
        // end throws IndexOutOfBoundsException instead of returning null.
        return partitions.get(partitionNumber - 1);
    }
}
