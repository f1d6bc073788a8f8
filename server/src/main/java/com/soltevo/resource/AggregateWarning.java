/*
 * Pairs an aggregate name with a nested warning object and a nested action object, all read and
 * written through Gson under the JSON keys action, name and warning. The field lists mark all
 * three properties as readable only. copyFields passes each nested object to its own type's
 * copyFields and then points the target at the source's objects. equals, hashCode and toString
 * cover the same three fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AggregateWarning implements Serializable {
    public static Class naSchema = AggregateWarning.class;

    @Expose
    @SerializedName("action")
    private AggregateWarningAction action;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("warning")
    private AggregateWarningWarning warning;


    /**
     * Names the three readable properties. Unlike in AggregateSpare, the nested objects appear
     * whole rather than as dotted sub-paths.
     */
    protected List<String> getGettableField (){
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("action");
        gettableFields.add("name");
        gettableFields.add("warning");
        return gettableFields;

    }

    /**
     * Empty, so nothing is listed for create; the patchable list below is empty as well.
     */
    protected List<String> getPostableField (){
        return new ArrayList<>();

    }

    protected List<String> getPatchableField (){
        return new ArrayList<>();

    }

    /**
     * Stores the given object itself, not a copy, and returns this for chaining.
     */
    public AggregateWarning withAction(AggregateWarningAction action) {
        this.action = action;
        return this;
    }

    /**
     * Get action
     * @return action
     **/
    public AggregateWarningAction getAction() {
        return action;
    }

    public void setAction(AggregateWarningAction action) {
        this.action = action;
    }


    /**
     * Aggregate name
     */
    public AggregateWarning withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Aggregate name
     * @return name
     **/
    public String getName() {
        return name;
    }

    /**
     * Aggregate name
     */
    public void setName(String name) {
        this.name = name;
    }


    public AggregateWarning withWarning(AggregateWarningWarning warning) {
        this.warning = warning;
        return this;
    }

    /**
     * Get warning
     * @return warning
     **/
    public AggregateWarningWarning getWarning() {
        return warning;
    }

    public void setWarning(AggregateWarningWarning warning) {
        this.warning = warning;
    }


    /* Helper to copy the values within object */
    public static void copyFields(AggregateWarning resourceA, AggregateWarning resourceB) {
        // A null target becomes a fresh local instance, so values copied in that case are not
        // visible through the caller's variable.
        if (resourceA == null) resourceA = new AggregateWarning();

        // Nothing happens when the source is null, because instanceof is false for null.
        if (resourceA instanceof AggregateWarning && resourceB instanceof AggregateWarning) {
            AggregateWarning aggregatewarningA = resourceA;
            AggregateWarning aggregatewarningB = resourceB;

            // The nested copy runs on the target's old action first, and the next line then swaps
            // in the source's action object, so both warnings end up sharing it. The warning field
            // goes through the same two steps below.
            AggregateWarningAction.copyFields(aggregatewarningA.getAction(), aggregatewarningB.getAction());
            aggregatewarningA.setAction(aggregatewarningB.getAction());
            aggregatewarningA.setName(aggregatewarningB.getName());
            AggregateWarningWarning.copyFields(aggregatewarningA.getWarning(), aggregatewarningB.getWarning());
            aggregatewarningA.setWarning(aggregatewarningB.getWarning());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AggregateWarning aggregatewarning = (AggregateWarning) o;
        // Objects.equals hands action and warning to their own equals methods and treats two nulls
        // as equal.
        return Objects.equals(this.action, aggregatewarning.action) &&
            Objects.equals(this.name, aggregatewarning.name) &&
            Objects.equals(this.warning, aggregatewarning.warning);
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, name, warning);
    }

    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AggregateWarning {\n");
        sb.append("    action: ").append(toIndentedString(action)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    warning: ").append(toIndentedString(warning)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents the continuation lines of nested toString output by four spaces, so they sit
        // under their label.
        return o.toString().replace("\n", "\n    ");
    }

}
