package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Use this API to get the NFS statistics for a particular client.
 * 
 */
@Api("nfs-stats-get-client-stats")
@Family(value = {"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EHOSTNOTFOUND", "ENFS_CLIENT_STATS_NOT_ENABLED", "ENOACTIVECLIENTS"})
public class NfsStatsGetClientStatsResponse implements APIResponse<NfsStatsGetClientStatsRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Identifies which client these statistics belong to.
	private String clientInfo;

	// Null until populated; each of the four outputs is set separately, and none of them is marked
	// Optional.
	private NfsStatsInfo nfsStats;

	private RpcStatsInfo rpcStats;

	private TcpFlowcontrolStatsInfo tcpFlowcontrolStats;

	/**
	 * <p>
	 * The client for which the NFS statistics information is returned.
	 * 
	 * @param clientInfo
	 */
	@Output("client-info")
	@Type("string")
	public void setClientInfo(String clientInfo) {
		this.clientInfo = clientInfo;
	}

	public String getClientInfo() {
		return this.clientInfo;
	}

	/**
	 * <p>
	 * The client for which the NFS statistics information is returned.
	 * 
	 * @param clientInfo
	 */
	public NfsStatsGetClientStatsResponse withClientInfo(String clientInfo) {
		this.clientInfo = clientInfo;
		return this;
	}

	/**
	 * <p>
	 * The NFS statistics for the specified client is returned.
	 * 
	 * @param nfsStats
	 */
	@Output("nfs-stats")
	@Type("nfs-stats-info")
	public void setNfsStats(NfsStatsInfo nfsStats) {
		this.nfsStats = nfsStats;
	}

	public NfsStatsInfo getNfsStats() {
		return this.nfsStats;
	}

	/**
	 * <p>
	 * The NFS statistics for the specified client is returned.
	 * 
	 * @param nfsStats
	 */
	public NfsStatsGetClientStatsResponse withNfsStats(NfsStatsInfo nfsStats) {
		this.nfsStats = nfsStats;
		return this;
	}

	/**
	 * <p>
	 * The RPC statistics for the specified client is returned.
	 * 
	 * @param rpcStats
	 */
	@Output("rpc-stats")
	@Type("rpc-stats-info")
	public void setRpcStats(RpcStatsInfo rpcStats) {
		this.rpcStats = rpcStats;
	}

	public RpcStatsInfo getRpcStats() {
		return this.rpcStats;
	}

	/**
	 * <p>
	 * The RPC statistics for the specified client is returned.
	 * 
	 * @param rpcStats
	 */
	public NfsStatsGetClientStatsResponse withRpcStats(RpcStatsInfo rpcStats) {
		this.rpcStats = rpcStats;
		return this;
	}

	/**
	 * <p>
	 * The TCP Flow Control statistics for the specified client is returned.
	 * 
	 * @param tcpFlowcontrolStats
	 */
	@Output("tcp-flowcontrol-stats")
	@Type("tcp-flowcontrol-stats-info")
	public void setTcpFlowcontrolStats(TcpFlowcontrolStatsInfo tcpFlowcontrolStats) {
		this.tcpFlowcontrolStats = tcpFlowcontrolStats;
	}

	public TcpFlowcontrolStatsInfo getTcpFlowcontrolStats() {
		return this.tcpFlowcontrolStats;
	}

	/**
	 * <p>
	 * The TCP Flow Control statistics for the specified client is returned.
	 * 
	 * @param tcpFlowcontrolStats
	 */
	public NfsStatsGetClientStatsResponse withTcpFlowcontrolStats(TcpFlowcontrolStatsInfo tcpFlowcontrolStats) {
		this.tcpFlowcontrolStats = tcpFlowcontrolStats;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NfsStatsGetClientStatsResponse)) {
			return false;
		}
		NfsStatsGetClientStatsResponse rhs = (NfsStatsGetClientStatsResponse) obj;
		// All four statistic groups take part in equality, so two otherwise identical responses
		// with different TCP counters are unequal.
		return new EqualsBuilder().append(clientInfo, rhs.clientInfo).append(nfsStats, rhs.nfsStats).append(rpcStats, rhs.rpcStats)
				.append(tcpFlowcontrolStats, rhs.tcpFlowcontrolStats).isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same four fields as equals so that equal responses share a hash code.
		return new HashCodeBuilder().append(clientInfo).append(nfsStats).append(rpcStats).append(tcpFlowcontrolStats).toHashCode();
	}

}
