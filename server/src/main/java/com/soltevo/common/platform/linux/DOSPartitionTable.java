package com.soltevo.common.platform.linux;

import com.soltevo.common.logging.NALogger;
import com.soltevo.common.platform.DeviceAnalyzer;
import com.soltevo.common.platform.MsgKey;
import com.soltevo.common.platform.OperatingSystem;
import com.soltevo.common.platform.Partition;
import com.soltevo.common.platform.PartitionTable;
import com.soltevo.common.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Class <code>DOSPartitionTable</code> provides an implementation of
 * a Linux device's DOS partition table.
 *
 */

class DOSPartitionTable extends PartitionTable {
    private static final NALogger logger = NALogger.getLogger(DOSPartitionTable.class);

    /**
     * Location of the partition table within the disk.
     */
    private static final int PARTITION_TABLE_START = 446;

    /**
     * Size of the partition table. 66 = 4 * 16 (partition table entries) + 2 (partition tag)
     */
    private static final int PARTITION_TABLE_SIZE = 66;

    /**
     * Size of a partition table entry.
     */
    private static final int PARTITION_TABLE_ENTRY_SIZE = 16;

    /**
     * Number of partition table entries
     */
    private static final int NUM_PARTITION_TABLE_ENTRIES = 4;

    /**
     * Offset in the partition table entry of the size in sectors.
     */
    private static final int SIZE_OFFSET = 12;

    /**
     * Offset in the partition table entry of the LBA start address (in sectors).
     */
    private static final int LBA_OFFSET = 8;

    /**
     * Offset in the partition table entry of the partition type.
     */
    private static final int TYPE_OFFSET = 4;

    /**
     * Size of a sector
     */
    private static final int BYTES_PER_SECTOR = 512;

    /**
     * Actual partition table from the disk.
     */
    private byte[] partitionTable;

    /**
     * Constructs a DOSPartitionTable from the disk device represented in the
     * file specified by <code>file</code> and using the supplied
     * <code>operatingSystem</code> to look up the devices of the file.
     * The model is loaded immediately from the <code>file</code>.
     *
     * @param file            The file containing the raw disk data to read
     * @param operatingSystem OperatingSystem object used to determine the device name of a partition file
     * @throws IOException A read error while accessing the supplied <code>file</code>
     */
    public DOSPartitionTable(File file, OperatingSystem operatingSystem) throws IOException {
        // Reads only the 66 table bytes, starting at offset 446. A single read may return fewer
        // bytes on a short file, and any unread bytes stay zero.
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        try {
            FileChannel fc = raf.getChannel();

            partitionTable = new byte[PARTITION_TABLE_SIZE];
            ByteBuffer blockBytesBuffer = ByteBuffer.wrap(partitionTable);
            fc.position(PARTITION_TABLE_START);

            // Read the whole partition table in one go.
            fc.read(blockBytesBuffer);
        } finally {
            raf.close();
        }

        // Entry i sits at i * 16 within the table. The LBA and size fields are unsigned 32-bit
        // little-endian sector counts.
        for (int i = 0; i < NUM_PARTITION_TABLE_ENTRIES; ++i) {
            int start = i * PARTITION_TABLE_ENTRY_SIZE;

            long lba = Utils.unsigned32LE(partitionTable, start + LBA_OFFSET);
            long size = Utils.unsigned32LE(partitionTable, start + SIZE_OFFSET);

            DeviceAnalyzer deviceAnalyzer = operatingSystem.createDeviceAnalyzer();

            // An entry counts as a partition only when both start and size are non-zero. The
            // partition type is not checked here, unlike in print.
            if (lba != 0 && size != 0) {
                // Partition numbers are 1-based, so entry 0 becomes partition "1". Start and size
                // are in sectors, so multiplying by 512 gives bytes; for example, LBA 2048 becomes
                // offset 1048576.
                File deviceFile = deviceAnalyzer.deviceForPartition(file, Integer.toString(i + 1));
                addPartition(new Partition(deviceFile, lba * BYTES_PER_SECTOR, size * BYTES_PER_SECTOR));
            }
        }

        // The table is printed into a buffer so that it can be logged as a single debug message.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        print(new PrintStream(bos));

        logger.debug(MsgKey.PLATFORM_PARTITION_TABLE, file, bos);
    }

    public void print(PrintStream os) {
        os.println(String.format("#, active, type, start, end, size"));
        for (int i = 0; i < NUM_PARTITION_TABLE_ENTRIES; ++i) {
            int start = i * PARTITION_TABLE_ENTRY_SIZE;
            // The active flag is the high bit of the entry's first byte; for example, 0x80 is
            // active and 0x00 is not.
            boolean active = (partitionTable[start] & ~0x7F) != 0;
            short type = Utils.unsigned8(partitionTable[start + TYPE_OFFSET]);
            long lba = Utils.unsigned32LE(partitionTable, start + LBA_OFFSET);
            long size = Utils.unsigned32LE(partitionTable, start + SIZE_OFFSET);

            // An entry is shown as unused when its type is 0 or when it is all zero. Entries are
            // printed 0-based here but added 1-based above.
            if (type == 0 || (lba == 0 && size == 0)) {
                os.println(i + " NOT USED");
            } else {
                os.println(String.format("%d, %s, %x, %d, %d, %d",
                        i,
                        active ? "A" : "-",
                        type,
                        lba,
                        (lba + size) - 1,
                        size));
            }
        }
    }
}
