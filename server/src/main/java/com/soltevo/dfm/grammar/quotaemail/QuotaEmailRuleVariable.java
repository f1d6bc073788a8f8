/*
 * Lists the variables a quota e-mail rule condition may test, each with the dollar-prefixed name
 * used in rule text.
 */
package com.soltevo.dfm.grammar.quotaemail;

public enum QuotaEmailRuleVariable {
	CLUSTER("$CLUSTER"),
	SVM("$SVM"),
	VOLUME("$VOLUME"),
	QTREE("$QTREE"),
	USER("$USER"),
	GROUP("$GROUP"),
	USER_OR_GROUP("$USER_OR_GROUP"),
	DOMAIN("$DOMAIN");

	private String name;

	private QuotaEmailRuleVariable(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Looks a variable up by that name, ignoring case: $volume gives VOLUME, but VOLUME without
	 * the dollar sign gives null, and so does a null name.
	 */
	public static QuotaEmailRuleVariable fromName(String name) {
		QuotaEmailRuleVariable variableEnum = null;
		if (name != null) {
			for (QuotaEmailRuleVariable value : QuotaEmailRuleVariable.values()) {
				if (name.equalsIgnoreCase(value.getName())) {
					variableEnum = value;
					break;
				}
			}
		}
		return variableEnum;
	}
}
