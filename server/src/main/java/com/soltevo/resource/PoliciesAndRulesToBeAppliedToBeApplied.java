package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * <p>
 * Group Policies to be applied to an SVM.
 * </p>
 */
public class PoliciesAndRulesToBeAppliedToBeApplied implements Serializable {
    @Expose
    @SerializedName("access_policies")
    private List<GroupPolicyObjectCentralAccessPolicy> accessPolicies;

    @Expose
    @SerializedName("access_rules")
    private List<GroupPolicyObjectCentralAccessRule> accessRules;

    @Expose
    @SerializedName("objects")
    private List<GroupPolicyObject> objects;

    @Expose
    @SerializedName("restricted_groups")
    private List<GroupPolicyObjectRestrictedGroup> restrictedGroups;

    /**
     * This holds the class object itself. It is public, static and not final, so any caller can
     * reassign it, and that change is seen by every instance.
     */
    public static Class naSchema = PoliciesAndRulesToBeAppliedToBeApplied.class;

    protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("accessPolicies");
        gettableFields.add("accessRules");
        gettableFields.add("objects");
        gettableFields.add("restrictedGroups");

        return gettableFields;
    }

    /**
     * All four lists are accepted on POST, the same set that can be read.
     */
    protected List<String> getPostableField() {
        List<String> postableFields = new ArrayList<>();
        postableFields.add("accessPolicies");
        postableFields.add("accessRules");
        postableFields.add("objects");
        postableFields.add("restrictedGroups");

        return postableFields;
    }

    /**
     * All four lists are accepted on PATCH as well. This differs from PortLag, where PATCH accepts
     * only member ports.
     */
    protected List<String> getPatchableField() {
        List<String> patchableFields = new ArrayList<>();
        patchableFields.add("accessPolicies");
        patchableFields.add("accessRules");
        patchableFields.add("objects");
        patchableFields.add("restrictedGroups");

        return patchableFields;
    }

    /**
     * Creates the list the first time an item is added, so that adding to a null list does not
     * throw. Null items are appended as given.
     */
    public PoliciesAndRulesToBeAppliedToBeApplied addAccessPoliciesItem(GroupPolicyObjectCentralAccessPolicy accessPoliciesItem) {
        if (this.accessPolicies == null) {
            this.accessPolicies = new ArrayList<>();
        }
        this.accessPolicies.add(accessPoliciesItem);
        return this;
    }

    /**
     * List of central access policy group policy objects to be applied in the vserver.
     * @param accessPolicies
     */
    public PoliciesAndRulesToBeAppliedToBeApplied withAccessPolicies(List<GroupPolicyObjectCentralAccessPolicy> accessPolicies) {
        // Stores the caller's list by reference, so later changes the caller makes to that list
        // show up in this object.
        this.accessPolicies = accessPolicies;
        return this;
    }

    /**
     * List of central access policy group policy objects to be applied in the vserver.
     * @return accessPolicies
     */
    public List<GroupPolicyObjectCentralAccessPolicy>  getAccessPolicies() {
        return accessPolicies;
    }

    /**
     * List of central access policy group policy objects to be applied in the vserver.
     * @param accessPolicies
     */
    public void setAccessPolicies(List<GroupPolicyObjectCentralAccessPolicy> accessPolicies) {
        this.accessPolicies = accessPolicies;
    }

    public PoliciesAndRulesToBeAppliedToBeApplied addAccessRulesItem(GroupPolicyObjectCentralAccessRule accessRulesItem) {
        if (this.accessRules == null) {
            this.accessRules = new ArrayList<>();
        }
        this.accessRules.add(accessRulesItem);
        return this;
    }

    /**
     * List of central access rule group policy objects to be applied in the vserver.
     * @param accessRules
     */
    public PoliciesAndRulesToBeAppliedToBeApplied withAccessRules(List<GroupPolicyObjectCentralAccessRule> accessRules) {
        this.accessRules = accessRules;
        return this;
    }

    /**
     * List of central access rule group policy objects to be applied in the vserver.
     * @return accessRules
     */
    public List<GroupPolicyObjectCentralAccessRule>  getAccessRules() {
        return accessRules;
    }

    /**
     * List of central access rule group policy objects to be applied in the vserver.
     * @param accessRules
     */
    public void setAccessRules(List<GroupPolicyObjectCentralAccessRule> accessRules) {
        this.accessRules = accessRules;
    }

    public PoliciesAndRulesToBeAppliedToBeApplied addObjectsItem(GroupPolicyObject objectsItem) {
        if (this.objects == null) {
            this.objects = new ArrayList<>();
        }
        this.objects.add(objectsItem);
        return this;
    }

    /**
     * List of group policy objects to be applied in the vserver.
     * @param objects
     */
    public PoliciesAndRulesToBeAppliedToBeApplied withObjects(List<GroupPolicyObject> objects) {
        this.objects = objects;
        return this;
    }

    /**
     * List of group policy objects to be applied in the vserver.
     * @return objects
     */
    public List<GroupPolicyObject>  getObjects() {
        return objects;
    }

    /**
     * List of group policy objects to be applied in the vserver.
     * @param objects
     */
    public void setObjects(List<GroupPolicyObject> objects) {
        this.objects = objects;
    }

    public PoliciesAndRulesToBeAppliedToBeApplied addRestrictedGroupsItem(GroupPolicyObjectRestrictedGroup restrictedGroupsItem) {
        if (this.restrictedGroups == null) {
            this.restrictedGroups = new ArrayList<>();
        }
        this.restrictedGroups.add(restrictedGroupsItem);
        return this;
    }

    /**
     * List of restricted group policy objects to be applied in the vserver.
     * @param restrictedGroups
     */
    public PoliciesAndRulesToBeAppliedToBeApplied withRestrictedGroups(List<GroupPolicyObjectRestrictedGroup> restrictedGroups) {
        this.restrictedGroups = restrictedGroups;
        return this;
    }

    /**
     * List of restricted group policy objects to be applied in the vserver.
     * @return restrictedGroups
     */
    public List<GroupPolicyObjectRestrictedGroup>  getRestrictedGroups() {
        return restrictedGroups;
    }

    /**
     * List of restricted group policy objects to be applied in the vserver.
     * @param restrictedGroups
     */
    public void setRestrictedGroups(List<GroupPolicyObjectRestrictedGroup> restrictedGroups) {
        this.restrictedGroups = restrictedGroups;
    }


    /**
     * Copies all fields from resourceB to resource A.
     */
    public static void copyFields(PoliciesAndRulesToBeAppliedToBeApplied resourceA,  PoliciesAndRulesToBeAppliedToBeApplied resourceB) {
        // Reassigning the parameter only changes the local variable. When resourceA is null, the
        // copy goes into a new object that the caller never sees.
        if (resourceA == null) {
            resourceA = new PoliciesAndRulesToBeAppliedToBeApplied();
        }
        // A null resourceB fails this instanceof test, so nothing is copied and the target is left
        // as it was.
        if (resourceA instanceof PoliciesAndRulesToBeAppliedToBeApplied && resourceB instanceof PoliciesAndRulesToBeAppliedToBeApplied) {
            PoliciesAndRulesToBeAppliedToBeApplied policiesAndRulesToBeAppliedToBeAppliedA = resourceA;
            PoliciesAndRulesToBeAppliedToBeApplied policiesAndRulesToBeAppliedToBeAppliedB = resourceB;

            // A null source list stays null, and a non-null one becomes a fresh ArrayList. Absent
            // and empty therefore remain distinct after the copy.
            policiesAndRulesToBeAppliedToBeAppliedA.setAccessPolicies(policiesAndRulesToBeAppliedToBeAppliedB.getAccessPolicies() != null ? new ArrayList<>(policiesAndRulesToBeAppliedToBeAppliedB.getAccessPolicies()) : null);
            policiesAndRulesToBeAppliedToBeAppliedA.setAccessRules(policiesAndRulesToBeAppliedToBeAppliedB.getAccessRules() != null ? new ArrayList<>(policiesAndRulesToBeAppliedToBeAppliedB.getAccessRules()) : null);
            policiesAndRulesToBeAppliedToBeAppliedA.setObjects(policiesAndRulesToBeAppliedToBeAppliedB.getObjects() != null ? new ArrayList<>(policiesAndRulesToBeAppliedToBeAppliedB.getObjects()) : null);
            policiesAndRulesToBeAppliedToBeAppliedA.setRestrictedGroups(policiesAndRulesToBeAppliedToBeAppliedB.getRestrictedGroups() != null ? new ArrayList<>(policiesAndRulesToBeAppliedToBeAppliedB.getRestrictedGroups()) : null);
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass() rather than instanceof, so a subclass instance is never equal to a base
        // instance even when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PoliciesAndRulesToBeAppliedToBeApplied policiesAndRulesToBeAppliedToBeApplied = (PoliciesAndRulesToBeAppliedToBeApplied) o;
        // Lists compare element by element and in order. A null list is not equal to an empty one.
        return  Objects.equals(this.accessPolicies, policiesAndRulesToBeAppliedToBeApplied.accessPolicies)  &&
                Objects.equals(this.accessRules, policiesAndRulesToBeAppliedToBeApplied.accessRules)  &&
                Objects.equals(this.objects, policiesAndRulesToBeAppliedToBeApplied.objects)  &&
                Objects.equals(this.restrictedGroups, policiesAndRulesToBeAppliedToBeApplied.restrictedGroups) ;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, which keeps the equals and hashCode
        // contract.
        return Objects.hash(accessPolicies, accessRules, objects, restrictedGroups);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class PoliciesAndRulesToBeAppliedToBeApplied {\n");
        sb.append("    accessPolicies: ").append(toIndentedString(accessPolicies)).append("\n");
        sb.append("    accessRules: ").append(toIndentedString(accessRules)).append("\n");
        sb.append("    objects: ").append(toIndentedString(objects)).append("\n");
        sb.append("    restrictedGroups: ").append(toIndentedString(restrictedGroups)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Nested values put one field per line. Indenting each newline by four spaces lines them
        // up under their parent field name.
        return o.toString().replace("\n", "\n    ");
    }

}
