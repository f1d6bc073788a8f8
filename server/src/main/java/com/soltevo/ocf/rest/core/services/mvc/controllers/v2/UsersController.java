/*
 * Serves the user-administration REST endpoints under /security/users and /v2/security/users:
 * listing with filters and paging, fetching, creating, patching and deleting users, plus OPTIONS
 * replies. Each handler validates its input, delegates storage to the injected UserDetailsService,
 * writes an audit entry for success or failure, and wraps the result in a Resource carrying
 * HATEOAS links. Service results of type UserInfoDto become API UsersDto objects through
 * createUserDto, and create bodies go the other way through createUserInfoDto. Patch and delete
 * also use the shared SessionRegistry to expire the affected user's sessions once the service call
 * has returned.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.ocf.rest.core.MsgKey;
import com.soltevo.ocf.rest.core.resource.v2.InventoryResources;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.services.UserDetailsService;
import com.soltevo.ocf.rest.core.services.mvc.dto.UserInfoDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.v2.AuthenticationUnitType;
import com.soltevo.ocf.rest.core.services.mvc.dto.v2.LockType;
import com.soltevo.ocf.rest.core.services.mvc.dto.v2.RBACRole;
import com.soltevo.ocf.rest.core.services.mvc.dto.v2.RBACRolesDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.v2.UserCreateDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.v2.UserUpdateDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.v2.UsersDto;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.core.utils.UserUtils;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.HttpBadRequestException;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.http.HttpMethod;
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

/**
 * Registered under the bean name UsersControllerV2. The read endpoints require Storage_Administer,
 * while create, patch and delete require System_Administer. The OPTIONS handlers carry no
 * privilege annotation.
 */
@Controller("UsersControllerV2")
public class UsersController {

	/**
	 * Query parameter names accepted by getAllUsers. OFFSET_DEFAULT applies when offset is absent,
	 * so a request with no paging starts at the first record.
	 */
	private static final String OFFSET = "offset";
	private static final String LIMIT = "max_records";
	private static final String OFFSET_DEFAULT = "0";

	/**
	 * Backing service for all user reads, counts and writes. This controller keeps no user state
	 * of its own.
	 */
	@Inject
	private UserDetailsService userDetailService;

	/**
	 * Holds live sessions, so that UserUtils.expireUserSessions can end them after a password
	 * change, a lock, a role change or a deletion.
	 */
	@Inject
	private SessionRegistry sessionRegistry;

	/**
	 * One logger shared by every request. The handlers label reads IN and writes ACTION, and
	 * createUserDto labels its note ERR.
	 */
	private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

	/**
	 * Returns every role the service knows, in API string form, as a single resource with a paged
	 * self link.
	 */
	public ResponseEntity<Resource<RBACRolesDto>> getAllRoles(HttpServletRequest request) {
		RBACRolesDto rbacRolesDto = userDetailService.getAllRolesWithApiString();
		Resource<RBACRolesDto> resource = new Resource<RBACRolesDto>(rbacRolesDto);
		HateOASUtils.addPagedSelfLink(request, resource);
		return new ResponseEntity<Resource<RBACRolesDto>>(resource, org.springframework.http.HttpStatus.OK);
	}

	/**
	 * This API gets list of all users based Role(s) and user_Name. It also supports
	 * paging through offset and max_records.
	 *
	 * @param rolesLists
	 * @param offset
	 * @param limit
	 * @param request
	 * @return list of user resources
	 * @throws InvalidInputException
	 * @throws BaseException
	 */
	@RequestMapping(value = { "/security/users",
			"/v2/security/users" }, produces = {
					MediaType.APPLICATION_JSON_VALUE }, method = RequestMethod.GET)
	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	public ResponseEntity<InventoryResources<Resource<UsersDto>>> getAllUsers(
			@RequestParam(required = false, value = "role") List<String> rolesLists,
			@RequestParam(required = false, value = "name") String name,
			@RequestParam(required = false, value = "authentication_type") List<String> authorizationTypeLists,
			@RequestParam(required = false, value = OFFSET, defaultValue = OFFSET_DEFAULT) int offset,
			@RequestParam(required = false, value = LIMIT, defaultValue = "200") int limit,
			@RequestParam(required = false, value = "order_by") String sort, HttpServletRequest request)
			throws InvalidInputException, BaseException {
		List<UserInfoDto> usersInfoList;
		List<UsersDto> usersDtoList;
		List<Resource<UsersDto>> selfLinkedResources;
		InventoryResources<Resource<UsersDto>> resources;
		int userCount;
		// The validated limit is passed to the service only when max_records is present in the
		// request, but the next link further down is always computed from it.
		int validatedlimit = RestApiUtils.validateAndupdateMaxRecords(offset, limit);

		// check if any invalid parameters are present in the request
		Enumeration<String> queryParam = request.getParameterNames();
		while (queryParam.hasMoreElements()) {
			String query = queryParam.nextElement();
			// Whitelist of query names. Any other name, for example ?foo=1, fails the request with
			// a bad-request error naming foo before any data is read.
			if (!(query.equals(OFFSET) || query.equals(LIMIT) || query.equals("order_by") || query.equals("role")
							|| query.equals("name") || query.equals("authentication_type"))) {
				throw new HttpBadRequestException(MsgKey.UNABLE_TO_PARSE_FILTER.localize(query), query);
			}
		}
		// reject parameters that are given more than once
		RestApiUtils.validateIfMultipleValProvided(request, new ArrayList<>(request.getParameterMap().keySet()));
		// A null or empty role list is passed through as is, which means no role filter. Otherwise
		// each API role string is mapped to its internal role name, and the first unknown one is
		// audited and aborts the request with an invalid-value error for role.
		List<String> rolesFilter = rolesLists;
		if (!CollectionUtils.isEmpty(rolesFilter)) {
			rolesFilter = new ArrayList<>();
			for (String role : rolesLists) {
				String rbacRole = RBACRole.getRbacRoleNameFromApiString(role);
				if (Objects.isNull(rbacRole)) {
					auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("GET : Failed to fetch List Of Users"));
					throw new InvalidInputException(MsgKey.ERROR_INVALID_VALUE_FOUND.localize(role, "role"), "role");
				}
				rolesFilter.add(rbacRole);
			}
		}
		// without an explicit max_records the page size is 200
		if (request.getParameterMap().containsKey(LIMIT)) {
			usersInfoList = userDetailService.getAllUsers(offset, validatedlimit, rolesFilter, name, authorizationTypeLists, sort);
		}else {
			usersInfoList = userDetailService.getAllUsers(offset, Integer.parseInt("200"), rolesFilter, name, authorizationTypeLists, sort);
		}
		auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("GET : Successfully Fetched List Of Users"));
		// An empty page returns early with total 0 and only a self link, skipping the count query.
		// This also happens when the offset lies beyond the last matching user.
		if (CollectionUtils.isEmpty(usersInfoList)) {
			resources = new InventoryResources<Resource<UsersDto>>(Collections.emptyList(), 0);
			HateOASUtils.addPagedSelfLink(request, resources);
			return new ResponseEntity<InventoryResources<Resource<UsersDto>>>(resources, org.springframework.http.HttpStatus.OK);
		}
		// The count uses the same role, name and authentication filters but no offset or limit, so
		// it is the total across all pages. For example, 450 matching users with a limit of 200
		// report 450 here, while the page holds at most 200.
		userCount = userDetailService.getAllUsersCount(rolesFilter, name, authorizationTypeLists);
		// Each stored user becomes a UsersDto with a masked password. It then gets its own self
		// link, built from the request plus the user's name.
		usersDtoList = usersInfoList.stream().map(userInfo -> createUserDto(userInfo)).collect(Collectors.toList());
		selfLinkedResources = usersDtoList.stream().map(dto -> {
			Resource<UsersDto> resource = new Resource<>(dto);
			HateOASUtils.addSelfLink(request, resource, dto.getName());
			return resource;
		}).collect(Collectors.toList());
		resources = new InventoryResources<Resource<UsersDto>>(selfLinkedResources, userCount);
		HateOASUtils.addPagedSelfLink(request, resources);
		// The next link is derived from the offset, the validated limit and the full count, so the
		// count must already be known at this point.
		HateOASUtils.addPagedNextLink(request, resources, offset, validatedlimit, userCount);
		return new ResponseEntity<InventoryResources<Resource<UsersDto>>>(resources, org.springframework.http.HttpStatus.OK);
	}

	/**
	 * This API fetch details of user.
	 *
	 * @param userName userName
	 * @throws ResourceUnavailableException if no user is found
	 * @return User resource
	 */
	@RequestMapping(value = { "/security/users/{username}",
			"/v2/security/users/{username}" }, produces = { MediaType.APPLICATION_JSON_VALUE }, method = RequestMethod.GET)
	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	public ResponseEntity<Resource<UsersDto>> getUserInfoByName(
			@PathVariable(value = "username") String userName, HttpServletRequest request)
			throws ResourceUnavailableException, InvalidInputException {
		// A blank name is audited and rejected before the service is queried.
		if (StringUtils.isEmpty(userName)) {
			auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
					String.format("GET : Failed to Fetch User Information, username not provided."));
			throw new InvalidInputException(
					com.soltevo.ocf.rest.core.services.MsgKey.PARAMTER_VALUE_CANNOT_BLANK.localize(), "username");
		}
		UserInfoDto userInfo = userDetailService.getUserInfoByName(userName);
		auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
				String.format("GET : Successfully Fetched Information for User %s", userName));
		// A null result from the service becomes a not-found error that names the user.
		if (Objects.isNull(userInfo)) {
			throw new ResourceUnavailableException(
					com.soltevo.ocf.rest.core.services.MsgKey.USERS_NOTFOUND.localize(userName), "username");
		}
		Resource<UsersDto> resource = new Resource<>(createUserDto(userInfo));
		// No name is appended here, unlike the collection handlers, because the request path
		// already ends with the user's name.
		HateOASUtils.addSelfLink(request, resource, null);
		return new ResponseEntity<>(resource, org.springframework.http.HttpStatus.OK);
	}

	/**
	 * This API create the user with specific role.
	 *
	 * @param userCreateObject request body
	 * @param request          HTTP servlet request
	 * @return created User Resource
	 * @throws InvalidInputException
	 * @throws BaseException
	 */
	@RequestMapping(value = { "/security/users",
			"/v2/security/users" }, produces = {
					MediaType.APPLICATION_JSON_VALUE }, consumes = { MediaType.APPLICATION_JSON_VALUE }, method = RequestMethod.POST)
	@ResponseStatus(org.springframework.http.HttpStatus.CREATED)
	@RequiresPrivilege(RbacPrivilege.System_Administer)
	public ResponseEntity<Resource<UsersDto>> createUser(@Valid @RequestBody UserCreateDto userCreateObject,
			HttpServletRequest request) throws InvalidInputException, BaseException {
		// Password and confirmation are checked only for database, local and maintenance users;
		// other authentication types skip these checks. Each failure is audited and reported
		// against the offending field, while a mismatch between the two is reported with an empty
		// field name.
		if (userCreateObject.getAuthenticationType().equals(AuthenticationUnitType.database_user)
				|| userCreateObject.getAuthenticationType().equals(AuthenticationUnitType.local_user)
				|| userCreateObject.getAuthenticationType().equals(AuthenticationUnitType.maintenance_user)) {
			if (userCreateObject.getPassword() == null) {
				auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
						String.format("POST : Failed to create User %s", userCreateObject.getName()));
				throw new InvalidInputException(
						com.soltevo.ocf.rest.core.services.MsgKey.PASSWORD_REQUIRED
								.localize(userCreateObject.getAuthenticationType()),
						"password");
			}
			if (userCreateObject.getConfirmPassword() == null) {
				auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
						String.format("POST : Failed to create User %s", userCreateObject.getName()));
				throw new InvalidInputException(
						com.soltevo.ocf.rest.core.services.MsgKey.CONFIRM_PASSWORD_REQUIRED
								.localize(userCreateObject.getAuthenticationType()),
						"confirm_password");
			}
			if (!userCreateObject.getPassword().equals(userCreateObject.getConfirmPassword())) {
				auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
						String.format("POST : Failed to create User %s", userCreateObject.getName()));
				throw new InvalidInputException(
						com.soltevo.ocf.rest.core.services.MsgKey.USERS_NO_MATCHING_PWD.localize(), "");
			}
		}
		// Role and authentication type must agree. A database user may hold only
		// integration_schema or report_schema, and no other type may hold either of those two. For
		// example, a local_user with report_schema is rejected, and the error lists the supported
		// roles operator,administrator,storage_administrator.
		if (userCreateObject.getAuthenticationType().equals(AuthenticationUnitType.database_user)
				&& !userCreateObject.getRole().equals(RBACRole.integration_schema)
				&& !userCreateObject.getRole().equals(RBACRole.report_schema)) {
			StringBuilder supportedRoles = new StringBuilder();
			supportedRoles.append(RBACRole.integration_schema.name());
			supportedRoles.append(",");
			supportedRoles.append(RBACRole.report_schema.name());
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
					String.format("POST : Failed to Create User %s", userCreateObject.getName()));
			throw new InvalidInputException(com.soltevo.ocf.rest.core.services.MsgKey.USERS_AUTH_TYPE_INVALID_ROLE
					.localize(AuthenticationUnitType.database_user, supportedRoles.toString()), "authentication_type");
		} else if (!userCreateObject.getAuthenticationType().equals(AuthenticationUnitType.database_user)
				&& (userCreateObject.getRole().equals(RBACRole.integration_schema)
						|| userCreateObject.getRole().equals(RBACRole.report_schema))) {
			StringBuilder supportedRoles = new StringBuilder();
			supportedRoles.append(RBACRole.operator.name());
			supportedRoles.append(",");
			supportedRoles.append(RBACRole.administrator.name());
			supportedRoles.append(",");
			supportedRoles.append(RBACRole.storage_administrator.name());
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
					String.format("POST : Failed to Create User %s", userCreateObject.getName()));
			throw new InvalidInputException(
					com.soltevo.ocf.rest.core.services.MsgKey.USERS_AUTH_TYPE_INVALID_ROLE
							.localize(userCreateObject.getAuthenticationType(), supportedRoles.toString()),
					"authentication_type");
		}
		// The body is converted and handed to the service only after every check has passed. The
		// response is built from what the service returns, so that object's name drives the new
		// self link.
		UserInfoDto newUserInfo = userDetailService.create(createUserInfoDto(userCreateObject));
		auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
				String.format("POST : Successfully Created User %s", userCreateObject.getName()));
		Resource<UsersDto> resource = new Resource<>(createUserDto(newUserInfo));
		HateOASUtils.addSelfLink(request, resource, newUserInfo.getName());
		return new ResponseEntity<>(resource, org.springframework.http.HttpStatus.CREATED);
	}

	/**
	 * This API updates role, email, and password to a specific user. We can use
	 * this method for both updating role and for resetting password.
	 *
	 * @param userName
	 * @param userUpdateObject
	 * @param request
	 * @return Update status
	 * @throws ResourceUnavailableException
	 * @throws BaseException
	 */
	@RequestMapping(value = { "/security/users/{username}",
			"/v2/security/users/{username}" }, produces = {
					MediaType.APPLICATION_JSON_VALUE }, consumes = {
							MediaType.APPLICATION_JSON_VALUE }, method = RequestMethod.PATCH)
	@ResponseStatus(code = org.springframework.http.HttpStatus.OK)
	@RequiresPrivilege(RbacPrivilege.System_Administer)
	public ResponseEntity<Resource<UsersDto>> modifyUser(@PathVariable(value = "username") String userName,
			@Valid @RequestBody UserUpdateDto userUpdateObject, HttpServletRequest request)
			throws ResourceUnavailableException, BaseException {
		// A blank path name is audited and rejected before any lookup or change.
		if (StringUtils.isEmpty(userName)) {
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
					String.format("PATCH : Failed to Modify User %s", userName));
			throw new InvalidInputException(
					com.soltevo.ocf.rest.core.services.MsgKey.PARAMTER_VALUE_CANNOT_BLANK.localize(), "username");
		}
		
		LockType locked = userUpdateObject.getLocked();
		// Only yes and no are accepted as lock values. The value na is refused with an
		// invalid-lock error, and an absent value leaves locktype null.
		if (locked != null && locked.equals(LockType.na)) {
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("PATCH : Failed to Lock User %s", userName));
			throw new InvalidInputException(com.soltevo.ocf.rest.core.services.MsgKey.USERS_INVALID_LOCK.localize(), "locked");
		}
		com.soltevo.dfm.entity.platform.rbac.LockType locktype = null;
		if (locked != null) {
			// The API enum name is mapped to the persistence lock type that the service call
			// takes.
			locktype = LockType.getLockTypeEnityFromApiString(locked.name());
		}
		
		// A missing role yields null. That null also decides later whether sessions must be
		// expired.
		String roleName = Objects.nonNull(userUpdateObject.getRole())? userUpdateObject.getRole().getRoleName() : null;
		
		// Fetching user information before modifying.
		UserInfoDto origUserInfo = userDetailService.getUserInfoByName(userName);
		// Email, role, password and lock are passed together, and each is null whenever the body
		// omits it. The state read just before this call is kept so the old lock value can choose
		// the audit message.
		UserInfoDto modifiedUserInfo = userDetailService.modifyUser(userName, userUpdateObject.getEmail(), roleName,
				userUpdateObject.getPassword(), locktype);
		// A lock or unlock message is written only when the body sets locked and that value
		// differs from a non-null stored state. Every other patch, including one that repeats the
		// current lock state, is logged as a plain modification.
		if (origUserInfo.getLocked() != null && !origUserInfo.getLocked().equals(locktype) && (locked != null)) {
			if (LockType.yes.equals(locked)) {
				auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
						String.format("PATCH : Successfully Locked User %s", userName));
			} else if (LockType.no.equals(locked)) {
				auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
						String.format("PATCH : Successfully Unlocked User %s", userName));
			}
		} else {
			auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
					String.format("PATCH : Successfully Modified User %s", userName));
		}
		Resource<UsersDto> resource = new Resource<>(createUserDto(modifiedUserInfo));
		HateOASUtils.addSelfLink(request, resource, null);
		// Sessions are expired after a password change, a lock or a role change, which makes the
		// user sign in again under the new settings. Edits that only change email, or only unlock,
		// keep existing sessions.
		if (userUpdateObject.getPassword() != null || LockType.yes.equals(locked) || roleName != null) {
			UserUtils.expireUserSessions(userName, sessionRegistry, request, false);
			auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
					String.format("Sessions of the User %s were expired", userName));
		}
		return new ResponseEntity<>(resource, org.springframework.http.HttpStatus.OK);
	}

	/**
	 * This API deletes user
	 *
	 * @param userName
	 * @throws ResourceUnavailableException
	 * @throws BaseException
	 */
	@RequestMapping(value = { "/security/users/{username}",
			"/v2/security/users/{username}" }, method = RequestMethod.DELETE)
	@ResponseStatus(code = org.springframework.http.HttpStatus.OK)
	@RequiresPrivilege(RbacPrivilege.System_Administer)
	public void deleteUser(@PathVariable(value = "username") String userName)
			throws ResourceUnavailableException, BaseException {
		if (StringUtils.isEmpty(userName)) {
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
					String.format("DELETE : Failed to Delete User %s", userName));
			throw new InvalidInputException(
					com.soltevo.ocf.rest.core.services.MsgKey.PARAMTER_VALUE_CANNOT_BLANK.localize(), "username");
		}

		// The user is deleted first, and only then are the sessions expired. Null is passed as the
		// request because this handler does not receive one.
		userDetailService.delete(userName);
		UserUtils.expireUserSessions(userName, sessionRegistry, null, false);
		auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
				String.format("DELETE : Successfully Deleted User %s", userName));
	}

	/**
	 * To fetch the allowed http methods in the uri.
	 */
	@RequestMapping(value = { "/security/users",
			"/v2/security/users" }, produces = { MediaType.APPLICATION_JSON_VALUE }, method = RequestMethod.OPTIONS)
	@ResponseStatus(code = org.springframework.http.HttpStatus.OK)
	public ResponseEntity<Void> getOptionsForUsers() {
		// Answers OPTIONS on the collection with an Allow header listing the five methods and an
		// empty body.
		return ResponseEntity.ok().allow(HttpMethod.GET, HttpMethod.POST, HttpMethod.PATCH, HttpMethod.DELETE,
				HttpMethod.OPTIONS).build();
	}

	/**
	 * Gives the same Allow list for a single user's path.
	 */
	@RequestMapping(value = { "/security/users/{username}",
			"/v2/security/users/{username}" }, produces = { MediaType.APPLICATION_JSON_VALUE }, method = RequestMethod.OPTIONS)
	@ResponseStatus(code = org.springframework.http.HttpStatus.OK)
	public ResponseEntity<Void> getOptionsForUsersByName() {
		return ResponseEntity.ok().allow(HttpMethod.GET, HttpMethod.POST, HttpMethod.PATCH, HttpMethod.DELETE,
				HttpMethod.OPTIONS).build();
	}

	// UTILITY Methods Starts Here
	private UsersDto createUserDto(UserInfoDto userInfo) {
		// Null input gives null output. Otherwise the stored user is converted field by field into
		// the API shape.
		if (Objects.isNull(userInfo)) {
			return null;
		}
		UsersDto dto = new UsersDto();
		// A stored null lock state is logged here and then reported as NO below, so the API always
		// returns a lock value.
		if(userInfo.getLocked() == null) {
			auditLogger.log(AuditLabel.ERR, AuditPriority.INFO, String.format("Locked coulumn is NULL for user %s, Hence setting locked column as NO.", userInfo.getName()));
		}
		// The real password is never copied, and the response always carries eight asterisks.
		// Authentication type goes through its API string, and role goes through its internal role
		// name, to reach the API enums.
		return dto
				.setAuthenticationType(AuthenticationUnitType.getAuthenticationUnitFromApiString(
						userInfo.getAuthorizationType().getApiString()))
				.setEmail(userInfo.getEmail()).setName(userInfo.getName()).setPassword("********")
				.setRole(RBACRole.getRBACRoleFromRoleName(userInfo.getRole())).setGroup(userInfo.isGroup())
				.setLocked(LockType.getLockTypeFromApiString((userInfo.getLocked() == null ? "NO"
						: userInfo.getLocked().getApiString())));
	}

	private UserInfoDto createUserInfoDto(UserCreateDto createDto) {
		// Reverse mapping for create, and a null body gives null. The API authentication enum name
		// selects the persistence type, the role is stored by its internal role name, and both
		// password fields are copied for the service.
		if (Objects.isNull(createDto)) {
			return null;
		}
		return new UserInfoDto()
				.withAuthorizationType(AuthenticationUnitType
						.getAuthorizationUnitTypeEnityFromApiString(createDto.getAuthenticationType().name()))
				.withConfirmPassword(createDto.getConfirmPassword()).withEmail(createDto.getEmail())
				.withGroup(createDto.isGroup()).withName(createDto.getName()).withPassword(createDto.getPassword())
				.withRole(createDto.getRole().getRoleName());
	}

}
