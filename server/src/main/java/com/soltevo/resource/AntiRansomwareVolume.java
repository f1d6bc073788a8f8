package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AntiRansomwareVolume implements Serializable {

    /**
     * Exposes the class object so it can be reached through a static field.
     */
    static public Class naSchema = AntiRansomwareVolume.class;

    /**
     * Builds a new list on every call, so a caller can modify the result without affecting later
     * calls. The names are Java field names, not the snake_case JSON keys.
     */
    protected List<String> getGettableField() {

        ArrayList<String> gettableField = new ArrayList<String>();
        gettableField.add("attackProbability");
        gettableField.add("attackReports");
        gettableField.add("dryRunStartTime");
        gettableField.add("space");
        gettableField.add("state");
        gettableField.add("surgeAsNormal");
        gettableField.add("suspectFiles");

        return gettableField;
    }

    /**
     * Only state and surgeAsNormal are listed for POST. All other fields appear only in the
     * gettable list.
     */
    protected List<String> getPostableField() {

        ArrayList<String> postableField = new ArrayList<String>();
        postableField.add("state");
        postableField.add("surgeAsNormal");

        return postableField;
    }

    /**
     * Lists the same two fields as the postable list. A field added to one of these lists usually
     * needs to be checked against the other.
     */
    protected List<String> getPatchableField() {

        ArrayList<String> patchableField = new ArrayList<String>();
        patchableField.add("state");
        patchableField.add("surgeAsNormal");

        return patchableField;
    }
    /**
     * Ransomware attack probability. * `none` \\- Ransomware protection for the volume is either not yet available (because it was never enabled) or it is paused.  * `low` \\- Low probability that a ransomware attack occurred on this volume.  * `moderate` \\- Moderate probability that a ransomware attack occurred on this volume.  * `high` \\- High probability that a ransomware attack occurred on this volume.
     */
    public enum AttackProbabilityEnum {

        /**
         * Gson writes the lowercase value and also accepts the uppercase constant name when
         * reading.
         */
        @SerializedName(value = "none", alternate = "NONE")
        NONE("none"),
        @SerializedName(value = "low", alternate = "LOW")
        LOW("low"),
        @SerializedName(value = "moderate", alternate = "MODERATE")
        MODERATE("moderate"),
        @SerializedName(value = "high", alternate = "HIGH")
        HIGH("high");


        AttackProbabilityEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        private String value;

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Matches only the lowercase wire value and is case-sensitive. For example, "high" returns
         * HIGH, but "HIGH" returns null. Gson's alternate names still accept "HIGH" during
         * deserialization. Unknown or null text returns null rather than throwing, so callers must
         * check for null.
         */
        public static AttackProbabilityEnum fromValue(String text) {
            for (AttackProbabilityEnum b : AttackProbabilityEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

    }

    @Expose
    @SerializedName("attack_probability")
    private AttackProbabilityEnum attackProbability;
    @Expose
    @SerializedName("attack_reports")
    private List<AntiRansomwareAttackReport> attackReports;
    /**
     * The default anti ransomware learning mode period begins from this date and time.
     */
    @Expose
    @SerializedName("dry_run_start_time")
    private String dryRunStartTime;
    @Expose
    @SerializedName("space")
    private AntiRansomwareVolumeSpace space;
    /**
     * Anti ransomware state. * `disabled` \\- Ransomware protection is disabled on the volume.   * `disable_in_progress` \\- Ransomware protection for the volume is being disabled  * `dry_run` \\- The ransomware protection for the volume is in the learning mode and not actively protecting the volume. Potential attacks are monitored and logged.  * `enabled` \\- Ransomware protection for the volume is active. Potential attacks are monitored, and any attacks are reported when there is a high probability of an attack.  * `paused` \\- Ransomware protection for the volume is paused from the 'enabled' state.  * `enable_paused` \\- Ransomware protection for the volume is paused from the 'active' state.  * `dry_run_paused` \\- Ransomware protection learning mode for the volume is paused from the 'dry_run' state.
     */
    public enum StateEnum {

        /**
         * Gson writes the lowercase value and also accepts the uppercase constant name when
         * reading. The two forms differ only in case, as in "enable_paused" and "ENABLE_PAUSED".
         */
        @SerializedName(value = "disabled", alternate = "DISABLED")
        DISABLED("disabled"),
        @SerializedName(value = "disable_in_progress", alternate = "DISABLE_IN_PROGRESS")
        DISABLE_IN_PROGRESS("disable_in_progress"),
        @SerializedName(value = "dry_run", alternate = "DRY_RUN")
        DRY_RUN("dry_run"),
        @SerializedName(value = "enabled", alternate = "ENABLED")
        ENABLED("enabled"),
        @SerializedName(value = "paused", alternate = "PAUSED")
        PAUSED("paused"),
        @SerializedName(value = "enable_paused", alternate = "ENABLE_PAUSED")
        ENABLE_PAUSED("enable_paused"),
        @SerializedName(value = "dry_run_paused", alternate = "DRY_RUN_PAUSED")
        DRY_RUN_PAUSED("dry_run_paused");


        StateEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        private String value;

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Same rule as the attack probability lookup: only exact lowercase values such as
         * "dry_run_paused" match, and any other text, including null, returns null.
         */
        public static StateEnum fromValue(String text) {
            for (StateEnum b : StateEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

    }

    @Expose
    @SerializedName("state")
    private StateEnum state;
    /**
     * Considers the surge as normal and adapts to the surge.
     */
    @Expose
    @SerializedName("surge_as_normal")
    private Boolean surgeAsNormal;
    @Expose
    @SerializedName("suspect_files")
    private List<AntiRansomwareVolumeSuspectFiles> suspectFiles;

    /**
     * Sets the field and returns this so calls can be chained.
     */
    public AntiRansomwareVolume withAttackProbability(AttackProbabilityEnum attackProbability) {
        this.attackProbability = attackProbability;
        return this;
    }

    /**
     * Ransomware attack probability. * `none` \\- Ransomware protection for the volume is either not yet available (because it was never enabled) or it is paused.  * `low` \\- Low probability that a ransomware attack occurred on this volume.  * `moderate` \\- Moderate probability that a ransomware attack occurred on this volume.  * `high` \\- High probability that a ransomware attack occurred on this volume.
     *
     * @return attackProbability
     */

    public AttackProbabilityEnum getAttackProbability() {
        return attackProbability;
    }

    public void setAttackProbability(AttackProbabilityEnum attackProbability) {
        this.attackProbability = attackProbability;
    }

    /**
     * Appends the specified item to attack_reports
     * <p>
     * Report from a detected ransomware attack. This field is empty if no attacks are detected.
     *
     * @param attackReportsItem
     * @return AntiRansomwareVolume
     */
    public AntiRansomwareVolume addAttackReportsItem(AntiRansomwareAttackReport attackReportsItem) {
        // The list is created on the first add, so a volume that never had reports keeps
        // attackReports null instead of an empty list.
        if (this.attackReports == null) {
            this.attackReports = new ArrayList<>();
        }
        this.attackReports.add(attackReportsItem);
        return this;
    }

    /**
     * Stores the caller's list as is, so later changes made by the caller show in this volume.
     */
    public AntiRansomwareVolume withAttackReports(List<AntiRansomwareAttackReport> attackReports) {
        this.attackReports = attackReports;
        return this;
    }

    /**
     * Report from a detected ransomware attack. This field is empty if no attacks are detected.
     *
     * @return attackReports
     */

    public List<AntiRansomwareAttackReport> getAttackReports() {
        return attackReports;
    }

    public void setAttackReports(List<AntiRansomwareAttackReport> attackReports) {
        this.attackReports = attackReports;
    }

    public AntiRansomwareVolume withDryRunStartTime(String dryRunStartTime) {
        this.dryRunStartTime = dryRunStartTime;
        return this;
    }

    /**
     * The default learning mode period begins from this date and time.
     *
     * @return dryRunStartTime
     */

    public String getDryRunStartTime() {
        return dryRunStartTime;
    }

    public void setDryRunStartTime(String dryRunStartTime) {
        this.dryRunStartTime = dryRunStartTime;
    }

    public AntiRansomwareVolume withSpace(AntiRansomwareVolumeSpace space) {
        this.space = space;
        return this;
    }

    /**
     * Snapshot copy size details for anti ransomware.
     *
     * @return space
     */

    public AntiRansomwareVolumeSpace getSpace() {
        return space;
    }

    public void setSpace(AntiRansomwareVolumeSpace space) {
        this.space = space;
    }

    /**
     * Only the enum constants can be assigned. A raw string such as "enabled" has to be converted
     * with fromValue first.
     */
    public AntiRansomwareVolume withState(StateEnum state) {
        this.state = state;
        return this;
    }

    /**
     * Anti ransomware state. * `disabled` \\- Ransomware protection is disabled on the volume.   * `disable_in_progress` \\- Ransomware protection for the volume is being disabled  * `dry_run` \\- The ransomware protection for the volume is in the learning mode and not actively protecting the volume. Potential attacks are monitored and logged.  * `enabled` \\- Ransomware protection for the volume is active. Potential attacks are monitored, and any attacks are reported when there is a high probability of an attack.  * `paused` \\- Ransomware protection for the volume is paused from the 'enabled' state.  * `enable_paused` \\- Ransomware protection for the volume is paused from the 'active' state.  * `dry_run_paused` \\- Ransomware protection learning mode for the volume is paused from the 'dry_run' state.
     *
     * @return state
     */

    public StateEnum getState() {
        return state;
    }

    public void setState(StateEnum state) {
        this.state = state;
    }

    public AntiRansomwareVolume withSurgeAsNormal(Boolean surgeAsNormal) {
        this.surgeAsNormal = surgeAsNormal;
        return this;
    }

    /**
     * Considers the surge as normal and adapts to the surge.
     *
     * @return surgeAsNormal
     */

    public Boolean isSurgeAsNormal() {
        return surgeAsNormal;
    }

    public void setSurgeAsNormal(Boolean surgeAsNormal) {
        this.surgeAsNormal = surgeAsNormal;
    }

    /**
     * Appends the specified item to suspect_files
     * <p>
     * Attacks reported in an event or an auto-disable condition. The required information is populated based on the value of the 'state' property.
     *
     * @param suspectFilesItem
     * @return AntiRansomwareVolume
     */
    public AntiRansomwareVolume addSuspectFilesItem(AntiRansomwareVolumeSuspectFiles suspectFilesItem) {
        // The list is created on the first add, so suspectFiles stays null until an item is added
        // or a list is set.
        if (this.suspectFiles == null) {
            this.suspectFiles = new ArrayList<>();
        }
        this.suspectFiles.add(suspectFilesItem);
        return this;
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public AntiRansomwareVolume withSuspectFiles(List<AntiRansomwareVolumeSuspectFiles> suspectFiles) {
        this.suspectFiles = suspectFiles;
        return this;
    }

    /**
     * Attacks reported in an event or an auto-disable condition. The required information is populated based on the value of the 'state' property.
     *
     * @return suspectFiles
     */

    public List<AntiRansomwareVolumeSuspectFiles> getSuspectFiles() {
        return suspectFiles;
    }

    public void setSuspectFiles(List<AntiRansomwareVolumeSuspectFiles> suspectFiles) {
        this.suspectFiles = suspectFiles;
    }

    /**
     * Copies every field of resourceB into resourceA. If resourceB is null, the instanceof test
     * below fails and nothing is copied. If resourceA is null, the new instance made here exists
     * only inside this method.
     */
    public static void copyFields(AntiRansomwareVolume resourceA, AntiRansomwareVolume resourceB) {

        if (resourceA == null) {
            resourceA = new AntiRansomwareVolume();
        }


        // A null resourceB fails instanceof, so this test also serves as the null guard for the
        // source.
        if ((resourceA instanceof AntiRansomwareVolume) && (resourceB instanceof AntiRansomwareVolume)) {
            AntiRansomwareVolume resourceA1 = resourceA;
            AntiRansomwareVolume resourceB1 = resourceB;

            //attackProbability
            resourceA1.setAttackProbability(resourceB1.getAttackProbability());

            //attackReports
            resourceA1.setAttackReports((resourceB1.getAttackReports() != null) ? new ArrayList<>(resourceB1.getAttackReports()) : null);

            //dryRunStartTime
            resourceA1.setDryRunStartTime(resourceB1.getDryRunStartTime());

            //space
            AntiRansomwareVolumeSpace.copyFields(resourceA1.getSpace(), resourceB1.getSpace());
            // After this line resourceA and resourceB hold the same AntiRansomwareVolumeSpace
            // instance, so a later change to the space through either one shows in both. This line
            // runs after the nested copyFields call, so it decides what resourceA finally refers
            // to.
            resourceA1.setSpace(resourceB1.getSpace());

            //state
            resourceA1.setState(resourceB1.getState());

            //surgeAsNormal
            resourceA1.setSurgeAsNormal(resourceB1.isSurgeAsNormal());

            //suspectFiles
            resourceA1.setSuspectFiles((resourceB1.getSuspectFiles() != null) ? new ArrayList<>(resourceB1.getSuspectFiles()) : null);

        }
    }

    /**
     * Compares all seven fields, with nulls treated as equal to each other. Lists compare element
     * by element in order.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // plain AntiRansomwareVolume.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AntiRansomwareVolume antiRansomwareVolume = (AntiRansomwareVolume) o;
        return Objects.equals(this.attackProbability, antiRansomwareVolume.attackProbability) &&
            Objects.equals(this.attackReports, antiRansomwareVolume.attackReports) &&
            Objects.equals(this.dryRunStartTime, antiRansomwareVolume.dryRunStartTime) &&
            Objects.equals(this.space, antiRansomwareVolume.space) &&
            Objects.equals(this.state, antiRansomwareVolume.state) &&
            Objects.equals(this.surgeAsNormal, antiRansomwareVolume.surgeAsNormal) &&
            Objects.equals(this.suspectFiles, antiRansomwareVolume.suspectFiles);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, which keeps equal objects at equal
        // hash codes. Changing a list after the object is stored in a hash set changes its hash.
        return Objects.hash(attackProbability, attackReports, dryRunStartTime, space, state, surgeAsNormal, suspectFiles);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AntiRansomwareVolume {\n");

        // Each nested value goes through toIndentedString, so multi-line output from lists and
        // nested objects lines up under its field name.
        sb.append("    attackProbability: ").append(toIndentedString(attackProbability)).append("\n");
        sb.append("    attackReports: ").append(toIndentedString(attackReports)).append("\n");
        sb.append("    dryRunStartTime: ").append(toIndentedString(dryRunStartTime)).append("\n");
        sb.append("    space: ").append(toIndentedString(space)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    surgeAsNormal: ").append(toIndentedString(surgeAsNormal)).append("\n");
        sb.append("    suspectFiles: ").append(toIndentedString(suspectFiles)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null prints as "null" rather than throwing.
        if (o == null) {
            return "null";
        }
        // Only line breaks after the first are indented. For example, "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
