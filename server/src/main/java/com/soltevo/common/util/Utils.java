package com.soltevo.common.util;

import com.google.common.net.InetAddresses;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Small helpers: sleeping, number and throwable text, and reading unsigned numbers out of byte
 * buffers (disk labels and partition tables).
 */
public final class Utils {
    private Utils() {
    }

    /**
     * The name of this host, as the jobs record which server ran a task; "localhost" when the name
     * cannot be resolved.
     */
    public static String getLocalHostName() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            return "localhost";
        }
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

    /**
     * Whether the text is a whole number written in decimal digits only, e.g. "42" but not "-42",
     * "4.2" or "" (an object id rather than a name).
     */
    public static boolean isNumeric(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every address of every network interface of this host, loopback ones included, interface by
     * interface.
     */
    public static List<InetAddress> getLocalHostAddresses() throws SocketException {
        List<InetAddress> addresses = new ArrayList<InetAddress>();
        for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            addresses.addAll(Collections.list(networkInterface.getInetAddresses()));
        }
        return addresses;
    }

    /**
     * Whether two host names or addresses name the same host: names ignoring case, IP address
     * literals by the address they denote (so "::1" and "0:0:0:0:0:0:0:1" are equal).
     */
    public static boolean hostEquals(String host1, String host2) {
        if (host1 == null || host2 == null) {
            return host1 == host2;
        }
        if (host1.equalsIgnoreCase(host2)) {
            return true;
        }
        return InetAddresses.isInetAddress(host1)
                && InetAddresses.isInetAddress(host2)
                && InetAddresses.forString(host1).equals(InetAddresses.forString(host2));
    }
}
