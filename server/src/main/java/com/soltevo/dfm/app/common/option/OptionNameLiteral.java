/*
 * Builds an OptionName qualifier at runtime for a given value, for example for programmatic
 * lookup. AnnotationLiteral bases equality on value().
 */
package com.soltevo.dfm.app.common.option;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * Provides an literal instance of {@link OptionName}.
 * 
 */
public class OptionNameLiteral extends AnnotationLiteral<OptionName> implements OptionName
{
	private com.soltevo.dfm.common.option.OptionName value;

	public OptionNameLiteral(com.soltevo.dfm.common.option.OptionName value)
	{
		this.value = value;
	}

	@Override
	public com.soltevo.dfm.common.option.OptionName value()
	{
		return value;
	}
}
