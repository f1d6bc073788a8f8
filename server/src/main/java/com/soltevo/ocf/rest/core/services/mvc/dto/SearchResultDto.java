/*
 * Carries the outcome of one search: the query text, a type string, a total match count and the
 * matches grouped by resource type in a Spring MultiValueMap, where each key holds a list of
 * values. Instances are made only through the nested Builder, whose fluent setters collect values
 * that build() passes to the private constructor.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto;

import com.soltevo.dfm.api.ResourceType;

import org.springframework.util.MultiValueMap;

public class SearchResultDto {

  private String query;
  private String    type;

  private int totalMatches;

  /**
   * Kept by reference: the constructor stores the builder's map as it is, so later changes to that
   * map show through getResultMap().
   */
  private MultiValueMap<ResourceType, ResourceHierarchicalDetails> resultMap;

  public static class Builder {
    private String query;
    private String type;
    private int totalMatches;

    private MultiValueMap<ResourceType, ResourceHierarchicalDetails> resultMap;

    public Builder withQuery(String query) {
      this.query = query;
      return this;
    }

    public Builder withType(String type) {
      this.type = type;
      return this;
    }

    public Builder withTotalMatches(int totalMatches) {
      this.totalMatches = totalMatches;
      return this;
    }

    public Builder withResultMap(MultiValueMap<ResourceType, ResourceHierarchicalDetails> map) {
      this.resultMap = map;
      return this;
    }

    /**
     * Fields never set stay null, and totalMatches stays 0. The builder can be reused, and each
     * build() gives a new DTO that shares the same map.
     */
    public SearchResultDto build () {
      return new SearchResultDto(this);
    }
  }

  private SearchResultDto(Builder builder) {
    this.query = builder.query;
    this.type = builder.type;
    this.totalMatches = builder.totalMatches;
    this.resultMap = builder.resultMap;
  }

  public String getQuery() {
    return query;
  }

  public String getType() {
    return type;
  }

  public int getTotalMatches() {
    return totalMatches;
  }

  public MultiValueMap<ResourceType, ResourceHierarchicalDetails> getResultMap () {
    return resultMap;
  }
}
