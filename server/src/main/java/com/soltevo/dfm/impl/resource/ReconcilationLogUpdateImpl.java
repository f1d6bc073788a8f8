/*
 * Hands out one lock object per string key, created on first request. Because the method is
 * synchronized, concurrent callers asking for the same key get the same object.
 */
package com.soltevo.dfm.impl.resource;

import java.util.HashMap;
import java.util.Map;

public class ReconcilationLogUpdateImpl {
    public static final ReconcilationLogUpdateImpl INSTANCE = new ReconcilationLogUpdateImpl();
    private Map<String, Object> keyToSyncObject = new HashMap<>();

    private ReconcilationLogUpdateImpl() {
    }

    public synchronized Object getKeySyncObject(String key) {
        Object object = keyToSyncObject.get(key);
        if (null == object) {
            object = new Object();
            keyToSyncObject.put(key, object);
        }
        return object;
    }
}
