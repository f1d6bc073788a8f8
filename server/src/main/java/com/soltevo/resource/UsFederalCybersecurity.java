/*
 * Holds one Gson-mapped flag, alerts_enabled, with builder, getter and setter, plus field lists
 * showing it can be read and patched but not posted; copyFields, equals, hashCode and toString all
 * work on that single field.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UsFederalCybersecurity implements Serializable {

	public static Class naSchema = UsFederalCybersecurity.class;

	@Expose
	@SerializedName("alerts_enabled")
	private Boolean alertsEnabled;

	protected List<String> getGettableField() {
		List<String> gettableFields = new ArrayList<String>();
		gettableFields.add("alertsEnabled");
		return gettableFields;
	}

	/**
	 * An empty list means no field is sent on create.
	 */
	protected List<String> getPostableField() {
		return new ArrayList<String>();
	}

	protected List<String> getPatchableField() {
		List<String> patchableFields = new ArrayList<String>();
		patchableFields.add("alertsEnabled");
		return patchableFields;
	}

	public UsFederalCybersecurity withAlertsEnabled(Boolean alertsEnabled) {
		this.alertsEnabled = alertsEnabled;
		return this;
	}

	public Boolean isAlertsEnabled() {
		return alertsEnabled;
	}

	public void setAlertsEnabled(Boolean alertsEnabled) {
		this.alertsEnabled = alertsEnabled;
	}
	
	/**
	 * A null target is replaced only locally, so nothing reaches the caller; a null source fails
	 * the instanceof check and returns.
	 */
	public static void copyFields(UsFederalCybersecurity resourceA, UsFederalCybersecurity resourceB) {
		if (resourceA == null) {
			resourceA = new UsFederalCybersecurity();
		}
		if (!(resourceA instanceof UsFederalCybersecurity) || !(resourceB instanceof UsFederalCybersecurity)) {
			return;
		} 
		UsFederalCybersecurity target = resourceA;
		UsFederalCybersecurity source = resourceB;
		target.setAlertsEnabled(source.isAlertsEnabled());
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// getClass comparison means subclasses never compare equal.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		UsFederalCybersecurity other = (UsFederalCybersecurity) o;
		return Objects.equals(alertsEnabled, other.alertsEnabled);
	}

	@Override
	public int hashCode() {
		return Objects.hash(alertsEnabled);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class UsFederalCybersecurity {\n");
		sb.append("    alertsEnabled: ").append(toIndentedString(alertsEnabled)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Replaces each newline with a newline plus four spaces, so nested output lines up under its
	 * label.
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

}
