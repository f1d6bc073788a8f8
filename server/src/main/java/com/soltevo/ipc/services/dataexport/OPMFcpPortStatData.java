/*
 * Statistic point for an FCP port, adding a port name to the node-level fields. Its key is
 * Clusters.<c>.Nodes.<n>.FCP_Ports.<port>.<stat>. The builder's build() returns this subclass,
 * typed as OPMStatData.
 */
package com.soltevo.ipc.services.dataexport;

import com.soltevo.ipc.domain.resource.ElementType;

/*
 * Represents FCP port statistic data.
 */
public class OPMFcpPortStatData extends OPMNodeStatData {

    private String fcpPortName;

    public OPMFcpPortStatData(OPMFcpPortDataBuilder b) {
        super(b);
        this.fcpPortName = b.fcpPortName;
    }

    @Override
    public ElementType getType() {
        return ElementType.FCP_PORT;
    }

    public String getFcpPortName() {
        return fcpPortName;
    }

    public static class OPMFcpPortDataBuilder extends OPMNodeStatData.OPMNodeDataBuilder {
        private String fcpPortName;

        public OPMFcpPortDataBuilder() {
            super();
        }

        public OPMFcpPortDataBuilder fcpPortName(String fcpPortName) {
            this.fcpPortName = fcpPortName;
            return this;
        }

        @Override
        public OPMStatData build() {
            return new OPMFcpPortStatData(this);
        }

    }

}
