/*
 * Contract for uploading a support bundle chunk and querying its stored size.
 */
package com.soltevo.dfm.autosupport;

public interface SupportBundleUploadService {
	public int doPut(SupportBundleRequest uploadRequestParamas);
	public Long doHead(SupportBundleRequest uploadRequestParamas);
}
