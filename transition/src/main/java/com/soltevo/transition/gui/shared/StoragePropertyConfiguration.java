package com.soltevo.transition.gui.shared;

import com.soltevo.transition.common.shared.session.utils.StorageConfigurationSubTypesEnum;

import java.io.Serializable;

/**
 * contains model class for storage property configuration
 */
public class StoragePropertyConfiguration implements Serializable {

	/**
	 * Changing this value breaks deserialization of StoragePropertyConfiguration objects that were
	 * serialized earlier.
	 */
	private static final long serialVersionUID = 898585372480303897L;
	private String propertyName;
	private String propertyDisplayName;
	private String groupByfield;
	/**
	 * The current value and the stored value are kept as separate flags, so comparing them shows
	 * whether the property has been changed but not yet stored.
	 */
	private boolean propertyCurrentValue;
	private boolean propertyEditable;
	/**
	 * Selectable and unselectable are independent flags, and this class does not stop both from
	 * being true or both false at once.
	 */
	private boolean propertySelectable;
	private boolean propertyUnSelectable;
	private String propertyDesc;
	private boolean propertyStoredValue;
	/**
	 * The sub-type is null until it is set, and only its accessors are final.
	 */
	private StorageConfigurationSubTypesEnum propertySubTypeEnum;

	/**
	 * @return the propertyName
	 */
	public String getPropertyName() {
		return propertyName;
	}

	/**
	 * @param propertyName the propertyName to set
	 */
	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	/**
	 * @return the propertyDisplayName
	 */
	public String getPropertyDisplayName() {
		return propertyDisplayName;
	}

	/**
	 * @param propertyDisplayName the propertyDisplayName to set
	 */
	public void setPropertyDisplayName(String propertyDisplayName) {
		this.propertyDisplayName = propertyDisplayName;
	}

	/**
	 * @return the groupByfield
	 */
	public String getGroupByfield() {
		return groupByfield;
	}

	/**
	 * @param groupByfield the groupByfield to set
	 */
	public void setGroupByfield(String groupByfield) {
		this.groupByfield = groupByfield;
	}

	/**
	 * @return the propertyCurrentValue
	 */
	public boolean isPropertyCurrentValue() {
		return propertyCurrentValue;
	}

	/**
	 * @param propertyCurrentValue the propertyCurrentValue to set
	 */
	public void setPropertyCurrentValue(boolean propertyCurrentValue) {
		this.propertyCurrentValue = propertyCurrentValue;
	}

	/**
	 * @return the propertyEditable
	 */
	public boolean isPropertyEditable() {
		return propertyEditable;
	}

	/**
	 * @param propertyEditable the propertyEditable to set
	 */
	public void setPropertyEditable(boolean propertyEditable) {
		this.propertyEditable = propertyEditable;
	}

	/**
	 * @return the propertySelectable
	 */
	public boolean isPropertySelectable() {
		return propertySelectable;
	}

	/**
	 * @param propertySelectable the propertySelectable to set
	 */
	public void setPropertySelectable(boolean propertySelectable) {
		this.propertySelectable = propertySelectable;
	}

	/**
	 * @return the propertyUnSelectable
	 */
	public boolean isPropertyUnSelectable() {
		return propertyUnSelectable;
	}

	/**
	 * @param propertyUnSelectable the propertyUnSelectable to set
	 */
	public void setPropertyUnSelectable(boolean propertyUnSelectable) {
		this.propertyUnSelectable = propertyUnSelectable;
	}

	/**
	 * @return the propertyDesc
	 */
	public String getPropertyDesc() {
		return propertyDesc;
	}

	/**
	 * @param propertyDesc the propertyDesc to set
	 */
	public void setPropertyDesc(String propertyDesc) {
		this.propertyDesc = propertyDesc;
	}

	/**
	 * @return the propertyStoredValue
	 */
	public boolean isPropertyStoredValue() {
		return propertyStoredValue;
	}

	/**
	 * @param propertyStoredValue the propertyStoredValue to set
	 */
	public void setPropertyStoredValue(boolean propertyStoredValue) {
		this.propertyStoredValue = propertyStoredValue;
	}

	public final StorageConfigurationSubTypesEnum getPropertySubTypeEnum() {
		return propertySubTypeEnum;
	}

	public final void setPropertySubTypeEnum(StorageConfigurationSubTypesEnum propertySubTypeEnum) {
		this.propertySubTypeEnum = propertySubTypeEnum;
	}
}
