package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/* 
 LunVvol object class for the cluster model. 
*/

public class LunVvol  implements Serializable
{

    /**
     * Class handle for this model, exposed for code that looks up the schema by reflection.
     */
    public static Class naSchema = LunVvol.class;
	
	@Expose
    @SerializedName("bindings")
    private List<LunVvolBindings> bindings = null;
	
	@Expose
    @SerializedName("is_bound")
    private Boolean isBound;
	

    
    //Helper method to create a partial instance of LunVvol for filtering GET request.
    protected List<String> getGettableField() {
        // Both fields are read-only. The POST and PATCH lists below are always empty.
        List<String> gettableReturnList = new ArrayList<>();
        	gettableReturnList.add("bindings");
        	gettableReturnList.add("isBound");
        return gettableReturnList;
    }
    
    //Helper method to create a partial instance of LunVvol for filtering POST request.
    protected List<String> getPostableField() {
        return new ArrayList<>();
    }
    
    //Helper method to create a partial instance of LunVvol for filtering PATCH request.
    protected List<String> getPatchableField() {
        return new ArrayList<>();
    }
    
    /**
     * Creates the list lazily, so bindings stays null until the first item is added or a list is
     * set. A null item is added as-is.
     */
    public LunVvol addBindingsItem(LunVvolBindings bindingsItem) {
        if (this.bindings == null) {
            this.bindings = new ArrayList<>();
        }
        this.bindings.add(bindingsItem);
        return this;
    }
	
    /**
     * A list of vVol binding objects.
     **/
    public LunVvol withBindings(List<LunVvolBindings> bindings) {
        // Stores the caller's list itself, not a copy, so later changes to that list show up here.
        this.bindings = bindings;
        return this;
    }
    /**
     * Get bindings
     * @return bindings
     **/
    public List<LunVvolBindings> getBindings() {
        return bindings;
    }
	
	public void setBindings(List<LunVvolBindings> bindings) {
		this.bindings = bindings;
	}
	
    /**
     * Set to `true` if the LUN is bound to a protocol-endpoint.
     **/
    public LunVvol withIsBound(Boolean isBound) {
        this.isBound = isBound;
        return this;
    }
    /**
     * Get isBound
     * @return isBound
     **/
    public Boolean isIsBound() {
        return isBound;
    }
	
	public void setIsBound(Boolean isBound) {
		this.isBound = isBound;
	}
	
	public static void copyFields(LunVvol resourceA, LunVvol resourceB) {
        if (resourceA == null) {
            resourceA =  new LunVvol();
        }
        if ( (resourceA instanceof LunVvol) &&  (resourceB instanceof LunVvol)){
            // Makes a new list so adding to or removing from A's list does not affect B. The
            // binding elements inside are still shared. A null list stays null.
            resourceA.setBindings( (resourceB.getBindings() != null ? new ArrayList<>(resourceB.getBindings()):null));
            resourceA.setIsBound( (resourceB.isIsBound()));
        }
    }
	
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Exact class matching: subclasses never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LunVvol lunVvol = (LunVvol) o;
        // List equality is order-sensitive, so the same bindings in a different order are not
        // equal.
        return Objects.equals(this.bindings, lunVvol.bindings) &&
        Objects.equals(this.isBound, lunVvol.isBound);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, including the list contents in order.
        return Objects.hash(bindings, isBound);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LunVvol {\n");
        
        sb.append("    bindings: ").append(toIndentedString(bindings)).append("\n");
        sb.append("    isBound: ").append(toIndentedString(isBound)).append("\n");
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
        // Adds four spaces after each newline in nested output, for example "a\nb" becomes "a\n
        // b".
        return o.toString().replace("\n", "\n    ");
    }
}
