package com.soltevo.nwf.shared.configuration;

import com.soltevo.nwf.shared.configuration.common.Configuration;
import com.soltevo.nwf.shared.configuration.common.ResolutionDependent;

/**
 * Configuration that stores the dialog size and location information.
 */
@ResolutionDependent
public class DialogConfiguration extends Configuration
{
	/**
	 * The fields are boxed so that null can mean "never set", while the setters accept only
	 * primitives, so a value cannot be cleared back to null.
	 */
	private Integer dialogWidth;
	private Integer dialogHeight;
	private Integer dialogPositionX;
	private Integer dialogPositionY;

	/**
	 * Gets the dialog width.
	 *
	 * @return the dialog width (can be null if not yet set)
	 */
	public Integer getDialogWidth()
	{
		return this.dialogWidth;
	}

	/**
	 * Sets the dialog width.
	 *
	 * @param dialogWidth
	 */
	public void setDialogWidth(int dialogWidth)
	{
		this.dialogWidth = dialogWidth;
		// The modified time is updated on each of the four setters, so one move-and-resize marks
		// the configuration modified several times.
		updateLastModifiedTime();
	}

	/**
	 * Gets the dialog height.
	 *
	 * @return the dialog height (can be null if not yet set)
	 */
	public Integer getDialogHeight()
	{
		return this.dialogHeight;
	}

	/**
	 * Sets the dialog height.
	 *
	 * @param dialogHeight
	 */
	public void setDialogHeight(int dialogHeight)
	{
		this.dialogHeight = dialogHeight;
		updateLastModifiedTime();
	}

	/**
	 * Gets the dialog position x.
	 *
	 * @return the dialog position x (can be null if not yet set)
	 */
	public Integer getDialogPositionX()
	{
		return this.dialogPositionX;
	}

	/**
	 * Sets the dialog position x.
	 *
	 * @param dialogPositionX
	 */
	public void setDialogPositionX(int dialogPositionX)
	{
		this.dialogPositionX = dialogPositionX;
		updateLastModifiedTime();
	}

	/**
	 * Gets the dialog position y.
	 *
	 * @return the dialog position y (can be null if not yet set)
	 */
	public Integer getDialogPositionY()
	{
		return this.dialogPositionY;
	}

	/**
	 * Sets the dialog position y.
	 *
	 * @param dialogPositionY
	 */
	public void setDialogPositionY(int dialogPositionY)
	{
		this.dialogPositionY = dialogPositionY;
		updateLastModifiedTime();
	}




}
