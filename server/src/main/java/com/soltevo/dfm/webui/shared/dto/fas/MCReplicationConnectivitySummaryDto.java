/*
 * Gathers a MetroCluster replication view: the mode of this cluster and its peer, the connectivity
 * summary, severity counts for local and remote data, and the data-server setting. It is a
 * GWT-serializable @Dto whose accessors store and return values without checks. Unset fields read
 * as null.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMode;
import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class MCReplicationConnectivitySummaryDto implements IsSerializable {

    private MetroClusterMode mccModeEnum;

    private MetroClusterMode peerClusterMccModeEnum;

    private MCConnectivitySummaryDto connectivitySummaryDto;

    /**
     * Local and remote data each get their own MCObjectSeverityCountDto, so the two sides are
     * counted separately.
     */
    private MCObjectSeverityCountDto localDataStatus;

    private MCObjectSeverityCountDto remoteDataStatus;

    /**
     * Takes the same NONE, LOCAL or REMOTE values as the dataServer field of the cluster status
     * summary.
     */
    private MCDataServer dataServer;

    public MCConnectivitySummaryDto getConnectivitySummaryDto() {
      return connectivitySummaryDto;
    }

    /**
     * Stores the whole MCConnectivitySummaryDto, which carries its own MCConnectivityStatus,
     * cluster reference and event summary.
     */
    public void setConnectivitySummaryDto(MCConnectivitySummaryDto connectivityStatus) {
      this.connectivitySummaryDto = connectivityStatus;
    }

    public MCObjectSeverityCountDto getLocalDataStatus() {
      return localDataStatus;
    }

    public void setLocalDataStatus(MCObjectSeverityCountDto localDataStatus) {
      this.localDataStatus = localDataStatus;
    }
    
    public MCObjectSeverityCountDto getRemoteDataStatus() {
      return remoteDataStatus;
    }

    public void setRemoteDataStatus(MCObjectSeverityCountDto remoteDataStatus) {
      this.remoteDataStatus = remoteDataStatus;
    }
    
    public MetroClusterMode getMccModeEnum() {
      return mccModeEnum;
    }

    public void setMccModeEnum(MetroClusterMode mccModeEnum) {
      this.mccModeEnum = mccModeEnum;
    }

    public MetroClusterMode getPeerClusterMccModeEnum() {
      return peerClusterMccModeEnum;
    }

    public void setPeerClusterMccModeEnum(MetroClusterMode peerClusterMccModeEnum) {
      this.peerClusterMccModeEnum = peerClusterMccModeEnum;
    }

    public MCDataServer getDataServer() {
      return dataServer;
    }

    public void setDataServer(MCDataServer dataServer) {
      this.dataServer = dataServer;
    }

}
