/*
 * Reads 16 UUID bytes from the file's current position into six byte fields of 4, 2, 2, 1, 1 and 6
 * bytes, and renders them as lowercase hex in 8-4-4-4-12 form. Bytes are printed in the order they
 * were read, with no byte swapping in any field. read fills the arrays returned by the getters in
 * place, so the call order in read decides which file bytes land in which group.
 */
package com.soltevo.common.platform.linux.smbios;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Formatter;

/**
 * A UUID structure as defined by the SM BIOS specification 2.6 at http://www.dmtf.org/standards/published_documents/DSP0134_2.6.0.pdf.
 *
 */
final class UuidHeader {

    private static final char UUID_SEPERATOR = '-';

    private byte[] timeLow = new byte[4];

    private byte[] timeMid = new byte[2];

    private byte[] timeHigh = new byte[2];

    private byte[] clockHigh = new byte[1];

    private byte[] clockLow = new byte[1];

    private byte[] node = new byte[6];

    protected UuidHeader() {

    }

    /**
     * Reads a UUID structure out of the RandomAccessFile.
     *
     * @param raf
     *            The random access file that should be read from.
     * @return A read UUID structure.
     * @throws IOException
     *             If there was a problem reading from the random access file.
     */
    public static UuidHeader read(RandomAccessFile raf) throws IOException {

        UuidHeader header = new UuidHeader();
        // Each call advances the file position, so this order must follow the byte layout of the
        // structure.
        readFullBuffer(raf, header.getTimeLow());
        readFullBuffer(raf, header.getTimeMid());
        readFullBuffer(raf, header.getTimeHigh());
        readFullBuffer(raf, header.getClockHigh());
        readFullBuffer(raf, header.getClockLow());
        readFullBuffer(raf, header.getNode());
        return header;
    }

    /**
     * RandomAccessFile.read may return fewer bytes than asked, so reading continues at offset
     * totalBytesRead until the buffer is full. A zero-length buffer makes one read of length zero
     * and stops.
     */
    public static void readFullBuffer(RandomAccessFile randomAccessFile, byte[] fieldBuffer) throws IOException {

        int totalBytesRead = 0;
        do {
            int bytesRead = randomAccessFile.read(fieldBuffer, totalBytesRead, fieldBuffer.length - totalBytesRead);
            totalBytesRead += bytesRead;
        } while (totalBytesRead < fieldBuffer.length);
    }

    /**
     * Getters hand out the internal arrays, not copies, so changing their contents changes what
     * toString prints.
     */
    public byte[] getTimeLow() {

        return this.timeLow;
    }

    protected void setTimeLow(byte[] timeLow) {

        this.timeLow = timeLow;
    }

    public byte[] getTimeMid() {

        return this.timeMid;
    }

    protected void setTimeMid(byte[] timeMid) {

        this.timeMid = timeMid;
    }

    public byte[] getTimeHigh() {

        return this.timeHigh;
    }

    protected void setTimeHigh(byte[] timeHigh) {

        this.timeHigh = timeHigh;
    }

    public byte[] getClockHigh() {

        return this.clockHigh;
    }

    protected void setClockHigh(byte[] clockHigh) {

        this.clockHigh = clockHigh;
    }

    public byte[] getClockLow() {

        return this.clockLow;
    }

    protected void setClockLow(byte[] clockLow) {

        this.clockLow = clockLow;
    }

    public byte[] getNode() {

        return this.node;
    }

    protected void setNode(byte[] node) {

        this.node = node;
    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();
        builder.append(toHex(getTimeLow()));
        builder.append(UUID_SEPERATOR);
        builder.append(toHex(getTimeMid()));
        builder.append(UUID_SEPERATOR);
        builder.append(toHex(getTimeHigh()));
        builder.append(UUID_SEPERATOR);
        // The two clock bytes share one group with no separator between them; for example, 0x8a
        // and 0x01 give "8a01".
        builder.append(toHex(getClockHigh()));
        builder.append(toHex(getClockLow()));
        builder.append(UUID_SEPERATOR);
        builder.append(toHex(getNode()));

        return builder.toString();
    }

    protected String toHex(byte[] byteArray) {

        Formatter formatter = new Formatter();
        for (byte b : byteArray) {
            // A negative byte is formatted as its unsigned value, so (byte) 0xff gives "ff", and
            // {0x0a, 0xff} becomes "0aff".
            formatter.format("%02x", b);
        }

        return formatter.toString();
    }
}
