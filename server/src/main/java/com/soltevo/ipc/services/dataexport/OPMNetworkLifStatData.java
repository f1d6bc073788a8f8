/*
 * Statistic point for a network LIF, holding vServer and LIF names plus a flag that separates
 * iSCSI statistics. The builder fills all three alongside the base fields, and getType() always
 * reports NETWORK_LIF.
 */
package com.soltevo.ipc.services.dataexport;

import com.soltevo.ipc.domain.resource.ElementType;

/*
 * Represents network LIF statistic data.
 */
public class OPMNetworkLifStatData extends OPMStatData {

    private final String vServerName;
    private final String lifName;
    /**
     * When true, the Graphite formatter places this point under iSCSI_Lifs instead of
     * Network_Lifs, while the reported type stays NETWORK_LIF. It is false when the builder setter
     * is never called.
     */
    private final boolean isIscasiStat;

    public OPMNetworkLifStatData(OPMLifDataBuilder b) {
        super(b);
        this.vServerName = b.vServerName;
        this.lifName = b.lifName;
        this.isIscasiStat = b.isIscasiStat;
    }

    @Override
    public ElementType getType() {
        return ElementType.NETWORK_LIF;
    }

    public String getvServerName() {
        return vServerName;
    }

    public String getLifName() {
        return lifName;
    }

    public boolean isIscasiStat() {
        return isIscasiStat;
    }

    public static class OPMLifDataBuilder extends OPMStatData.OPMStatDataBuilder {
        private String vServerName;
        private String lifName;
        private boolean isIscasiStat;

        public OPMLifDataBuilder() {
            super();
        }

        public OPMLifDataBuilder vServerName(String name) {
            this.vServerName = name;
            return this;
        }

        public OPMLifDataBuilder lifName(String lifName) {
            this.lifName = lifName;
            return this;
        }

        public OPMLifDataBuilder isIscasiStat(boolean isIscasiStat) {
            this.isIscasiStat = isIscasiStat;
            return this;
        }

        @Override
        public OPMStatData build() {
            return new OPMNetworkLifStatData(this);
        }

    }

}
