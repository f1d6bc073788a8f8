package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This is a JSON model of registry settings. Every field may be null, meaning absent from the
 * JSON, and only the fields marked with Expose take part in GSON mapping.
 */
public class GroupPolicyObjectRegistrySetting implements Serializable {
    public static Class naSchema = GroupPolicyObjectRegistrySetting.class;

    /*
     * Expose annotation tells GSON to serialize or deserialize the field
     * SerializedName gives the attribute's name in the JSON
     */
    @Expose
    @SerializedName("branchcache")
    private GroupPolicyObjectBranchcache branchcache;

    @Expose
    @SerializedName("refresh_time_interval")
    private String refreshTimeInterval;

    @Expose
    @SerializedName("refresh_time_random_offset")
    private String refreshTimeRandomOffset;


    /*
    This method returns list of fields in this class which can be fetched using get method request from server
    */
    protected List<String> getGettableField() {
        // These entries are Java field names, not the snake_case JSON names given by
        // SerializedName. A caller matching them against JSON keys would need to map between the
        // two forms.
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("branchcache");
        gettableFields.add("refreshTimeInterval");
        gettableFields.add("refreshTimeRandomOffset");
        return gettableFields;
    }

    /*
    This method returns list of fields in this class which can be posted to server using post method request
    */
    protected List<String> getPostableField() {
        // This list must stay in step with the fields declared above. A field added to the class
        // but not listed here will not be treated as postable.
        List<String> postableFields = new ArrayList<>();
        postableFields.add("branchcache");
        postableFields.add("refreshTimeInterval");
        postableFields.add("refreshTimeRandomOffset");
        return postableFields;
    }

    /*
    This method returns list of fields in this class which can be modified using patch method request
    */
    protected List<String> getPatchableField() {
        // All three fields are patchable, so this list matches the gettable and postable lists
        // exactly.
        List<String> patchableFields = new ArrayList<>();
        patchableFields.add("branchcache");
        patchableFields.add("refreshTimeInterval");
        patchableFields.add("refreshTimeRandomOffset");
        return patchableFields;
    }

    public GroupPolicyObjectRegistrySetting withBranchcache(GroupPolicyObjectBranchcache branchcache) {
        this.branchcache = branchcache;
        return this;
    }

    public GroupPolicyObjectBranchcache getBranchcache() {
        return branchcache;
    }

    public void setBranchcache(GroupPolicyObjectBranchcache branchcache) {
        this.branchcache = branchcache;
    }

    public GroupPolicyObjectRegistrySetting withRefreshTimeInterval(String refreshTimeInterval) {
        this.refreshTimeInterval = refreshTimeInterval;
        return this;
    }

    public String getRefreshTimeInterval() {
        return refreshTimeInterval;
    }

    public void setRefreshTimeInterval(String refreshTimeInterval) {
        this.refreshTimeInterval = refreshTimeInterval;
    }

    public GroupPolicyObjectRegistrySetting withRefreshTimeRandomOffset(String refreshTimeRandomOffset) {
        this.refreshTimeRandomOffset = refreshTimeRandomOffset;
        return this;
    }

    public String getRefreshTimeRandomOffset() {
        return refreshTimeRandomOffset;
    }

    public void setRefreshTimeRandomOffset(String refreshTimeRandomOffset) {
        this.refreshTimeRandomOffset = refreshTimeRandomOffset;
    }


    /**
     * Copies every field from resourceB onto resourceA, overwriting values with whatever resourceB
     * holds, including nulls. When resourceB is null the instanceof test fails and nothing is
     * copied.
     */
    public static void copyFields(GroupPolicyObjectRegistrySetting resourceA, GroupPolicyObjectRegistrySetting resourceB) {
        if (resourceA == null) {
            resourceA = new GroupPolicyObjectRegistrySetting();
        }

        // The instanceof check also serves as the null check on resourceB, since instanceof is
        // false for null.
        if (resourceA instanceof GroupPolicyObjectRegistrySetting && resourceB instanceof GroupPolicyObjectRegistrySetting) {
            GroupPolicyObjectRegistrySetting settingA = resourceA;
            GroupPolicyObjectRegistrySetting settingB = resourceB;

            // Nested branchcache values are passed to that class's own copyFields before the
            // reference itself is replaced, so the nested copy runs while settingA still holds its old
            // branchcache object.
            GroupPolicyObjectBranchcache.copyFields(settingA.getBranchcache(), settingB.getBranchcache());
            // After this line settingA and settingB share the same branchcache instance, so a later
            // change through either one is seen by both.
            settingA.setBranchcache(settingB.getBranchcache());
            settingA.setRefreshTimeInterval(settingB.getRefreshTimeInterval());
            settingA.setRefreshTimeRandomOffset(settingB.getRefreshTimeRandomOffset());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GroupPolicyObjectRegistrySetting groupPolicyObjectRegistrySetting = (GroupPolicyObjectRegistrySetting) o;
        return Objects.equals(this.branchcache, groupPolicyObjectRegistrySetting.branchcache) &&
                Objects.equals(this.refreshTimeInterval, groupPolicyObjectRegistrySetting.refreshTimeInterval) &&
                Objects.equals(this.refreshTimeRandomOffset, groupPolicyObjectRegistrySetting.refreshTimeRandomOffset);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, which keeps equal objects producing
        // equal hash codes.
        return Objects.hash(branchcache, refreshTimeInterval, refreshTimeRandomOffset);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GroupPolicyObjectRegistrySetting {\n");
        sb.append("    branchcache: ").append(toIndentedString(branchcache)).append("\n");
        sb.append("    refreshTimeInterval: ").append(toIndentedString(refreshTimeInterval)).append("\n");
        sb.append("    refreshTimeRandomOffset: ").append(toIndentedString(refreshTimeRandomOffset)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Nested objects print over several lines, and each inner newline gets four extra spaces
        // so the nested block sits under its field name.
        return o.toString().replace("\n", "\n    ");
    }

}
