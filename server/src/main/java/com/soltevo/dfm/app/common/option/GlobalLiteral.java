package com.soltevo.dfm.app.common.option;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * Provides an literal instance of {@link Global}.
 * 
 */
public class GlobalLiteral extends AnnotationLiteral<Global> implements Global
{
}
