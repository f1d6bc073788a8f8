/*
 * Contract shared by the per-system-type providers: register a system with its login, remove one
 * by address, and list the known systems.
 */
package com.soltevo.transition.gui.bo.apt;

import com.soltevo.transition.common.shared.SystemDetails;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import java.util.List;

public interface ITransitionSystemInfo {

	void addSystemInfo(String systemAddress, String userName,
			String password) throws TransitionGUIException;

	void removeSystemInfo(String systemAddress) throws TransitionGUIException;

	List<SystemDetails> readSystemInfo() throws TransitionGUIException;
}
