package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Hardware specific information.
 *
 */
public class NodeController
    implements Serializable
{

    /**
     * Controller board part number.
     * 
     */
    @Expose()
    @SerializedName(value="board")
    private java.lang.String board;
    /**
     * CPU.
     * 
     */
    @Expose()
    @SerializedName(value="cpu")
    private NodeControllerCpu cpu;
    /**
     * Cooling fans.
     * 
     */
    @Expose()
    @SerializedName(value="failed_fan")
    private NodeControllerFailedFan failedFan;
    /**
     * Failed power supply units.
     * 
     */
    @Expose()
    @SerializedName(value="failed_power_supply")
    private NodeControllerFailedPowerSupply failedPowerSupply;
    /**
     * A flash cache module.
     * 
     */
    @Expose()
    @SerializedName(value="flash_cache")
    private java.util.List<NodeControllerFlashCache> flashCache;
    /**
     * Nodes FRU list.
     * 
     */
    @Expose()
    @SerializedName(value="frus")
    private java.util.List<NodeControllerFrus> frus;
    /**
     * The node controller memory size.
     * 
     */
    @Expose()
    @SerializedName(value="memory_size")
    private java.lang.Long memorySize;
    /**
     * Specifies whether the node temperature is over limit.
     * 
     */
    @Expose()
    @SerializedName(value="over_temperature")
    private OverTemperatureEnum overTemperature;
    
    /**
     * Values of the over_temperature JSON field. Each constant carries the wire string it is
     * written and read as.
     */
    public enum OverTemperatureEnum
    {

        /**
         * Gson reads both the lowercase and the uppercase spelling, so "OVER" in a response maps
         * to OVER. Gson always writes the lowercase value.
         */
        @SerializedName(value="over", alternate ="OVER")
        OVER("over")/*over*/,
        @SerializedName(value="normal", alternate ="NORMAL")
        NORMAL("normal")/*normal*/;
        
    
        private java.lang.String value;
    
        OverTemperatureEnum(java.lang.String value)
        {
            this.value = value;
        }
    
        public java.lang.String getValue()
        {
    
            return value;
        }
    
        @java.lang.Override()
        public java.lang.String toString()
        {
    
            return String.valueOf(value);
        }
    
        /**
         * Looks up a constant by its exact wire string. The match is case-sensitive: "over" gives
         * OVER, but "Over" gives nothing.
         */
        public static OverTemperatureEnum fromValue(java.lang.String value)
        {
    
            for (NodeController.OverTemperatureEnum e : NodeController.OverTemperatureEnum.values())
            {
                // String.valueOf keeps this from throwing if a constant's value is ever null. A
                // null argument never matches, because equals(null) is false.
                if (String.valueOf(e.value).equals(value))
                {
                    return e;
                }
            }
            // Unknown, differently cased or null input returns null rather than throwing, so
            // callers must check before using the result.
            return null;
        }
    
    }
    

    /**
     * Returns a list of driver variable names for fields that are allowed to
     * be retrieved via a GET request.
     * 
     */
    protected java.util.List<java.lang.String> getGettableField() {
        // Names here are Java field names, not JSON names ("failedFan", not "failed_fan").
        // Renaming a field means updating every list in this class.
        java.util.ArrayList<java.lang.String> gettableField = new java.util.ArrayList<java.lang.String>();
        gettableField.add("board");
        gettableField.add("cpu");
        gettableField.add("failedFan");
        gettableField.add("failedPowerSupply");
        gettableField.add("flashCache");
        gettableField.add("frus");
        gettableField.add("memorySize");
        gettableField.add("overTemperature");
        return gettableField;
    }
    
    /**
     * Returns a list of driver variable names for fields that are allowed in a
     * POST request.
     * 
     */
    protected java.util.List<java.lang.String> getPostableField() {
        // board, flashCache, memorySize and overTemperature are left out, so only cpu, the fan,
        // power-supply and FRU fields may be sent on create.
        java.util.ArrayList<java.lang.String> postableField = new java.util.ArrayList<java.lang.String>();
        postableField.add("cpu");
        postableField.add("failedFan");
        postableField.add("failedPowerSupply");
        postableField.add("frus");
        return postableField;
    }
    
    /**
     * Returns a list of driver variable names for fields that are allowed in a
     * PATCH request.
     * 
     */
    protected java.util.List<java.lang.String> getPatchableField() {
        // Same set as the POST list. Changing one list without the other makes create and update
        // accept different fields.
        java.util.ArrayList<java.lang.String> patchableField = new java.util.ArrayList<java.lang.String>();
        patchableField.add("cpu");
        patchableField.add("failedFan");
        patchableField.add("failedPowerSupply");
        patchableField.add("frus");
        return patchableField;
    }
    
    /**
     * Controller board part number.
     * @param board
     * 
     */
    public NodeController withBoard(final java.lang.String board) {
        this.board = board;
        return this;
    }
    
    
    /**
     * Controller board part number.
     * 
     *  @return board
     * 
     */
    public java.lang.String getBoard() {
 
        return board;
    }
    
    /**
     * Controller board part number.
     * 
     */
    public void setBoard(final java.lang.String board) {
        this.board = board;
    }
    
    
    /**
     * CPU.
     * @param cpu
     * 
     */
    public NodeController withCpu(final NodeControllerCpu cpu) {
        this.cpu = cpu;
        return this;
    }
    
    
    /**
     * CPU.
     * 
     *  @return cpu
     * 
     */
    public NodeControllerCpu getCpu() {
 
        return cpu;
    }
    
    /**
     * CPU.
     * 
     */
    public void setCpu(final NodeControllerCpu cpu) {
        this.cpu = cpu;
    }
    
    
    /**
     * Cooling fans.
     * @param failedFan
     * 
     */
    public NodeController withFailedFan(final NodeControllerFailedFan failedFan) {
        this.failedFan = failedFan;
        return this;
    }
    
    
    /**
     * Cooling fans.
     * 
     *  @return failedFan
     * 
     */
    public NodeControllerFailedFan getFailedFan() {
 
        return failedFan;
    }
    
    /**
     * Cooling fans.
     * 
     */
    public void setFailedFan(final NodeControllerFailedFan failedFan) {
        this.failedFan = failedFan;
    }
    
    
    /**
     * Failed power supply units.
     * @param failedPowerSupply
     * 
     */
    public NodeController withFailedPowerSupply(final NodeControllerFailedPowerSupply failedPowerSupply) {
        this.failedPowerSupply = failedPowerSupply;
        return this;
    }
    
    
    /**
     * Failed power supply units.
     * 
     *  @return failedPowerSupply
     * 
     */
    public NodeControllerFailedPowerSupply getFailedPowerSupply() {
 
        return failedPowerSupply;
    }
    
    /**
     * Failed power supply units.
     * 
     */
    public void setFailedPowerSupply(final NodeControllerFailedPowerSupply failedPowerSupply) {
        this.failedPowerSupply = failedPowerSupply;
    }
    
    
    /**
     * Add to flashCache (optional) - A flash cache module.
     * @param flashCache New flashCache (optional) to be added.
     * 
     */
    public NodeController addFlashCacheItem(final NodeControllerFlashCache flashCache) {
        // Creates the list on first use, so adding works even when the field was never set or was
        // cleared with null.
        if (this.flashCache == null){
            this.flashCache = new ArrayList<NodeControllerFlashCache>();
        }
        // The item is added as given, with no null or duplicate check.
        this.flashCache.add(flashCache);
        return this;
    }
    
    
    /**
     * With flashCache (optional) - A flash cache module.
     * @param flashCache (optional) to be set
     * 
     */
    public NodeController withFlashCache(final java.util.List<NodeControllerFlashCache> flashCache) {
        // Keeps the caller's list object itself. Later changes through either reference show in
        // both places.
        this.flashCache = flashCache;
        return this;
    }
    
    
    /**
     * Get flashCache (optional) - A flash cache module.
     *  @return flashCache
     */
    public java.util.List<NodeControllerFlashCache> getFlashCache() {
        return this.flashCache;
    }
    
    /**
     * Set flashCache (optional) - A flash cache module.
     * @param flashCache the value to set.
     * 
     */
    public void setFlashCache(final java.util.List<NodeControllerFlashCache> flashCache) {
        this.flashCache = flashCache;
    }
    
    
    /**
     * Add to frus (optional) - Nodes FRU list.
     * @param frus New frus (optional) to be added.
     * 
     */
    public NodeController addFrusItem(final NodeControllerFrus frus) {
        // Creates the list on first use, as addFlashCacheItem does. Null or repeated FRUs are
        // appended without checks.
        if (this.frus == null){
            this.frus = new ArrayList<NodeControllerFrus>();
        }
        this.frus.add(frus);
        return this;
    }
    
    
    /**
     * With frus (optional) - Nodes FRU list.
     * @param frus (optional) to be set
     * 
     */
    public NodeController withFrus(final java.util.List<NodeControllerFrus> frus) {
        // Stores the caller's list by reference. No copy is made.
        this.frus = frus;
        return this;
    }
    
    
    /**
     * Get frus (optional) - Nodes FRU list.
     *  @return frus
     */
    public java.util.List<NodeControllerFrus> getFrus() {
        return this.frus;
    }
    
    /**
     * Set frus (optional) - Nodes FRU list.
     * @param frus the value to set.
     * 
     */
    public void setFrus(final java.util.List<NodeControllerFrus> frus) {
        this.frus = frus;
    }
    
    
    /**
     * The node controller memory size.
     * @param memorySize
     * 
     */
    public NodeController withMemorySize(final java.lang.Long memorySize) {
        this.memorySize = memorySize;
        return this;
    }
    
    
    /**
     * The node controller memory size.
     * 
     *  @return memorySize
     * 
     */
    public java.lang.Long getMemorySize() {
 
        return memorySize;
    }
    
    /**
     * The node controller memory size.
     * 
     */
    public void setMemorySize(final java.lang.Long memorySize) {
        this.memorySize = memorySize;
    }
    
    
    /**
     * Specifies whether the node temperature is over limit.
     * @param overTemperature
     * 
     */
    public NodeController withOverTemperature(final OverTemperatureEnum overTemperature) {
        this.overTemperature = overTemperature;
        return this;
    }
    
    
    /**
     * Specifies whether the node temperature is over limit.
     * 
     *  @return overTemperature
     * 
     */
    public OverTemperatureEnum getOverTemperature() {
 
        return overTemperature;
    }
    
    /**
     * Specifies whether the node temperature is over limit.
     * 
     */
    public void setOverTemperature(final OverTemperatureEnum overTemperature) {
        this.overTemperature = overTemperature;
    }
    

    /**
     * Copy fields from one object to another. If resourceA is null, create a
     * new instance.
     * 
     */
    public static void copyFields(NodeController resourceA, NodeController resourceB) {
        // Reassigning the parameter only changes the local variable. A caller passing null gets no
        // new object back.
        if (resourceA == null) {
            resourceA = new NodeController();
        }
        // instanceof is false for null, so a null resourceB makes the whole copy a no-op and
        // leaves resourceA untouched.
        if ((resourceA instanceof NodeController)&&(resourceB instanceof NodeController)) {
            resourceA.setBoard(resourceB.getBoard());
            // The nested copy runs first, then the next line replaces resourceA's reference with
            // resourceB's own object. Afterwards both parents share the same cpu instance. The
            // same order applies to the fan and power-supply fields below.
            NodeControllerCpu.copyFields(resourceA.getCpu(), resourceB.getCpu());
            resourceA.setCpu(resourceB.getCpu());
            NodeControllerFailedFan.copyFields(resourceA.getFailedFan(), resourceB.getFailedFan());
            resourceA.setFailedFan(resourceB.getFailedFan());
            NodeControllerFailedPowerSupply.copyFields(resourceA.getFailedPowerSupply(), resourceB.getFailedPowerSupply());
            resourceA.setFailedPowerSupply(resourceB.getFailedPowerSupply());
            resourceA.setFlashCache(resourceB.getFlashCache() != null ? new ArrayList<>(resourceB.getFlashCache()) : null);
            resourceA.setFrus(resourceB.getFrus() != null ? new ArrayList<>(resourceB.getFrus()) : null);
            resourceA.setMemorySize(resourceB.getMemorySize());
            resourceA.setOverTemperature(resourceB.getOverTemperature());
        }
    }

    @Override()
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof means a subclass instance never equals a NodeController,
        // which keeps equals symmetric.
        if ((o == null)||(getClass()!= o.getClass())) {
            return false;
        }
        NodeController nodeController1 = ((NodeController) o);
        // Every field takes part, and lists compare element by element in order. A null list
        // differs from an empty list.
        return ((((((((java.util.Objects.equals(board, nodeController1 .board))&&(java.util.Objects.equals(cpu, nodeController1 .cpu)))&&(java.util.Objects.equals(failedFan, nodeController1 .failedFan)))&&(java.util.Objects.equals(failedPowerSupply, nodeController1 .failedPowerSupply)))&&(java.util.Objects.equals(flashCache, nodeController1 .flashCache)))&&(java.util.Objects.equals(frus, nodeController1 .frus)))&&(java.util.Objects.equals(memorySize, nodeController1 .memorySize)))&&(java.util.Objects.equals(overTemperature, nodeController1 .overTemperature)));
    }

    @Override()
    public int hashCode() {
        // Built from the same fields as equals, so equal objects hash alike. Changing any field,
        // or a list's contents, changes the hash while the object sits in a hash-based collection.
        return java.util.Objects.hash(board, cpu, failedFan, failedPowerSupply, flashCache, frus, memorySize, overTemperature);
    }

    @Override()
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NodeController {\n");
        sb.append("    board: ").append(toIndentedString(board)).append("\n");
        sb.append("    cpu: ").append(toIndentedString(cpu)).append("\n");
        sb.append("    failedFan: ").append(toIndentedString(failedFan)).append("\n");
        sb.append("    failedPowerSupply: ").append(toIndentedString(failedPowerSupply)).append("\n");
        sb.append("    flashCache: ").append(toIndentedString(flashCache)).append("\n");
        sb.append("    frus: ").append(toIndentedString(frus)).append("\n");
        sb.append("    memorySize: ").append(toIndentedString(memorySize)).append("\n");
        sb.append("    overTemperature: ").append(toIndentedString(overTemperature)).append("\n");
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
        // Indents the nested object's lines after the first by four spaces. A child printing
        // "a\nb" comes out as "a\n    b" under its parent's label.
        return o.toString().replace("\n", "\n    ");
    }
    
    /* static NetApp class that can be used to reference this model via the java sdk class */
    public static Class naSchema = com.soltevo.resource.NodeController.class;

}
