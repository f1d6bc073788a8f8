/*
 * Holds a constraint error as a target and an error message, joined into one string with the "!/!"
 * separator or parsed back from such a string.
 */
package com.soltevo.dfm.provision.validator.constraints;

import org.apache.commons.lang.StringUtils;

public class ConstraintErrorTemplate
{
	private String target;
	private String error;
	private String targetWithError;

	public ConstraintErrorTemplate(String target, String error)
	{
		this.target = target;
		this.error = error;
		if (StringUtils.isBlank(target))
		{
			targetWithError = error;
		}
		else
		{
			// For example target "name" and error "required" give "name!/!required"; a blank
			// target yields the error alone.
			targetWithError = target + "!/!" + error;
		}
	}

	public ConstraintErrorTemplate(String targetWithError)
	{
		this.targetWithError = targetWithError;
		if (targetWithError.contains("!/!"))
		{
			// Reverses the joined form: the text before the first separator becomes the target,
			// the next part the error.
			String[] strs = targetWithError.split("!/!");
			target = strs[0];
			error = strs[1];
		}
		else
		{
			target = "";
			error = targetWithError;
		}
	}

	public String getTarget()
	{
		return target;
	}

	public String getError()
	{
		return error;
	}

	public String getTargetWithError()
	{
		return targetWithError;
	}
}
