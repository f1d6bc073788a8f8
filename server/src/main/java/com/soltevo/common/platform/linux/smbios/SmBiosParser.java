package com.soltevo.common.platform.linux.smbios;

import com.soltevo.common.logging.NALogger;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class SmBiosParser {

    private static final NALogger LOGGER = NALogger.getLogger(SmBiosParser.class);

    private static final String LINUX_MEMORY_DEVICE = "/dev/mem";

    private static final String FILE_READ_ACCESS = "r";

    private static final String SM_BIOS_IDENTIFIER_STRING = "_SM_";

    private static final long BIOS_START_ADDRESS = 0x000F0000L;

    private static final long BIOS_END_ADDRESS = 0x000FFFFFL;

    private static final int BIOS_PARAGRAPH_SIZE = 16;

    private RandomAccessFile memoryFile;

    protected SmBiosParser() {

        try {
            // Reading physical memory needs privileges; a missing or unreadable device is raised
            // as SecurityException.
            RandomAccessFile file = new RandomAccessFile(LINUX_MEMORY_DEVICE, FILE_READ_ACCESS);
            setMemoryFile(file);
        } catch (FileNotFoundException e) {
            throw new SecurityException(e);
        }
    }

    /**
     * Returns a string representation of the Machine's UUID.
     * 
     * @return A string representation of Machine's UUID.
     * @throws IOException
     *             If there was an IO issue reading from the system files.
     */
    public static String readUuid() throws IOException {

        // Order matters: the anchor gives the table address, then tables are walked to type 1,
        // leaving the file just past its 4-byte header.
        SmBiosParser parser = new SmBiosParser();
        parser.seekToTableOffset();
        parser.findSystemInformationTable();

        SystemInformationHeader header = SystemInformationHeader.read(parser.getMemoryFile());
        return header.getUuid();
    }

    /**
     * Seeks in the memory file until the System Information table is found.
     * 
     * @throws IOException
     *             If there was an IO issue reading from the system files.
     */
    protected void findSystemInformationTable() throws IOException {

        // Recurses once per table skipped; there is no end check, so a table with no type 1 reads
        // on until an exception.
        BasicStructuredHeader header = BasicStructuredHeader.read(getMemoryFile());
        LOGGER.internal("Found table type %d, handle %d, length %d", header.getType(), header.getHandle(), header.getLength());

        if (BasicStructuredHeader.SYSTEM_INFORMATION_TYPE == header.getType()) {
            return;
        }

        // See Section 3.3 at http://www.dmtf.org/standards/published_documents/DSP0134_2.6.0.pdf for details about structured tables.
        // Move to the end of the formatted section. We've already read the first 4 bytes (header).
        byte[] toSkip = new byte[header.getLength() - BasicStructuredHeader.HEADER_IN_BYTES];
        getMemoryFile().read(toSkip);

        // The formatted part is followed by a string set ended by two zero bytes.
        seekTableEnd();
        findSystemInformationTable();
    }

    protected void seekTableEnd() throws IOException {

        // Tracks whether the previous byte was zero; only two zeros in a row end the string set.
        boolean isNull = false;
        while (true) {
            int current = getMemoryFile().read();
            if (0 == current) {
                if (isNull) {
                    break;
                } else {
                    isNull = true;
                }
            } else {
                // Reset because sequential zeros are required to mark the end.
                isNull = false;
            }
        }
    }

    /**
     * Seeks in the memory file until the location of the first structure table is found for the SM BIOS.
     * 
     * @throws IOException
     *             If there is an I/O issue reading from the memory file.
     */
    @SuppressWarnings("boxing")
    @edu.umd.cs.findbugs.annotations.SuppressWarnings(justification = "String has default encoding",
    value = "DM_DEFAULT_ENCODING")
    protected void seekToTableOffset() throws IOException {

        // Anchors sit on 16-byte boundaries between 0xF0000 and 0xFFFFF.
        long pageStart = BIOS_START_ADDRESS;
        long offsetToStructureTable = -1;
        int pagesRead = 0;
        do {
            // Seek to next block of memory and check if it's the SM BIOS data.
            getMemoryFile().seek(pageStart);
            byte[] pageMarker = new byte[SM_BIOS_IDENTIFIER_STRING.length()];
            int totalBytesRead = 0;
            // read may return fewer bytes than asked, so loop until the marker is full; -1 at end
            // of file is added unchecked.
            do {
                int bytesRead = getMemoryFile().read(pageMarker, totalBytesRead, pageMarker.length - totalBytesRead);
                totalBytesRead += bytesRead;
            } while (totalBytesRead < pageMarker.length);

            // Decoded with the platform default charset; the marker is ASCII.
            String identifier = new String(pageMarker);
            if (identifier.equals(SM_BIOS_IDENTIFIER_STRING)) {
                // Offset for address of structure table.
                getMemoryFile().seek(pageStart + 24L);

                // Read the offset to the first structured table.
                offsetToStructureTable = ByteOrderConverter.readInNativeOrder(getMemoryFile().readInt());
                LOGGER.internal("Found the SM BIOS structure table address: %s", offsetToStructureTable);
                break;
            }

            // Wasn't found in this block so move to the next.
            pageStart += BIOS_PARAGRAPH_SIZE;
            pagesRead++;
        } while (pageStart < BIOS_END_ADDRESS);
        LOGGER.internal("Processed %d pages", pagesRead);

        LOGGER.internal("Seeking to offset %s for the first structured table", offsetToStructureTable);
        // If no anchor matched this is still -1, and seek rejects a negative position.
        getMemoryFile().seek(offsetToStructureTable);
    }

    protected RandomAccessFile getMemoryFile() {

        return this.memoryFile;
    }

    protected void setMemoryFile(RandomAccessFile memoryFile) {

        this.memoryFile = memoryFile;
    }

    public static void main(String[] args) {

        try {
            System.out.println("Found UUID = " + readUuid());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
