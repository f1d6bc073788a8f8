/*
 * Lists message keys for localized text in the bundle named by @Bundle, each constant holding the
 * property name used to find its text. localize passes the constant and its arguments to
 * MessageBundle, and parseKey maps a property name back to its constant.
 */
package com.soltevo.transition.session.verify.common;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

@Bundle("com/soltevo/transition/session/verify/common/transition-session-verify-common-messages")
public enum MsgKey
implements MessageKey{
CBT_OR_CFT_PROJECT_DOES_NOT_EXIST("cbt.or.cft.project.does.not.exist"),
PROJECT_ALREADY_EXISTS("project.already.exists"),
PROJECT_GROUP_ALREADY_EXISTS("project.group.already.exists"),
PROJECT_GROUP_DOES_NOT_EXISTS("project.group.does.not.exists");


private final String propertyName;
private MsgKey(String s) {
	this.propertyName = s;
}
public String getPropertyName() {
	return this.propertyName;
}
public String localize(Object... args) {
	return MessageBundle.localizeMessage(this, args);

}

/**
 * Scans values() in order; a null or unmatched name finds no constant and throws
 * IllegalArgumentException.
 */
public static MsgKey parseKey(String s) {
	MsgKey argumentArray[] = values();
	int i = argumentArray.length;

	for(int j = 0; j < i; ++j) {
		MsgKey key = argumentArray[j];
		if(key.propertyName.equals(s)) {
			return key;
		}
	}

	throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName() + " for property name " + s);
}

}
