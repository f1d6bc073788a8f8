/*
 * Carries one stored conformance result: its id, the time of the response and the result set as a
 * JSON object. responseTime is marked @JsonIgnore on both its field and its getter, so it is kept
 * out of the JSON and shows up only in toString.
 */
package com.soltevo.solutions.rest.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Date;

import org.json.simple.JSONObject;

@JsonSerialize
public class ConformanceResponse {

    @JsonProperty("id")
    private String id;

    @JsonIgnore
    private Date responseTime;

    @JsonProperty("resultset")
    private JSONObject resultSet;


    /**
     * ToString method for class ConformanceResponse
     *
     * @return String representation of ConformanceResponse class
     */
    @Override
    public String toString () {
        // Lists each field on its own indented line, including responseTime and the result set's
        // own text form.
        StringBuffer sb = new StringBuffer();

        sb.append("ConformanceResponse:").append("\n");
        sb.append("    id: " + id).append("\n");
        sb.append("    responseTime: " + responseTime).append("\n");
        sb.append("    resultSet: " + resultSet).append("\n");

        return sb.toString();
    }

    @JsonIgnore
    public JSONObject getResultSet () {
        return resultSet;
    }

    public void setResultSet (JSONObject resultSet) {
        this.resultSet = resultSet;
    }

    @JsonIgnore
    public Date getResponseTime () {
        return responseTime;
    }

    public void setResponseTime (Date responseTime) {
        this.responseTime = responseTime;
    }

    public String getId () {
        return id;
    }

    public void setId (String id) {
        this.id = id;
    }
}
