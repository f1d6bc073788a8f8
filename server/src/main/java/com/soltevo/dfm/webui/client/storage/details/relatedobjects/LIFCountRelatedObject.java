/*
 * Counts logical interfaces for a reference through the inherited load with the injected interface
 * service. It reports the aggregate's health and row count, with zero capacities and an empty
 * details panel. Navigation follows the inherited launch rules with the LIF object type.
 */
package com.soltevo.dfm.webui.client.storage.details.relatedobjects;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.storage.EmptyDivDetailsBuilder;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.shared.dto.fas.EthernetLogicalInterfaceAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.service.fas.cluster.EthernetLogicalInterfaceDataAccessServiceAsync;
import com.soltevo.nwf.client.userinterface.relatedobjectspanelbuilder.detailsbuilder.DetailsBuilder;

public class LIFCountRelatedObject extends CountRelatedObject<EthernetLogicalInterfaceDataAccessServiceAsync, EthernetLogicalInterfaceAggregationDto> {

    /**
     * Assigned in the constructor so it is ready when the base initialization calls
     * getDataAccessService.
     */
    private EthernetLogicalInterfaceDataAccessServiceAsync ethernetLogicalInterfaceDataAccessServiceAsync;

    @Inject
    public LIFCountRelatedObject(EthernetLogicalInterfaceDataAccessServiceAsync lifDataAccessService) {
        super(StorageObjectTypeDiscriminator.LIF);
        ethernetLogicalInterfaceDataAccessServiceAsync = lifDataAccessService;
    }

    @Override
    protected EthernetLogicalInterfaceDataAccessServiceAsync getDataAccessService() {
        return ethernetLogicalInterfaceDataAccessServiceAsync;
    }

    @Override
    HealthStatus getHealthStatus(EthernetLogicalInterfaceAggregationDto logicalInterfaceAggregationDto) {
        return logicalInterfaceAggregationDto.getHealthStatus();
    }

    @Override
    String getCount(EthernetLogicalInterfaceAggregationDto logicalInterfaceAggregationDto) {
        // Long.toString turns the row count into the decimal text that the presenter receives as
        // the count.
        return Long.toString(logicalInterfaceAggregationDto.getRowCount());
    }

    @Override
    public DetailsBuilder getBuilder() {
        // The panel holds only this object's title, because an EmptyDivDetailsBuilder is used.
        return new EmptyDivDetailsBuilder (this.getTitle());
    }

    @Override
    Long getTotalCapacity(EthernetLogicalInterfaceAggregationDto responseDto) {
        // Zero is returned for both capacities whatever the response holds, so the aggregate's
        // capacity data is never read.
        return 0L;
    }

    @Override
    Long getUsedCapacity(EthernetLogicalInterfaceAggregationDto responseDto) {
        return 0L;
    }
}
