package com.soltevo.transition.operations.util.unixusergroups;

import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.CommonUtil;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.file.parsers.groups.GroupAttributes;
import com.soltevo.transition.file.parsers.passwds.UserAttributes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Turns parsed 7-Mode users and groups into affected objects for reporting.
 */
public final class UnixUsersAndGroupsUtils {

	private UnixUsersAndGroupsUtils() {

	}

	/**
	 * Gets list of Unix Users Affected Objects
	 *
	 * @param unixUsersList
	 * @return
	 */
	public static List<AffectedObject> getUnixUserAOs(final List<UserAttributes> unixUsersList) {

		// Create list for Affected Objects
		List<AffectedObject> affectedUsers = new ArrayList<>();

		// A null or empty list gives an empty list, never null.
		if (CollectionUtils.isNotEmpty(unixUsersList)) {

			for (UserAttributes userAttrs : unixUsersList) {

				// Get User Details
				String userName = userAttrs.getUserName();
				String userFullName = userAttrs.getUserFullName();
				long userId = userAttrs.getUserId();
				long groupId = userAttrs.getGroupId();

				// Create Object Details as a map
				LinkedHashMap<String, String> userDetails = new LinkedHashMap<>();
				// Insertion order sets the column order of the details, e.g. a user with ID 100, a
				// blank name and group 10 gives "100", "-", full name or "-", "10".
				userDetails.put("User ID", String.valueOf(userId));
				// A blank or null name shows as "-" so no cell is left empty.
				userDetails.put("User Name", StringUtils.defaultIfBlank(userName, "-"));
				userDetails.put("User Full Name", StringUtils.defaultIfBlank(userFullName, "-"));
				userDetails.put("Primary Group ID", String.valueOf(groupId));

				// Create AO object and add it to list
				affectedUsers.add(new AffectedObject(EObjectType.UNIX_USER_7MODE, userDetails));
			}

		}

		return affectedUsers;
	}

	/**
	 * Gets list of Unix Groups Affected Objects
	 *
	 * @param unixGroupsList
	 * @return
	 */
	public static List<AffectedObject> getUnixGroupAOs(final List<GroupAttributes> unixGroupsList) {

		// Create list for Affected Objects
		List<AffectedObject> affectedGroups = new ArrayList<>();

		// A null or empty list gives an empty list, never null.
		if (CollectionUtils.isNotEmpty(unixGroupsList)) {

			// Group Attributes variables
			String groupName;
			List<String> groupMembers;
			long groupId;
			for (GroupAttributes groupAttrs : unixGroupsList) {

				// Get Group Details
				groupName = groupAttrs.getGroupName();
				groupId = groupAttrs.getGuid();
				groupMembers = groupAttrs.getMembers();

				// Create Object Details as a map
				LinkedHashMap<String, String> groupDetails = new LinkedHashMap<>();
				// The keys stay in insertion order: ID, name, members.
				groupDetails.put("Group ID", String.valueOf(groupId));
				groupDetails.put("Group Name", StringUtils.defaultIfBlank(groupName, "-"));
				// A group with no members, so an empty joined string, shows as "-".
				groupDetails.put("Group Members",
						StringUtils.defaultIfBlank(CommonUtil.listToString(groupMembers), "-"));

				// Create AO object and add it to list
				affectedGroups.add(new AffectedObject(EObjectType.UNIX_GROUP_7MODE, groupDetails));

			}

		}
		return affectedGroups;
	}

}
