package com.soltevo.dfm.common.number;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.soltevo.dfm.common.DfmEnvironmentProperties;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.CharBuffer;
import java.nio.channels.FileLock;
import java.nio.charset.Charset;

/**
 * A generator for cross process sequence numbers.
 *
 * The SequenceNumber class generates numbers that are guaranteed to be unique within
 * a single localhost. This implementation is not using any external libraries rather
 * is achieved using File locks.
 */
public class SequenceNumber {

    private File sequenceFile;
    private FileLock lock;
    private long sequence;
    private RandomAccessFile randomAccessFile;

    public SequenceNumber(String sequenceName) {
        this(new File(DfmEnvironmentProperties.ETC_DIR, sequenceName));
    }

    @VisibleForTesting
    /* test only */ SequenceNumber(File sequenceFile) {
        this.sequenceFile = sequenceFile;
    }

    /**
     * Gets the next sequence number
     *
     * @return The next sequence number
     */
    public long next() {
        // Every call rereads the file under an exclusive lock, so processes sharing the file never
        // hand out the same number. The field is only a copy between calls.
        lock();
        try {
            // Returns the current value and stores the incremented one, e.g. a file holding "5"
            // returns 5 and is left holding "6".
            return sequence++;
        } finally {
            unlock();
        }
    }

    @VisibleForTesting
    /* test only */ void lock()  {
        try {
            randomAccessFile = new RandomAccessFile(sequenceFile, "rw");
            // Blocks until no other process holds the file lock.
            lock = randomAccessFile.getChannel().lock();

            // Empty content keeps the in-memory value, so a new file starts at 0.
            String sequenceString = randomAccessFile.readLine();
            if (!Strings.isNullOrEmpty(sequenceString)) {
                sequence = Long.parseLong(sequenceString);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private void unlock() {
        Preconditions.checkState(lock != null);
        try {
            // Truncate before writing so that a shorter number leaves no stale digits behind.
            randomAccessFile.setLength(0);
            lock.channel().write(Charset.defaultCharset().encode(CharBuffer.wrap(Long.toString(sequence))));
            lock.release();
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        } finally {
            try {
                // Closing the channel also releases the lock if writing or releasing failed.
                lock.channel().close();
            } catch (IOException ioe) {
                throw new RuntimeException(ioe);
            }
        }
    }
}
