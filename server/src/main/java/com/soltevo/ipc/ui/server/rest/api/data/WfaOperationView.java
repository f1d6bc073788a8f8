/*
 * Presents a WfaOperationData to JSON as a "uuids" list and an "operationType" string. The view
 * converts the UUID list to and from the JSON array string that the data object keeps. Every
 * accessor passes straight through to the wrapped data object, so changes made through the view
 * land in that object. Conversion failures are logged and swallowed: a failed read yields null,
 * and a failed write leaves the stored string as it was.
 */
package com.soltevo.ipc.ui.server.rest.api.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WfaOperationView {
    private final WfaOperationData wfaOperationData;
    private static final Logger logger = LoggerFactory.getLogger(WfaOperationView.class);
    private ObjectMapper objectMapper = new ObjectMapper();

    public WfaOperationView(){
        wfaOperationData = new WfaOperationData();
    }
    public WfaOperationView(WfaOperationData wfaOperationData){
        // A null argument is replaced by an empty data object, so the accessors never dereference
        // null.
        this.wfaOperationData = wfaOperationData != null ? wfaOperationData : new WfaOperationData();
    }

    // The relationship UUIDs are kept in the data object as a JSON array string.
    @JsonProperty("uuids")
    public List<String> getRelationshipUuids(){
        try{
            // For example, a stored string ["a","b"] reads back as a two-element list, while a
            // malformed string ends in the catch below and yields null.
            return objectMapper.readValue(wfaOperationData.getRelationshipUuids(), new TypeReference<List<String>>() {});
        }
        catch (Exception ex){
            logger.error("Exception while getting the list of uuids.");
            return null;
        }

    }
    public void setRelationshipUuids(List<String> relationshipUuids){
        try{
            // Serialization happens before the setter is called, so if it throws, the previous
            // UUID string is kept.
            wfaOperationData.setRelationshipUuids(objectMapper.writeValueAsString(relationshipUuids));
        }
        catch (Exception e){
            logger.error("Exception while setting the list of uuids.");        
        }
    }
    
    @JsonProperty("operationType")
    public String getOperationType(){
        return wfaOperationData.getOperationType();
    }
    public void setOperationType(String operationType){
        wfaOperationData.setOperationType(operationType);
    }
}
