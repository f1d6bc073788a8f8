/*
 * Renames alternate query-parameter names to the names used further down the chain, and adds a
 * default sort direction. doFilter copies the request's parameters into its own mutable map. If
 * none of the six trigger names is present, the original request goes on unchanged. Otherwise it
 * renames entries in that map and passes an anonymous wrapper whose four parameter accessors all
 * read from the map. Each request gets its own map, and the wrapper sees only the renamed names.
 */
package com.soltevo.ocf.rest.filters;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletRequestWrapper;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/**
 * This class provides filter to map parameters to the names as in formal API
 *
 */
public class NetAppAPIFilter implements Filter {

    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain chain)
        throws IOException, ServletException {

        HttpServletRequest request = (HttpServletRequest) servletRequest;
        Map<String, String[]> parameterMap = new HashMap<>();
        // The copy is needed because the container's parameter map cannot be assumed writable. The
        // renames below change only this copy.
        parameterMap.putAll(request.getParameterMap());

        // A request carrying only "order_by" still takes the rewrite path, so it gets a default
        // direction. "filter" alone does not trigger a rewrite.
        if (!parameterMap.containsKey("$filter") && !parameterMap.containsKey("$orderBy")
            && !parameterMap.containsKey("sort") && !parameterMap.containsKey("limit") && !parameterMap.containsKey(
            "q") && !parameterMap.containsKey("order_by")) {
            chain.doFilter(servletRequest, servletResponse);
        }else{
            if(parameterMap.containsKey("$filter")) {
                parameterMap.put("filter", parameterMap.get("$filter"));
                parameterMap.remove("$filter");
            }

            if(parameterMap.containsKey("$orderBy")) {
                parameterMap.put("order_by", parameterMap.get("$orderBy"));
                parameterMap.remove("$orderBy");
            }

            // This runs after the "$orderBy" rename, so when both are given, the values of "sort"
            // replace those of "$orderBy".
            if(parameterMap.containsKey("sort")) {
                parameterMap.put("order_by", parameterMap.get("sort"));
                parameterMap.remove("sort");
            }

            //adding default 'ascending' value to order by request parameters
            if(parameterMap.containsKey("order_by")) {
                String[] values = parameterMap.get("order_by");
                // Each order_by value is handled separately. For example, {"Name", "age desc"}
                // becomes {"name asc", "age desc"}.
                values = Arrays.stream(values).map(m -> addDefaultOrderByIfNotExists(m)).toArray(String[]::new);
                parameterMap.put("order_by", values);
            }

            if(parameterMap.containsKey("limit")) {
                parameterMap.put("max_records", parameterMap.get("limit"));
                parameterMap.remove("limit");
            }

            if(parameterMap.containsKey("q")) {
                parameterMap.put("query", parameterMap.get("q"));
                parameterMap.remove("q");
            }

            chain.doFilter(new HttpServletRequestWrapper(request) {
                @Override
                public String getParameter(String name) {
                    // The wrapper returns only the first value, which matches what the servlet API
                    // says getParameter does for a parameter with several values.
                    return parameterMap.get(name) == null ? null : parameterMap.get(name)[0];
                }

                @Override
                public String[] getParameterValues(String name) {
                    return parameterMap.get(name);
                }

                @Override
                public Map<String, String[]> getParameterMap() {
                    return parameterMap;
                }

                @Override
                public Enumeration<String> getParameterNames() {
                    return Collections.enumeration(parameterMap.keySet());
                }
            }, servletResponse);
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {

    }

    /**
     * The value is lowercased only when a direction is appended. "Name" becomes "name asc",
     * "name," becomes "name,asc", and "Name DESC" is returned as it was.
     */
    private String addDefaultOrderByIfNotExists(String value){
        String params = value.toLowerCase();
        if(isSortOrderNotPresentInRequest(params)) {
            if(params.endsWith(" ") || params.endsWith("~") || params.endsWith(",")){
                params+="asc";
            }else{
                params+=" asc";
            }
            return params;
        }
        return value;
    }

    private boolean isSortOrderNotPresentInRequest(String params){
        // This tests only the end of the value. "asc name" counts as having no direction, while
        // "lastdesc" counts as having one.
        return !params.endsWith("asc") && !params.endsWith("dsc") && !params.endsWith("desc");
    }
}
