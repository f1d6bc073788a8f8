package com.soltevo.dfm.app.common.option;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * Provides an literal instance of {@link ObjectSpecific}.
 * 
 */
public class ObjectSpecificLiteral extends AnnotationLiteral<ObjectSpecific> implements ObjectSpecific
{
}
