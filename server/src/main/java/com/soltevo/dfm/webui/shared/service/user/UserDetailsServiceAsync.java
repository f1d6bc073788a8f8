/*
 * Callback-based form of UserDetailsService for GWT RPC: each method mirrors its synchronous
 * namesake, returns void and instead passes the result to a trailing AsyncCallback.
 */
package com.soltevo.dfm.webui.shared.service.user;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.authorizationunit.AuthorizationUnitDto;

import java.util.List;

/**
 * The Void callbacks on edit and delete only signal completion or failure; the Long on add carries
 * the new user id.
 */
public interface UserDetailsServiceAsync {

	/** @see UserDetailsService#getUser(long) */
	void getUser(long userId, AsyncCallback<AuthorizationUnitDto> callback);

	/** @see UserDetailsService#getUser(String) */
	void getUser(String userName, AsyncCallback<AuthorizationUnitDto> callback);

	/** @see UserDetailsService#addUser(AuthorizationUnitDto) */
	void addUser(AuthorizationUnitDto user, AsyncCallback<Long> callback);

	/** @see UserDetailsService#editUser(AuthorizationUnitDto) */
	void editUser(AuthorizationUnitDto user, AsyncCallback<Void> callback);

	/** @see UserDetailsService#deleteUser(List) */
	void deleteUser(List<Long> userIds, AsyncCallback<Void> callback);

}
