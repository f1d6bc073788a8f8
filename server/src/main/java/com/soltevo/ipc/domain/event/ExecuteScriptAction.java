/*
 * Holds a script action's name and location; equality, hashing and the text form all use just
 * these two fields.
 */
package com.soltevo.ipc.domain.event;

import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Objects;

/**
 * Remediates an event by running a script: its file name and the dir it is in.
 */
@JsonTypeName(Action.EXECUTE_SCRIPT_ACTION_TYPE)
public class ExecuteScriptAction implements Action {

	private String scriptName;

	private String scriptLocation;

	public ExecuteScriptAction(String scriptName, String scriptLocation) {
		this.scriptName = scriptName;
		this.scriptLocation = scriptLocation;
	}

	/**
	 * Leaves both fields null; two such actions are still equal, since Objects.equals and
	 * Objects.hash accept null.
	 */
	public ExecuteScriptAction() {
	}

	public String getScriptName() {
		return scriptName;
	}

	public String getScriptLocation() {
		return scriptLocation;
	}

	@Override
	public int hashCode() {
		return Objects.hash(scriptName, scriptLocation);
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test also returns false for a null argument, and a null field matches
		// only another null field.
		return obj instanceof ExecuteScriptAction && Objects.equals(scriptName, ((ExecuteScriptAction) obj).scriptName)
				&& Objects.equals(scriptLocation, ((ExecuteScriptAction) obj).scriptLocation);
	}

	@Override
	public String toString() {
		return "ExecuteScriptAction [scriptName=" + scriptName + ", scriptLocation=" + scriptLocation + "]";
	}
}
