/*
 * Serves the user-administration REST endpoints: create, read, list, update and delete users,
 * change the current user's password, report the current user's privileges and list the roles.
 * Each handler passes the data work to the injected UserDetailsService. It turns that service's
 * exceptions into GenericRestApiException with a matching HTTP status and writes an audit entry
 * through the shared static AuditLogger. Responses are wrapped as HAL models, through toResource
 * or ContentEntityModel.of, and carry a self link built from the current request. Create, update
 * and delete also require the System_Administer privilege. The password change uses the
 * SessionRegistry and AuthenticationContext to expire the caller's sessions.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.soltevo.common.exception.ObjectExistsException;
import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.app.common.authentication.AuthenticationContext;
import com.soltevo.dfm.common.exception.InvalidInputException;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;
import com.soltevo.ocf.rest.core.OcfHostedRestService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.services.MsgKey;
import com.soltevo.ocf.rest.core.services.UserDetailsService;
import com.soltevo.ocf.rest.core.services.mvc.dto.ChangePasswordDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.GrantsDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.RBACRolesDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.UserInfoDto;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.core.utils.UserUtils;
import com.soltevo.ocf.rest.mvc.exceptions.GenericRestApiException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceNotFoundException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.EnumUtils;
import org.springframework.hateoas.CollectionModel;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.security.core.session.SessionRegistry;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
public class UserController implements OcfHostedRestService
{

	@Inject
	private UserDetailsService userDetailSvc;

	@Inject
	private SessionRegistry sessionRegistry;

	@Inject
	private AuthenticationContext authenticationContext;

	/**
	 * Created once when the class loads and shared by all requests; handlers that change data log
	 * under the ACTION label and read-only handlers log under IN.
	 */
	private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

	//Add a user
	@RequestMapping(value = "/management-server/admin/users", method = RequestMethod.POST,
			consumes = "application/vnd.netapp.v1.hal+json", produces = {"application/vnd.netapp.v1.hal+json",
					MediaType.ALL_VALUE})
	@RequiresPrivilege(RbacPrivilege.System_Administer)
	ResponseEntity<ContentEntityModel<UserInfoDto>> createUserHal(@Valid
	@RequestBody
	UserInfoDto payload, HttpServletRequest request
	) {
		// The password confirmation is compared before the service is called, so a mismatch is
		// audited and rejected with 400 Bad Request without create ever running.
		try {
			//Check passwords
			if (!payload.getPassword().equals(payload.getConfirmPassword())) {
				auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("POST : Failed to create User %s", payload.getName()));
				throw new GenericRestApiException(HttpStatus.BAD_REQUEST, MsgKey.USERS_NO_MATCHING_PWD.localize());
			}
			UserInfoDto newUser = userDetailSvc.create(payload);
			auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("POST : Successfully Created User %s", payload.getName()));
			// The new user is returned with 201 Created, and the id string handed to toResource
			// comes from the stored user returned by create rather than from the payload.
			return new ResponseEntity<ContentEntityModel<UserInfoDto>>(toResource(newUser,
					Long.toString(newUser.getId()), request), HttpStatus.CREATED);
		} catch (InvalidInputException ex) {
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("POST : Failed to create User %s", payload.getName()));
			throw new GenericRestApiException(HttpStatus.BAD_REQUEST, ex.getLocalizedMessage(), ex);
		} catch (ObjectExistsException ex) {
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("POST : Failed to create User %s", payload.getName()));
			// A user that already exists maps to 409 Conflict, while InvalidInputException from
			// create maps to 400 Bad Request; both cases write the same failure audit entry.
			throw new GenericRestApiException(HttpStatus.CONFLICT, ex.getLocalizedMessage(), ex);
		}
	}

	//Get details for a user ("Maintenance", "Current" or a numeric id)
	@RequestMapping(value = "/management-server/admin/users/{id}", method = RequestMethod.GET,
			produces = {"application/vnd.netapp.v1.hal+json", MediaType.ALL_VALUE})
	ResponseEntity<ContentEntityModel<UserInfoDto>> getHalUser(@PathVariable(value = "id")
	String id, HttpServletRequest request
	)
	{
		// The path segment is matched case-insensitively against two keywords before it is treated
		// as a number, so /users/current, /users/CURRENT and /users/42 all resolve; any other text
		// goes to Long.parseLong.
		UserInfoDto result = null;

		//See if someone needs the maintenance user
		if (id.compareToIgnoreCase("Maintenance") == 0) {
			result = userDetailSvc.getMaintenanceUser();
		} //Don't have id - we get the current user
		else if (id.compareToIgnoreCase("Current") == 0) {
			result = userDetailSvc.getCurrentUser();
		} //we have a real id here
		else {
			  result = userDetailSvc.get(Long.parseLong(id));
		}

		// A null from any of the three lookups ends in 404 Not Found, and this handler writes no
		// audit entry on either outcome.
		if (result == null) {
			throw new GenericRestApiException(HttpStatus.NOT_FOUND);
		}

		return new ResponseEntity<ContentEntityModel<UserInfoDto>>(toResource(result, id, request), HttpStatus.OK);
	}

	//Get all users, optionally filtered by a comma separated list of roles
	@RequestMapping(value = "/management-server/admin/users", method = RequestMethod.GET,
			produces = {"application/vnd.netapp.v1.hal+json", MediaType.ALL_VALUE})
	ResponseEntity<CollectionModel<ContentEntityModel<UserInfoDto>>> getHalUsers(
			   @RequestParam(required = false, value = "role") String role, HttpServletRequest request) {
		// Null here means no role filter; both the loop below and the choice of audit message test
		// for it.
		List<String> roles = null;

		// Process any role filter
		if (role != null) {
			// Tokens are not trimmed, so role=a,b gives ["a","b"] but role=a, b gives ["a"," b"].
			roles = Arrays.asList(role.split(","));

			for (String auth : roles) {
				// Each token is upper-cased only for this check against the AuthorizationUnitType
				// constant names; the first unknown token stops the whole request with 400 before
				// any user is loaded.
				if (!EnumUtils.isValidEnum(AuthorizationUnitType.class, auth.toUpperCase())) {
					auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("GET : Failed to Fetch Infomarmation for Users : %s is an invalid role.", auth));
					throw new GenericRestApiException(HttpStatus.BAD_REQUEST, auth + " is an invalid role!");
				}
			}
		}

		// All users are fetched and then filtered in memory here, not by the service.
		List<UserInfoDto> users = userDetailSvc.getAllUsers();

		List<ContentEntityModel<UserInfoDto>> usersAsResources = new ArrayList<>();

		for (UserInfoDto user : users) {
			//If a role filter was provide only add the users with the provided role
			if (roles != null) {
				// The tokens are used exactly as sent and compared with each user's authorization
				// type API string, so a user is kept when its type equals any listed role.
				if (roles.contains(user.getAuthorizationType().getApiString())) {
					usersAsResources.add(toResource(user, Long.toString(user.getId()), request));
				}
			}
			//Otherwise add all users
			else {
				usersAsResources.add(toResource(user, Long.toString(user.getId()), request));
			}
		}

		// The collection gets its own self link in addition to the one each user model carries.
		CollectionModel<ContentEntityModel<UserInfoDto>> resources = CollectionModel.of(usersAsResources);
		resources.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
		if (roles != null) {
			auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("GET : Successfully Fetched Infomarmation for Users with roles [%s]", role));
		} else {
			auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("GET : Successfully Fetched Infomarmation for all Users."));
		}
		return new ResponseEntity<CollectionModel<ContentEntityModel<UserInfoDto>>>(resources, HttpStatus.OK);
	}

	// Gets the grants for the current logged in user
	@RequestMapping(value = "/management-server/admin/users/current/privileges",
			method = RequestMethod.GET,
			produces = {"application/vnd.netapp.v1.hal+json", MediaType.ALL_VALUE})
	ResponseEntity<ContentEntityModel<GrantsDto>> currentUserHasPrivileges(@RequestParam(value = "grant") List<String> grants,
																		   HttpServletRequest request) {
		// The array is sized from the number of grant values and filled in request order, so the
		// response holds one entry per requested name, repeats included; grant=a&grant=b gives two
		// entries, [a, b].
		GrantsDto.Grant[] arrGrants = new GrantsDto.Grant[grants.size()];
		int index = 0;

		for (String grant : grants) {
			// Each name is converted with RbacPrivilege.fromString, and the boolean from
			// currentUserHasPrivilege is stored next to the name as the client sent it.
			arrGrants[index++] = new GrantsDto.Grant()
				      .withName(grant)
				      .withValue(userDetailSvc.currentUserHasPrivilege(RbacPrivilege.fromString(grant)));
		}

		ContentEntityModel<GrantsDto> grantsAsResource = ContentEntityModel.of(new GrantsDto().withGrants(arrGrants));
		grantsAsResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

		auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("GET : Successfully Fetched Grant Infomarmation for Current User."));

		return new ResponseEntity<ContentEntityModel<GrantsDto>>(grantsAsResource, HttpStatus.OK);
	}

	// Update a user
	@ResponseStatus(HttpStatus.NO_CONTENT)
	@RequestMapping(value = "/management-server/admin/users/{id}", method = RequestMethod.PUT, consumes = "application/vnd.netapp.v1.hal+json")
	@RequiresPrivilege(RbacPrivilege.System_Administer)
	void updateUser(@PathVariable(value = "id") long id, @RequestBody UserInfoDto payload)
	{
		// The path id overwrites any id in the body before update runs, so the user changed is the
		// one named in the URL. Both not-found exception types map to 404 and invalid input maps
		// to 400, and the failure audit entries record the path id.
		try {
			//Assign id to payload
			payload.withId(id);
			userDetailSvc.update(payload);
			auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("PUT : Successfully Modified User %s", payload.getName()));
		} catch (ObjectNotFoundException | ResourceNotFoundException ex) {
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("PUT : Failed to Modify User with id %d", id));
			throw new GenericRestApiException(HttpStatus.NOT_FOUND, ex.getLocalizedMessage(), ex);
		} catch (InvalidInputException ex) {
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("PUT : Failed to Modify User with id %d", id));
			throw new GenericRestApiException(HttpStatus.BAD_REQUEST, ex.getLocalizedMessage(), ex);
		}
	}

	// Change the current user's password
	@ResponseStatus(HttpStatus.NO_CONTENT)
	@RequestMapping(value = "/management-server/admin/users/current/password", method = RequestMethod.PUT, consumes = "application/vnd.netapp.v1.hal+json")
	void updateUserPassword(@RequestBody ChangePasswordDto payload, HttpServletRequest request) {

		try {
			// The password change has to succeed before sessions are expired, so if the service
			// throws, the caller's existing sessions stay as they are. Sessions are found by the
			// authenticated principal name through the SessionRegistry. Not-found and
			// invalid-input failures map to 404 and 400 in the same way as the update handler.
			userDetailSvc.updateCurrentUserPassword(payload);

			//Expire users sessions with same name
			UserUtils.expireUserSessions(authenticationContext.getPrincipalName(), sessionRegistry, request, false);

			auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("PUT : User has successfully changed its password."));
		} catch (ObjectNotFoundException | ResourceNotFoundException ex) {
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("PUT : User failed to change its password."));
			throw new GenericRestApiException(HttpStatus.NOT_FOUND, ex.getLocalizedMessage(), ex);
		} catch (InvalidInputException ex) {
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("PUT : User failed to change its password."));
			throw new GenericRestApiException(HttpStatus.BAD_REQUEST, ex.getLocalizedMessage(), ex);
		}
	}

	// Delete a user
	@ResponseStatus(HttpStatus.NO_CONTENT)
	@RequestMapping(value = "/management-server/admin/users/{id}", method = RequestMethod.DELETE, consumes = MediaType.ALL_VALUE)
	@RequiresPrivilege(RbacPrivilege.System_Administer)
	void deleteUser(@PathVariable(value = "id") long id)
	{
		try {
			// A successful delete answers 204 No Content, and either not-found exception answers
			// 404; any other exception from the service propagates without being mapped.
			userDetailSvc.delete(id);
			auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("DELETE : Successfully Deleted User with id %d", id));
		} catch (ObjectNotFoundException | ResourceNotFoundException ex) {
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("DELETE : Failed to Delete User with id %d", id));
			throw new GenericRestApiException(HttpStatus.NOT_FOUND, ex.getLocalizedMessage(), ex);
		}
	}

	//Gets the lists of roles and user categories and their respective descriptions
	@RequestMapping(value = "/management-server/admin/users/roles", method = RequestMethod.GET,
			produces = {"application/vnd.netapp.v1.hal+json", MediaType.ALL_VALUE})
	ResponseEntity<ContentEntityModel<RBACRolesDto>> getAllRoles(HttpServletRequest request)
	{
		// The role catalogue comes straight from the service and is returned as a single HAL model
		// with a self link.
		RBACRolesDto rolesDto = userDetailSvc.getAllRoles();

		//Convert it as HAL resource
		ContentEntityModel<RBACRolesDto> rolesAsResource = ContentEntityModel.of(rolesDto);
		rolesAsResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

		auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("GET : Successfully Fetched all User Roles with User Types."));

		return new ResponseEntity<ContentEntityModel<RBACRolesDto>>(rolesAsResource, HttpStatus.OK);
	}

	/**
	 * Shared by the create, single-get and list handlers to wrap one user as a HAL model; the self
	 * link is built only from the request passed in.
	 */
	ContentEntityModel<UserInfoDto> toResource(UserInfoDto entity, String id, HttpServletRequest request)
	{
		ContentEntityModel<UserInfoDto> userResource = ContentEntityModel.of(entity);
		userResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
		return userResource;
	}

}
