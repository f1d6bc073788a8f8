package com.soltevo.common.platform.linux.smbios;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A basic structured header as defined by the SM BIOS specification 2.6 at http://www.dmtf.org/standards/published_documents/DSP0134_2.6.0.pdf.
 * 
 */
final class BasicStructuredHeader {

    /**
     * Structure type value that marks the System Information table.
     */
    public static final int SYSTEM_INFORMATION_TYPE = 0x01;

    /**
     * Type, length and handle together take 4 bytes, and length counts them too.
     */
    public static final int HEADER_IN_BYTES = 4;

    private int type;

    private int length;

    private int handle;

    protected BasicStructuredHeader() {

    }

    /**
     * Reads a basic structured header out of the RandomAccessFile.
     * 
     * @param raf
     *            The random access file that should be read from.
     * @return A read basic structured header.
     * @throws IOException
     *             If there was a problem reading from the random access file.
     */
    public static BasicStructuredHeader read(RandomAccessFile raf) throws IOException {

        // Fields are read in file order: one byte type, one byte length, then a two-byte handle.
        BasicStructuredHeader header = new BasicStructuredHeader();
        header.setType(raf.read());
        header.setLength(raf.read());
        // readShort is big-endian and signed, so the handle is not converted to native order here.
        header.setHandle(raf.readShort());
        return header;
    }

    @SuppressWarnings("boxing")
    public int getType() {

        return this.type;
    }

    protected void setType(int type) {

        this.type = type;
    }

    @SuppressWarnings("boxing")
    public int getLength() {

        return this.length;
    }

    protected void setLength(int length) {

        this.length = length;
    }

    @SuppressWarnings("boxing")
    public int getHandle() {

        return this.handle;
    }

    protected void setHandle(int handle) {

        this.handle = handle;
    }
}
