package com.soltevo.dfm.webui.shared.service.user;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.authorizationunit.AuthorizationUnitDto;

import java.util.List;

/**
 * GWT RPC service for reading, creating, editing and deleting users.
 */
public interface UserDetailsService extends RemoteService {

	/**
	 * Get user details
	 *
	 * @param userId user id
	 */
	AuthorizationUnitDto getUser(long userId);

	/**
	 * get user details by user name
	 *
	 * @param userName user name
	 */
	AuthorizationUnitDto getUser(String userName);

	/**
	 *	Add user
	 *
	 * @param user authorization unit dto
	 * @return user id
	 */
	Long addUser(AuthorizationUnitDto user);

	/**
	 *	Edit user
	 *
	 * @param user authorization unit dto
	 */
	void editUser(AuthorizationUnitDto user);

	/**
	 *	Delete a list of users
	 *
	 * @param userIds user ids
	 */
	void deleteUser(List<Long> userIds);

}
