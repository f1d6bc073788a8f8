/*
 * Response body for one page of records. It carries the count on this page, the overall total and
 * HATEOAS links, written in a fixed property order.
 */
package com.soltevo.ocf.rest.core.resource.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Collection;

@JsonPropertyOrder({"records", "num_records", "total_records", "_links"})
@JsonSerialize
public class InventoryResources<T> extends LinkSupport {

  @JsonProperty(value = "records")
  private Iterable<T> records;

  @JsonProperty(value = "total_records")
  private int totalRecords;

  @JsonProperty(value = "num_records")
  private int numRecords;

  public InventoryResources(Iterable<T> records, int totalRecords, Link... links) {
    super(links);
    this.records = records;
    this.totalRecords = totalRecords;
    // The count is taken by casting to Collection, so records must be a Collection. For example, a
    // list of 3 gives num_records 3, and null gives 0.
    this.numRecords = (records != null) ? ((Collection)records).size() : 0;
  }

  public Iterable<T> getRecords() {
    return records;
  }

  public int getNumRecords() {
    return numRecords;
  }

  public int getTotalRecords() {
    return totalRecords;
  }
}
