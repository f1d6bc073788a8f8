/*
 * Statistic point for a whole cluster, reporting CLUSTER so that its Graphite key is
 * Clusters.<cluster>.<stat>.
 */
package com.soltevo.ipc.services.dataexport;

import com.soltevo.ipc.domain.resource.ElementType;

/*
 * Represents Cluster statistic data.
 */
public class OPMClusterStatData extends OPMStatData {

    /**
     * This field shadows the base field of the same name. The builder override below stores the
     * name only here, so the protected field in OPMStatData stays unset, and getClusterName() is
     * the way to read the name.
     */
    private String clusterName;

    public OPMClusterStatData(OPMClusterDataBuilder b) {
        super(b);
        this.clusterName = b.clusterName;
    }

    @Override
    public ElementType getType() {
        return ElementType.CLUSTER;
    }

    @Override
    public String getClusterName() {
        return clusterName;
    }

    public static class OPMClusterDataBuilder extends OPMStatData.OPMStatDataBuilder {
        private String clusterName;

        public OPMClusterDataBuilder() {
            super();
        }

        /**
         * Overriding the base setter keeps the cluster builder type in a chain.
         */
        @Override
        public OPMClusterDataBuilder clusterName(String clusterName) {
            this.clusterName = clusterName;
            return this;
        }

        @Override
        public OPMStatData build() {
            return new OPMClusterStatData(this);
        }

    }
}
