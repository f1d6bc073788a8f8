/*
 * Suspends and resumes a per-instance list of items as a group. The count map is shared by every
 * instance, so an item listed by several suspenders is resumed only after each of them has resumed
 * it.
 */
package com.soltevo.dfm.webui.client.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The default implementation of Suspender. 
 *
 */
public class DefaultSuspender implements Suspender {

    private List<Suspendable> suspendables = new ArrayList<Suspendable>();
    /**
     * Static, so all instances share it. For example, two suspenders suspending one item bring its
     * count to 2; the first resume only lowers it to 1, and the second calls resume.
     */
    private static Map<Suspendable, Integer> suspendReferenceCount = new HashMap<Suspendable, Integer>();

    @Override
    public void add(Suspendable suspendable) {
        // Null and duplicate entries are skipped, so one suspend call raises an item's count by
        // only one.
        if (suspendable != null && !suspendables.contains(suspendable)) {
            suspendables.add(suspendable);
        }
    }

    @Override
    public void add(List<Suspendable> suspendables) {
        if (suspendables != null) {
            for (Suspendable suspendable : suspendables) {
                add(suspendable);
            }
        }
    }

    @Override
    public void remove(Suspendable suspendable) {
        suspendables.remove(suspendable);
    }

    @Override
    public void remove(List<Suspendable> suspendables) {
        if (suspendables != null) {
            for (Suspendable suspendable : suspendables) {
                remove(suspendable);
            }
        }
    }

    @Override
    public void suspend() {
        for (Suspendable suspendable : suspendables) {
            // Each call invokes suspend, even when the item's count is already above zero.
            suspendable.suspend();
            Integer count = suspendReferenceCount.get(suspendable);
            if (count == null) {
                suspendReferenceCount.put(suspendable, 1);
            } else {
                suspendReferenceCount.put(suspendable, ++count);
            }
        }
    }

    @Override
    public void resume() {
        for (Suspendable suspendable : suspendables) {
            Integer count = suspendReferenceCount.get(suspendable);
            // A missing count also leads to resume, so items added after the last suspend are
            // resumed as well.
            if (count == null || count.equals(1)) {
                suspendable.resume();
                suspendReferenceCount.remove(suspendable);
            } else {
                suspendReferenceCount.put(suspendable, --count);
            }
        }
    }

}
