/*
 * Maps an anonymous-access group-policy block to JSON through Gson, with three nullable Boolean
 * flags and one nullable enum choice, each under the snake_case key in its SerializedName. The
 * with-methods and setters both change the instance in place, and the with-methods return it, so
 * calls can be chained. Three protected list methods name the Java fields a get, post or patch
 * request may carry, and all four fields appear in each list. copyFields overwrites one instance's
 * values with another's, and equals, hashCode and toString all read the same four fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GroupPolicyObjectRestrictAnonymous implements Serializable {
    /**
     * Holds this class's Class object in a static field, so it can be read without an instance.
     */
    public static Class naSchema = GroupPolicyObjectRestrictAnonymous.class;

    /*
     * Expose annotation tells GSON to serialize or deserialize the field
     * SerializedName gives the attribute's name in the JSON
     */
    @Expose
    @SerializedName("anonymous_access_to_shares_and_named_pipes_restricted")
    private Boolean anonymousAccessToSharesAndNamedPipesRestricted;

    /**
     * Null when the key is absent from the JSON, because Gson leaves unmatched fields at their
     * default.
     */
    @Expose
    @SerializedName("combined_restriction_for_anonymous_user")
    private CombinedRestrictionForAnonymousUserEnum combinedRestrictionForAnonymousUser;

    /**
     * * no_restriction - User has no restrictions * ENUMERATION - Can't list SAM accounts * ACCESS - User can't access * file shares
     **/
    public enum CombinedRestrictionForAnonymousUserEnum {
        /**
         * Gson writes the value string and reads either the value or the alternate, so both
         * "no_restriction" and "RESTRICTION" deserialize to this constant.
         */
        @SerializedName(value = "no_restriction", alternate = "RESTRICTION")
        RESTRICTION("no_restriction"),
        @SerializedName(value = "nomodelEnumeration", alternate = "ENUMERATION")
        ENUMERATION("nomodelEnumeration"),
        @SerializedName(value = "no_access", alternate = "ACCESS")
        ACCESS("no_access");
        /**
         * The wire string; fromValue and toString both use it rather than the constant's name.
         */
        private String value;

        CombinedRestrictionForAnonymousUserEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Prints the wire string, so ACCESS shows as "no_access" in the enclosing toString output.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Matches only on the wire value with a case-sensitive equals, so "no_access" yields
         * ACCESS while "ACCESS" does not match here even though Gson accepts it as an alternate.
         */
        public static CombinedRestrictionForAnonymousUserEnum fromValue(String text) {
            for (CombinedRestrictionForAnonymousUserEnum b : CombinedRestrictionForAnonymousUserEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            // Unknown or null text gives null rather than an exception, so callers must check the
            // result.
            return null;
        }
    }

    /**
     * The JSON key and the Java name differ, and the strings in the list methods below use the
     * Java name, so renaming this field means updating those lists as well.
     */
    @Expose
    @SerializedName("nomodelEnumeration_of_sam_accounts")
    private Boolean noEnumerationOfSamAccounts;

    @Expose
    @SerializedName("nomodelEnumeration_of_sam_accounts_and_shares")
    private Boolean noEnumerationOfSamAccountsAndShares;


    /*
    This method returns list of fields in this class which can be fetched using get method request from server
    */
    protected List<String> getGettableField() {
        // Returns a new list on each call, so a caller may change it without affecting later
        // calls.
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("anonymousAccessToSharesAndNamedPipesRestricted");
        gettableFields.add("combinedRestrictionForAnonymousUser");
        gettableFields.add("noEnumerationOfSamAccounts");
        gettableFields.add("noEnumerationOfSamAccountsAndShares");
        return gettableFields;
    }

    /*
    This method returns list of fields in this class which can be posted to server using post method request
    */
    protected List<String> getPostableField() {
        List<String> postableFields = new ArrayList<>();
        postableFields.add("anonymousAccessToSharesAndNamedPipesRestricted");
        postableFields.add("combinedRestrictionForAnonymousUser");
        postableFields.add("noEnumerationOfSamAccounts");
        postableFields.add("noEnumerationOfSamAccountsAndShares");
        return postableFields;
    }

    /*
    This method returns list of fields in this class which can be modified using patch method request
    */
    protected List<String> getPatchableField() {
        List<String> patchableFields = new ArrayList<>();
        patchableFields.add("anonymousAccessToSharesAndNamedPipesRestricted");
        patchableFields.add("combinedRestrictionForAnonymousUser");
        patchableFields.add("noEnumerationOfSamAccounts");
        patchableFields.add("noEnumerationOfSamAccountsAndShares");
        return patchableFields;
    }

    /**
     * Sets the flag and returns this, so several with-calls can be chained on one instance.
     */
    public GroupPolicyObjectRestrictAnonymous withAnonymousAccessToSharesAndNamedPipesRestricted(Boolean anonymousAccessToSharesAndNamedPipesRestricted) {
        this.anonymousAccessToSharesAndNamedPipesRestricted = anonymousAccessToSharesAndNamedPipesRestricted;
        return this;
    }

    /**
     * Controls all of anonymous access to shared folders and named pipes on the server
     */

    public Boolean isAnonymousAccessToSharesAndNamedPipesRestricted() {
        // Returns the boxed value, which may be null; unboxing it in a boolean test throws
        // NullPointerException.
        return anonymousAccessToSharesAndNamedPipesRestricted;
    }

    public void setAnonymousAccessToSharesAndNamedPipesRestricted(Boolean anonymousAccessToSharesAndNamedPipesRestricted) {
        this.anonymousAccessToSharesAndNamedPipesRestricted = anonymousAccessToSharesAndNamedPipesRestricted;
    }

    public GroupPolicyObjectRestrictAnonymous withCombinedRestrictionForAnonymousUser(CombinedRestrictionForAnonymousUserEnum combinedRestrictionForAnonymousUser) {
        this.combinedRestrictionForAnonymousUser = combinedRestrictionForAnonymousUser;
        return this;
    }

    /**
     * * no_restriction - User has no restrictions * ENUMERATION - Can't list SAM accounts * ACCESS - User can't access * file shares
     */

    public CombinedRestrictionForAnonymousUserEnum getCombinedRestrictionForAnonymousUser() {
        return combinedRestrictionForAnonymousUser;
    }

    public void setCombinedRestrictionForAnonymousUser(CombinedRestrictionForAnonymousUserEnum combinedRestrictionForAnonymousUser) {
        this.combinedRestrictionForAnonymousUser = combinedRestrictionForAnonymousUser;
    }

    public GroupPolicyObjectRestrictAnonymous withNoEnumerationOfSamAccounts(Boolean noEnumerationOfSamAccounts) {
        this.noEnumerationOfSamAccounts = noEnumerationOfSamAccounts;
        return this;
    }

    /**
     * Controls enumeration of SAM accounts
     */

    public Boolean isNoEnumerationOfSamAccounts() {
        return noEnumerationOfSamAccounts;
    }

    public void setNoEnumerationOfSamAccounts(Boolean noEnumerationOfSamAccounts) {
        this.noEnumerationOfSamAccounts = noEnumerationOfSamAccounts;
    }

    public GroupPolicyObjectRestrictAnonymous withNoEnumerationOfSamAccountsAndShares(Boolean noEnumerationOfSamAccountsAndShares) {
        this.noEnumerationOfSamAccountsAndShares = noEnumerationOfSamAccountsAndShares;
        return this;
    }

    /**
     * Controls enumeration of SAM accounts and shares
     */

    public Boolean isNoEnumerationOfSamAccountsAndShares() {
        return noEnumerationOfSamAccountsAndShares;
    }

    public void setNoEnumerationOfSamAccountsAndShares(Boolean noEnumerationOfSamAccountsAndShares) {
        this.noEnumerationOfSamAccountsAndShares = noEnumerationOfSamAccountsAndShares;
    }


    /**
     * Copies every field of resourceB onto resourceA, null values included, so a field unset in
     * resourceB clears the matching field in resourceA.
     */
    public static void copyFields(GroupPolicyObjectRestrictAnonymous resourceA, GroupPolicyObjectRestrictAnonymous resourceB) {
        if (resourceA == null) {
            resourceA = new GroupPolicyObjectRestrictAnonymous();
        }

        // A null resourceB fails instanceof, so nothing is copied; a non-null resourceB always
        // passes, as its declared type matches.
        if (resourceA instanceof GroupPolicyObjectRestrictAnonymous && resourceB instanceof GroupPolicyObjectRestrictAnonymous) {
            GroupPolicyObjectRestrictAnonymous type = resourceA;
            GroupPolicyObjectRestrictAnonymous nextType = resourceB;

            // Plain assignments with no merging: for example, a resourceA flag set to true is
            // replaced by a resourceB value of null.
            type.setAnonymousAccessToSharesAndNamedPipesRestricted(nextType.isAnonymousAccessToSharesAndNamedPipesRestricted());
            type.setCombinedRestrictionForAnonymousUser(nextType.getCombinedRestrictionForAnonymousUser());
            type.setNoEnumerationOfSamAccounts(nextType.isNoEnumerationOfSamAccounts());
            type.setNoEnumerationOfSamAccountsAndShares(nextType.isNoEnumerationOfSamAccountsAndShares());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so an instance of a subclass never equals an instance
        // of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GroupPolicyObjectRestrictAnonymous groupPolicyObjectRestrictAnonymous = (GroupPolicyObjectRestrictAnonymous) o;
        // Objects.equals treats two nulls as equal, so two fresh instances with no fields set
        // compare equal.
        return Objects.equals(this.anonymousAccessToSharesAndNamedPipesRestricted, groupPolicyObjectRestrictAnonymous.anonymousAccessToSharesAndNamedPipesRestricted) &&
                Objects.equals(this.combinedRestrictionForAnonymousUser, groupPolicyObjectRestrictAnonymous.combinedRestrictionForAnonymousUser) &&
                Objects.equals(this.noEnumerationOfSamAccounts, groupPolicyObjectRestrictAnonymous.noEnumerationOfSamAccounts) &&
                Objects.equals(this.noEnumerationOfSamAccountsAndShares, groupPolicyObjectRestrictAnonymous.noEnumerationOfSamAccountsAndShares);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal instances always give the
        // same hash.
        return Objects.hash(anonymousAccessToSharesAndNamedPipesRestricted, combinedRestrictionForAnonymousUser, noEnumerationOfSamAccounts, noEnumerationOfSamAccountsAndShares);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GroupPolicyObjectRestrictAnonymous {\n");
        sb.append("    anonymousAccessToSharesAndNamedPipesRestricted: ").append(toIndentedString(anonymousAccessToSharesAndNamedPipesRestricted)).append("\n");
        // The enum prints through its own toString, so the wire string appears rather than the
        // constant name.
        sb.append("    combinedRestrictionForAnonymousUser: ").append(toIndentedString(combinedRestrictionForAnonymousUser)).append("\n");
        sb.append("    noEnumerationOfSamAccounts: ").append(toIndentedString(noEnumerationOfSamAccounts)).append("\n");
        sb.append("    noEnumerationOfSamAccountsAndShares: ").append(toIndentedString(noEnumerationOfSamAccountsAndShares)).append("\n");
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
        // Indents every line after the first, so a multi-line nested value lines up under its
        // field label.
        return o.toString().replace("\n", "\n    ");
    }

}
