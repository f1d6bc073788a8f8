/*
 * HATEOAS representation holding seven per-cluster object counts, with equals and hashCode built
 * from those counts only, so inherited links are ignored.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data;

import lombok.Getter;
import lombok.Setter;

import org.springframework.hateoas.RepresentationModel;

@Getter
@Setter
public class ClusterObjectCount extends RepresentationModel<ClusterObjectCount> {
    private long nodes;
    private long svms;
    private long aggregates;
    private long volumes;
    private long luns;
    private long lifs;
    private long ports;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ClusterObjectCount that)) {
            return false;
        }
        return nodes == that.nodes && svms == that.svms && aggregates == that.aggregates && volumes == that.volumes
                && luns == that.luns && lifs == that.lifs && ports == that.ports;
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds in each count as 31 * hash + Long.hashCode, wrapping on int
        // overflow; with nodes = 2 the first step gives 31 * 7 + 2 = 219, since a long below 2^31
        // hashes to itself.
        int hash = 7;
        hash = 31 * hash + Long.valueOf(nodes).hashCode();
        hash = 31 * hash + Long.valueOf(svms).hashCode();
        hash = 31 * hash + Long.valueOf(aggregates).hashCode();
        hash = 31 * hash + Long.valueOf(volumes).hashCode();
        hash = 31 * hash + Long.valueOf(luns).hashCode();
        hash = 31 * hash + Long.valueOf(lifs).hashCode();
        hash = 31 * hash + Long.valueOf(ports).hashCode();
        return hash;
    }
}
