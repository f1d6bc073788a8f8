/*
 * Plain holder pairing an annotation rule id with the annotation type name and value text it
 * concerns, filled and read only through getters and setters.
 */
package com.soltevo.dfm.entity.inventory.annotation;

/**
 * DTO class for mapping annotation rule details along with annotation name and value details
 */
public class AnnotationRuleInfo {
	
	private String annotationTypeName;
	private String annotationValue;
	/**
	 * Boxed, so it can be null when no rule id has been set.
	 */
	private Long annotationRuleId;
	
	
	public String getAnnotationTypeName() {
		return annotationTypeName;
	}
	public void setAnnotationTypeName(String annotationTypeName) {
		this.annotationTypeName = annotationTypeName;
	}
	public Long getAnnotationRuleId() {
		return annotationRuleId;
	}
	public void setAnnotationRuleId(Long annotationRuleId) {
		this.annotationRuleId = annotationRuleId;
	}
	public String getAnnotationValue() {
		return annotationValue;
	}
	public void setAnnotationValue(String annotationValue) {
		this.annotationValue = annotationValue;
	}
	
	

}
