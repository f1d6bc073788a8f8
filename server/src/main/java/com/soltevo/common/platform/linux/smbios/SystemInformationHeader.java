package com.soltevo.common.platform.linux.smbios;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A System Information structured header as defined by the SM BIOS specification 2.6 at http://www.dmtf.org/standards/published_documents/DSP0134_2.6.0.pdf.
 *
 */
final class SystemInformationHeader {

    /**
     * The UUID sits 8 bytes into the structure; the first 4 were already read as the basic header.
     */
    private static final int HEADER_BEFORE_UUID_IN_BYTES = 4;

    private UuidHeader uuidHeader;

    protected SystemInformationHeader() {

    }

    /**
     * Reads a System Information structured header out of the RandomAccessFile. This assumes that the basic structured header has already been read and RandomAccessFile is seeked to the
     * beginning of the System Information data.
     *
     * @param raf
     *            The random access file that should be read from.
     * @return A read System Information header.
     * @throws IOException
     *             If there was a problem reading from the random access file.
     */
    public static SystemInformationHeader read(RandomAccessFile raf) throws IOException {

        // UUID offset is 8 bytes, but BasicStructuredHeader data has already been read.
        byte[] toSkip = new byte[HEADER_BEFORE_UUID_IN_BYTES];
        int totalBytesRead = 0;
        // Loops because one read may return fewer bytes than requested.
        do {
            int bytesRead = raf.read(toSkip, totalBytesRead, toSkip.length - totalBytesRead);
            totalBytesRead += bytesRead;
        } while (totalBytesRead < toSkip.length);

        SystemInformationHeader header = new SystemInformationHeader();

        // The UUID fields follow directly after the skipped bytes.
        header.setUuidHeader(UuidHeader.read(raf));
        return header;
    }

    /**
     * Returns the UUID String representation of this Machine.
     *
     * @return The UUID String representation of this machine.
     */
    public String getUuid() {

        // Formatted as 8-4-4-4-12 hex digits, in the byte order found in memory.
        return getUuidHeader().toString();
    }

    protected UuidHeader getUuidHeader() {

        return this.uuidHeader;
    }

    protected void setUuidHeader(UuidHeader uuidHeader) {

        this.uuidHeader = uuidHeader;
    }
}
