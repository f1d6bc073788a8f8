/*
 * Holds the link set of an anti-ransomware attack report, with one hyperlink stored under the JSON
 * name suspects and mapped by Gson. Only that field is listed as gettable, and the postable and
 * patchable lists are empty, so the object is treated as read-only. copyFields merges a parsed
 * copy into an existing instance, and equals, hashCode and toString all rest on the one field.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AntiRansomwareAttackReportLinks implements Serializable {
         
    public static Class naSchema = AntiRansomwareAttackReportLinks.class;

    @Expose
    @SerializedName("suspects")
    private Href suspects;

    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("suspects");
        return gettableFields;
    }

    /**
     * Empty lists here and in getPatchableField mean that no field is named as writable through
     * POST or PATCH.
     */
    protected List<String> getPostableField() {
        return new ArrayList<String>();
    }

    protected List<String> getPatchableField() {
        return new ArrayList<String>();
    }

    public AntiRansomwareAttackReportLinks withSuspects(Href suspects) {
        this.suspects = suspects;
        return this;
    }

    /**
     * HAL / JSON-capable hyperlink.
     */
    public Href getSuspects() {
        return suspects;
    }

    public void setSuspects(Href suspects) {
        this.suspects = suspects;
    }

    /**
     * The nested Href merge runs first, then A takes B's Href reference, so both objects share it
     * afterwards. A null A becomes a local instance that is not returned; a null B fails the
     * instanceof test and leaves A unchanged.
     */
    public static void copyFields(AntiRansomwareAttackReportLinks resourceA, AntiRansomwareAttackReportLinks resourceB) {
        if(resourceA == null) resourceA = new AntiRansomwareAttackReportLinks();
        if(resourceA instanceof AntiRansomwareAttackReportLinks && resourceB instanceof AntiRansomwareAttackReportLinks) {
            AntiRansomwareAttackReportLinks antiRansomwareAttackReportLinksA = resourceA;
            AntiRansomwareAttackReportLinks antiRansomwareAttackReportLinksB = resourceB;
            Href.copyFields(antiRansomwareAttackReportLinksA.getSuspects(), antiRansomwareAttackReportLinksB.getSuspects());
            antiRansomwareAttackReportLinksA.setSuspects(antiRansomwareAttackReportLinksB.getSuspects());
        }
    } 


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison keeps subclass instances from ever equalling this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AntiRansomwareAttackReportLinks other = (AntiRansomwareAttackReportLinks) o;
        return Objects.equals(this.suspects, other.suspects);
    }

    @Override
    public int hashCode() {
        return Objects.hash(suspects);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class AntiRansomwareAttackReportLinks {\n");
        
        sb.append("    suspects: ").append(toIndentedString(this.suspects)).append("\n");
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
        // Each newline inside the nested text gains four spaces, so a multi-line Href prints one
        // indent level deeper than the suspects line.
        return o.toString().replace("\n", "\n    ");
    }

}
