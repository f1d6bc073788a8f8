package com.soltevo.dfm.webui.client.annotations.widgets;

import com.soltevo.dfm.entity.inventory.annotation.AnnotationEnum;

/**
 * Enum for the member grid annotation definitions
 */
public enum MemberAnnotationsDef {
	MISSION_CRITICAL(AnnotationEnum.MISSION_CRITICAL),
	HIGH_PRIORITY(AnnotationEnum.HIGH_PRIORITY),
	LOW_PRIORITY(AnnotationEnum.LOW_PRIORITY),
	NOT_ANNOTATED(AnnotationEnum.NOT_ANNOTATED);
	
	/**
	 * The referenced Annotation 
	 */
	private AnnotationEnum referencedAnnotation;
	
	/**
	 * Constructor accepting for the enum the annotation enum
	 * @param annotation
	 */
	private MemberAnnotationsDef(AnnotationEnum annotation) {
		this.referencedAnnotation = annotation;
	}
	
	/**
	 * Get the referenced annoation
	 * @return
	 */
	public AnnotationEnum getReferencedAnnotation() {
		return referencedAnnotation;
	}
	
	/**
	 * Gets the annotation based on the name passed
	 * @param name
	 * @return
	 */
	public static MemberAnnotationsDef getAnnotation(String name) {
		//Set the annotation
		MemberAnnotationsDef selAnnotation = NOT_ANNOTATED;
		//Loop through the values
		for(MemberAnnotationsDef annotation : values()){
			//If the name check found the one then break out of the loop
			if (annotation.referencedAnnotation.name().equalsIgnoreCase(name)) {
				// The first match wins, in declaration order.
				selAnnotation = annotation;
				break;
			}
		}
		//Return the annotation found
		return selAnnotation;		
	}
}
