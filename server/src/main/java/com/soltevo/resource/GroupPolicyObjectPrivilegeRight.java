/*
 * Holds three lists of user or group names, one for each privilege right, for JSON mapping through
 * Gson. A list can be built up one entry at a time with the add-item methods, which create the
 * list on first use, or replaced whole with the with-methods and setters. Getters, setters and
 * copyFields pass list references through without copying, so a change made through one holder
 * shows up in every holder of the same list. equals and hashCode compare the lists by content, and
 * the three protected field lists mark every list as gettable, postable and patchable.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
* privileges/rights on access object
**/
public class GroupPolicyObjectPrivilegeRight  implements Serializable  {
    public static Class naSchema = GroupPolicyObjectPrivilegeRight.class;


    /**
     * Stays null until a list is set or an item is added. toString then prints null, whereas an
     * empty list prints as [].
     */
    @Expose
    @SerializedName("change_notify_users")

    private List<String> changeNotifyUsers;

    @Expose
    @SerializedName("security_privilege_users")

    private List<String> securityPrivilegeUsers;

    @Expose
    @SerializedName("take_ownership_users")

    private List<String> takeOwnershipUsers;

    /**
     * Names are the Java field names in declaration order, not JSON keys, and each call returns a
     * new list.
     */
    protected List<String> getGettableField(){
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("changeNotifyUsers");
        gettableFields.add("securityPrivilegeUsers");
        gettableFields.add("takeOwnershipUsers");
        return gettableFields;
    }

    protected List<String> getPostableField(){
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("changeNotifyUsers");
        postableFields.add("securityPrivilegeUsers");
        postableFields.add("takeOwnershipUsers");
        return postableFields;
    }

    
    protected List<String> getPatchableField(){
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("changeNotifyUsers");
        patchableFields.add("securityPrivilegeUsers");
        patchableFields.add("takeOwnershipUsers");
        return patchableFields;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GroupPolicyObjectPrivilegeRight {\n");
        
        // A list prints through its own toString, for example [a, b], which stays on one line
        // unless an element itself contains a line break.
        sb.append("    changeNotifyUsers: ").append(toIndentedString(changeNotifyUsers)).append("\n");
        sb.append("    securityPrivilegeUsers: ").append(toIndentedString(securityPrivilegeUsers)).append("\n");
        sb.append("    takeOwnershipUsers: ").append(toIndentedString(takeOwnershipUsers)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Creates an ArrayList only when the field is null, so the first call on a fresh object yields
     * a one-element list. Later calls append, and they accept duplicates and null items.
     */
    public GroupPolicyObjectPrivilegeRight addChangeNotifyUsersItem(String changeNotifyUsersItem) {
        if (this.changeNotifyUsers == null) {
            this.changeNotifyUsers = new ArrayList<>();
        }
        // If the field holds a list that came in through withChangeNotifyUsers or
        // setChangeNotifyUsers, the item goes into that caller's own list, and an unmodifiable
        // list would make this add throw.
        this.changeNotifyUsers.add(changeNotifyUsersItem);
        return this;
    }

    public GroupPolicyObjectPrivilegeRight withChangeNotifyUsers(List<String> changeNotifyUsers){
        this.changeNotifyUsers = changeNotifyUsers;
        return this;
    }


    /**
     * Defines list of users or groups granted the right to bypass traverse checking. Valid in POST or PATCH.         *
     * @return changeNotifyUsers
     **/
    public List<String> getChangeNotifyUsers() {
        return changeNotifyUsers;
    }
    public void setChangeNotifyUsers(List<String> changeNotifyUsers) {
        this.changeNotifyUsers = changeNotifyUsers;
    }


    /**
     * Follows the same rule as addChangeNotifyUsersItem: it creates the list on first use, then
     * appends to whatever list the field holds.
     */
    public GroupPolicyObjectPrivilegeRight addSecurityPrivilegeUsersItem(String securityPrivilegeUsersItem) {
        if (this.securityPrivilegeUsers == null) {
            this.securityPrivilegeUsers = new ArrayList<>();
        }
        this.securityPrivilegeUsers.add(securityPrivilegeUsersItem);
        return this;
    }

    public GroupPolicyObjectPrivilegeRight withSecurityPrivilegeUsers(List<String> securityPrivilegeUsers){
        this.securityPrivilegeUsers = securityPrivilegeUsers;
        return this;
    }


    /**
     * Defines list of users or groups granted the right to manage auditing and security log. Valid in POST or PATCH.         *
     * @return securityPrivilegeUsers
     **/
    public List<String> getSecurityPrivilegeUsers() {
        return securityPrivilegeUsers;
    }
    public void setSecurityPrivilegeUsers(List<String> securityPrivilegeUsers) {
        this.securityPrivilegeUsers = securityPrivilegeUsers;
    }


    /**
     * Follows the same rule, so a takeOwnershipUsers list passed in earlier is mutated in place.
     */
    public GroupPolicyObjectPrivilegeRight addTakeOwnershipUsersItem(String takeOwnershipUsersItem) {
        if (this.takeOwnershipUsers == null) {
            this.takeOwnershipUsers = new ArrayList<>();
        }
        this.takeOwnershipUsers.add(takeOwnershipUsersItem);
        return this;
    }

    public GroupPolicyObjectPrivilegeRight withTakeOwnershipUsers(List<String> takeOwnershipUsers){
        this.takeOwnershipUsers = takeOwnershipUsers;
        return this;
    }


    /**
     * Defines list of users or groups granted the right to take ownership of files, directories, and other objects. Valid in POST or PATCH.         *
     * @return takeOwnershipUsers
     **/
    public List<String> getTakeOwnershipUsers() {
        return takeOwnershipUsers;
    }
    public void setTakeOwnershipUsers(List<String> takeOwnershipUsers) {
        this.takeOwnershipUsers = takeOwnershipUsers;
    }

    /** Copies the fields of one resource to another.
    * @param resourceA Resource whose fields are to be copied from resourceB
    * @param resourceB The resource the fields are copied from.
     */
    public static void copyFields(GroupPolicyObjectPrivilegeRight resourceA,GroupPolicyObjectPrivilegeRight resourceB){

        if (resourceA == null) {
            resourceA = new GroupPolicyObjectPrivilegeRight();
        }

        if ((resourceA instanceof GroupPolicyObjectPrivilegeRight )&& (resourceB instanceof GroupPolicyObjectPrivilegeRight)){
            GroupPolicyObjectPrivilegeRight groupPolicyObjectPrivilegeRightA = resourceA;
            GroupPolicyObjectPrivilegeRight groupPolicyObjectPrivilegeRightB = resourceB;
            // Only references are copied, so afterwards both objects share the same list
            // instances, and an item added through either one appears in both.
            groupPolicyObjectPrivilegeRightA.setChangeNotifyUsers(groupPolicyObjectPrivilegeRightB.getChangeNotifyUsers());
            groupPolicyObjectPrivilegeRightA.setSecurityPrivilegeUsers(groupPolicyObjectPrivilegeRightB.getSecurityPrivilegeUsers());
            groupPolicyObjectPrivilegeRightA.setTakeOwnershipUsers(groupPolicyObjectPrivilegeRightB.getTakeOwnershipUsers());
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
        GroupPolicyObjectPrivilegeRight groupPolicyObjectPrivilegeRight = (GroupPolicyObjectPrivilegeRight) o;
        // Lists are compared element by element in order, so [a, b] and [b, a] differ, and a null
        // list differs from an empty one.
        return Objects.equals(changeNotifyUsers, groupPolicyObjectPrivilegeRight.changeNotifyUsers) && Objects.equals(securityPrivilegeUsers, groupPolicyObjectPrivilegeRight.securityPrivilegeUsers) && Objects.equals(takeOwnershipUsers, groupPolicyObjectPrivilegeRight.takeOwnershipUsers);
    }

    @Override
    public int hashCode() {
        // Hashes the lists by their content, matching equals. Changing a list after the object is
        // placed in a hash-based collection therefore changes its hash.
        return  Objects.hash(changeNotifyUsers, securityPrivilegeUsers, takeOwnershipUsers);
    }

    /**
    * Convert the given object to string with each line indented by 4 spaces (except the first line).
    */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents only text after a line break, so list output usually passes through unchanged,
        // and a null list becomes the word null.
        return o.toString().replace("\n", "\n    ");
    }
}
