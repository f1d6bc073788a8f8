package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ByteLock
 */
public class ByteLock  implements Serializable {
    /**
    * naSchema is a static variable used while de-serializing raw JsonElement to this object instance.
    */
    public static Class naSchema = ByteLock.class;

    @Expose
    @SerializedName("exclusive")
    private Boolean exclusive;

    @Expose
    @SerializedName("length")
    private Long length;

    @Expose
    @SerializedName("mandatory")
    private Boolean mandatory;

    @Expose
    @SerializedName("offset")
    private Long offset;

    @Expose
    @SerializedName("soft")
    private Boolean soft;

    @Expose
    @SerializedName("super")
    private Boolean modelSuper;

    /**
     * Names in this list are the Java field names, so the "super" JSON key appears here as
     * "modelSuper".
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("exclusive");
        gettableFields.add("length");
        gettableFields.add("mandatory");
        gettableFields.add("offset");
        gettableFields.add("soft");
        gettableFields.add("modelSuper");

        return gettableFields;
    }

    /**
     * Always empty, so no field of this object is sent in a POST body.
     */
    protected List<String> getPostableField() {
        return new ArrayList<String>();
    }

    /**
     * Always empty, so no field of this object is sent in a PATCH body.
     */
    protected List<String> getPatchableField() {
        return new ArrayList<String>();
    }

    /**
     * Fluent setter: returns this instance so several with-calls can be chained on one object.
     */
    public ByteLock withExclusive(Boolean exclusive) {
        this.exclusive = exclusive;
        return this;
    }

    /**
    * If *true*, the locked range is for an exclusive lock.<br/>
    * @return exclusive
    */
    public Boolean isExclusive() {
        return exclusive;
    }

    /**
    * If *true*, the locked range is for an exclusive lock.<br/>
    */
    public void setExclusive(Boolean exclusive) {
        this.exclusive = exclusive;
    }

    public ByteLock withLength(Long length) {
        this.length = length;
        return this;
    }

    /**
    * Length of the ByteLock.<br/>
    * @return length
    */
    public Long getLength() {
        return length;
    }

    /**
    * Length of the ByteLock.<br/>
    */
    public void setLength(Long length) {
        this.length = length;
    }

    public ByteLock withMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
        return this;
    }

    /**
    * If *true*, the locked range is mandatory.<br/>
    * @return mandatory
    */
    public Boolean isMandatory() {
        return mandatory;
    }

    /**
    * If *true*, the locked range is mandatory.<br/>
    */
    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }

    public ByteLock withOffset(Long offset) {
        this.offset = offset;
        return this;
    }

    /**
    * Starting offset of the ByteLock.<br/>
    * @return offset
    */
    public Long getOffset() {
        return offset;
    }

    /**
    * Starting offset of the ByteLock.<br/>
    */
    public void setOffset(Long offset) {
        this.offset = offset;
    }

    public ByteLock withSoft(Boolean soft) {
        this.soft = soft;
        return this;
    }

    /**
    * If *true*, the locked range is for a soft lock.<br/>
    * @return soft
    */
    public Boolean isSoft() {
        return soft;
    }

    /**
    * If *true*, the locked range is for a soft lock.<br/>
    */
    public void setSoft(Boolean soft) {
        this.soft = soft;
    }

    public ByteLock withSuper(Boolean modelSuper) {
        this.modelSuper = modelSuper;
        return this;
    }

    /**
    * If *true*, this is a locked range in a super transaction.<br/>
    * @return modelSuper
    */
    public Boolean isSuper() {
        return modelSuper;
    }

    /**
    * If *true*, this is a locked range in a super transaction.<br/>
    */
    public void setSuper(Boolean modelSuper) {
        this.modelSuper = modelSuper;
    }

    

    /**
     * Copies every field of resourceB onto resourceA; the Boolean and Long values are shared, not
     * duplicated.
     */
    public static void copyFields(ByteLock resourceA, ByteLock resourceB) {

        // A null target is replaced by a new local instance, so the copy is made into an object
        // the caller never sees.
        if(resourceA == null) {
            resourceA = new ByteLock();
        }

        // Also guards a null resourceB: instanceof is false for null, so nothing is copied and no
        // exception is thrown.
        if(resourceA instanceof ByteLock &&  resourceB instanceof ByteLock) {

            ByteLock byteLockA = resourceA;
            ByteLock byteLockB = resourceB;
            byteLockA.setExclusive(byteLockB.isExclusive());

            byteLockA.setLength(byteLockB.getLength());

            byteLockA.setMandatory(byteLockB.isMandatory());

            byteLockA.setOffset(byteLockB.getOffset());

            byteLockA.setSoft(byteLockB.isSoft());

            byteLockA.setSuper(byteLockB.isSuper());

        }
    }

    /**
     * Two locks are equal only when all six fields match, with null equal only to null, so a lock
     * whose fields are all unset equals any other such lock.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ByteLock byteLock = (ByteLock) o;
        return Objects.equals(this.exclusive, byteLock.exclusive) &&
            Objects.equals(this.length, byteLock.length) &&
            Objects.equals(this.mandatory, byteLock.mandatory) &&
            Objects.equals(this.offset, byteLock.offset) &&
            Objects.equals(this.soft, byteLock.soft) &&
            Objects.equals(this.modelSuper, byteLock.modelSuper);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, which keeps equal objects hashing alike.
        return Objects.hash(exclusive, length, mandatory, offset, soft, modelSuper);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ByteLock {\n");
        
        sb.append("    exclusive: ").append(toIndentedString(exclusive)).append("\n");
        sb.append("    length: ").append(toIndentedString(length)).append("\n");
        sb.append("    mandatory: ").append(toIndentedString(mandatory)).append("\n");
        sb.append("    offset: ").append(toIndentedString(offset)).append("\n");
        sb.append("    soft: ").append(toIndentedString(soft)).append("\n");
        sb.append("    modelSuper: ").append(toIndentedString(modelSuper)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null fields print as the word null instead of raising an exception.
        if (o == null) {
            return "null";
        }
        // Indents nested multi-line values by four spaces; for example "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }


}
