package com.soltevo.dfm.webui.client.storage.thresholds;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.selection.GroupActionThresholdCategory;
import com.soltevo.dfm.entity.platform.selection.GroupActionTypeParameter;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;

import java.util.LinkedList;
import java.util.List;

/**
 * A singleton class containing the methods for retrieving the OnCommand view labels for the various threshold 
 * options and threshold categories (it also has methods for getting a list of all the threshold options of any 
 * given category). This class is used in situations where we are navigating the selectable options tree in the
 * threshold management dialog and need to reference the labels that appear in OnCommand so the user recognizes 
 * and remembers them.  
 *
 */
@Singleton
public class AggregateAndVolumeThresholdOptionNameAndCategoryLabel
{
	private OnCommandConstants onCommandConstants;

	/**
	 * Constructor
	 * 
	 * @param onCommandConstants the constants used for the OnCommand labels
	 */
	@Inject
	public AggregateAndVolumeThresholdOptionNameAndCategoryLabel(OnCommandConstants onCommandConstants)
	{
		this.onCommandConstants = onCommandConstants;
	}
	
	/**
	 * Return the label for the option reference that we send to the server based on the OnCommand view label. This
	 * should only be called for Group Action Types for which there are configurable thresholds
	 * 
	 * @param optionName the option reference name
	 * @return the option label
	 */
	public String getOptionNameLabel(String optionName)
	{	
		// The raw option name is the fallback label for any parameter the switch below does not
		// cover.
		String optionNameLabel = optionName;
		
		// If no parameter matches the name and null comes back, the switch below throws
		// NullPointerException; the unmapped-name fallback only applies to parameters that exist
		// but have no case.
		GroupActionTypeParameter groupActionTypeParameter = GroupActionTypeParameter.getGroupActionTypeParameterFromName(optionName); 
			    
		// Volume and aggregate options of the same kind share one label. For example,
		// VOLUME_SPACE_FULL and AGGREGATE_SPACE_FULL both display spaceFull().
		switch (groupActionTypeParameter)
		{
			// Aggregate and volume full thresholds
			case VOLUME_SPACE_NEARLY_FULL:
			case AGGREGATE_SPACE_NEARLY_FULL:
				optionNameLabel = onCommandConstants.spaceNearlyFull();
				break;
				
			case VOLUME_SPACE_FULL:
			case AGGREGATE_SPACE_FULL:
				optionNameLabel = onCommandConstants.spaceFull();				
				break;				
		    
			// Aggregate and volume days until full thresholds
			case VOLUME_DAYS_UNTIL_FULL:
			// The snapshot-reserve days-until-full option shows the same daysUntilFull label as
			// the capacity ones, even though getOptionsOfTheThresholdCategory lists it under
			// VOLUME_SNAPSHOT_THRESHOLD.
			case VOLUME_SNAPSHOT_RESERVE_DAYS_UNTIL_FULL:
			case AGGREGATE_DAYS_UNTIL_FULL:
				optionNameLabel = onCommandConstants.daysUntilFull();
				break;
		    
			// Aggregate and volume snapshot thresholds
			case VOLUME_SNAPSHOT_FULL:
			case AGGREGATE_SNAPSHOT_FULL:
				optionNameLabel = onCommandConstants.snapshotReserveFull();	
				break;

			case VOLUME_SNAPSHOT_COUNT:
				optionNameLabel = onCommandConstants.count();
				break;
			// Qtree quota and aggregate overcommitted thresholds
			case VOLUME_QTREE_QUOTA_NEARLY_OVERCOMMITTED:
			case AGGREGATE_NEARLY_OVER_COMMITTED:
				optionNameLabel = onCommandConstants.nearlyOvercommitted();
				break;
				
			case VOLUME_QTREE_QUOTA_OVERCOMMITTED:
			case AGGREGATE_OVER_COMMITTED:
				optionNameLabel = onCommandConstants.overcommitted();	
				break;
			
			// Aggregate and volume growth threshold options				
			case VOLUME_GROWTH_RATE:
			case AGGREGATE_GROWTH_EVENT_MIN_CHANGE_PERCENTAGE:
				optionNameLabel = onCommandConstants.growthRate();
				break;
				
			case VOLUME_GROWTH_RATE_SENSITIVITY:
			case AGGREGATE_GROWTH_RATE_SENSITIVITY:
				optionNameLabel = onCommandConstants.growthRateSensitivity();
				break;
			    
			// Volume inodes threshold options
			case VOLUME_INODES_NEARLY_FULL:
				optionNameLabel = onCommandConstants.nearlyFull();
				break;
			    
			case VOLUME_INODES_FULL:
				optionNameLabel = onCommandConstants.full();				
				break;
		    
			default:				
				break;    
		}
		
		return optionNameLabel;
	}
	
	/**
	 * Return the label for the threshold category that we send to the server based on the OnCommand view label	    
	 * 
	 * @param categoryName the category reference
	 * @return the category label
	 */
	public String getOptionCategoryLabel(GroupActionThresholdCategory categoryName)
	{
		// An unmapped category falls back to its enum toString text. A null category throws here,
		// before the switch is reached.
		String categoryLabel = categoryName.toString();
		
		switch (categoryName)
		{
			case VOLUME_CAPACITY_THRESHOLD:
			case AGGREGATE_CAPACITY_THRESHOLD:
				categoryLabel = onCommandConstants.capacity();
				break;
				
			case VOLUME_SNAPSHOT_THRESHOLD:		
			// The constant is named exactly as spelled here; the case label must match the enum
			// declaration.
			case AGGREGATE_SANPSHOT_THRESHOLD:
				categoryLabel = onCommandConstants.snapshotCopies();
				break;
				
			case VOLUME_QTREE_QUOTA_THRESHOLD:
				categoryLabel = onCommandConstants.qtreeQuota();
				break;
				
			case VOLUME_GROWTH_THRESHOLD:
			case AGGREGATE_GROWTH_THRESHOLD:
				categoryLabel = onCommandConstants.growth();
				break;
			
			case VOLUME_INODE_THRESHOLD:
				categoryLabel = onCommandConstants.inodes();
				break;
				
			default:	
				break;	
		}
		
		return categoryLabel;
	}	
	
	/**
	 * Get the list of volume or aggregate threshold options for a given threshold category.
	 * 
	 * @param categoryName the category for which the options will be returned
	 * @return The list of options
	 */
	public List<String> getOptionsOfTheThresholdCategory(GroupActionThresholdCategory categoryName)	
	{
		// The insertion order below is the order the options are listed in for each category.
		List<String> optionNames = new LinkedList<String>();

		switch (categoryName)
		{
			case VOLUME_CAPACITY_THRESHOLD:
				optionNames.add(GroupActionTypeParameter.VOLUME_SPACE_NEARLY_FULL.getName());
				optionNames.add(GroupActionTypeParameter.VOLUME_SPACE_FULL.getName());
				optionNames.add(GroupActionTypeParameter.VOLUME_DAYS_UNTIL_FULL.getName());	
			    break;
			    
			case AGGREGATE_CAPACITY_THRESHOLD:
				optionNames.add(GroupActionTypeParameter.AGGREGATE_SPACE_NEARLY_FULL.getName());
				optionNames.add(GroupActionTypeParameter.AGGREGATE_SPACE_FULL.getName());				
				// Only the aggregate capacity category includes the overcommitted options; volume
				// overcommit options come under the qtree quota category.
				optionNames.add(GroupActionTypeParameter.AGGREGATE_NEARLY_OVER_COMMITTED.getName());
				optionNames.add(GroupActionTypeParameter.AGGREGATE_OVER_COMMITTED.getName());
				optionNames.add(GroupActionTypeParameter.AGGREGATE_DAYS_UNTIL_FULL.getName());
			    break;
			    
			case VOLUME_SNAPSHOT_THRESHOLD:
				optionNames.add(GroupActionTypeParameter.VOLUME_SNAPSHOT_FULL.getName());
				// The snapshot category also holds a days-until-full option, and that option's
				// label comes out as daysUntilFull.
				optionNames.add(GroupActionTypeParameter.VOLUME_SNAPSHOT_RESERVE_DAYS_UNTIL_FULL.getName());
				optionNames.add(GroupActionTypeParameter.VOLUME_SNAPSHOT_COUNT.getName());
			    break;
			    
			case AGGREGATE_SANPSHOT_THRESHOLD:
				optionNames.add(GroupActionTypeParameter.AGGREGATE_SNAPSHOT_FULL.getName());
			    break;
			    
			case VOLUME_QTREE_QUOTA_THRESHOLD:
				optionNames.add(GroupActionTypeParameter.VOLUME_QTREE_QUOTA_NEARLY_OVERCOMMITTED.getName());
				optionNames.add(GroupActionTypeParameter.VOLUME_QTREE_QUOTA_OVERCOMMITTED.getName());
			    break;
			    
			case VOLUME_GROWTH_THRESHOLD:
				optionNames.add(GroupActionTypeParameter.VOLUME_GROWTH_RATE.getName());
				optionNames.add(GroupActionTypeParameter.VOLUME_GROWTH_RATE_SENSITIVITY.getName());
			    break;
			    
			case AGGREGATE_GROWTH_THRESHOLD:
				optionNames.add(GroupActionTypeParameter.AGGREGATE_GROWTH_EVENT_MIN_CHANGE_PERCENTAGE.getName());
				optionNames.add(GroupActionTypeParameter.AGGREGATE_GROWTH_RATE_SENSITIVITY.getName());
			    break;
			    
			case VOLUME_INODE_THRESHOLD:
				optionNames.add(GroupActionTypeParameter.VOLUME_INODES_NEARLY_FULL.getName());
				optionNames.add(GroupActionTypeParameter.VOLUME_INODES_FULL.getName());
			    break;
			    
			default:
			    // Categories not listed here get an empty list, not null.
			    break;    
		}
		
		return optionNames;
	}
	
}
