/*
 * Statistic point for a cluster node, and the base of the aggregate, disk and port points, which
 * add names to its node name. It reports CLUSTER_NODE; the subclasses shown override getType(), so
 * only plain node points get the key Clusters.<c>.Nodes.<n>.<stat>.
 */
package com.soltevo.ipc.services.dataexport;

import com.soltevo.ipc.domain.resource.ElementType;

/*
 * Represents Node statistic data.
 */
public class OPMNodeStatData extends OPMStatData {

    private String nodeName;

    public OPMNodeStatData(OPMNodeDataBuilder b) {
        super(b);
        this.nodeName = b.nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    @Override
    public ElementType getType() {
        return ElementType.CLUSTER_NODE;
    }

    public static class OPMNodeDataBuilder extends OPMStatData.OPMStatDataBuilder {
        private String nodeName;

        public OPMNodeDataBuilder() {
            super();
        }

        public OPMNodeDataBuilder nodeName(String nodeName) {
            this.nodeName = nodeName;
            return this;
        }

        @Override
        public OPMStatData build() {
            return new OPMNodeStatData(this);
        }

    }

}
