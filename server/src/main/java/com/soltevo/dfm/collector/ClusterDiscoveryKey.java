/*
 * Identifies a cluster by its full name for discovery: the canonical string is the name itself,
 * both factory methods wrap a string unchanged, and lookup resolves the cluster through
 * findByFullName.
 */
package com.soltevo.dfm.collector;

import com.soltevo.dfm.common.util.ReverseStringTokenizer;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;

public class ClusterDiscoveryKey implements DiscoveryKey<Cluster> {

    private String clusterName;

    ClusterDiscoveryKey(String clusterName) {
        this.clusterName = clusterName;
    }

    public String getClusterName() {
        return clusterName;
    }

    @Override
    public String toCanonicalString() {
        return clusterName;
    }

    public static ClusterDiscoveryKey fromCanonicalString(String canonicalString) {
        return new ClusterDiscoveryKey(canonicalString);
    }

    /**
     * Takes all that is left in the tokenizer as the cluster name.
     */
    static ClusterDiscoveryKey fromCanonicalString(ReverseStringTokenizer tokenizer) {
        return new ClusterDiscoveryKey(tokenizer.remainder());
    }

    public Cluster lookup(ClusterEntityManager clusterEntityManager) {
        return clusterEntityManager.findByFullName(clusterName);
    }
}
