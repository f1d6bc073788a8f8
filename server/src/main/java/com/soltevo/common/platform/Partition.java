package com.soltevo.common.platform;

import java.io.File;

/**
 * One entry of a {@link PartitionTable}: the partition's device path, and its start and size in bytes.
 */
public class Partition {
    private final File path;
    private final long start;
    private final long size;

    public Partition(File path, long start, long size) {
        this.path = path;
        this.start = start;
        this.size = size;
    }

    public File getPath() {
        return path;
    }

    public long getStart() {
        return start;
    }

    public long getSize() {
        return size;
    }

    @Override
    public String toString() {
        return String.format("%s start=%d size=%d", path, start, size);
    }
}
