/*
 * Statistic point for an aggregate, adding an aggregate name to the node-level fields it inherits.
 * Its builder extends the node builder, so cluster, node and aggregate names are all set through
 * one chain. getType() reports AGGREGATE, which routes the Graphite key to the aggregate path
 * under its node.
 */
package com.soltevo.ipc.services.dataexport;

import com.soltevo.ipc.domain.resource.ElementType;

/*
 * Represents Aggregate statistic data.
 */
public class OPMAggregateStatData extends OPMNodeStatData {

    private String aggregateName;

    public OPMAggregateStatData(OPMAggregateDataBuilder b) {
        super(b);
        this.aggregateName = b.aggregateName;
    }

    @Override
    public ElementType getType() {
        return ElementType.AGGREGATE;
    }

    public String getAggregateName() {
        return aggregateName;
    }

    public static class OPMAggregateDataBuilder extends OPMNodeStatData.OPMNodeDataBuilder {
        private String aggregateName;

        public OPMAggregateDataBuilder() {
            super();
        }

        public OPMAggregateDataBuilder aggregateName(String aggregateName) {
            this.aggregateName = aggregateName;
            return this;
        }

        @Override
        public OPMStatData build() {
            return new OPMAggregateStatData(this);
        }

    }
}
