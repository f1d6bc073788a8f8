package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/* 
 LunMapReportingNodeLinks object class for the cluster model. 
*/

public class LunMapReportingNodeLinks  implements Serializable
{

    /**
     * Class handle for this model, exposed for code that looks up the schema by reflection.
     */
    public static Class naSchema = LunMapReportingNodeLinks.class;
	
	@Expose
    @SerializedName("node")
    private Href node;
	
	@Expose
    @SerializedName("self")
    private Href self;
	

    
    //Helper method to create a partial instance of LunMapReportingNodeLinks for filtering GET request.
    protected List<String> getGettableField() {
        // Entries are the Java field names, not the JSON keys. Both are read-only here, so neither
        // appears in the POST or PATCH lists.
        List<String> gettableReturnList = new ArrayList<>();
        	gettableReturnList.add("node");
        	gettableReturnList.add("self");
        return gettableReturnList;
    }
    
    //Helper method to create a partial instance of LunMapReportingNodeLinks for filtering POST request.
    protected List<String> getPostableField() {
        // Always empty: no field of this class may be sent in a POST body.
        return new ArrayList<>();
    }
    
    //Helper method to create a partial instance of LunMapReportingNodeLinks for filtering PATCH request.
    protected List<String> getPatchableField() {
        // Always empty: no field of this class may be sent in a PATCH body.
        return new ArrayList<>();
    }
    
    public LunMapReportingNodeLinks withNode(Href node) {
        this.node = node;
        return this;
    }
    /**
     * Get node
     * @return node
     **/
    public Href getNode() {
        return node;
    }
	
	public void setNode(Href node) {
		this.node = node;
	}
	
    public LunMapReportingNodeLinks withSelf(Href self) {
        this.self = self;
        return this;
    }
    /**
     * Get self
     * @return self
     **/
    public Href getSelf() {
        return self;
    }
	
	public void setSelf(Href self) {
		this.self = self;
	}
	
	/**
	 * Copies B's links into A. If A is null, a new local instance is made, but the caller never
	 * sees it because only the parameter is reassigned.
	 */
	public static void copyFields(LunMapReportingNodeLinks resourceA, LunMapReportingNodeLinks resourceB) {
        if (resourceA == null) {
            resourceA =  new LunMapReportingNodeLinks();
        }
        // Also false when resourceB is null, so a null source leaves A unchanged.
        if ( (resourceA instanceof LunMapReportingNodeLinks) &&  (resourceB instanceof LunMapReportingNodeLinks)){
            Href.copyFields(resourceA.getNode(), (resourceB.getNode()));
            // After this call A holds the same Href instance as B, not a copy, so later changes
            // through either object show in both.
            resourceA.setNode( (resourceB.getNode()));
            Href.copyFields(resourceA.getSelf(), (resourceB.getSelf()));
            resourceA.setSelf( (resourceB.getSelf()));
        }
    }
	
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass, so a subclass instance is never equal to a plain instance even with the
        // same links.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LunMapReportingNodeLinks lunMapReportingNodeLinks = (LunMapReportingNodeLinks) o;
        return Objects.equals(this.node, lunMapReportingNodeLinks.node) &&
        Objects.equals(this.self, lunMapReportingNodeLinks.self);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, which keeps equal objects in the same hash
        // bucket.
        return Objects.hash(node, self);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LunMapReportingNodeLinks {\n");
        
        sb.append("    node: ").append(toIndentedString(node)).append("\n");
        sb.append("    self: ").append(toIndentedString(self)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Nested toString output is indented one level. For example, "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
