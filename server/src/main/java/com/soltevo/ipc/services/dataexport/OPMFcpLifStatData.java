/*
 * Statistic point for an FCP LIF, carrying vServer and LIF names alongside the base cluster and
 * stat fields. It extends OPMStatData directly, so it has no node name, and its key sits under the
 * vServer: Clusters.<c>.SVMs.<vs>.FCP_Lifs.<lif>.<stat>.
 */
package com.soltevo.ipc.services.dataexport;

import com.soltevo.ipc.domain.resource.ElementType;

/*
 * Represents FCP LIF statistic data.
 */
public class OPMFcpLifStatData extends OPMStatData {

    private final String vServerName;
    private final String lifName;

    public OPMFcpLifStatData(OPMFcpLifDataBuilder b) {
        super(b);
        this.vServerName = b.vServerName;
        this.lifName = b.lifName;
    }

    @Override
    public ElementType getType() {
        return ElementType.FCP_LIF;
    }

    public String getvServerName() {
        return vServerName;
    }

    public String getLifName() {
        return lifName;
    }

    public static class OPMFcpLifDataBuilder extends OPMStatData.OPMStatDataBuilder {
        private String vServerName;
        private String lifName;

        public OPMFcpLifDataBuilder() {
            super();
        }

        /**
         * These setters return this builder type. Call them before base setters such as value(),
         * which return the base builder type.
         */
        public OPMFcpLifDataBuilder vServerName(String name) {
            this.vServerName = name;
            return this;
        }

        public OPMFcpLifDataBuilder lifName(String lifName) {
            this.lifName = lifName;
            return this;
        }

        @Override
        public OPMStatData build() {
            return new OPMFcpLifStatData(this);
        }

    }

}
