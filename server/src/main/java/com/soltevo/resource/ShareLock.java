/*
 * Models a share lock as two nullable properties, an access/deny mode and a soft flag, which Gson
 * maps to and from the JSON keys "mode" and "soft". The nested enum holds the mode wire strings:
 * Gson picks constants through their @SerializedName values, while fromValue offers the same
 * lookup from code. Chaining with-methods and plain setters both write the fields, and copyFields
 * moves both values from one instance into another. equals, hashCode and toString all read the
 * same two fields, so a field added later has to be added to each of them and to the gettable
 * list.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Share lock with a mode and a soft flag.
 */
public class ShareLock implements Serializable {

    /**
     * Public static, non-final reference to this class's own Class object; nothing in this class
     * reads it.
     */
    public static Class naSchema = ShareLock.class;


    /**
     * Share lock modes.
     */
    public enum ModeEnum {
        /**
         * Apart from DELETE_ON_CLOSE, constants are named <access>_deny_<denied>, pairing a set of
         * requested operations with a set of denied ones. Gson writes the lowercase value and,
         * when reading, also accepts the uppercase alternate; any other spelling, for example
         * "Read_Deny_Read", matches no constant and leaves the field null.
         */
        @SerializedName(value = "delete_on_close", alternate= {"DELETE_ON_CLOSE",})
        DELETE_ON_CLOSE("delete_on_close"),
        @SerializedName(value = "read_deny_read", alternate= {"READ_DENY_READ",})
        READ_DENY_READ("read_deny_read"),
        @SerializedName(value = "read_deny_write", alternate= {"READ_DENY_WRITE",})
        READ_DENY_WRITE("read_deny_write"),
        @SerializedName(value = "read_deny_all", alternate= {"READ_DENY_ALL",})
        READ_DENY_ALL("read_deny_all"),
        @SerializedName(value = "read_deny_delete", alternate= {"READ_DENY_DELETE",})
        READ_DENY_DELETE("read_deny_delete"),
        @SerializedName(value = "read_deny_none", alternate= {"READ_DENY_NONE",})
        READ_DENY_NONE("read_deny_none"),
        @SerializedName(value = "read_deny_read_write", alternate= {"READ_DENY_READ_WRITE",})
        READ_DENY_READ_WRITE("read_deny_read_write"),
        @SerializedName(value = "read_deny_read_delete", alternate= {"READ_DENY_READ_DELETE",})
        READ_DENY_READ_DELETE("read_deny_read_delete"),
        @SerializedName(value = "read_deny_write_delete", alternate= {"READ_DENY_WRITE_DELETE",})
        READ_DENY_WRITE_DELETE("read_deny_write_delete"),
        @SerializedName(value = "write_deny_read", alternate= {"WRITE_DENY_READ",})
        WRITE_DENY_READ("write_deny_read"),
        @SerializedName(value = "write_deny_write", alternate= {"WRITE_DENY_WRITE",})
        WRITE_DENY_WRITE("write_deny_write"),
        @SerializedName(value = "write_deny_all", alternate= {"WRITE_DENY_ALL",})
        WRITE_DENY_ALL("write_deny_all"),
        @SerializedName(value = "write_deny_delete", alternate= {"WRITE_DENY_DELETE",})
        WRITE_DENY_DELETE("write_deny_delete"),
        @SerializedName(value = "write_deny_none", alternate= {"WRITE_DENY_NONE",})
        WRITE_DENY_NONE("write_deny_none"),
        @SerializedName(value = "write_deny_read_write", alternate= {"WRITE_DENY_READ_WRITE",})
        WRITE_DENY_READ_WRITE("write_deny_read_write"),
        @SerializedName(value = "write_deny_read_delete", alternate= {"WRITE_DENY_READ_DELETE",})
        WRITE_DENY_READ_DELETE("write_deny_read_delete"),
        @SerializedName(value = "write_deny_write_delete", alternate= {"WRITE_DENY_WRITE_DELETE",})
        WRITE_DENY_WRITE_DELETE("write_deny_write_delete"),
        @SerializedName(value = "delete_deny_read", alternate= {"DELETE_DENY_READ",})
        DELETE_DENY_READ("delete_deny_read"),
        @SerializedName(value = "delete_deny_write", alternate= {"DELETE_DENY_WRITE",})
        DELETE_DENY_WRITE("delete_deny_write"),
        @SerializedName(value = "delete_deny_all", alternate= {"DELETE_DENY_ALL",})
        DELETE_DENY_ALL("delete_deny_all"),
        @SerializedName(value = "delete_deny_delete", alternate= {"DELETE_DENY_DELETE",})
        DELETE_DENY_DELETE("delete_deny_delete"),
        @SerializedName(value = "delete_deny_none", alternate= {"DELETE_DENY_NONE",})
        DELETE_DENY_NONE("delete_deny_none"),
        @SerializedName(value = "delete_deny_read_write", alternate= {"DELETE_DENY_READ_WRITE",})
        DELETE_DENY_READ_WRITE("delete_deny_read_write"),
        @SerializedName(value = "delete_deny_read_delete", alternate= {"DELETE_DENY_READ_DELETE",})
        DELETE_DENY_READ_DELETE("delete_deny_read_delete"),
        @SerializedName(value = "delete_deny_write_delete", alternate= {"DELETE_DENY_WRITE_DELETE",})
        DELETE_DENY_WRITE_DELETE("delete_deny_write_delete"),
        @SerializedName(value = "read_write_deny_read", alternate= {"READ_WRITE_DENY_READ",})
        READ_WRITE_DENY_READ("read_write_deny_read"),
        @SerializedName(value = "read_write_deny_write", alternate= {"READ_WRITE_DENY_WRITE",})
        READ_WRITE_DENY_WRITE("read_write_deny_write"),
        @SerializedName(value = "read_write_deny_all", alternate= {"READ_WRITE_DENY_ALL",})
        READ_WRITE_DENY_ALL("read_write_deny_all"),
        @SerializedName(value = "read_write_deny_delete", alternate= {"READ_WRITE_DENY_DELETE",})
        READ_WRITE_DENY_DELETE("read_write_deny_delete"),
        @SerializedName(value = "read_write_deny_none", alternate= {"READ_WRITE_DENY_NONE",})
        READ_WRITE_DENY_NONE("read_write_deny_none"),
        @SerializedName(value = "read_write_deny_read_write", alternate= {"READ_WRITE_DENY_READ_WRITE",})
        READ_WRITE_DENY_READ_WRITE("read_write_deny_read_write"),
        @SerializedName(value = "read_write_deny_read_delete", alternate= {"READ_WRITE_DENY_READ_DELETE",})
        READ_WRITE_DENY_READ_DELETE("read_write_deny_read_delete"),
        @SerializedName(value = "read_write_deny_write_delete", alternate= {"READ_WRITE_DENY_WRITE_DELETE",})
        READ_WRITE_DENY_WRITE_DELETE("read_write_deny_write_delete"),
        @SerializedName(value = "read_delete_deny_read", alternate= {"READ_DELETE_DENY_READ",})
        READ_DELETE_DENY_READ("read_delete_deny_read"),
        @SerializedName(value = "read_delete_deny_write", alternate= {"READ_DELETE_DENY_WRITE",})
        READ_DELETE_DENY_WRITE("read_delete_deny_write"),
        @SerializedName(value = "read_delete_deny_all", alternate= {"READ_DELETE_DENY_ALL",})
        READ_DELETE_DENY_ALL("read_delete_deny_all"),
        @SerializedName(value = "read_delete_deny_delete", alternate= {"READ_DELETE_DENY_DELETE",})
        READ_DELETE_DENY_DELETE("read_delete_deny_delete"),
        @SerializedName(value = "read_delete_deny_none", alternate= {"READ_DELETE_DENY_NONE",})
        READ_DELETE_DENY_NONE("read_delete_deny_none"),
        @SerializedName(value = "read_delete_deny_read_write", alternate= {"READ_DELETE_DENY_READ_WRITE",})
        READ_DELETE_DENY_READ_WRITE("read_delete_deny_read_write"),
        @SerializedName(value = "read_delete_deny_read_delete", alternate= {"READ_DELETE_DENY_READ_DELETE",})
        READ_DELETE_DENY_READ_DELETE("read_delete_deny_read_delete"),
        @SerializedName(value = "read_delete_deny_write_delete", alternate= {"READ_DELETE_DENY_WRITE_DELETE",})
        READ_DELETE_DENY_WRITE_DELETE("read_delete_deny_write_delete"),
        @SerializedName(value = "write_delete_deny_read", alternate= {"WRITE_DELETE_DENY_READ",})
        WRITE_DELETE_DENY_READ("write_delete_deny_read"),
        @SerializedName(value = "write_delete_deny_write", alternate= {"WRITE_DELETE_DENY_WRITE",})
        WRITE_DELETE_DENY_WRITE("write_delete_deny_write"),
        @SerializedName(value = "write_delete_deny_all", alternate= {"WRITE_DELETE_DENY_ALL",})
        WRITE_DELETE_DENY_ALL("write_delete_deny_all"),
        @SerializedName(value = "write_delete_deny_delete", alternate= {"WRITE_DELETE_DENY_DELETE",})
        WRITE_DELETE_DENY_DELETE("write_delete_deny_delete"),
        @SerializedName(value = "write_delete_deny_none", alternate= {"WRITE_DELETE_DENY_NONE",})
        WRITE_DELETE_DENY_NONE("write_delete_deny_none"),
        @SerializedName(value = "write_delete_deny_read_write", alternate= {"WRITE_DELETE_DENY_READ_WRITE",})
        WRITE_DELETE_DENY_READ_WRITE("write_delete_deny_read_write"),
        @SerializedName(value = "write_delete_deny_read_delete", alternate= {"WRITE_DELETE_DENY_READ_DELETE",})
        WRITE_DELETE_DENY_READ_DELETE("write_delete_deny_read_delete"),
        @SerializedName(value = "write_delete_deny_write_delete", alternate= {"WRITE_DELETE_DENY_WRITE_DELETE",})
        WRITE_DELETE_DENY_WRITE_DELETE("write_delete_deny_write_delete"),
        @SerializedName(value = "all_deny_read", alternate= {"ALL_DENY_READ",})
        ALL_DENY_READ("all_deny_read"),
        @SerializedName(value = "all_deny_write", alternate= {"ALL_DENY_WRITE",})
        ALL_DENY_WRITE("all_deny_write"),
        @SerializedName(value = "all_deny_all", alternate= {"ALL_DENY_ALL",})
        ALL_DENY_ALL("all_deny_all"),
        @SerializedName(value = "all_deny_delete", alternate= {"ALL_DENY_DELETE",})
        ALL_DENY_DELETE("all_deny_delete"),
        @SerializedName(value = "all_deny_none", alternate= {"ALL_DENY_NONE",})
        ALL_DENY_NONE("all_deny_none"),
        @SerializedName(value = "all_deny_read_write", alternate= {"ALL_DENY_READ_WRITE",})
        ALL_DENY_READ_WRITE("all_deny_read_write"),
        @SerializedName(value = "all_deny_read_delete", alternate= {"ALL_DENY_READ_DELETE",})
        ALL_DENY_READ_DELETE("all_deny_read_delete"),
        @SerializedName(value = "all_deny_write_delete", alternate= {"ALL_DENY_WRITE_DELETE",})
        ALL_DENY_WRITE_DELETE("all_deny_write_delete"),
        @SerializedName(value = "none_deny_read", alternate= {"NONE_DENY_READ",})
        NONE_DENY_READ("none_deny_read"),
        @SerializedName(value = "none_deny_write", alternate= {"NONE_DENY_WRITE",})
        NONE_DENY_WRITE("none_deny_write"),
        @SerializedName(value = "none_deny_all", alternate= {"NONE_DENY_ALL",})
        NONE_DENY_ALL("none_deny_all"),
        @SerializedName(value = "none_deny_delete", alternate= {"NONE_DENY_DELETE",})
        NONE_DENY_DELETE("none_deny_delete"),
        @SerializedName(value = "none_deny_none", alternate= {"NONE_DENY_NONE",})
        NONE_DENY_NONE("none_deny_none"),
        @SerializedName(value = "none_deny_read_write", alternate= {"NONE_DENY_READ_WRITE",})
        NONE_DENY_READ_WRITE("none_deny_read_write"),
        @SerializedName(value = "none_deny_read_delete", alternate= {"NONE_DENY_READ_DELETE",})
        NONE_DENY_READ_DELETE("none_deny_read_delete"),
        @SerializedName(value = "none_deny_write_delete", alternate= {"NONE_DENY_WRITE_DELETE",})
        NONE_DENY_WRITE_DELETE("none_deny_write_delete");

        private String value;

        ModeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns the wire string rather than the constant name, so READ_DENY_NONE prints as
         * read_deny_none, which is also what the ShareLock toString shows.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Linear, case-sensitive scan over all constants comparing wire strings:
         * fromValue("write_deny_all") returns WRITE_DENY_ALL, but "WRITE_DENY_ALL", unlike Gson's
         * alternate names, and a null text both fall through to null, so callers must check the
         * result.
         */
        public static ModeEnum fromValue(String text) {
            for (ModeEnum b : ModeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
    @Expose
    @SerializedName("mode")
    private ModeEnum mode;

    /**
     * Boxed so that an absent value stays null instead of defaulting to false.
     */
    @Expose
    @SerializedName("soft")
    private Boolean soft;


    /**
     * Lists Java field names, not JSON keys; each call builds a new list the caller may change
     * freely.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("mode");
        gettableFields.add("soft");
        return gettableFields;
    }

    /**
     * Returns a new empty list, so neither mode nor soft is listed as postable; the patchable list
     * below is empty in the same way.
     */
    protected List<String> getPostableField() {
        return new ArrayList<>();
    }

    protected List<String> getPatchableField() {
        return new ArrayList<>();
    }

    /**
     * Share lock mode.
     * @return ShareLock
     */
    public ShareLock withMode(ModeEnum mode) {
        // Returns this instance so calls chain, e.g. new
        // ShareLock().withMode(ModeEnum.READ_DENY_NONE).withSoft(false).
        this.mode = mode;
        return this;
    }

    /**
     * Share lock mode.
     * @return mode
     */
    public ModeEnum getMode() {
        return mode;
    }

    /**
     * Share lock mode.
     */
    public void setMode(ModeEnum mode) {
        // Same effect as withMode without returning the instance; copyFields writes through these
        // setters.
        this.mode = mode;
    }

    /**
     * Soft lock flag.
     * @return ShareLock
     */
    public ShareLock withSoft(Boolean soft) {
        this.soft = soft;
        return this;
    }

    /**
     * Soft lock flag.
     * @return soft
     */
    public Boolean isSoft() {
        // Returns null when soft was never set; unboxing it directly, as in if (lock.isSoft()),
        // then throws NullPointerException.
        return soft;
    }

    /**
     * Soft lock flag.
     */
    public void setSoft(Boolean soft) {
        this.soft = soft;
    }


    /**
     * Copy ShareLock Fields
     */
    public static void copyFields(ShareLock resourceA, ShareLock resourceB) {
        if (resourceA == null) {
            resourceA = new ShareLock();
        }
        // The instanceof test is false when resourceB is null, so a null source changes nothing;
        // otherwise both fields are overwritten, null values from the source included.
        if (resourceA instanceof ShareLock && resourceB instanceof ShareLock) {
            resourceA.setMode(resourceB.getMode());
            resourceA.setSoft(resourceB.isSoft());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof makes a subclass instance unequal to a
        // plain ShareLock even with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ShareLock shareLock = (ShareLock) o;
        // Objects.equals treats two null fields as equal, so two locks with nothing set are equal.
        return Objects.equals(this.mode, shareLock.mode) &&
            Objects.equals(this.soft, shareLock.soft);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal locks always produce equal hash
        // codes.
        return Objects.hash(mode, soft);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds a block such as "class ShareLock {", then one four-space-indented line per field,
        // then "}", with lines separated by newlines.
        sb.append("class ShareLock {\n");

        // Mode prints through ModeEnum.toString, giving a line like "mode: read_deny_none"; an
        // unset field prints as null.
        sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
        sb.append("    soft: ").append(toIndentedString(soft)).append("\n");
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
        // Adds four spaces after every newline so a multi-line value lines up under its parent:
        // "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
