/*
 * Runs the group and session operations, each in the same pattern: validate the arguments, reload
 * every group from JSON through jsonOperations, look up or change one Group through the static
 * GroupOperations helpers, then write the whole set back. Because state is reloaded at the start
 * of each call, the userGroups field only holds the latest snapshot and no call relies on an
 * earlier one. An exception thrown before writeGroups leaves the stored JSON as it was. The two
 * list methods differ by collecting per-session failures instead of stopping at the first one.
 */
package com.soltevo.transition.gui.util.sessiongroup;

import com.soltevo.common.util.StringUtils;
import com.soltevo.transition.gui.MsgKey;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GroupUtility 
{
	private final JsonOperations jsonOperations = new JsonOperations();
	/**
	 * Overwritten by loadGroups at the start of every mutating method before any write, so this
	 * initial empty instance is never written as it is.
	 */
	private UserGroups userGroups = new UserGroups();
	private static final Logger logger = LoggerFactory.getLogger(GroupUtility.class);

	public void createGroup(String groupName) throws SessionGroupOperationException 
	{
		logger.debug("createGroup : Creates a group by specified groupName: '{}'",groupName);
		if (StringUtils.isEmpty(groupName)) 
		{
			throw new SessionGroupOperationException(MsgKey.GUI_INVALID__SUB_PRJ_NAME.localize());
		}
		
		// Loading before the duplicate check means the check sees what is currently stored, not
		// the snapshot from an earlier call.
		userGroups = jsonOperations.loadGroups();
		boolean hasGroup = GroupOperations.hasGroup(userGroups, groupName);
		if (hasGroup)
		{
			throw new SessionGroupOperationException("Project '" + groupName + "' already exists");
		}
		Group groupObj = new Group();
		GroupOperations.addGroup(userGroups, groupName, groupObj);
		jsonOperations.writeGroups(userGroups);
		
	}
	
	public void removeGroup(String groupName) throws SessionGroupOperationException {
		
		logger.debug("removeGroup : Removes a group by specified groupName- '{}' ", groupName);
		if (StringUtils.isEmpty(groupName))
			{
				throw new SessionGroupOperationException(MsgKey.GUI_INVALID__SUB_PRJ_NAME.localize());
			}
		
		userGroups = jsonOperations.loadGroups();
		boolean hasGroup = GroupOperations.hasGroup(userGroups, groupName);
		if (hasGroup)
		{
			// Removal and the write happen only when the group exists; otherwise the stored JSON
			// is left as loaded and the caller gets a does-not-exist error.
			GroupOperations.removeGroup(userGroups, groupName);
			jsonOperations.writeGroups(userGroups);
		}
		else
		{
			throw new SessionGroupOperationException("Project '" + groupName + "' does not exist");
		}
		
	}
	
	public void renameGroup(String groupName, String newName) throws SessionGroupOperationException 
	{
		logger.debug("renameGroup : Renames a group by specified groupName- '{}' ", groupName);
		if (StringUtils.isEmpty(newName))
		{
			throw new SessionGroupOperationException(MsgKey.GUI_INVALID__SUB_PRJ_NAME.localize());
		}
		
		userGroups = jsonOperations.loadGroups();
		// The error message reports the name returned by this lookup rather than newName.
		String grpName = GroupOperations.hasGroupName(userGroups, newName);
		// A name differing only in case from the current one is allowed
		if (!StringUtils.isEmpty(grpName) && !(groupName.equalsIgnoreCase(newName)))
		{
			throw new SessionGroupOperationException("Project '" + grpName + "' already exists");
		}
		GroupOperations.renameGroup(userGroups, groupName, newName);
		jsonOperations.writeGroups(userGroups);
	}

	public void addSessionToGroup(String groupName, String sessionName) throws SessionGroupOperationException 
	{
		if (StringUtils.isEmpty(groupName))
		{
			throw new SessionGroupOperationException(MsgKey.GUI_INVALID__SUB_PRJ_NAME.localize());
		}
		if (StringUtils.isEmpty(sessionName)) 
		{
			throw new SessionGroupOperationException(MsgKey.GUI_INVALID__SUB_PRJ_NAME.localize());
		}
		
		logger.debug("addSessionToGroup : Adds specified project name :'{}' to the specified group:'{}' of projects ",sessionName , groupName);
		userGroups = jsonOperations.loadGroups();
		
		Group group = GroupOperations.getGroup(userGroups, groupName);
		// A missing group is created on the spot with the session as its first member; if
		// addSession throws here, the new group is never added or written.
		if (group == null)
		{
			Group groupObj = new Group();
			groupObj.addSession(sessionName);
			GroupOperations.addGroup(userGroups, groupName, groupObj);
			jsonOperations.writeGroups(userGroups);
		}
		else
		{
			// For an existing group, a duplicate or invalid session name throws before
			// writeGroups, so nothing is written.
			group.addSession(sessionName);
			jsonOperations.writeGroups(userGroups);
		}
	}

	public void removeSessionFromGroup(String groupName, String sessionName) throws SessionGroupOperationException {
		if (StringUtils.isEmpty(groupName))
		{
			throw new SessionGroupOperationException(MsgKey.GUI_INVALID__SUB_PRJ_NAME.localize());
		}
		if (StringUtils.isEmpty(sessionName))
		{
			throw new SessionGroupOperationException(MsgKey.GUI_INVALID__SUB_PRJ_NAME.localize());
		}
		
		logger.debug("removeSessionFromGroup : Removes specified project name :'{}' to the specified group:'{}' of sessions ",sessionName , groupName);
		userGroups = jsonOperations.loadGroups();
		Group group = GroupOperations.getGroup(userGroups, groupName);
		if (group == null) 
			{
				throw new SessionGroupOperationException("Project '" + groupName + "' does not exist");
			}
			else 
			{
				// Group.removeSession throws when the session is not in the group, which skips the
				// write below.
				group.removeSession(sessionName);
				jsonOperations.writeGroups(userGroups);
			}
	}
	
	public Map<String, String> addListOfSessionsToGroup(String groupName, List<String> sessionList) throws SessionGroupOperationException 
	{
		// isEmpty is called directly on the arguments, so a null groupName or sessionList raises
		// NullPointerException instead of the localized error.
		if (groupName.isEmpty())
		{
			throw new SessionGroupOperationException(MsgKey.GUI_INVALID__SUB_PRJ_NAME.localize());
		}
		if (sessionList.isEmpty())
		{
			throw new SessionGroupOperationException(MsgKey.GUI_INVALID__SUB_PRJ_NAME.localize());
		}
		
		// Per-session error messages for sessions that could not be added
		Map<String, String> message = new HashMap<String, String>();
		
		logger.debug("addListOfSessionsToGroup : Adds specified group of projects to the specified group name:'{}' ", groupName);
		userGroups = jsonOperations.loadGroups();
		boolean hasGroup = GroupOperations.hasGroup(userGroups, groupName);
		if (hasGroup)
		{
			Group group = GroupOperations.getGroup(userGroups, groupName);
			// Each failure is recorded under its session name and the loop continues. For example,
			// adding [a, a, b] to a group without a leaves the group holding [a, b] and returns
			// {a: already-exists message}. Because the map is keyed by name, repeated failures for
			// one name keep only the last message.
			for (String sessionName : sessionList)
			{
				try 
				{
					group.addSession(sessionName);
				} 
				catch (SessionGroupOperationException e)
				{
					message.put(sessionName, e.getMessage());
				}
			}
		}
		else
		{
			Group groupObj = new Group();
			for (String sessionName : sessionList)
			{
				try 
				{
					groupObj.addSession(sessionName);
				}
				catch (SessionGroupOperationException e)
				{
					message.put(sessionName, e.getMessage());
				}
			}
			// The new group is added even when every session failed, so an empty group can be
			// created and written.
			GroupOperations.addGroup(userGroups, groupName, groupObj);
		}
		// Written in both branches, so successful additions are saved alongside the returned
		// failures; an empty map means every session was added.
		jsonOperations.writeGroups(userGroups);
		return message;
	}
	
	public Map<String, String> removeListOfSessionsFromGroup(String groupName, List<String> sessionList) throws SessionGroupOperationException 
	{
		// As in the add variant, a null groupName or sessionList raises NullPointerException here
		// rather than the localized error.
		if (groupName.isEmpty()) 
		{
			throw new SessionGroupOperationException(MsgKey.GUI_INVALID__SUB_PRJ_NAME.localize());
		}
		if (sessionList.isEmpty())
		{
			throw new SessionGroupOperationException(MsgKey.GUI_INVALID__SUB_PRJ_NAME.localize());
		}
		
		// Per-session error messages for sessions that could not be removed
		Map<String, String> message = new HashMap<String, String>();
		
		logger.debug("removeListOfSessionsFromGroup : Removes specified group of projects to the specified group name:'{}' ", groupName);
		userGroups = jsonOperations.loadGroups();
		boolean hasGroup = GroupOperations.hasGroup(userGroups, groupName);
		if (hasGroup) 
		{
			Group group = GroupOperations.getGroup(userGroups, groupName);
			for (String sessionName : sessionList)
			{
				try 
				{
					group.removeSession(sessionName);
				}
				catch (SessionGroupOperationException e)
				{
					message.put(sessionName, e.getMessage());
				}
			}
			// Unlike the add variant, a missing group is an error and nothing is written; for an
			// existing group the write happens even when some removals failed.
			jsonOperations.writeGroups(userGroups);
		}
		else
		{
			throw new SessionGroupOperationException(MsgKey.GUI_PRJ__NOT_EXIST.localize());
		}
		return message;
	}
	
	public void renameSessionInGroup(String groupName, String sessionName, String newName) throws SessionGroupOperationException 
	{
		if (StringUtils.isEmpty(groupName))
		{
			throw new SessionGroupOperationException(MsgKey.GUI_INVALID__SUB_PRJ_NAME.localize());
		}
		if (StringUtils.isEmpty(sessionName) || StringUtils.isEmpty(newName))
		{
			throw new SessionGroupOperationException(MsgKey.GUI_INVALID__SUB_PRJ_NAME.localize());
		}
		
		logger.debug("renameSessionInGroup :  Renames specified project name : '{}' in a group : '{}'", sessionName, groupName);
		userGroups = jsonOperations.loadGroups();
		Group grp = GroupOperations.getGroup(userGroups, groupName);
		if (grp == null)
		{
			throw new SessionGroupOperationException("Project '" + groupName + "' does not exist");
		}
		else
		{
			// Group.renameSession resets the session's configured state to "unconfigured" and
			// moves it to the end of the group's list.
			grp.renameSession(sessionName, newName);
			jsonOperations.writeGroups(userGroups);
		}
	}
	
	public void updateSessionConfStateInGroup(String groupName, String sessionName, String configuredState) throws SessionGroupOperationException
	{
		if (StringUtils.isEmpty(groupName))
		{
			throw new SessionGroupOperationException(MsgKey.GUI_INVALID__SUB_PRJ_NAME.localize());
		}
		if (StringUtils.isEmpty(sessionName)) 
		{
			throw new SessionGroupOperationException(MsgKey.GUI_INVALID__SUB_PRJ_NAME.localize());
		}
		
		logger.debug("updateSessionConfStateInGroup : Updates specified project configuration in a group : '{}' , project name : '{}' , configuredState = " + configuredState, groupName, sessionName);
		userGroups = jsonOperations.loadGroups();
		Group grp = GroupOperations.getGroup(userGroups, groupName);
		if (grp == null) 
		{
			throw new SessionGroupOperationException("Project '" + groupName + "' does not exist");
		}
		else 
		{
			// configuredState is passed on without validation; the session must already be a key
			// in the group's state map, or a not-present error is thrown before writing.
			grp.updateSessionConfState(sessionName, configuredState);
			jsonOperations.writeGroups(userGroups);
		}
	}
	
	public boolean isJsonWritable()
	{
		// Reports writability from the same JsonOperations instance that every mutating method
		// here loads from and writes through.
		return jsonOperations.isJsonWritable();
	}
}
