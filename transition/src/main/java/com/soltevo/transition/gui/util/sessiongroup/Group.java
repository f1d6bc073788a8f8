/*
 * Holds one group's members as an ordered list of session names, plus a map from each name to a
 * configured-state string, and keeps the two in step. Adding or renaming a session puts it in both
 * with the state "unconfigured", removing drops it from both, and state updates only touch names
 * already in the map. Validation failures raise SessionGroupOperationException with a localized
 * message. The getters return the fields themselves, so changes made through them alter the group
 * directly.
 */
package com.soltevo.transition.gui.util.sessiongroup;

import com.soltevo.common.util.StringUtils;
import com.soltevo.transition.gui.MsgKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Group {

	private List<String> sessions = new ArrayList<String>();
	/**
	 * Keyed by the same names as sessions; updateSessionConfState tests membership against this
	 * map, not the list, so anyone using the setters should give both collections the same set of
	 * names.
	 */
	private Map<String, String> sessionsConfiguredState = new HashMap<String, String>();
	private static final Logger logger = LoggerFactory.getLogger(Group.class);
	
	public List<String> getSessions() {
		return sessions;
	}
	
	public void setSessions(List<String> sessions) {
		this.sessions = sessions;
	}
	
	public void addSession(String session) throws SessionGroupOperationException {
		
		// The duplicate check runs before the empty-name check, and both run before anything is
		// stored, so a rejected name leaves the list and map unchanged.
		if (sessions.contains(session)) {
			throw new SessionGroupOperationException(MsgKey.GUI_SUB_PRJ__EXIST.localize());
		}
		 
		if (StringUtils.isEmpty(session) || session == null) {
			throw new SessionGroupOperationException(MsgKey.GUI_INVALID__SUB_PRJ_NAME.localize());
		}
		
		sessions.add(session);
		sessionsConfiguredState.put(session, "unconfigured");
		logger.debug("Project : '{}' added into project group", session);
	}
	
	public void renameSession(String session, String newSession) throws SessionGroupOperationException {
		
		if (sessions.contains(newSession)) {
			throw new SessionGroupOperationException(MsgKey.GUI_SUB_PRJ__EXIST.localize());
		}
		
		if (StringUtils.isEmpty(newSession) || newSession == null) {
			throw new SessionGroupOperationException(MsgKey.GUI_INVALID__SUB_PRJ_NAME.localize());
		}
		 
		// Removing and then appending moves the renamed entry to the end of the list, e.g.
		// renaming a in [a, b, c] to d gives [b, c, d], and its earlier configured state is
		// replaced by "unconfigured".
		sessions.remove(session);
		sessionsConfiguredState.remove(session);
		sessions.add(newSession);
		sessionsConfiguredState.put(newSession, "unconfigured");
		logger.debug("Project : '{}' renamed into : '{}'", session, newSession);
	}

	public void removeSession(String session) throws SessionGroupOperationException {
		
		// Presence is checked against the list here, while updateSessionConfState checks the map.
		if (sessions.contains(session)) {
			sessions.remove(session);
			sessionsConfiguredState.remove(session);
			logger.debug("Project : '{}' removed from project group", session);
		} else {
			if (StringUtils.isEmpty(session) || session == null) {
				throw new SessionGroupOperationException(MsgKey.GUI_INVALID__SUB_PRJ_NAME.localize());
			}
			
			throw new SessionGroupOperationException(MsgKey.GUI_SUB_PRJ__NOT_PRESENT.localize());
		}
	}
	
	public void updateSessionConfState(String session, String configuredState) throws SessionGroupOperationException {
		
		if(sessionsConfiguredState.containsKey(session)) {
			sessionsConfiguredState.put(session, configuredState);
			logger.debug("Project : '{}' updated with project configured state :'{}'", session, configuredState);
		} else {
			if (StringUtils.isEmpty(session) || session == null) {
				throw new SessionGroupOperationException(MsgKey.GUI_INVALID__SUB_PRJ_NAME.localize());
			}
			
			throw new SessionGroupOperationException(MsgKey.GUI_SUB_PRJ__NOT_PRESENT.localize());
		}
		
	}   
	
	public Map<String, String> getSessionsConfiguredState() {
		return sessionsConfiguredState;
	}
	
	public void setSessionsConfiguredState(Map<String, String> sessionsConfiguredState) {
		this.sessionsConfiguredState = sessionsConfiguredState;
	}
}
