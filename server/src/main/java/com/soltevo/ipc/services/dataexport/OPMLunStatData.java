/*
 * Statistic point for a LUN, adding a LUN name to the volume-level fields it inherits. getType()
 * reports LUN, which gives the key Clusters.<c>.SVMs.<vs>.Volumes.<vol>.Luns.<lun>.<stat>.
 */
package com.soltevo.ipc.services.dataexport;

import com.soltevo.ipc.domain.resource.ElementType;

/*
 * Represents LUN statistic data.
 */
public class OPMLunStatData extends OPMVolumeStatData {

    private String lunName;

    public OPMLunStatData(OPMLunDataBuilder b) {
        super(b);
        this.lunName = b.lunName;
    }

    @Override
    public ElementType getType() {
        return ElementType.LUN;
    }

    public String getLunName() {
        return lunName;
    }

    public static class OPMLunDataBuilder extends OPMVolumeStatData.OPMVolumeDataBuilder {
        private String lunName;

        public OPMLunDataBuilder() {
            super();
        }

        public OPMLunDataBuilder lunName(String lunName) {
            this.lunName = lunName;
            return this;
        }

        @Override
        public OPMStatData build() {
            return new OPMLunStatData(this);
        }

    }

}
