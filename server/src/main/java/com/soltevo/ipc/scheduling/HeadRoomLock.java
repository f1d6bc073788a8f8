package com.soltevo.ipc.scheduling;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Marks per cluster that a headroom or a post-headroom analysis is running. A try returns false while a
 * run of the same stage holds the cluster; unlock frees it whoever holds it (the scheduler unlocks only
 * after its own try succeeded).
 */
public final class HeadRoomLock {

    private static final HeadRoomLock INSTANCE = new HeadRoomLock();

    private final Set<Long> headRoomClusters = ConcurrentHashMap.newKeySet();
    private final Set<Long> postHeadRoomClusters = ConcurrentHashMap.newKeySet();

    private HeadRoomLock() {
    }

    public static HeadRoomLock getInstance() {
        return INSTANCE;
    }

    public boolean tryHeadRoomLock(long clusterId) {
        return headRoomClusters.add(clusterId);
    }

    public void unlockHeadRoom(long clusterId) {
        headRoomClusters.remove(clusterId);
    }

    public boolean tryPostHeadRoomLock(long clusterId) {
        return postHeadRoomClusters.add(clusterId);
    }

    public void unlockPostHeadRoom(long clusterId) {
        postHeadRoomClusters.remove(clusterId);
    }
}
