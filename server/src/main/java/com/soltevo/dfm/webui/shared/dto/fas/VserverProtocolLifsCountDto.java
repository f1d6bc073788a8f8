/*
 * Holds three up-LIF counts, for NFS, CIFS and NVMe, on a virtual server. They are boxed Longs
 * that stay null until their setter is called, and the class implements IsSerializable for GWT
 * RPC.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;

public class VserverProtocolLifsCountDto implements IsSerializable{
	
	private Long nfsUpLifsCount;
	 
	private Long cifsUpLifsCount;
	
	private Long nvmeUpLifsCount;
	
    public void setNfsUpLifsCount(Long nfsUpLifsCount) {
		this.nfsUpLifsCount = nfsUpLifsCount;
	}
    
    public Long getNfsUpLifsCount() {
		return nfsUpLifsCount;
	}
    
	public void setCifsUpLifsCount(Long cifsUpLifsCount) {
		this.cifsUpLifsCount = cifsUpLifsCount;
	}
	
	public Long getCifsUpLifsCount() {
		return cifsUpLifsCount;
	}

	public Long getNvmeUpLifsCount() {
		return nvmeUpLifsCount;
	}

	public void setNvmeUpLifsCount(Long nvmeUpLifsCount) {
		this.nvmeUpLifsCount = nvmeUpLifsCount;
	}
	
}
