/*
 * Collection model whose serialized body also carries a job value of any type and an optional
 * record count.
 */
package com.soltevo.ocf.rest.core.resource;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.springframework.hateoas.CollectionModel;

/**
 * Collection model that also carries the job of the operation and a record count.
 *
 * @param <T> the generic type
 */
public class ProvisionResource<T, D> extends CollectionModel<D> {
  
  /**
   * NON_EMPTY leaves num_records out while it is null, which it stays after the job-only
   * constructor.
   */
  @JsonProperty(value = "num_records")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  private Integer numRecords;

  private T job;

  public ProvisionResource(Iterable<D> content, Integer numRecords, T job) {
    super(content);
    this.job = job;
    this.numRecords = numRecords;
  }

  /**
   * Leaves the collection empty and numRecords null.
   */
  public ProvisionResource(T job) {
    this.job = job;
  }
  
  public Integer getNumRecords(){
    return numRecords;
  }
  
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  public T getJob() {
    return job;
  }

  /**
   * Delegates to CollectionModel, so job and numRecords play no part in equality or hashing.
   */
  @Override
  public boolean equals(Object obj) {
    return super.equals(obj);
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }

  public void setJob(T job) {
    this.job = job;
  }
}
