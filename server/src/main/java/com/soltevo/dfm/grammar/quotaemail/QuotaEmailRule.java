/*
 * Holds one parsed quota e-mail rule: a condition made of a variable, an operator and a pattern,
 * plus the e-mail address pattern that goes with it. Each field has a getter, a setter and a
 * with-method that calls the setter and returns this, so values can be chained onto one instance.
 * No value is checked when it is set.
 */
package com.soltevo.dfm.grammar.quotaemail;

import com.soltevo.dfm.grammar.Rule;

public class QuotaEmailRule implements Rule {

	/**
	 * Null when the rule's variable text matched no QuotaEmailRuleVariable name.
	 */
	private QuotaEmailRuleVariable conditionVariable;
	private String conditionPattern;
	/**
	 * Left null by QuotaEmailRuleParser when a rule turns e-mail off.
	 */
	private String emailAdddressPattern;
	/**
	 * Defaults to false until set, and QuotaEmailRuleParser sets it on every rule it builds.
	 */
	private boolean shouldSendEmail;
	private QuotaEmailRuleOperator operator;
	
	public QuotaEmailRuleVariable getConditionVariable() {
		return conditionVariable;
	}
	public void setConditionVariable(QuotaEmailRuleVariable conditionVariable) {
		this.conditionVariable = conditionVariable;
	}
	public QuotaEmailRule withConditionVariable(QuotaEmailRuleVariable conditionVariable) {
		this.setConditionVariable(conditionVariable);
		return this;
	}
	
	public String getConditionPattern() {
		return conditionPattern;
	}
	public void setConditionPattern(String conditionPattern) {
		this.conditionPattern = conditionPattern;
	}
	public QuotaEmailRule withConditionPattern(String conditionPattern) {
		this.setConditionPattern(conditionPattern);
		return this;
	}
	public String getEmailAdddressPattern() {
		return emailAdddressPattern;
	}
	public void setEmailAdddressPattern(String emailAdddressPattern) {
		this.emailAdddressPattern = emailAdddressPattern;
	}
	public QuotaEmailRule withEmailAdddressPattern(String emailAdddressPattern) {
		this.setEmailAdddressPattern(emailAdddressPattern);
		return this;
	}
	public boolean shouldSendEmail() {
		return shouldSendEmail;
	}
	public void setShouldSendEmail(boolean shouldSendEmail) {
		this.shouldSendEmail = shouldSendEmail;
	}
	public QuotaEmailRule withShouldSendEmail(boolean shouldSendEmail) {
		this.setShouldSendEmail(shouldSendEmail);
		return this;
	}
	public QuotaEmailRuleOperator getOperator() {
		return operator;
	}
	public void setOperator(QuotaEmailRuleOperator operator) {
		this.operator = operator;
	}
	public QuotaEmailRule withOperator(QuotaEmailRuleOperator operator) {
		this.setOperator(operator);
		return this;
	}
	
}
