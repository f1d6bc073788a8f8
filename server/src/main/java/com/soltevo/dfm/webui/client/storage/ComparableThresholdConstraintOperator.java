package com.soltevo.dfm.webui.client.storage;

import com.soltevo.dfm.webui.client.storage.thresholds.EditObjectThresholdMessages;

/**
 * Enum to handle different types of Comparable Threshold constraints (Greater, lesser etc..)
 * 
 */
public enum ComparableThresholdConstraintOperator
{
	/**
	 * Left value must not exceed right value.
	 */
	LESS_THAN_OR_EQUAL
	{
		@Override
		public boolean isValid(String leftValue, String rightValue)
		{
			// apply validation only when both leftThreshold and rightThreshold are non-empty
			if (!((rightValue == null || rightValue.isEmpty()) || (leftValue == null || leftValue.isEmpty()))
					&& (Integer.parseInt(leftValue) > Integer.parseInt(rightValue)))
			{
				return false;
			}

			return true;
		}

		@Override
		public String getErrorMessage(String leftThresholdName, String rightThresholdName)
		{
			return EditObjectThresholdMessages.MESSAGES.editThresholdValidationLesserMessage(
					leftThresholdName, rightThresholdName);
		}
	},
	/**
	 * Left value must be at least the right value; empty values are skipped as for
	 * LESS_THAN_OR_EQUAL.
	 */
	GREATER_THAN_OR_EQUAL
	{
		@Override
		public boolean isValid(String leftValue, String rightValue)
		{
			// apply validation only when both leftThreshold and rightThreshold are non-empty
			if (!((rightValue == null || rightValue.isEmpty()) || (leftValue == null || leftValue.isEmpty()))
					&& (Integer.parseInt(leftValue) < Integer.parseInt(rightValue)))
			{
				return false;
			}

			return true;
		}

		@Override
		public String getErrorMessage(String leftThresholdName, String rightThresholdName)
		{
			return EditObjectThresholdMessages.MESSAGES.editThresholdValidationGreaterMessage(
					leftThresholdName, rightThresholdName);
		}
	};

	/**
	 * Validation when comparing leftValue and rightValue
	 * 
	 * @param leftValue
	 *            value to be validated
	 * @param rightValue
	 *            value to be compared with
	 * @return true if left value is valid
	 */
	public abstract boolean isValid(String leftValue, String rightValue);

	/**
	 * Returns the appropriate error message based on the LHS threshold name and the RHS threshold name.
	 * 
	 * @param leftThresholdName
	 * @param rightThresholdName
	 * @return the appropriate error message
	 */
	public abstract String getErrorMessage(String leftThresholdName, String rightThresholdName);
}
