/*
 * Carries three Kerberos policy limits, a maximum clock skew, renewal age and ticket age, as plain
 * strings mapped to JSON by Gson. Values are stored exactly as given, and nothing here parses
 * them, checks units or limits their range. The fluent with-methods and setters write the same
 * fields that the getters, copyFields, equals, hashCode and toString read. The three protected
 * lists report every field as gettable, postable and patchable.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
* Kerberos policies
**/
public class GroupPolicyObjectKerberos  implements Serializable  {
    public static Class naSchema = GroupPolicyObjectKerberos.class;


    /**
     * Kept as a String, so an empty or non-numeric value is accepted unchanged under the JSON key
     * max_clock_skew.
     */
    @Expose
    @SerializedName("max_clock_skew")

    private String maxClockSkew;

    @Expose
    @SerializedName("max_renew_age")

    private String maxRenewAge;

    @Expose
    @SerializedName("max_ticket_age")

    private String maxTicketAge;

    /**
     * Builds a fresh list on each call, in declaration order, naming Java fields rather than JSON
     * keys.
     */
    protected List<String> getGettableField(){
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("maxClockSkew");
        gettableFields.add("maxRenewAge");
        gettableFields.add("maxTicketAge");
        return gettableFields;
    }

    protected List<String> getPostableField(){
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("maxClockSkew");
        postableFields.add("maxRenewAge");
        postableFields.add("maxTicketAge");
        return postableFields;
    }

    
    protected List<String> getPatchableField(){
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("maxClockSkew");
        patchableFields.add("maxRenewAge");
        patchableFields.add("maxTicketAge");
        return patchableFields;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GroupPolicyObjectKerberos {\n");
        
        sb.append("    maxClockSkew: ").append(toIndentedString(maxClockSkew)).append("\n");
        sb.append("    maxRenewAge: ").append(toIndentedString(maxRenewAge)).append("\n");
        sb.append("    maxTicketAge: ").append(toIndentedString(maxTicketAge)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns this so that calls can be chained, as in new
     * GroupPolicyObjectKerberos().withMaxClockSkew(a).withMaxTicketAge(b). Any field that is not
     * set stays null.
     */
    public GroupPolicyObjectKerberos withMaxClockSkew(String maxClockSkew){
        this.maxClockSkew = maxClockSkew;
        return this;
    }


    /**
     * Maximum skew for clock synchronization.
     * @return maxClockSkew
     **/
    public String getMaxClockSkew() {
        return maxClockSkew;
    }
    public void setMaxClockSkew(String maxClockSkew) {
        this.maxClockSkew = maxClockSkew;
    }


    public GroupPolicyObjectKerberos withMaxRenewAge(String maxRenewAge){
        this.maxRenewAge = maxRenewAge;
        return this;
    }


    /**
     * Maximum renewal age of a Kerberos ticket.
     * @return maxRenewAge
     **/
    public String getMaxRenewAge() {
        return maxRenewAge;
    }
    public void setMaxRenewAge(String maxRenewAge) {
        this.maxRenewAge = maxRenewAge;
    }


    public GroupPolicyObjectKerberos withMaxTicketAge(String maxTicketAge){
        this.maxTicketAge = maxTicketAge;
        return this;
    }


    /**
     * Maximum lifetime of a Kerberos ticket.
     * @return maxTicketAge
     **/
    public String getMaxTicketAge() {
        return maxTicketAge;
    }
    public void setMaxTicketAge(String maxTicketAge) {
        this.maxTicketAge = maxTicketAge;
    }

    /** Copies the fields of one resource to another.
    * @param resourceA Resource whose fields are to be copied from resourceB
    * @param resourceB The resource the fields are copied from.
     */
    public static void copyFields(GroupPolicyObjectKerberos resourceA,GroupPolicyObjectKerberos resourceB){

        if (resourceA == null) {
            resourceA = new GroupPolicyObjectKerberos();
        }

        // resourceA is non-null after the guard above, so this test only skips the copy when
        // resourceB is null.
        if ((resourceA instanceof GroupPolicyObjectKerberos )&& (resourceB instanceof GroupPolicyObjectKerberos)){
            GroupPolicyObjectKerberos groupPolicyObjectKerberosA = resourceA;
            GroupPolicyObjectKerberos groupPolicyObjectKerberosB = resourceB;
            // All three fields are overwritten, nulls included, so a source that has only
            // maxTicketAge set clears the other two fields on the target.
            groupPolicyObjectKerberosA.setMaxClockSkew(groupPolicyObjectKerberosB.getMaxClockSkew());
            groupPolicyObjectKerberosA.setMaxRenewAge(groupPolicyObjectKerberosB.getMaxRenewAge());
            groupPolicyObjectKerberosA.setMaxTicketAge(groupPolicyObjectKerberosB.getMaxTicketAge());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GroupPolicyObjectKerberos groupPolicyObjectKerberos = (GroupPolicyObjectKerberos) o;
        // Every field must match, and null is equal only to null. hashCode hashes the same three
        // fields, so equal objects hash alike.
        return Objects.equals(maxClockSkew, groupPolicyObjectKerberos.maxClockSkew) && Objects.equals(maxRenewAge, groupPolicyObjectKerberos.maxRenewAge) && Objects.equals(maxTicketAge, groupPolicyObjectKerberos.maxTicketAge);
    }

    @Override
    public int hashCode() {
        return  Objects.hash(maxClockSkew, maxRenewAge, maxTicketAge);
    }

    /**
    * Convert the given object to string with each line indented by 4 spaces (except the first line).
    */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A null field yields the text null rather than throwing. Any lines after the first get
        // four leading spaces.
        return o.toString().replace("\n", "\n    ");
    }
}
