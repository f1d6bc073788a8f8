/*
 * A storage controller as this package sees it: its name, DFM ID, address, credentials and SSL
 * flag, plus hooks to handle or clear an API failure for a request. addGroupMembers uses getDfmId
 * and falls back to getName when the ID is null.
 */
package com.soltevo.rre.bautils;

import com.soltevo.autozapi.ApiException;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;

import java.net.InetAddress;

public interface Filer {
	public String getName();
	public String getDfmId();
	public InetAddress getInetAddr();
	public String getUsername();
	public String getEncryptedPassword();
	public boolean isSsl();
	
	public <S extends APIRequest<T>, T extends APIResponse<S>>
		void handleApiException(final S req, final ApiException ae) throws Exception;

	public void clearApiException();
}
