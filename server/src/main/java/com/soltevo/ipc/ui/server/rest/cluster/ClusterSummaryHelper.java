/*
 * Sorts cluster summary resources for display, returning a sorted copy. The comparator ranks
 * clusters by banner, critical and warning counts, then IOPS, then name. Larger counts and higher
 * IOPS come first, and null IOPS or names go last.
 */
package com.soltevo.ipc.ui.server.rest.cluster;

import com.google.common.collect.Lists;
import com.soltevo.ipc.ui.server.rest.resource.assembler.ClusterSummaryResourceAssembler;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ClusterSummaryHelper {

    /**
     * Has only static members, so the constructor is private.
     */
    private ClusterSummaryHelper() {

    }

    /**
     * A helper method which sorts the cluster summary resources based on the banner, critical and warning status
     * counts, then the iops value and then the name.
     *
     * @param clusterSummaries the cluster summary resources to sort
     * @return A sorted list of cluster summary resources
     */
    public static List<ClusterSummaryResourceAssembler.ClusterSummaryResource> sortClusterSummaryResources(
            List<ClusterSummaryResourceAssembler.ClusterSummaryResource> clusterSummaries) {

        // The sort runs on a copy, so the caller's list keeps its order.
        List<ClusterSummaryResourceAssembler.ClusterSummaryResource> sortedClusterSummaryResources = Lists
                .newArrayList(clusterSummaries);

        Collections.sort(sortedClusterSummaryResources, new Comparator<ClusterSummaryResourceAssembler.ClusterSummaryResource>() {

            @Override
            public int compare(ClusterSummaryResourceAssembler.ClusterSummaryResource o1,
                    ClusterSummaryResourceAssembler.ClusterSummaryResource o2) {
                if (o1.getNumOfBannerStatus() == o2.getNumOfBannerStatus()) {
                    if (o1.getNumOfCriticalStatus() == o2.getNumOfCriticalStatus()) {
                        if (o1.getNumOfWarningStatus() == o2.getNumOfWarningStatus()) {
                            // When either IOPS value is null, the non-null one sorts first. When
                            // both are null, names are not compared and the result is 0.
                            // Collections.sort is stable, so two such entries keep their input
                            // order.
                            if (o1.getIops().getValue() == null || o2.getIops().getValue() == null) {
                                if (o1.getIops().getValue() != null && o2.getIops().getValue() == null) {
                                    return -1;
                                } else if (o1.getIops().getValue() == null && o2.getIops().getValue() != null) {
                                    return 1;
                                }
                            } else if (o1.getIops().getValue().floatValue() == o2.getIops().getValue().floatValue()) {
                                if (o1.getName() != null && o2.getName() != null) {
                                    return String.CASE_INSENSITIVE_ORDER.compare(o1.getName(), o2.getName());
                                } else if (o1.getName() != null && o2.getName() == null) {
                                    return -1;
                                } else if (o1.getName() == null && o2.getName() != null) {
                                    return 1;
                                }
                            } else {
                                // The higher IOPS value sorts first.
                                return Float.compare(o2.getIops().getValue().floatValue(), o1.getIops().getValue().floatValue());
                            }
                        } else {
                            // Negating the difference puts the larger count first. For example, 3
                            // warnings against 1 gives (3 − 1) × −1 = −2, so the cluster with 3
                            // warnings sorts ahead.
                            return (o1.getNumOfWarningStatus() - o2.getNumOfWarningStatus()) * -1;
                        }
                    } else {
                        return (o1.getNumOfCriticalStatus() - o2.getNumOfCriticalStatus()) * -1;
                    }
                } else {
                    return (o1.getNumOfBannerStatus() - o2.getNumOfBannerStatus()) * -1;
                }
                // Reached when both IOPS values are null, when IOPS is equal and both names are
                // null, or when IOPS is equal and exactly one name is null.
                return 0;
            }
        });

        return sortedClusterSummaryResources;
    }
}
