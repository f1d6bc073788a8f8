package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This is object of SplitLoadLoad , It will had all relevant attributes and helper method related each property according to the field type
 */
public class SplitLoadLoad implements Serializable
{
	/**
	 * This is a nested value type with no Resource base, so it has no path or keys of its own.
	 */
	public static Class naSchema = SplitLoadLoad.class;

    /*<p> Number of new clones that the destination node can currently support.
*/

    @SerializedName("allowable")
    @Expose
    private Long allowable;

    /*<p> Current number of external clones that the destination node can support.
*/

    @SerializedName("current")
    @Expose
    private Long current;

    /*<p> Maximum size this load can be.
*/

    @SerializedName("maximum")
    @Expose
    private Long maximum;

    /*<p> Number of tokens currently reserved for this node by the destination node.
*/

    @SerializedName("token_reserved")
    @Expose
    private Long tokenReserved;

    /**
     * Returns List of SplitLoadLoad  Getter Fields
     */
    protected List<String> getGettableField()
    {        List<String> gettableFields = new ArrayList<String>();
		// These are Java field names, not JSON names, so tokenReserved here matches the field
		// rather than token_reserved.
		gettableFields.add("allowable");
		gettableFields.add("current");
		gettableFields.add("maximum");
		gettableFields.add("tokenReserved");
	
        return gettableFields;
    }

    /**
     * Returns List of SplitLoadLoad  Postable Fields
     */
    protected List<String> getPostableField()
    {        List<String> postableFields = new ArrayList<String>();
	
        // Empty, so nothing in the load can be set on create.
        return postableFields;
    }

    /**
     * Returns List of SplitLoadLoad  Patchable Fields
     */
    protected List<String> getPatchableField()
    {        List<String> patchableFields = new ArrayList<String>();
		// maximum is the only member an update may send; allowable, current and tokenReserved are
		// read-only.
		patchableFields.add("maximum");
    	
        return patchableFields;
    }

    /**Number of new clones that the destination node can currently support.
     *
     */
    public SplitLoadLoad withAllowable(Long allowable) {
        this.allowable = allowable;
        return this;
    }

    /**Number of new clones that the destination node can currently support.
     *
     */
    public Long getAllowable() {
        return allowable;
    }
    /**Number of new clones that the destination node can currently support.
     *
     */
    public void setAllowable(Long allowable) {
        this.allowable = allowable;
    }

    /**Current number of external clones that the destination node can support.
     *
     */
    public SplitLoadLoad withCurrent(Long current) {
        this.current = current;
        return this;
    }

    /**Current number of external clones that the destination node can support.
     *
     */
    public Long getCurrent() {
        return current;
    }
    /**Current number of external clones that the destination node can support.
     *
     */
    public void setCurrent(Long current) {
        this.current = current;
    }

    /**Maximum size this load can be.
     *
     */
    public SplitLoadLoad withMaximum(Long maximum) {
        this.maximum = maximum;
        return this;
    }

    /**Maximum size this load can be.
     *
     */
    public Long getMaximum() {
        return maximum;
    }
    /**Maximum size this load can be.
     *
     */
    public void setMaximum(Long maximum) {
        this.maximum = maximum;
    }

    /**Number of tokens currently reserved for this node by the destination node.
     *
     */
    public SplitLoadLoad withTokenReserved(Long tokenReserved) {
        this.tokenReserved = tokenReserved;
        return this;
    }

    /**Number of tokens currently reserved for this node by the destination node.
     *
     */
    public Long getTokenReserved() {
        return tokenReserved;
    }
    /**Number of tokens currently reserved for this node by the destination node.
     *
     */
    public void setTokenReserved(Long tokenReserved) {
        this.tokenReserved = tokenReserved;
    }

    
    /**
	* Helper method to copy SplitLoadLoad  fields
	* @params SplitLoadLoad A, SplitLoadLoad  B
	*/
	public static void copyFields(SplitLoadLoad resourceA, SplitLoadLoad resourceB) {
		if(resourceA == null)
		{
			resourceA = new SplitLoadLoad();
		}
		// A null resourceB fails the instanceof test, so nothing is copied and the target keeps
		// its values.
		if(!(resourceA instanceof SplitLoadLoad) || !(resourceB instanceof SplitLoadLoad))
		{
			return;
		}
		SplitLoadLoad elementA = resourceA;
		SplitLoadLoad elementB = resourceB;
				// References are copied, but Long values are immutable, so the two objects share
				// no mutable state.
				elementA.setAllowable(elementB.getAllowable());
		elementA.setCurrent(elementB.getCurrent());
		elementA.setMaximum(elementB.getMaximum());
		elementA.setTokenReserved(elementB.getTokenReserved());
			
	}
	
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // SplitLoadLoad.
        if (o == null || this.getClass() != o.getClass()) return false;
        SplitLoadLoad splitLoadLoad = (SplitLoadLoad) o;
        return Objects.equals(allowable, splitLoadLoad.allowable) &&
            Objects.equals(current, splitLoadLoad.current) &&
            Objects.equals(maximum, splitLoadLoad.maximum) &&
            Objects.equals(tokenReserved, splitLoadLoad.tokenReserved);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the four fields that equals compares, so equal objects have equal hash
        // codes.
        return Objects.hash(allowable, current, maximum, tokenReserved);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SplitLoadLoad {\n");
        sb.append("    allowable: ").append(toIndentedString(allowable)).append("\n");
        sb.append("    current: ").append(toIndentedString(current)).append("\n");
        sb.append("    maximum: ").append(toIndentedString(maximum)).append("\n");
        sb.append("    tokenReserved: ").append(toIndentedString(tokenReserved)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Nested multi-line text is indented under its field; for example, "a\nb" becomes "a\n
        // b".
        return o.toString().replace("\n", "\n    ");
    }
}
