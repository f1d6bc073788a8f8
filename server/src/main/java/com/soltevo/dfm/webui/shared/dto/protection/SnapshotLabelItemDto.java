package com.soltevo.dfm.webui.shared.dto.protection;

import com.google.common.collect.Maps;
import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.nwf.shared.item.stringid.HasUniqueId;

import java.util.Iterator;
import java.util.Map;

/**
 * Class represents a Snapshot label item together with the counts of its schedules.
 */
@Dto
public class SnapshotLabelItemDto implements IsSerializable, HasUniqueId  {

  private String label;
  /**
   * Starts as an empty map, so a freshly built item has no schedules and getTotalCount returns
   * null until a count is added.
   */
  private Map<String, Integer> scheduleCountMap = Maps.newHashMap();
  
  /**
   * Default constructor, required for serialization
   */
  public SnapshotLabelItemDto() {
    super();
  }
  
  /**
   * Constructor
   * @param label the label
   */
  public SnapshotLabelItemDto(final String label) {
    this();
    this.label = label;
  }
  
  /**
   * Constructor
   * @param label the label
   * @param schedule the schedule
   * @param count the count
   */
  public SnapshotLabelItemDto(final String label, final String schedule, final Integer count) {
    this(label);
    // Put semantics: adding the same schedule again replaces its count rather than adding to it.
    this.scheduleCountMap.put(schedule, count);
  }
  
  /**
   * Getter for the label
   * @return the label
   */
  public String getLabel() {
    return this.label;
  }
  
  /**
   * Setter for the label
   * @param label the label
   */
  public void setLabel(final String label) {
    this.label = label;
  }
  
  /**
   * Getter for scheduleCountMap
   * @return the scheduleCountMap
   */
  public Map<String, Integer> getScheduleCountMap() {
    return this.scheduleCountMap;
  }
  
  /**
   * Add schedule count to the scheduleCountMap
   * @param schedule the schedule name
   * @param count the schedule count
   */
  public void addScheduleCount(final String schedule, final Integer count) {
    // Replaces any earlier count for the same schedule name; counts are not accumulated.
    this.scheduleCountMap.put(schedule, count);
  }

  /**
   * @return the id for the label, which is same as the label
   * @see HasUniqueId#getId()
   */
  @Override
  public String getId() {
    // The label doubles as the unique id, so two items with the same label are treated as the same
    // item, and a null label gives a null id.
    return getLabel();
  }

  /**
   * Getter for the total count for the label, combining the schedule counts, if available
   * @return the total count or null if schedule counts are not available
   */
  public Integer getTotalCount() {
    Integer totalCount = null;
    if (this.scheduleCountMap != null && !this.scheduleCountMap.isEmpty()) {
      final Iterator<Integer> values = this.scheduleCountMap.values().iterator();
      // Seeds the sum with the first value; a null count anywhere in the map throws
      // NullPointerException on unboxing. Example: counts 2 and 3 give 5.
      totalCount = values.next();
      while (values.hasNext()) {
        // Integer addition wraps on overflow instead of failing.
        totalCount = totalCount + values.next();
      }
    }
    return totalCount;
  }
  
  /**
   * Getter for the schedule string for the label, combining the schedules count map, if available
   * @return the schedule string or null if schedule counts are not available
   */
  public String getSchedulesAsString() {
    String schedules = null;
    if (this.scheduleCountMap != null && !this.scheduleCountMap.isEmpty()) {
      final StringBuilder schedulesStringBuilder = new StringBuilder();
      // Order follows the HashMap's iteration order, so the listed schedule order is not stable or
      // sorted.
      for (String currentSchedule : this.scheduleCountMap.keySet()) {
        if (currentSchedule == null) {
          // A null schedule key is skipped, but its count still goes into getTotalCount.
          continue;
        }
        if (schedulesStringBuilder.length() != 0) {
          // The separator goes only between names, e.g. "daily, weekly". If the only key is null,
          // the result is an empty string, not null.
          schedulesStringBuilder.append(", ");
        }
        
        schedulesStringBuilder.append(currentSchedule);
      }
      schedules = schedulesStringBuilder.toString();
    }
    return schedules;
  }
}
