package com.soltevo.common.platform.linux.smbios;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Reads the system UUID out of a memory dump the way {@link SmBiosParser#readUuid()} reads it out of
 * /dev/mem: the "_SM_" anchor in the BIOS area gives the table address, the tables are walked to
 * the system information table (type 1), and its UUID is read.
 */
class SmBiosParserTest {

    @Test
    void findsTheUuidOfTheSystemInformationTable(@TempDir Path dir) throws Exception {
        Path dump = dir.resolve("mem");
        try (RandomAccessFile mem = new RandomAccessFile(dump.toFile(), "rw")) {
            mem.setLength(0x100000);
            mem.seek(0xF0010); // a paragraph after the start of the BIOS area
            mem.write("_SM_".getBytes(StandardCharsets.US_ASCII));
            mem.seek(0xF0010 + 24);
            mem.write(ByteBuffer.allocate(4).order(ByteOrder.nativeOrder()).putInt(0xF1000).array());
            mem.seek(0xF1000);
            // type 0 (BIOS information), 24 bytes, with one string
            mem.write(new byte[] { 0, 24, 0, 0 });
            mem.write(new byte[20]);
            mem.write("Vendor\0\0".getBytes(StandardCharsets.US_ASCII));
            // type 1 (system information): four string numbers, then the UUID
            mem.write(new byte[] { 1, 27, 1, 0, 1, 2, 3, 4 });
            mem.write(new byte[] { 0x4c, 0x4c, 0x45, 0x44, 0x00, 0x39, 0x10, 0x52, (byte) 0x80, 0x52, (byte) 0xb4,
                    (byte) 0xc0, 0x4f, 0x56, 0x4e, 0x32 });
            mem.write(new byte[] { 6, 0, 0 });
            mem.write("Maker\0Product\0\0".getBytes(StandardCharsets.US_ASCII));
        }

        // The parser opens /dev/mem in its constructor; here it reads the dump instead.
        SmBiosParser parser = newParserWithoutDevice();
        try (RandomAccessFile mem = new RandomAccessFile(dump.toFile(), "r")) {
            parser.setMemoryFile(mem);
            parser.seekToTableOffset();
            parser.findSystemInformationTable();
            assertEquals("4c4c4544-0039-1052-8052-b4c04f564e32", SystemInformationHeader.read(mem).getUuid());
        }
    }

    private static SmBiosParser newParserWithoutDevice() throws Exception {
        Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        return (SmBiosParser) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe,
                SmBiosParser.class);
    }
}
