/*
 * Holds one EMS routing entry as a plain bean, filled either from a ZAPI EmsRoutingInfo or from a
 * REST JSON response parsed with Gson. Unlike the other models, it does not extend a REST resource
 * type, so both factories set each field through its setter. The REST factory reads only the first
 * element of the response's records array. It leaves a field null whenever the matching key is
 * missing.
 */
package com.soltevo.dfm.ontap.outbound.service.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.soltevo.ontap.api.ems.EmsRoutingInfo;

import java.util.ArrayList;
import java.util.List;

public class EmsRouteModel {

    /**
     * These are the JSON member names that fromRest reads; changing one changes which key is
     * looked up in the REST record.
     */
    private static final String RECORDS = "records";
    private static final String ACTION = "action";
    private static final String DESCRIPTION = "description";
    private static final String DESTINATIONS = "destinations";
    private static final String SEVERITY = "severity";
    private static final String MESSAGE_NAME = "message_name";
    private static final String FREQUENCYTHRESHOLD = "frequencythreshold";
    private static final String TIMETHRESHOLD = "timethreshold";
    private static final String SNMP_SUPPORT = "snmp_support";
    private String action;
    private String description;
    private List<String> destinations;
    /**
     * The thresholds and the SNMP flag use boxed types so that a key missing from the REST record
     * can be held as null.
     */
    private Long frequencyThreshold;
    private String messageName;
    private String severity;
    private Boolean snmpSupport;
    private Long timeThreshold;

    /**
     * Copies each value across unchanged; the destinations field holds the list returned by the
     * ZAPI object.
     */
    public static EmsRouteModel fromZapi(EmsRoutingInfo emsRoutingInfo) {
        EmsRouteModel emsRouteModel = new EmsRouteModel();
        emsRouteModel.setAction(emsRoutingInfo.getAction());
        emsRouteModel.setDescription(emsRoutingInfo.getDescription());
        emsRouteModel.setDestinations(emsRoutingInfo.getDestinations());
        emsRouteModel.setSeverity(emsRoutingInfo.getSeverity());
        emsRouteModel.setMessageName(emsRoutingInfo.getMessageName());
        emsRouteModel.setFrequencyThreshold(emsRoutingInfo.getFrequencyThreshold());
        emsRouteModel.setTimeThreshold(emsRoutingInfo.getTimeThreshold());
        emsRouteModel.setSnmpSupport(emsRoutingInfo.isSnmpSupport());

        return emsRouteModel;
    }

    /**
     * Returns a model with every field null when the object is null, has no records array, or has
     * an empty one; none of these cases raises an exception.
     */
    public static EmsRouteModel fromRest(JsonObject jsonObject) {
        EmsRouteModel emsRouteModel = new EmsRouteModel();
        if (jsonObject != null && jsonObject.getAsJsonArray(RECORDS) != null && jsonObject.getAsJsonArray(RECORDS).size() != 0 &&
                jsonObject.getAsJsonArray(RECORDS).get(0).getAsJsonObject() != null) {
            // Only the first record is used, and any further records in the array are ignored.
            JsonObject emsRoutingInfo = jsonObject.getAsJsonArray(RECORDS).get(0).getAsJsonObject();
            emsRouteModel.setAction(emsRoutingInfo.get(ACTION) != null ? emsRoutingInfo.get(ACTION).getAsString() : null);
            emsRouteModel.setDescription(emsRoutingInfo.get(DESCRIPTION) != null ? emsRoutingInfo.get(DESCRIPTION).getAsString() : null);
            // Once a record is present, destinations is a non-null list, left empty when its key
            // is absent or its array is empty. For example,
            // {"records":[{"action":"x","destinations":["a","b"]}]} yields action x, destinations
            // [a, b], and null for every other field.
            emsRouteModel.setDestinations(new ArrayList<String>());
            if (emsRoutingInfo.get(DESTINATIONS) != null && emsRoutingInfo.getAsJsonArray(DESTINATIONS).size() > 0) {
                for (JsonElement destination : emsRoutingInfo.getAsJsonArray(DESTINATIONS)) {
                    emsRouteModel.getDestinations().add(destination.getAsString());
                }
            }
            emsRouteModel.setSeverity(emsRoutingInfo.get(SEVERITY) != null ? emsRoutingInfo.get(SEVERITY).getAsString() : null);
            emsRouteModel.setMessageName(emsRoutingInfo.get(MESSAGE_NAME) != null ? emsRoutingInfo.get(MESSAGE_NAME).getAsString() : null);
            // Numeric and boolean keys are read with getAsLong and getAsBoolean, so when present
            // they must hold values that Gson can convert to those types.
            emsRouteModel.setFrequencyThreshold(
                    emsRoutingInfo.get(FREQUENCYTHRESHOLD) != null ? emsRoutingInfo.get(FREQUENCYTHRESHOLD).getAsLong() : null);
            emsRouteModel.setTimeThreshold(emsRoutingInfo.get(TIMETHRESHOLD) != null ? emsRoutingInfo.get(TIMETHRESHOLD).getAsLong() : null);
            emsRouteModel.setSnmpSupport(emsRoutingInfo.get(SNMP_SUPPORT) != null ? emsRoutingInfo.get(SNMP_SUPPORT).getAsBoolean() : null);
        }

        return emsRouteModel;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getDestinations() {
        return destinations;
    }

    public void setDestinations(List<String> destinations) {
        this.destinations = destinations;
    }

    public Long getFrequencyThreshold() {
        return frequencyThreshold;
    }

    public void setFrequencyThreshold(Long frequencyThreshold) {
        this.frequencyThreshold = frequencyThreshold;
    }

    public String getMessageName() {
        return messageName;
    }

    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public Boolean getSnmpSupport() {
        return snmpSupport;
    }

    public void setSnmpSupport(Boolean snmpSupport) {
        this.snmpSupport = snmpSupport;
    }

    public Long getTimeThreshold() {
        return timeThreshold;
    }

    public void setTimeThreshold(Long timeThreshold) {
        this.timeThreshold = timeThreshold;
    }
}
