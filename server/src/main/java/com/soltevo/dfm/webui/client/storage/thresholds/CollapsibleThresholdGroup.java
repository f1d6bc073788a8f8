/*
 * Groups threshold rows under a heading with an optional category string; steps and groups share
 * one list and keep the order in which they were added.
 */
package com.soltevo.dfm.webui.client.storage.thresholds;

import java.util.ArrayList;
import java.util.List;

public class CollapsibleThresholdGroup {
  private List<ThresholdBuilderRowInterface> panelRows;
  private String heading;
  private String category;

  public CollapsibleThresholdGroup(String heading) {
    this.heading = heading;
    panelRows = new ArrayList<ThresholdBuilderRowInterface>();
  }

  public void addThresholdBuilderStep(ThresholdBuilderStep step) {
    panelRows.add(step);
  }

  public void addThresholdBuilderGroup(ThresholdBuilderGroup group) {
    panelRows.add(group);
  }

  /**
   * Returns the live list itself, so rows a caller adds or removes change this group.
   */
  public List<ThresholdBuilderRowInterface> getPanelRows() {
    return panelRows;
  }

  public String getHeading() {
    return heading;
  }

  public String getCategory() {
    return (category);
  }

  public void setCategory(String category) {
    this.category = category;
  }

}
