/*
 * Totals managed, unmanaged and system-suggested workload counts and holds one
 * StorageServiceLevelInfo per level. Reading the list re-sorts it in place, from the most
 * workloads to the fewest.
 */
package com.soltevo.ipc.domain.provision;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StorageServiceLevelSummary implements Serializable {
    /**
     * The counters start at 0 so addManagedWorkloadCount can add at once. Passing null to it
     * throws when the argument is unboxed.
     */
    private Long                         managedWorkloadCount = 0L;
    private Long                         unmanagedWorkloadCount = 0L;
    private Long                         workloadsWithSystemSuggestedPsls = 0L;
    /**
     * A mutable list, so callers may append to the returned list and the getter can sort it.
     */
    private List<StorageServiceLevelInfo> storageServiceLevels = Lists.newLinkedList();

    public Long getManagedWorkloadCount() {
        return managedWorkloadCount;
    }

    public void addManagedWorkloadCount(Long managedWorkloadCount) {
        this.managedWorkloadCount += managedWorkloadCount;
    }

    public Long getUnmanagedWorkloadCount() {
        return unmanagedWorkloadCount;
    }

    public void setUnmanagedWorkloadCount(Long unmanagedWorkloadCount) {
        this.unmanagedWorkloadCount = unmanagedWorkloadCount;
    }

    public Long getWorkloadsWithSystemSuggestedPsls() {
        return workloadsWithSystemSuggestedPsls;
    }

    public void setWorkloadsWithSystemSuggestedPsls(Long workloadsWithSystemSuggestedPsls) {
        this.workloadsWithSystemSuggestedPsls = workloadsWithSystemSuggestedPsls;
    }

    public List<StorageServiceLevelInfo> getStorageServiceLevels() {
        // Sorts the held list itself on every call, in descending workloadCount order, e.g. counts
        // 2, 7, 5 become 7, 5, 2. The sort is stable, so ties keep their insertion order.
        Collections.sort(storageServiceLevels, Collections.reverseOrder(new Comparator<StorageServiceLevelInfo>() {
            @Override
            public int compare(StorageServiceLevelInfo o1, StorageServiceLevelInfo o2) {
                return o1.getWorkloadCount().compareTo(o2.getWorkloadCount());
            }
        }));
        return storageServiceLevels;
    }

    /**
     * Keeps the caller's list reference. The getter later sorts that same list in place, so it
     * must be modifiable, or the sort throws UnsupportedOperationException.
     */
    public void setStorageServiceLevels(List<StorageServiceLevelInfo> storageServiceLevels) {
        this.storageServiceLevels = storageServiceLevels;
    }
}
