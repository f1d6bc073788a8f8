package com.soltevo.mcctb.autosupport;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;

/**
 * A named counter kept in a file of the log directory, so that it goes on counting across runs of
 * the daemon and of the AutoSupport sender. The file is locked while it is read and written, so
 * two processes never draw the same number.
 */
public class SequenceNumber {
    private final File file;

    public SequenceNumber(String name) {
        this.file = new File(AutoSupportProperties.getLogDir(), name);
    }

    /**
     * @return the number after the last one drawn, 1 the first time; 0 when the file can't be read
     *         or written
     */
    public int next() {
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw");
                FileChannel channel = raf.getChannel();
                FileLock lock = channel.lock()) {
            byte[] content = new byte[(int) raf.length()];
            raf.readFully(content);
            String text = new String(content, StandardCharsets.US_ASCII).trim();
            int value = text.isEmpty() ? 1 : Integer.parseInt(text) + 1;
            raf.setLength(0);
            raf.write(Integer.toString(value).getBytes(StandardCharsets.US_ASCII));
            return value;
        } catch (IOException | NumberFormatException e) {
            return 0;
        }
    }
}
