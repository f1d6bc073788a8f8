package com.soltevo.dfm.entity.inventory;

/**
 * A simple long based ID generator.
 */
public class EntityMutatorIdGenerator {
    /**
     * Shared by all callers with no synchronization, and it restarts at 0 each run, so ids are
     * unique only within one process and one thread.
     */
    private static long nextId = 0;

    private EntityMutatorIdGenerator() {
        // do nothing
    }

    /**
     * Pre-increment, so the first id handed out is 1, never 0.
     */
    public static long getNextId() {
        return ++nextId;
    }
}
