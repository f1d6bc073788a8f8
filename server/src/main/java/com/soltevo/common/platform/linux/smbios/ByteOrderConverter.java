package com.soltevo.common.platform.linux.smbios;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Provides a few methods to convert byte array into the native byte ordering of the system (little/big endian).
 * 
 */
final class ByteOrderConverter {

    protected ByteOrderConverter() {

    }

    /**
     * Converts the integer into the native byte ordering.
     * 
     * @param decimal
     *            The integer.
     * @return The integer in the native byte ordering.
     */
    @SuppressWarnings("boxing")
    public static int readInNativeOrder(int decimal) {

        // putInt writes big-endian; reading back in native order swaps bytes on little-endian
        // hosts, so 0x000E1234 becomes 0x34120E00 there.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.putInt(decimal);
        buffer.position(0);
        buffer.order(ByteOrder.nativeOrder());
        return buffer.getInt();
    }

    /**
     * Converts the long into the native byte ordering.
     * 
     * @param decimal
     *            The long.
     * @return The long in the native byte ordering.
     */
    @SuppressWarnings("boxing")
    public static long readInNativeOrder(long decimal) {

        // Same swap for eight bytes; unchanged on big-endian hosts.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.putLong(decimal);
        buffer.position(0);
        buffer.order(ByteOrder.nativeOrder());
        return buffer.getLong();
    }

    /**
     * Converts the byte array into the native byte ordering.
     * 
     * @param byteArray
     *            The byte array.
     * @return The byte array in the native byte ordering.
     */
    public static byte[] readInNativeOrder(byte[] byteArray) {

        // Order only affects multi-byte reads, so this returns an unchanged copy of the array.
        ByteBuffer buffer = ByteBuffer.allocate(byteArray.length);
        buffer.put(byteArray);
        buffer.position(0);
        buffer.order(ByteOrder.nativeOrder());

        byte[] newOrderArray = new byte[byteArray.length];
        buffer.get(newOrderArray);

        return newOrderArray;
    }
}
