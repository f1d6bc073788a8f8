package com.soltevo.nwf.shared.configuration;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.nwf.shared.configuration.common.Configuration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The configuration class for grids.
 */
public class GridConfiguration extends Configuration
{
	/** Generated version UID. */
	private static final long serialVersionUID = -7495580662635517626L;

	/** The sort column id. */
	private String sortColumnId;

	/** Sort direction. */
	public static enum SortDirection
	{
		NONE, ASCENDING, DESCENDING
	}

	/**
	 * A column reports its changes to the owning grid, so the grid's modified time covers changes
	 * made through the column map as well.
	 */
	public static class ColumnConfiguration implements Serializable, IsSerializable
	{
		private Integer width;
		private Boolean hidden;
		private GridConfiguration gridConfiguration;

		/** Not for direct use; only for serialization. */
		@SuppressWarnings("unused")
		private ColumnConfiguration()
		{
		}

		public ColumnConfiguration(GridConfiguration gridConfiguration)
		{
			// A null grid here would make setWidth and setHidden throw when they call
			// updateLastModifiedTime.
			this.gridConfiguration = gridConfiguration;
		}

		public Integer getWidth()
		{
			return this.width;
		}

		public void setWidth(Integer width)
		{
			this.width = width;
			gridConfiguration.updateLastModifiedTime();
		}

		/**
		 * This returns a Boolean that stays null until it is set, so unboxing an unset value
		 * throws.
		 */
		public Boolean isHidden()
		{
			return this.hidden;
		}

		public void setHidden(Boolean hidden)
		{
			this.hidden = hidden;
			gridConfiguration.updateLastModifiedTime();
		}
	}

	/**
	 * The sort direction is null until it is set, which is different from NONE.
	 */
	private SortDirection sortDirection;

	private Map<String, ColumnConfiguration> columnConfigurations = new HashMap<String, ColumnConfiguration>();

	private List<String> columnOrder = new ArrayList<String>();

	/**
	 * Gets the sort column id.
	 *
	 * @return the sort column id
	 */
	public String getSortColumnId()
	{
		return this.sortColumnId;
	}

	/**
	 * Sets the sort column id.
	 *
	 * @param sortColumnId the sort column id
	 */
	public void setSortColumnId(String sortColumnId)
	{
		this.sortColumnId = sortColumnId;
		updateLastModifiedTime();
	}

	/**
	 * Gets the sort direction.
	 *
	 * @return the sort direction.
	 */
	public SortDirection getSortDirection()
	{
		return this.sortDirection;
	}

	/**
	 * Sets the sort direction.
	 *
	 * @param sortDirection the sort direction
	 */
	public void setSortDirection(SortDirection sortDirection)
	{
		this.sortDirection = sortDirection;
		updateLastModifiedTime();
	}

	/**
	 * Gets the column configurations.
	 *
	 * @return column configurations
	 */
	public Map<String, ColumnConfiguration> getColumnConfigurations()
	{
		// Adding or removing map entries directly does not update the modified time; only changes
		// made through a column's setters do.
		return this.columnConfigurations;
	}

	/**
	 * Gets the column order.
	 */
	public List<String> getColumnOrder()
	{
		return this.columnOrder;
	}

	/**
	 * Sets the column order.
	 */
	public void setColumnOrder(List<String> columnOrder)
	{
		// The caller's list is stored without a copy, so later edits to that list skip the
		// modified time.
		this.columnOrder = columnOrder;
		updateLastModifiedTime();
	}
}
