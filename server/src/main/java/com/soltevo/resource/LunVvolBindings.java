package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/* 
 LunVvolBindings object class for the cluster model. 
*/

public class LunVvolBindings  implements Serializable
{

    /**
     * Class handle for this model, exposed for code that looks up the schema by reflection.
     */
    public static Class naSchema = LunVvolBindings.class;
	
	/**
	 * The JSON key is "_links", but the filter lists use the field name "links".
	 */
	@Expose
    @SerializedName("_links")
    private SelfLink links;
	
	@Expose
    @SerializedName("id")
    private Long id;
	
	@Expose
    @SerializedName("partner")
    private LunVvolPartner partner;
	

    
    //Helper method to create a partial instance of LunVvolBindings for filtering GET request.
    protected List<String> getGettableField() {
        List<String> gettableReturnList = new ArrayList<>();
        	// Links and id are server-supplied and readable only. Of all three fields, only
        	// "partner" is accepted on POST and PATCH.
        	gettableReturnList.add("links");
        	gettableReturnList.add("id");
        	gettableReturnList.add("partner");
        return gettableReturnList;
    }
    
    //Helper method to create a partial instance of LunVvolBindings for filtering POST request.
    protected List<String> getPostableField() {
        List<String> postableReturnList = new ArrayList<>();
        	// Only the partner may be given on create. The id is not accepted here.
        	postableReturnList.add("partner");
        return postableReturnList;
    }
    
    //Helper method to create a partial instance of LunVvolBindings for filtering PATCH request.
    protected List<String> getPatchableField() {
        List<String> patchableReturnList = new ArrayList<>();
        	// Only the partner can be changed. The id and links stay fixed.
        	patchableReturnList.add("partner");
        return patchableReturnList;
    }
    
    public LunVvolBindings withLinks(SelfLink links) {
        this.links = links;
        return this;
    }
    /**
     * Get links
     * @return links
     **/
    public SelfLink getLinks() {
        return links;
    }
	
	public void setLinks(SelfLink links) {
		this.links = links;
	}
	
    /**
     * The unique binding ID for the vVol LUN.
     **/
    public LunVvolBindings withId(Long id) {
        this.id = id;
        return this;
    }
    /**
     * Get id
     * @return id
     **/
    public Long getId() {
        return id;
    }
	
	public void setId(Long id) {
		this.id = id;
	}
	
    public LunVvolBindings withPartner(LunVvolPartner partner) {
        this.partner = partner;
        return this;
    }
    /**
     * Get partner
     * @return partner
     **/
    public LunVvolPartner getPartner() {
        return partner;
    }
	
	public void setPartner(LunVvolPartner partner) {
		this.partner = partner;
	}
	
	/**
	 * Copies B into A field by field. A null A is replaced only inside this method and not
	 * returned. A null B copies nothing.
	 */
	public static void copyFields(LunVvolBindings resourceA, LunVvolBindings resourceB) {
        if (resourceA == null) {
            resourceA =  new LunVvolBindings();
        }
        if ( (resourceA instanceof LunVvolBindings) &&  (resourceB instanceof LunVvolBindings)){
            SelfLink.copyFields(resourceA.getLinks(), (resourceB.getLinks()));
            // After the nested copy, A takes B's SelfLink instance itself, so both share it.
            resourceA.setLinks( (resourceB.getLinks()));
            // Long is immutable, so sharing the reference is safe to treat as a copy.
            resourceA.setId( (resourceB.getId()));
            LunVvolPartner.copyFields(resourceA.getPartner(), (resourceB.getPartner()));
            // A takes B's own partner instance, so later changes to it affect both objects.
            resourceA.setPartner( (resourceB.getPartner()));
        }
    }
	
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            // Exact class matching: subclasses never compare equal.
            return false;
        }
        LunVvolBindings lunVvolBindings = (LunVvolBindings) o;
        return Objects.equals(this.links, lunVvolBindings.links) &&
        Objects.equals(this.id, lunVvolBindings.id) &&
        Objects.equals(this.partner, lunVvolBindings.partner);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, in the same order.
        return Objects.hash(links, id, partner);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LunVvolBindings {\n");
        
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    partner: ").append(toIndentedString(partner)).append("\n");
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
        // Nested lines are indented four spaces, so "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
