package com.soltevo.dfm.webui.client;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

/**
 * Contract for a UI component whose state is kept in the History token; the state name prefixes
 * its entry and the params object becomes name-value pairs, so neither should contain characters
 * that need escaping.
 */
public interface MapUIStateObject {

	/* Returns a String used for uniquely identifying the UI State object within the History token
	 * For Instance, if this method returns "foo",the History token will have an entry corresponding to
	 * the following format :
	 * fooStateID=<StateID>&<Param1>=<Value1> ..
	 * id will not have characters that would be escaped as part of Parameters creation
	 */
	String getStateName();

	/* Return the State Params associated with current UI State.
	 * Returned List would be used to set the History token for the UI State
	 * Returned JSONObject will be converted to History token and hence should avoid using characters
	 * that needs to be escaped
	 */
	public JSONObject getStateUrlParams();

	/* Sets the History token for the UI state
	 *  */
	public void setStateUrlParams(JSONObject jsonObject);

	/* updates the History token for the UI state when some changes happen to the UI state
	 *  */
	public void updateStateUrlParam(String key, JSONValue jsonValue);
}
