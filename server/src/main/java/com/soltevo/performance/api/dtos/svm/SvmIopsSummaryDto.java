/*
 * Summary of SVM IOPS that follows the layout of SvmIopsDto. read, write, total and other each
 * hold a SummaryDto. Each protocol holds an SvmProtocolOpsSummaryDto, which in turn wraps a
 * CountersSummaryDto under iops. The protocol summaries therefore sit one level deeper than in a
 * sample: the path is cifs.iops, not cifs directly. SvmSummaryDto holds this object under its iops
 * key.
 */
package com.soltevo.performance.api.dtos.svm;

import com.soltevo.performance.api.dtos.util.SummaryDto;

public class SvmIopsSummaryDto {
	
	private SummaryDto read;
	
	private SummaryDto write;
	
	private SummaryDto total;
	
	private SummaryDto other;
	
	/**
	 * The protocol fields are wrappers rather than CountersSummaryDto directly. This adds the
	 * extra iops level for cifs, nfs, fcp, iscsi and nvmf.
	 */
	private SvmProtocolOpsSummaryDto cifs;
	
	private SvmProtocolOpsSummaryDto nfs;
	
	private SvmProtocolOpsSummaryDto fcp;
	
	private SvmProtocolOpsSummaryDto iscsi;
	
	private SvmProtocolOpsSummaryDto nvmf;

	public SummaryDto getRead() {
		return read;
	}

	public void setRead(SummaryDto read) {
		this.read = read;
	}

	public SummaryDto getWrite() {
		return write;
	}

	public void setWrite(SummaryDto write) {
		this.write = write;
	}

	public SummaryDto getTotal() {
		return total;
	}

	public void setTotal(SummaryDto total) {
		this.total = total;
	}

	public SummaryDto getOther() {
		return other;
	}

	public void setOther(SummaryDto other) {
		this.other = other;
	}

	public SvmProtocolOpsSummaryDto getCifs() {
		return cifs;
	}

	public void setCifs(SvmProtocolOpsSummaryDto cifs) {
		this.cifs = cifs;
	}

	public SvmProtocolOpsSummaryDto getNfs() {
		return nfs;
	}

	public void setNfs(SvmProtocolOpsSummaryDto nfs) {
		this.nfs = nfs;
	}

	public SvmProtocolOpsSummaryDto getFcp() {
		return fcp;
	}

	public void setFcp(SvmProtocolOpsSummaryDto fcp) {
		this.fcp = fcp;
	}

	public SvmProtocolOpsSummaryDto getIscsi() {
		return iscsi;
	}

	public void setIscsi(SvmProtocolOpsSummaryDto iscsi) {
		this.iscsi = iscsi;
	}

	public SvmProtocolOpsSummaryDto getNvmf() {
		return nvmf;
	}

	public void setNvmf(SvmProtocolOpsSummaryDto nvmf) {
		this.nvmf = nvmf;
	}
	
}
