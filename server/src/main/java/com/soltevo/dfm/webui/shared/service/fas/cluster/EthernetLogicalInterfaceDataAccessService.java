package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.EthernetLogicalInterfaceAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.EthernetLogicalInterfaceSummaryDto;

/**
 * This sync interface extends RemoteService directly and declares loadAggregationData itself,
 * while its async twin inherits it from AggregationDataAccessServiceAsync.
 */
public interface EthernetLogicalInterfaceDataAccessService extends RemoteService {

  /**
   * Load aggregation data
   * 
   * @param moRef
   * @return
   */
  EthernetLogicalInterfaceAggregationDto loadAggregationData(DomainObjectReferenceDto moRef);
  
  /**
   * Retrieves the summary data to display on the ethernetLogicalInterface header.
   * 
   * @param clusterMgmtAddress
   *          the cluster management address of the ethernetLogicalInterface to display summary information for
   * @return the ethernetLogicalInterface object representing the ethernetLogicalInterface's summary data
   */
  EthernetLogicalInterfaceSummaryDto loadInterfaceSummaryForClusterManagementAddress(String clusterMgmtAddress);

  /**
   * Retrieves the summary data of the ethernetLogicalInterface specified by the given id
   * 
   * @param targetObjectId
   *          the id of the ethernetLogicalInterface to display summary information for
   * @return the ethernetLogicalInterface object representing the ethernetLogicalInterface's summary data
   */
  EthernetLogicalInterfaceSummaryDto loadSummary(Long targetObjectId);

}
