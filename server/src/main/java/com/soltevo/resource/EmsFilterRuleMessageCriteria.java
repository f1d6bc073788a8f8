/*
 * Holds the message criteria of an EMS filter rule: a links object plus a name pattern, severities
 * and SNMP trap types, each kept as a single string. The @Expose and @SerializedName marks let a
 * Gson built to skip unexposed fields, as EmsFilterRule builds it, read and write these fields
 * under their snake_case JSON names. The three field lists name which Java fields may be read,
 * sent on create or sent on update, with links readable only. copyFields moves one instance's data
 * into another, and equals, hashCode and toString all cover the same four fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * EmsFilterRuleMessageCriteria
 * <p>
 * Message name pattern, severities, or SNMP trap types used to decide whether an event matches a filter rule.
 */

public class EmsFilterRuleMessageCriteria implements Serializable {


    /**
     * Class object for callers that choose a Gson target type by schema; it is a mutable public
     * static, so reassigning it changes what every reader of the field sees.
     */
    public static Class naSchema = EmsFilterRuleMessageCriteria.class;
    @Expose
    @SerializedName("_links")

    private RelatedLink links;

    @Expose
    @SerializedName("name_pattern")

    private String namePattern;

    /**
     * One string rather than a list; this class neither splits nor checks its contents.
     */
    @Expose
    @SerializedName("severities")

    private String severities;

    /**
     * Also one unparsed string, stored and compared exactly as given.
     */
    @Expose
    @SerializedName("snmp_trap_types")

    private String snmpTrapTypes;

    /**
     * Returns Java field names, not JSON names, in a new list on each call, so a caller may change
     * the list freely.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("namePattern");
        gettableFields.add("severities");
        gettableFields.add("snmpTrapTypes");

        return gettableFields;
    }

    /**
     * Links are left out because they are only read back, never sent on create.
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("namePattern");
        postableFields.add("severities");
        postableFields.add("snmpTrapTypes");

        return postableFields;
    }

    /**
     * Same three fields as the postable list, so any criterion settable on create can also be
     * changed.
     */
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("namePattern");
        patchableFields.add("severities");
        patchableFields.add("snmpTrapTypes");

        return patchableFields;
    }

    /**
     * Each with* method returns this so several setters can be chained on one expression.
     */
    public EmsFilterRuleMessageCriteria withLinks(RelatedLink links) {
        this.links = links;
        return this;
    }

    public RelatedLink getLinks() {
        return links;
    }

    public void setLinks(RelatedLink links) {
        this.links = links;
    }

    public EmsFilterRuleMessageCriteria withNamePattern(String namePattern) {
        this.namePattern = namePattern;
        return this;
    }

    public String getNamePattern() {
        return namePattern;
    }

    public void setNamePattern(String namePattern) {
        this.namePattern = namePattern;
    }

    public EmsFilterRuleMessageCriteria withSeverities(String severities) {
        this.severities = severities;
        return this;
    }

    public String getSeverities() {
        return severities;
    }

    public void setSeverities(String severities) {
        this.severities = severities;
    }

    public EmsFilterRuleMessageCriteria withSnmpTrapTypes(String snmpTrapTypes) {
        this.snmpTrapTypes = snmpTrapTypes;
        return this;
    }

    public String getSnmpTrapTypes() {
        return snmpTrapTypes;
    }

    public void setSnmpTrapTypes(String snmpTrapTypes) {
        this.snmpTrapTypes = snmpTrapTypes;
    }

    /**
     * copyFields
     * <p>
     * This method copies the field data of resourceB into resourceA
     */
    static public void copyFields(EmsFilterRuleMessageCriteria resourceA, EmsFilterRuleMessageCriteria resourceB) {
        if(resourceA == null){
            resourceA = new EmsFilterRuleMessageCriteria();
        }
        // These checks are also false when resourceB is null, so a null source leaves the target
        // untouched.
        if (resourceA instanceof EmsFilterRuleMessageCriteria && resourceB instanceof EmsFilterRuleMessageCriteria) {
            EmsFilterRuleMessageCriteria emsFilterRuleMessageCriteriaA = resourceA;
            EmsFilterRuleMessageCriteria emsFilterRuleMessageCriteriaB = resourceB;
            // After the nested copy, setLinks stores B's links reference itself, so A and B end up
            // sharing one links object.
            RelatedLink.copyFields(emsFilterRuleMessageCriteriaA.getLinks(), emsFilterRuleMessageCriteriaB.getLinks());
            emsFilterRuleMessageCriteriaA.setLinks(emsFilterRuleMessageCriteriaB.getLinks());
            emsFilterRuleMessageCriteriaA.setNamePattern(emsFilterRuleMessageCriteriaB.getNamePattern());
            emsFilterRuleMessageCriteriaA.setSeverities(emsFilterRuleMessageCriteriaB.getSeverities());
            emsFilterRuleMessageCriteriaA.setSnmpTrapTypes(emsFilterRuleMessageCriteriaB.getSnmpTrapTypes());
        }
    }

    /**
     * equals
     * <p>
     * This method checks for equality of both object instances
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means an instance of a subclass never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EmsFilterRuleMessageCriteria emsFilterRuleMessageCriteria =(EmsFilterRuleMessageCriteria) o;
        return Objects.equals(this.links, emsFilterRuleMessageCriteria.links) && Objects.equals(this.namePattern, emsFilterRuleMessageCriteria.namePattern) && Objects.equals(this.severities, emsFilterRuleMessageCriteria.severities) && Objects.equals(this.snmpTrapTypes, emsFilterRuleMessageCriteria.snmpTrapTypes);
    }

    /**
     * hashCode
     * <p>
     * This method generates the hashcode for this class
     */
    @Override
    public int hashCode() {
    // Hashes exactly the fields equals compares, so two equal objects always get the same hash.
    return Objects.hash(links, namePattern, severities, snmpTrapTypes);
    }
    
    /**
     * toString
     * <p>
     * This method helps in printing the class object field information
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EmsFilterRuleMessageCriteria {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    namePattern: ").append(toIndentedString(namePattern)).append("\n");
        sb.append("    severities: ").append(toIndentedString(severities)).append("\n");
        sb.append("    snmpTrapTypes: ").append(toIndentedString(snmpTrapTypes)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * toIndentedString
     * <p>
     * This method helps in appending indentation spaces and new line characters while printing a class object using the above defined toString method
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Shifts each inner line right by four spaces, so a nested object's multi-line toString
        // stays indented under its field name.
        return o.toString().replace("\n", "\n    ");
    }

}
