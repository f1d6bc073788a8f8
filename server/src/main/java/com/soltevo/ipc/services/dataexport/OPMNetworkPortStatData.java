/*
 * Statistic point for a network port, adding a port name to the node-level fields. getType()
 * reports NETWORK_PORT, and the key is
 * Clusters.<c>.Nodes.<n>.Network_Ports.<port>.NIC_Common.<stat>. The fixed NIC_Common segment
 * comes from the formatter.
 */
package com.soltevo.ipc.services.dataexport;

import com.soltevo.ipc.domain.resource.ElementType;

/*
 * Represents network port statistic data.
 */
public class OPMNetworkPortStatData extends OPMNodeStatData {

    private String networkPortName;

    public OPMNetworkPortStatData(OPMNetworkPortDataBuilder b) {
        super(b);
        this.networkPortName = b.networkPortName;
    }

    @Override
    public ElementType getType() {
        return ElementType.NETWORK_PORT;
    }

    public String getNetworkPortName() {
        return networkPortName;
    }

    public static class OPMNetworkPortDataBuilder extends OPMNodeStatData.OPMNodeDataBuilder {
        private String networkPortName;

        public OPMNetworkPortDataBuilder() {
            super();
        }

        public OPMNetworkPortDataBuilder networkPortName(String networkPortName) {
            this.networkPortName = networkPortName;
            return this;
        }

        @Override
        public OPMStatData build() {
            return new OPMNetworkPortStatData(this);
        }

    }

}
