package com.soltevo.transition.common.container;

import com.soltevo.transition.api.transition.TransitionSessionProperty;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.util.ProjectPropertyUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * This call contains the map of properties that will be used to preserve the
 * property value across all SVM steps of the migrate wizard flow
 */
public class CftSVMPropertyContainer {
	/**
	 * Starts empty; lookups return null until initializePropertyMap fills it with named entries.
	 */
	private transient Map<String, TransitionSessionProperty> svmPropertyMap = new HashMap<String, TransitionSessionProperty>();

	public Map<String, TransitionSessionProperty> getSvmPropertyMap() {
		return svmPropertyMap;
	}

	public void setSvmPropertyMap(
			Map<String, TransitionSessionProperty> svmPropertyMap) {
		this.svmPropertyMap = svmPropertyMap;
	}

	/**
	 * Replaces the whole map, discarding any values saved earlier.
	 */
	public void initializePropertyMap() {
		this.setSvmPropertyMap(ProjectPropertyUtils
				.getNamePopulatedPropertyMap());
	}

	/**
	 * @param propertyName
	 * @param propertyValue
	 */
	public void saveProperty(String propertyName, String propertyValue) {
		if (this.getSvmPropertyMap() != null
				&& this.getSvmPropertyMap().get(propertyName) != null) {
			this.getSvmPropertyMap().get(propertyName)
					.setPropertyValue(propertyValue);
		}

	}

	/**
	 * @param propertyName
	 */
	public void resetProperty(String propertyName) {
		if (this.getSvmPropertyMap() != null
				&& this.getSvmPropertyMap().get(propertyName) != null) {
			SessionPropertyNameEnums property = SessionPropertyNameEnums
					.getEnumConstant(propertyName);
			this.getSvmPropertyMap()
					.get(propertyName)
					.setPropertyValue(property.getPropertyDefaultValue());
		}
	}

	/**
	 * @param propertyName
	 * @return the stored property, or null if none exists
	 */
	public TransitionSessionProperty retrieveProperty(String propertyName) {
		// Returns null both when the map is null and when the name is absent.
		TransitionSessionProperty propertyValue = null;
		if (this.getSvmPropertyMap() != null
				&& this.getSvmPropertyMap().get(propertyName) != null) {
			propertyValue = this.getSvmPropertyMap().get(propertyName);
		}
		return propertyValue;
	}

	public Map<String, TransitionSessionProperty> retrievePropertyMap() {
		return this.getSvmPropertyMap();
	}

}
