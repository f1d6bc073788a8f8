/*
 * Statistic point for a disk, adding a disk name to the aggregate, node and cluster names it
 * inherits. Its builder extends the aggregate builder, and getType() reports DISK, so the Graphite
 * key nests the disk under its aggregate and node.
 */
package com.soltevo.ipc.services.dataexport;

import com.soltevo.ipc.domain.resource.ElementType;

/*
 * Represents Disk statistic data.
 */
public class OPMDiskStatData extends OPMAggregateStatData {

    private String diskName;

    public OPMDiskStatData(OPMDiskDataBuilder b) {
        super(b);
        this.diskName = b.diskName;
    }

    @Override
    public ElementType getType() {
        return ElementType.DISK;
    }

    public String getDiskName() {
        return diskName;
    }

    public static class OPMDiskDataBuilder extends OPMAggregateStatData.OPMAggregateDataBuilder {
        private String diskName;

        public OPMDiskDataBuilder() {
            super();
        }

        public OPMDiskDataBuilder diskName(String diskName) {
            this.diskName = diskName;
            return this;
        }

        @Override
        public OPMStatData build() {
            return new OPMDiskStatData(this);
        }

    }

}
