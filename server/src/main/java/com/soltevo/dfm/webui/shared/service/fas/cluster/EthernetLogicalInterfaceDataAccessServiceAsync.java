package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.fas.EthernetLogicalInterfaceAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.EthernetLogicalInterfaceSummaryDto;
import com.soltevo.dfm.webui.shared.service.storage.AggregationDataAccessServiceAsync;

/**
 * Async twin of EthernetLogicalInterfaceDataAccessService; loadAggregationData comes from the
 * generic async parent.
 */
public interface EthernetLogicalInterfaceDataAccessServiceAsync extends AggregationDataAccessServiceAsync<EthernetLogicalInterfaceAggregationDto> {

  /**
   * Retrieves the ethernetLogicalInterface summary data for the specified cluster management address
   * 
   * @param clusterMgmtAddress
   *          the cluster management address of the ethernetLogicalInterface to display summary information for
   * @param callback
   *          the AsyncCallback to use to return the value from the call.
   */
  void loadInterfaceSummaryForClusterManagementAddress(String clusterMgmtAddress,
      AsyncCallback<EthernetLogicalInterfaceSummaryDto> callback);

  /**
   * Retrieves the ethernetLogicalInterface summary data for the specified ethernetLogicalInterface
   * 
   * @param targetObjectId
   *          the id of the ethernetLogicalInterface to display summary information for
   * @param callback
   *          the AsyncCallback to use to return the value from the call.
   */
  void loadSummary(Long targetObjectId, AsyncCallback<EthernetLogicalInterfaceSummaryDto> callback);

}
