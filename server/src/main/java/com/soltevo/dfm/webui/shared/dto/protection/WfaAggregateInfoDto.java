package com.soltevo.dfm.webui.shared.dto.protection;

public class WfaAggregateInfoDto extends WfaNamedObject {
  /**
   * Boxed types, so capacity and rank may be null when not supplied; callers sorting by them must
   * handle null.
   */
  private Long availableCapacity;
  /**
   * Null-capable Integer; a missing rank is null rather than zero.
   */
  private Integer rank;
  private String resourcePool;
  private String nodeName;

  /**
   * @return the availableCapacity
   */
  public Long getAvailableCapacity() {
    return this.availableCapacity;
  }

  /**
   * @param availableCapacity
   *          the free capacity
   */
  public void setAvailableCapacity(final Long availableCapacity) {
    this.availableCapacity = availableCapacity;
  }

  /**
   * @return the rank
   */
  public Integer getRank() {
    return this.rank;
  }

  /**
   * @param rank
   *          the rank to set
   */
  public void setRank(final Integer rank) {
    this.rank = rank;
  }

  /**
   * @return resourcePool
   */
  public String getResourcePool() {
    return resourcePool;
  }

  /**
   * @param resourcePool
   *          resourcePool to set
   */
  public void setResourcePool(String resourcePool) {
    this.resourcePool = resourcePool;
  }

  /**
   * @return nodeName
   */
  
  public String getNodeName() {
    return nodeName;
  }

  /**
   * @param nodeName
   *          Name of the Node
   */
  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }

}
