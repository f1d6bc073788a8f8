package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConsistencyGroupExportPolicy implements Serializable{
    public static Class naSchema = ConsistencyGroupExportPolicy.class;

    @Expose
    @SerializedName("_links")
    private SelfLink links;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("rules")
    private List<ExportRules> rules;

    @Expose
    @SerializedName("uuid")
    private String uuid;

    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("name");
        gettableFields.add("rules");
        gettableFields.add("uuid");
        return gettableFields;
    }

    /**
     * links and uuid are absent, so they cannot be sent on creation. They appear only in the
     * gettable list.
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("name");
        postableFields.add("rules");
        return postableFields;
    }

    /**
     * Only name and rules can be changed after creation. The uuid and links stay fixed.
     */
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("name");
        patchableFields.add("rules");
        return patchableFields;
    }

    /**
     * <p>withLinks.</p>
     *
     * @param links a {@link com.soltevo.resource.SelfLink} instance.
     * @return a {@link com.soltevo.resource.ConsistencyGroupExportPolicy} instance.
     */
    public ConsistencyGroupExportPolicy withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * <p>getLinks.</p>
     *
     * @return a {@link com.soltevo.resource.SelfLink} instance.
     */
    public SelfLink getLinks() {
        return links;
    }

    /**
     * <p>Setter for the field <code>links</code>.</p>
     *
     * @param links a {@link com.soltevo.resource.SelfLink} instance.
     */
    public void setLinks(SelfLink links) {
        this.links = links;
    }

    /**
     * <p>withName.</p>
     *
     * @param name a {@link java.lang.String} instance.
     * @return a {@link com.soltevo.resource.ConsistencyGroupExportPolicy} instance.
     */
    public ConsistencyGroupExportPolicy withName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Creates the list when it is first needed, so a policy built without rules can take items.
     * Null items are added as given, and duplicates are kept.
     */
    public ConsistencyGroupExportPolicy addRulesItem(ExportRules rulesItem) {
        if (this.rules == null) {
            this.rules = new ArrayList<>();
        }
        this.rules.add(rulesItem);
        return this;
    }
    /**
     * <p>withRules.</p>
     *
     * @param rules a {@link java.util.List} of {@link com.soltevo.resource.ExportRules} instances.
     * @return a {@link com.soltevo.resource.ConsistencyGroupExportPolicy} instance.
     */
    public ConsistencyGroupExportPolicy withRules(List<ExportRules> rules) {
        this.rules = rules;
        return this;
    }

    /**
     * <p>getRules.</p>
     *
     * @return a {@link java.util.List} of {@link com.soltevo.resource.ExportRules} instances.
     */
    public List<ExportRules> getRules() {
        return rules;
    }

    /**
     * <p>Setter for the field <code>rules</code>.</p>
     *
     * @param rules a {@link java.util.List} of {@link com.soltevo.resource.ExportRules} instances.
     */
    public void setRules(List<ExportRules> rules) {
        this.rules = rules;
    }

    /**
     * <p>withUuid.</p>
     *
     * @param uuid a {@link java.lang.String} instance.
     * @return a {@link com.soltevo.resource.ConsistencyGroupExportPolicy} instance.
     */
    public ConsistencyGroupExportPolicy withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * <p>getUuid.</p>
     *
     * @return a {@link java.lang.String} instance.
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * <p>Setter for the field <code>uuid</code>.</p>
     *
     * @param uuid a {@link java.lang.String} instance.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


    /**
     * <p>Copy fields from a resource instance.</p>
     *
     * @param resourceA a {@link ConsistencyGroupExportPolicy} instance.
     * @param resourceB a {@link ConsistencyGroupExportPolicy} instance.
     */
    public static void copyFields(ConsistencyGroupExportPolicy resourceA, ConsistencyGroupExportPolicy resourceB) {
        if (resourceA == null) {
            resourceA = new ConsistencyGroupExportPolicy();
        }
        // resourceB being null makes this false, so A is left as it was. When resourceA was null,
        // the new object exists only in this method, and nothing reaches the caller.
        if (resourceA instanceof ConsistencyGroupExportPolicy && resourceB instanceof ConsistencyGroupExportPolicy) {
            ConsistencyGroupExportPolicy consistencyGroupExportPolicyA = resourceA;
            ConsistencyGroupExportPolicy consistencyGroupExportPolicyB = resourceB;
            // The links are first copied into A's existing SelfLink, and then A takes B's SelfLink
            // reference. After this, both instances share one links object.
            SelfLink.copyFields(consistencyGroupExportPolicyA.getLinks(), (consistencyGroupExportPolicyB.getLinks()));
            consistencyGroupExportPolicyA.setLinks(consistencyGroupExportPolicyB.getLinks());
            // Strings are immutable, so sharing name and uuid between A and B has no side effects.
            consistencyGroupExportPolicyA.setName(consistencyGroupExportPolicyB.getName());
            // A new list is built, so adding to or removing from A's rules leaves B's list
            // untouched. The ExportRules elements are still shared, and a null list in B stays
            // null.
            consistencyGroupExportPolicyA.setRules( consistencyGroupExportPolicyB.getRules() != null ?new ArrayList<>(consistencyGroupExportPolicyB.getRules()) : null);
            consistencyGroupExportPolicyA.setUuid(consistencyGroupExportPolicyB.getUuid());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        ConsistencyGroupExportPolicy consistencyGroupExportPolicy =  (ConsistencyGroupExportPolicy) o;
        // Rules are compared with List.equals, so the same rules in a different order make two
        // policies unequal.
        return Objects.equals(this.links, consistencyGroupExportPolicy.links) &&
                Objects.equals(this.name, consistencyGroupExportPolicy.name) &&
                Objects.equals(this.rules, consistencyGroupExportPolicy.rules) &&
                Objects.equals(this.uuid, consistencyGroupExportPolicy.uuid);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals. A rules list that changes after the object is put
        // into a hash set or map changes its hash.
        return Objects.hash(links, name, rules, uuid);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ConsistencyGroupExportPolicy {\n");

        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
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
        // Each nested line gets four more spaces. For example, a rules list printing as "[x\ny]"
        // becomes "[x\n    y]".
        return o.toString().replace("\n", "\n    ");
    }

}
