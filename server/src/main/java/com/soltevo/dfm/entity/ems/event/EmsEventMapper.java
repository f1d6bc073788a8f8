/*
 * Holds the text attached to one event type value for a named source: its event type value name,
 * description and corrective action. Each field has a plain void setter and a with-prefixed
 * variant that calls that setter and returns this for chaining.
 */
package com.soltevo.dfm.entity.ems.event;

public class EmsEventMapper {

	private String emsName;

	private String eventTypeValueName;

	private String eventDesc;

	private String correctiveAction;

	public String getEmsName() {
		return emsName;
	}

	public void setEmsName(String emsName) {
		this.emsName = emsName;
	}

	public String getEventTypeValueName() {
		return eventTypeValueName;
	}

	public void setEventTypeValueName(String eventTypeValueName) {
		this.eventTypeValueName = eventTypeValueName;
	}

	public String getEventDesc() {
		return eventDesc;
	}

	public void setEventDesc(String eventDesc) {
		this.eventDesc = eventDesc;
	}

	public String getCorrectiveAction() {
		return correctiveAction;
	}

	public void setCorrectiveAction(String correctiveAction) {
		this.correctiveAction = correctiveAction;
	}

	/**
	 * Delegates to the setter, so any logic added to setEmsName also applies here.
	 */
	public EmsEventMapper withEmsName(String emsName) {
		this.setEmsName(emsName);
		return this;
	}

	public EmsEventMapper withEventTypeValueName(String eventTypeValueName) {
		this.setEventTypeValueName(eventTypeValueName);
		return this;
	}
	
	public EmsEventMapper withEventDesc(String eventDesc) {
		this.setEventDesc(eventDesc);
		return this;
	}
	
	public EmsEventMapper withCorrectiveAction(String correctiveAction) {
		this.setCorrectiveAction(correctiveAction);
		return this;
	}

}
