package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This is object of SpaceEfficiency , It will had all relevant attributes and helper method related each property according to the field type
 */
public class SpaceEfficiency implements Serializable
{
	/**
	 * This is a plain value type with no Resource base, so it has no path or keys of its own, and
	 * every member is listed only as gettable.
	 */
	public static Class naSchema = SpaceEfficiency.class;

    /*<p> The total size of all user data that references shared blocks in bytes.
*/

    @SerializedName("logical_used")
    @Expose
    private Long logicalUsed;

    /*<p> Ratio of the size of all user data that references shared blocks divided by the amount of physical storage referenced by those blocks.
*/

    @SerializedName("ratio")
    @Expose
    private Double ratio;

    /*<p> The size in bytes of the amount of physical storage saved by referencing a shared block instead of storing the duplicate data.
*/

    @SerializedName("savings")
    @Expose
    private Long savings;

    /**
     * Returns List of SpaceEfficiency  Getter Fields
     */
    protected List<String> getGettableField()
    {        List<String> gettableFields = new ArrayList<String>();
		// These are Java field names, not the JSON names from SerializedName, so renaming a field
		// means updating this list too.
		gettableFields.add("logicalUsed");
		gettableFields.add("ratio");
		gettableFields.add("savings");
	
        return gettableFields;
    }

    /**
     * Returns List of SpaceEfficiency  Postable Fields
     */
    protected List<String> getPostableField()
    {        List<String> postableFields = new ArrayList<String>();
	
        // Empty, so none of these values can be sent on create.
        return postableFields;
    }

    /**
     * Returns List of SpaceEfficiency  Patchable Fields
     */
    protected List<String> getPatchableField()
    {        List<String> patchableFields = new ArrayList<String>();
	
        // Empty, so none of these values can be sent on update.
        return patchableFields;
    }

    /**The total size of all user data that references shared blocks in bytes.
     *
     */
    public SpaceEfficiency withLogicalUsed(Long logicalUsed) {
        this.logicalUsed = logicalUsed;
        return this;
    }

    /**The total size of all user data that references shared blocks in bytes.
     *
     */
    public Long getLogicalUsed() {
        return logicalUsed;
    }
    /**The total size of all user data that references shared blocks in bytes.
     *
     */
    public void setLogicalUsed(Long logicalUsed) {
        this.logicalUsed = logicalUsed;
    }

    /**Ratio of the size of all user data that references shared blocks divided by the amount of physical storage referenced by those blocks.
     *
     */
    public SpaceEfficiency withRatio(Double ratio) {
        this.ratio = ratio;
        return this;
    }

    /**Ratio of the size of all user data that references shared blocks divided by the amount of physical storage referenced by those blocks.
     *
     */
    public Double getRatio() {
        return ratio;
    }
    /**Ratio of the size of all user data that references shared blocks divided by the amount of physical storage referenced by those blocks.
     *
     */
    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }

    /**The size in bytes of the amount of physical storage saved by referencing a shared block instead of storing the duplicate data.
     *
     */
    public SpaceEfficiency withSavings(Long savings) {
        this.savings = savings;
        return this;
    }

    /**The size in bytes of the amount of physical storage saved by referencing a shared block instead of storing the duplicate data.
     *
     */
    public Long getSavings() {
        return savings;
    }
    /**The size in bytes of the amount of physical storage saved by referencing a shared block instead of storing the duplicate data.
     *
     */
    public void setSavings(Long savings) {
        this.savings = savings;
    }

    
    /**
	* Helper method to copy SpaceEfficiency  fields
	* @params SpaceEfficiency A, SpaceEfficiency  B
	*/
	public static void copyFields(SpaceEfficiency resourceA, SpaceEfficiency resourceB) {
		if(resourceA == null)
		{
			resourceA = new SpaceEfficiency();
		}
		// A null resourceB fails the instanceof test, so nothing is copied and the target keeps
		// its values.
		if(!(resourceA instanceof SpaceEfficiency) || !(resourceB instanceof SpaceEfficiency))
		{
			return;
		}
		SpaceEfficiency elementA = resourceA;
		SpaceEfficiency elementB = resourceB;
				// References are copied, but boxed Long and Double values are immutable, so the
				// two objects share no mutable state.
				elementA.setLogicalUsed(elementB.getLogicalUsed());
		elementA.setRatio(elementB.getRatio());
		elementA.setSavings(elementB.getSavings());
			
	}
	
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a
        // SpaceEfficiency.
        if (o == null || this.getClass() != o.getClass()) return false;
        SpaceEfficiency spaceEfficiency = (SpaceEfficiency) o;
        return Objects.equals(logicalUsed, spaceEfficiency.logicalUsed) &&
            Objects.equals(ratio, spaceEfficiency.ratio) &&
            Objects.equals(savings, spaceEfficiency.savings);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects have equal hash
        // codes.
        return Objects.hash(logicalUsed, ratio, savings);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SpaceEfficiency {\n");
        sb.append("    logicalUsed: ").append(toIndentedString(logicalUsed)).append("\n");
        sb.append("    ratio: ").append(toIndentedString(ratio)).append("\n");
        sb.append("    savings: ").append(toIndentedString(savings)).append("\n");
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
        // Indents continuation lines so nested multi-line values line up; for example, "a\nb"
        // becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
