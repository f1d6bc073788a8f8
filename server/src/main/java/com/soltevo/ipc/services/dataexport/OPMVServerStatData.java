/*
 * Statistic point for a vServer (SVM), pairing a vServer name with a VServerStatType that selects
 * the label the Graphite formatter places before the stat name.
 */
package com.soltevo.ipc.services.dataexport;

import com.soltevo.ipc.domain.resource.ElementType;

/*
 * Represents vServer statistic data.
 */
public class OPMVServerStatData extends OPMStatData {

    private String vServerName;
    /**
     * This must be set. A null stat makes the formatter's enum switch throw.
     */
    private VServerStatType stat;

    /**
     * VSERVER leaves out the label segment. NIC_COMMON has no label mapping, so the formatter
     * gives such a point an empty key.
     */
    enum VServerStatType {
        NFSV3, NFSV4, NFSV41, NFS, CIFS, NIC_COMMON, ISCSI_LIF_AGGREGATE, FCP_LIF_AGGREGATE, NETWORK_LIF_AGGREGATE, VSERVER
    }

    public OPMVServerStatData(OPMVServerDataBuilder b) {
        super(b);
        this.vServerName = b.vServerName;
        this.stat = b.stat;
    }

    public String getvServerName() {
        return vServerName;
    }

    public VServerStatType getStat() {
        return stat;
    }

    @Override
    public ElementType getType() {
        return ElementType.VSERVER;
    }

    public static class OPMVServerDataBuilder extends OPMStatData.OPMStatDataBuilder {
        private String vServerName;
        private VServerStatType stat;

        public OPMVServerDataBuilder() {
            super();
        }

        public OPMVServerDataBuilder vServerName(String name) {
            this.vServerName = name;
            return this;
        }

        public OPMVServerDataBuilder stat(VServerStatType stat) {
            this.stat = stat;
            return this;
        }

        @Override
        public OPMStatData build() {
            return new OPMVServerStatData(this);
        }

    }

}
