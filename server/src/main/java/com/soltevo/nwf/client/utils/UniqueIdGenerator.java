package com.soltevo.nwf.client.utils;

import java.util.Random;

/**
 * Makes ids that are unique across page loads (time, a random part and a counter), e.g. for naming a list
 * session on the server.
 */
public final class UniqueIdGenerator {

    private static final Random RANDOM = new Random();

    private static int counter;

    private UniqueIdGenerator() {
    }

    /**
     * @return a new unique id
     */
    public static String createUniqueId() {
        counter++;
        return Long.toString(System.currentTimeMillis(), 36) + "-" + Integer.toString(RANDOM.nextInt(Integer.MAX_VALUE), 36)
                + "-" + counter;
    }
}
