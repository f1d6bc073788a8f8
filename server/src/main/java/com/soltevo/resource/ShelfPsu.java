/*
 * Holds a shelf's power-supply figures (crest factor, model, power drawn and power rating) as
 * nullable values that Gson maps to snake_case JSON keys. Fields are written through chaining
 * with-methods or setters and read through getters. copyFields transfers all four from one
 * instance to another, and equals, hashCode and toString each cover the same four fields, so a new
 * field has to be added to all of them and to the three field-name lists.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The specifications of PSU.
 */
public class ShelfPsu implements Serializable {

    /**
     * Public static, non-final reference to this class's Class object; this class never reads it.
     */
    public static Class naSchema = ShelfPsu.class;

    /**
     * Long rather than long lets a missing JSON value stay null; Gson skips null fields on output
     * by default.
     */
    @Expose
    @SerializedName("crest_factor")
    private Long crestFactor;

    @Expose
    @SerializedName("model")
    private String model;

    @Expose
    @SerializedName("power_drawn")
    private Long powerDrawn;

    @Expose
    @SerializedName("power_rating")
    private Long powerRating;


    /**
     * The three lists name the same four Java fields in camelCase, not the JSON keys, and each
     * call builds a new mutable list.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("crestFactor");
        gettableFields.add("model");
        gettableFields.add("powerDrawn");
        gettableFields.add("powerRating");
        return gettableFields;
    }

    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("crestFactor");
        postableFields.add("model");
        postableFields.add("powerDrawn");
        postableFields.add("powerRating");
        return postableFields;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("crestFactor");
        patchableFields.add("model");
        patchableFields.add("powerDrawn");
        patchableFields.add("powerRating");
        return patchableFields;
    }

    /**
     * Crest factor of the PSU.
     * @return ShelfPsu
     */
    public ShelfPsu withCrestFactor(Long crestFactor) {
        // Returns this so calls chain, e.g. new ShelfPsu().withModel(m).withPowerRating(r).
        this.crestFactor = crestFactor;
        return this;
    }

    /**
     * Crest factor of the PSU.
     * @return crestFactor
     */
    public Long getCrestFactor() {
        // Null when the crest factor was never set or was missing from the JSON; unboxing it to
        // long then throws NullPointerException, and the other Long getters behave the same.
        return crestFactor;
    }

    /**
     * Crest factor of the PSU.
     */
    public void setCrestFactor(Long crestFactor) {
        this.crestFactor = crestFactor;
    }

    /**
     * Model of PSU.
     * @return ShelfPsu
     */
    public ShelfPsu withModel(String model) {
        this.model = model;
        return this;
    }

    /**
     * Model of PSU.
     * @return model
     */
    public String getModel() {
        return model;
    }

    /**
     * Model of PSU.
     */
    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Power drawn.
     * @return ShelfPsu
     */
    public ShelfPsu withPowerDrawn(Long powerDrawn) {
        this.powerDrawn = powerDrawn;
        return this;
    }

    /**
     * Power drawn.
     * @return powerDrawn
     */
    public Long getPowerDrawn() {
        return powerDrawn;
    }

    /**
     * Power drawn.
     */
    public void setPowerDrawn(Long powerDrawn) {
        this.powerDrawn = powerDrawn;
    }

    /**
     * Power rating.
     * @return ShelfPsu
     */
    public ShelfPsu withPowerRating(Long powerRating) {
        this.powerRating = powerRating;
        return this;
    }

    /**
     * Power rating.
     * @return powerRating
     */
    public Long getPowerRating() {
        return powerRating;
    }

    /**
     * Power rating.
     */
    public void setPowerRating(Long powerRating) {
        this.powerRating = powerRating;
    }


    /**
     * Copy ShelfPsu Fields
     */
    public static void copyFields(ShelfPsu resourceA, ShelfPsu resourceB) {
        if (resourceA == null) {
            resourceA = new ShelfPsu();
        }
        // Runs only when resourceB is non-null, since instanceof is false for null; all four
        // values, nulls included, then overwrite the target's.
        if (resourceA instanceof ShelfPsu && resourceB instanceof ShelfPsu) {
            resourceA.setCrestFactor(resourceB.getCrestFactor());
            resourceA.setModel(resourceB.getModel());
            resourceA.setPowerDrawn(resourceB.getPowerDrawn());
            resourceA.setPowerRating(resourceB.getPowerRating());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass() equality means a subclass instance never equals a plain ShelfPsu.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ShelfPsu shelfPsu = (ShelfPsu) o;
        return Objects.equals(this.crestFactor, shelfPsu.crestFactor) &&
            Objects.equals(this.model, shelfPsu.model) &&
            Objects.equals(this.powerDrawn, shelfPsu.powerDrawn) &&
            Objects.equals(this.powerRating, shelfPsu.powerRating);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal objects hash alike.
        return Objects.hash(crestFactor, model, powerDrawn, powerRating);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ShelfPsu {\n");

        sb.append("    crestFactor: ").append(toIndentedString(crestFactor)).append("\n");
        sb.append("    model: ").append(toIndentedString(model)).append("\n");
        sb.append("    powerDrawn: ").append(toIndentedString(powerDrawn)).append("\n");
        sb.append("    powerRating: ").append(toIndentedString(powerRating)).append("\n");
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
        // Indents every line after the first by four spaces, e.g. "x\ny" becomes "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }

}
