package com.soltevo.common.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Small helpers: sleeping, number and throwable text, and reading unsigned numbers out of byte
 * buffers (disk labels and partition tables).
 */
public final class Utils {
    private Utils() {
    }

    /**
     * Sleeps for the given time; an interrupt ends the sleep early and is kept on the thread.
     */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The number in plain digits, e.g. 12345 gives "12345" (no grouping).
     */
    public static String numberToStringNoCommas(Number number) {
        return number == null ? "null" : number.toString();
    }

    public static String numberToStringNoCommas(long number) {
        return Long.toString(number);
    }

    /**
     * The throwable's class and message followed by its stack trace, for logs.
     */
    public static String prettyString(Throwable t) {
        if (t == null) {
            return "null";
        }
        StringWriter out = new StringWriter();
        PrintWriter writer = new PrintWriter(out);
        t.printStackTrace(writer);
        writer.flush();
        return out.toString();
    }

    public static short unsigned8(byte b) {
        return (short) (b & 0xff);
    }

    /**
     * The big-endian unsigned 16 bit number at the offset.
     */
    public static int unsigned16BE(byte[] buf, int offset) {
        return ((buf[offset] & 0xff) << 8) | (buf[offset + 1] & 0xff);
    }

    /**
     * The big-endian unsigned 32 bit number at the offset.
     */
    public static long unsigned32BE(byte[] buf, int offset) {
        return ((long) unsigned16BE(buf, offset) << 16) | unsigned16BE(buf, offset + 2);
    }

    /**
     * The little-endian unsigned 32 bit number at the offset.
     */
    public static long unsigned32LE(byte[] buf, int offset) {
        return (buf[offset] & 0xffL) | ((buf[offset + 1] & 0xffL) << 8) | ((buf[offset + 2] & 0xffL) << 16)
                | ((buf[offset + 3] & 0xffL) << 24);
    }
}
