package com.soltevo.dfm.webui.client.annotations.widgets;

import com.soltevo.dfm.entity.inventory.annotation.AnnotationTypeEnum;

/**
 * Enum for the member grid annotation and annotation types defnitions
 */
public enum MemberAnnotationsTypeDef {
	DATA_PRIORITY(AnnotationTypeEnum.DATA_PRIORITY),
	NOT_ANNOTATED(AnnotationTypeEnum.NOT_ANNOTATED);
	
	/**
	 * The referenced Annotation Type
	 */
	private AnnotationTypeEnum referencedAnnotationType;
	
	/**
	 * Constructor accepting for the enum the annotation type enum
	 * @param annotationType
	 */
	private MemberAnnotationsTypeDef(AnnotationTypeEnum annotationType) {
		this.referencedAnnotationType = annotationType;
	}
	
	/**
	 * Get the referenced annoation type
	 * @return
	 */
	public AnnotationTypeEnum getReferencedAnnotationType() {
		return referencedAnnotationType;
	}
	
	/**
	 * Gets the annotation type based on the name passed
	 * @param name
	 * @return
	 */
	public static MemberAnnotationsTypeDef getAnnotationType(String name) {
		//Set the annotation type 
		MemberAnnotationsTypeDef selAnnotationType = NOT_ANNOTATED;
		//Loop through the values
		for(MemberAnnotationsTypeDef annotationType : values()){
			//If the name check found the one then break out of the loop
			if (annotationType.referencedAnnotationType.name().equalsIgnoreCase(name)) {
				// The first match in declaration order is taken.
				selAnnotationType = annotationType;
				break;
			}
		}
		//Return the annotation type found
		return selAnnotationType;		
	}
}
