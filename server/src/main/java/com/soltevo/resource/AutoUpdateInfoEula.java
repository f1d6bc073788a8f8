/*
 * Holds the EULA acceptance details nested under the auto-update resource: whether it was
 * accepted, from which IP address, when, and by which user, each mapped to Gson under a snake_case
 * JSON name. Its field lists mark every field as gettable and none as postable or patchable.
 * copyFields overwrites one instance's values with another's and is called from
 * AutoUpdateInfo.copyFields when a parent is refreshed from JSON.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AutoUpdateInfoEula
 * <p/>
 * eula
 **/

public class AutoUpdateInfoEula implements Serializable {

    public static Class naSchema = AutoUpdateInfoEula.class;
    @Expose
    @SerializedName("accepted")
    private Boolean accepted;
    /**
     * The IP address is kept as a plain string with no format check.
     */
    @Expose
    @SerializedName("accepted_ip_address")
    private String acceptedIpAddress;
    /**
     * The timestamp is kept as the raw JSON string, not parsed into a date type.
     */
    @Expose
    @SerializedName("accepted_timestamp")
    private String acceptedTimestamp;
    @Expose
    @SerializedName("user_id_accepted")
    private String userIdAccepted;

    /**
     * All four Java field names appear here, while the postable and patchable lists below are
     * empty, so these values are only read.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("accepted");
        gettableFields.add("acceptedIpAddress");
        gettableFields.add("acceptedTimestamp");
        gettableFields.add("userIdAccepted");
        return gettableFields;
    }

    /**
     * Empty, so no EULA field is listed for creation.
     */
    protected List<String> getPostableField() {
        return new ArrayList<>();
    }

    /**
     * Empty as well, so no EULA field is listed for change either.
     */
    protected List<String> getPatchableField() {
        return new ArrayList<>();
    }

    /**
     * Fluent setters return this so several fields can be set in one chained expression.
     */
    public AutoUpdateInfoEula withAccepted(Boolean accepted) {
        this.accepted = accepted;
        return this;
    }

    /**
     * Returns the boxed Boolean, which is null when accepted was never set or parsed.
     */
    public Boolean isAccepted() {
        return accepted;
    }

    public void setAccepted(Boolean accepted) {
        this.accepted = accepted;
    }

    public AutoUpdateInfoEula withAcceptedIpAddress(String acceptedIpAddress) {
        this.acceptedIpAddress = acceptedIpAddress;
        return this;
    }

    public String getAcceptedIpAddress() {
        return acceptedIpAddress;
    }

    public void setAcceptedIpAddress(String acceptedIpAddress) {
        this.acceptedIpAddress = acceptedIpAddress;
    }

    public AutoUpdateInfoEula withAcceptedTimestamp(String acceptedTimestamp) {
        this.acceptedTimestamp = acceptedTimestamp;
        return this;
    }

    public String getAcceptedTimestamp() {
        return acceptedTimestamp;
    }

    public void setAcceptedTimestamp(String acceptedTimestamp) {
        this.acceptedTimestamp = acceptedTimestamp;
    }

    public AutoUpdateInfoEula withUserIdAccepted(String userIdAccepted) {
        this.userIdAccepted = userIdAccepted;
        return this;
    }

    public String getUserIdAccepted() {
        return userIdAccepted;
    }

    public void setUserIdAccepted(String userIdAccepted) {
        this.userIdAccepted = userIdAccepted;
    }

    /**
     * Overwrites all four fields of resourceA with resourceB's values, nulls included; if
     * resourceB is null the instanceof test fails and resourceA is left as it was.
     */
    public static void copyFields(AutoUpdateInfoEula resourceA, AutoUpdateInfoEula resourceB) {
        if (resourceA == null) {
            resourceA = new AutoUpdateInfoEula();
        }
        if (resourceA instanceof AutoUpdateInfoEula && resourceB instanceof AutoUpdateInfoEula) {
            AutoUpdateInfoEula autoUpdateInfoEulaA = resourceA;
            AutoUpdateInfoEula autoUpdateInfoEulaB = resourceB;
            autoUpdateInfoEulaA.setAccepted(autoUpdateInfoEulaB.isAccepted());
            autoUpdateInfoEulaA.setAcceptedIpAddress(autoUpdateInfoEulaB.getAcceptedIpAddress());
            autoUpdateInfoEulaA.setAcceptedTimestamp(autoUpdateInfoEulaB.getAcceptedTimestamp());
            autoUpdateInfoEulaA.setUserIdAccepted(autoUpdateInfoEulaB.getUserIdAccepted());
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
        AutoUpdateInfoEula autoUpdateInfoEula = (AutoUpdateInfoEula) o;
        // Two instances are equal only when they are the exact same class and all four fields
        // match under null-safe comparison.
        return Objects.equals(accepted, autoUpdateInfoEula.accepted) && Objects.equals(acceptedIpAddress, autoUpdateInfoEula.acceptedIpAddress) && Objects.equals(acceptedTimestamp, autoUpdateInfoEula.acceptedTimestamp) && Objects.equals(userIdAccepted, autoUpdateInfoEula.userIdAccepted);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals so equal objects hash alike.
        return Objects.hash(accepted, acceptedIpAddress, acceptedTimestamp, userIdAccepted);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Labels use Java field names, e.g. acceptedIpAddress rather than the JSON name
        // accepted_ip_address.
        sb.append("class AutoUpdateInfoEula {\n");
        sb.append("    accepted: ").append(toIndentedString(accepted)).append("\n");
        sb.append("    acceptedIpAddress: ").append(toIndentedString(acceptedIpAddress)).append("\n");
        sb.append("    acceptedTimestamp: ").append(toIndentedString(acceptedTimestamp)).append("\n");
        sb.append("    userIdAccepted: ").append(toIndentedString(userIdAccepted)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null fields print as the word null rather than being skipped, so every label always
        // appears.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
