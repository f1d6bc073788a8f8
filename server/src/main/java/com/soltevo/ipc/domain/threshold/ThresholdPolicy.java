/*
 * Groups a named set of Threshold objects under one element type and policy kind.
 * getOrderedThresholds returns them with PRIMARY entries moved to the front, except for hidden TCI
 * policies, which keep the stored list. isCrossingDifferentElementTypes reports whether the
 * thresholds mix element types. The thresholds list is held by reference and stays null until the
 * seven-argument list constructor or setThresholds supplies it.
 */
package com.soltevo.ipc.domain.threshold;

import com.google.common.collect.Lists;
import com.soltevo.ipc.domain.resource.ElementType;

import java.util.LinkedList;
import java.util.List;

public class ThresholdPolicy
{
  private Long id;
  private String name;
  private ElementType elementType;
  private String description;
  private boolean isEnabled;
  private List<Threshold> thresholds;
  private boolean hidden;
  /**
   * Defaults to USER_DEFINED only for the no-arg constructor; the other constructors assign the
   * argument, which may be null.
   */
  private PolicyType policyType = PolicyType.USER_DEFINED;

  public ThresholdPolicy()
  {
  }
  public ThresholdPolicy(Long id, String name, String description, boolean isEnabled, ElementType elementType, boolean hidden, PolicyType policyType) {
    this.id = id;
    this.name = name;
    this.description = description;
    this.isEnabled = isEnabled;
    this.elementType = elementType;
    this.policyType = policyType;
    this.hidden = hidden;
  }

  /**
   * isEnabled is not a parameter here, so it stays false.
   */
  public ThresholdPolicy(Long id, String name, String description, ElementType elementType, boolean hidden, PolicyType policyType, List<Threshold> thresholds)
  {
    this.id = id;
    this.name = name;
    this.description = description;
    this.elementType = elementType;
    this.policyType = policyType;
    this.hidden = hidden;
    this.thresholds = thresholds;
  }

  public Long getId() {
    return this.id;
  }

  public void setId(Long id)
  {
    this.id = id;
  }

  public String getName()
  {
    return this.name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getDescription()
  {
    return this.description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public List<Threshold> getThresholds()
  {
    return this.thresholds;
  }

  public void setThresholds(List<Threshold> thresholds) {
    this.thresholds = thresholds;
  }

  public boolean isHidden() {
    return this.hidden;
  }

  public void setHidden(boolean hidden) {
    this.hidden = hidden;
  }

  public PolicyType getPolicyType() {
    return this.policyType;
  }

  public void setPolicyType(PolicyType policyType) {
    this.policyType = policyType;
  }

  public ElementType getElementType() {
    return this.elementType;
  }

  public void setElementType(ElementType elementType) {
    this.elementType = elementType;
  }

  public boolean isEnabled() {
    return this.isEnabled;
  }

  public void setIsEnabled(boolean isEnabled) {
    this.isEnabled = isEnabled;
  }

  public List<Threshold> getOrderedThresholds()
  {
    // policyType.equals is evaluated only when hidden is true, so a null policyType throws only
    // for hidden policies.
    if ((this.hidden) && (this.policyType.equals(PolicyType.TCI))) {
      return this.thresholds;
    }
    LinkedList tslds = Lists.newLinkedList();
    for (Threshold tsld : this.thresholds) {
      // addFirst pushes each PRIMARY to the head, so several primaries end up in reverse input
      // order; for example, [S1, P1, S2, P2] becomes [P2, P1, S1, S2].
      if (tsld.getType().equals(Threshold.Type.PRIMARY))
        tslds.addFirst(tsld);
      else {
        tslds.add(tsld);
      }
    }
    if (tslds.size() == 1) {
      ((Threshold)tslds.getFirst()).setType(Threshold.Type.PRIMARY);
    }
    return tslds;
  }

  public boolean isCrossingDifferentElementTypes()
  {
    boolean isComb = false;
    if (!this.thresholds.isEmpty()) {
      // The first threshold's element type is the reference value. An empty list returns false,
      // and a null element type on any threshold throws NullPointerException.
      ElementType eType = this.thresholds.iterator().next().getElementType();
      for (Threshold th : this.thresholds) {
        if (!th.getElementType().equals(eType)) {
          isComb = true;
          break;
        }
      }
    }
    return isComb;
  }

  public String toString()
  {
    return "ThresholdPolicy [id=" + this.id + ", name=" + this.name + ", elementType=" + this.elementType + ", description=" + this.description + ", isEnabled=" + this.isEnabled + ", thresholds=" + this.thresholds + ", hidden=" + this.hidden + ", policyType=" + this.policyType + "]";
  }
}
