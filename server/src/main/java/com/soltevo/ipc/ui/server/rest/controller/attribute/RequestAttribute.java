/*
 * Carries one request's paging, scope ids, search text, sort, filters, column set and view
 * selection, exposing getters but no setters. Instances come only from the nested builder, since
 * the constructor is private. The builder collects values through chained with-calls, and build
 * copies each field into a new object, so later with-calls on the same builder do not alter
 * objects already built, except through the shared filter list and column set.
 */
package com.soltevo.ipc.ui.server.rest.controller.attribute;

import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.List;
import java.util.Set;

public class RequestAttribute {

    /**
     * Offset and limit are primitives, so an unset value reads as 0; nothing here checks ranges or
     * that limit is positive.
     */
    private int offset;
    private int limit;
    /**
     * The id fields are boxed, so any id never passed to the builder stays null, and a caller can
     * tell an absent id from zero.
     */
    private Long clusterId;
    private Long policyId;
    private Long eventId;
    private Long nodeId;
    private Long aggregateId;
    private Long svmId;
    private String search;
    private SortParameter sort;
    /**
     * Filters and columns are kept by reference, not copied; a list or set the caller changes
     * after withFilters or withColumns is seen by this object too.
     */
    private List<FilterParameter> filters;
    private Set<String> columns;
    private InventoryViewCategory viewCategory;
    private String viewName;

    /**
     * Copies every builder field one to one; being private, it is reached only through the
     * builder's build.
     */
    private RequestAttribute(RequestAttributeBuilder requestAttributeBuilder) {
        this.offset = requestAttributeBuilder.offset;
        this.limit = requestAttributeBuilder.limit;
        this.clusterId = requestAttributeBuilder.clusterId;
        this.policyId = requestAttributeBuilder.policyId;
        this.eventId = requestAttributeBuilder.eventId;
        this.nodeId = requestAttributeBuilder.nodeId;
        this.aggregateId = requestAttributeBuilder.aggregateId;
        this.svmId = requestAttributeBuilder.svmId;
        this.search = requestAttributeBuilder.search;
        this.sort = requestAttributeBuilder.sort;
        this.filters = requestAttributeBuilder.filters;
        this.columns = requestAttributeBuilder.columns;
        this.viewCategory = requestAttributeBuilder.viewCategory;
        this.viewName = requestAttributeBuilder.viewName;
    }

    public int getOffset() {
        return offset;
    }

    public int getLimit() {
        return limit;
    }

    public Long getClusterId() {
        return clusterId;
    }

    public Long getPolicyId() {
        return policyId;
    }

    public Long getEventId() {
        return eventId;
    }

    public Long getNodeId() {
        return nodeId;
    }

    public Long getAggregateId() {
        return aggregateId;
    }

    public Long getSvmId() {
        return svmId;
    }

    public String getSearch() {
        return search;
    }

    public SortParameter getSort() {
        return sort;
    }

    public List<FilterParameter> getFilters() {
        return filters;
    }

    public Set<String> getColumns() {
        return columns;
    }

    public InventoryViewCategory getViewCategory() {
        return viewCategory;
    }

    public String getViewName() {
        return viewName;
    }

    /**
     * Every with-method returns this so calls chain, and all are optional; one builder may build
     * any number of objects.
     */
    @SuppressWarnings("Duplicates")
    public static class RequestAttributeBuilder {
        private int offset;
        private int limit;
        private Long clusterId;
        private Long policyId;
        private Long eventId;
        private Long nodeId;
        private Long aggregateId;
        private Long svmId;
        private String search;
        private SortParameter sort;
        private List<FilterParameter> filters;
        private Set<String> columns;
        private InventoryViewCategory viewCategory;
        private String viewName;

        public RequestAttributeBuilder withOffset(int offset) {
            this.offset = offset;
            return this;
        }

        public RequestAttributeBuilder withLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public RequestAttributeBuilder withClusterId(Long clusterId) {
            this.clusterId = clusterId;
            return this;
        }

        public RequestAttributeBuilder withPolicyId(Long policyId) {
            this.policyId = policyId;
            return this;
        }

        public RequestAttributeBuilder withEventId(Long eventId) {
            this.eventId = eventId;
            return this;
        }

        public RequestAttributeBuilder withNodeId(Long nodeId) {
            this.nodeId = nodeId;
            return this;
        }

        public RequestAttributeBuilder withAggregateId(Long aggregateId) {
            this.aggregateId = aggregateId;
            return this;
        }

        public RequestAttributeBuilder withSvmId(Long svmId) {
            this.svmId = svmId;
            return this;
        }

        /**
         * Sets the search text; the method is spelled withSearcht.
         */
        public RequestAttributeBuilder withSearcht(String search) {
            this.search = search;
            return this;
        }

        public RequestAttributeBuilder withSort(SortParameter sort) {
            this.sort = sort;
            return this;
        }

        public RequestAttributeBuilder withFilters(List<FilterParameter> filters) {
            this.filters = filters;
            return this;
        }

        public RequestAttributeBuilder withColumns(Set<String> columns) {
            this.columns = columns;
            return this;
        }

        public RequestAttributeBuilder withViewCategory(InventoryViewCategory viewCategory) {
            this.viewCategory = viewCategory;
            return this;
        }

        public RequestAttributeBuilder withViewName(String viewName) {
            this.viewName = viewName;
            return this;
        }

        /**
         * Each call returns a new RequestAttribute holding the builder's current values; e.g.
         * withOffset(20).withLimit(10).build() gives offset 20, limit 10 and every other field
         * unset.
         */
        public RequestAttribute build() {
            return new RequestAttribute(this);
        }
    }
}
