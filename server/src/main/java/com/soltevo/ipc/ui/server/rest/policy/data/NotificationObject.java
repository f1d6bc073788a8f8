/*
 * Mutable holder for one notification setting. It has a no-argument constructor, getters and
 * setters for every field, and a full constructor that sets them all at once. It carries
 * notification enums for scope, type, level and the two event kinds, alongside an id, an email
 * string and two alert flags. Nothing here checks how the fields relate to each other.
 */
package com.soltevo.ipc.ui.server.rest.policy.data;

import com.soltevo.ipc.domain.notification.Notification;

public class NotificationObject{

	private long id;
	private Notification.Scope scope;
	private Notification.Type type;
	private boolean alert;
	private boolean otherAlert;
	private String email;
	private Notification.Level level;
	private Notification.UMEventType umEventType;
	private Notification.DynamicThresholdEventOption dynamicThresholdEventOption;
	
	/**
	 * Leaves id at 0, both flags false and every reference field null until they are set.
	 */
	public NotificationObject() {}
	
	/**
	 * The argument order differs from the field order: otherAlert comes after umEventType, and the
	 * threshold option comes last. Positional calls must follow this signature; for example,
	 * swapping the alert and otherAlert booleans still compiles without error.
	 */
	public NotificationObject(long id,Notification.Scope scope,Notification.Type type,boolean alert,
			String email,Notification.Level level,Notification.UMEventType umEventType, boolean otherAlert, Notification.DynamicThresholdEventOption eventOption ) {
		this.id=id;
		this.scope=scope;
		this.type=type;
		this.alert=alert;
		this.email=email;
		this.level=level;
		this.umEventType=umEventType;
		this.dynamicThresholdEventOption = eventOption;
		this.otherAlert=otherAlert;
	}
	
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public Notification.Scope getScope() {
		return scope;
	}
	public void setScope(Notification.Scope scope) {
		this.scope = scope;
	}
	public Notification.Type getType() {
		return type;
	}
	public void setType(Notification.Type type) {
		this.type = type;
	}
	public boolean isAlert() {
		return alert;
	}
	public void setAlert(boolean alert) {
		this.alert = alert;
	}
	
	public boolean isOtherAlert() {
		return otherAlert;
	}

	public void setOtherAlert(boolean otherAlert) {
		this.otherAlert = otherAlert;
	}

	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public Notification.Level getLevel() {
		return level;
	}
	public void setLevel(Notification.Level level) {
		this.level = level;
	}
	public Notification.UMEventType getUmEventType() {
		return umEventType;
	}
	public void setUmEventType(Notification.UMEventType umEventType) {
		this.umEventType = umEventType;
	}

	public Notification.DynamicThresholdEventOption getDynamicThresholdEventOption() {
		return dynamicThresholdEventOption;
	}

	public void setDynamicThresholdEventOption(Notification.DynamicThresholdEventOption dynamicThresholdEventOption) {
		this.dynamicThresholdEventOption = dynamicThresholdEventOption;
	}
}
