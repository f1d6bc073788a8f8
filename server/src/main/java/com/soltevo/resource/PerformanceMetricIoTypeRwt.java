/*
 * Holds three nullable Long counters (read, total, write), which Gson maps to JSON keys of the
 * same names. Instances are filled through the setters or the chaining with-methods. copyFields
 * overwrites one instance's counters with another's in place. equals, hashCode and toString all
 * work over the same three fields, so two objects with equal counters compare equal and hash
 * alike.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
  * IO Type Read/Write/Total
**/

public class PerformanceMetricIoTypeRwt  implements Serializable {

    public static Class naSchema = PerformanceMetricIoTypeRwt.class;
    
 
    @Expose
    @SerializedName("read")
    private Long read;
    
 
    @Expose
    @SerializedName("total")
    private Long total;
    
 
    @Expose
    @SerializedName("write")
    private Long write;
    
    /**
     * Builds a new list on every call, so a caller that edits the returned list does not change
     * what later calls return. All three counters appear in the gettable, postable and patchable
     * lists alike.
     */
    protected List<String> getGettableField() {   	
    	ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add( "read");            
        gettableFields.add( "total");            
        gettableFields.add( "write");            
    	return gettableFields;
    }
    
    protected List<String> getPostableField() {   	
    	ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add( "read");            
        postableFields.add( "total");            
        postableFields.add( "write");            
    	return postableFields;
    }
    
    protected List<String> getPatchableField() {   	
    	ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add( "read");            
        patchableFields.add( "total");            
        patchableFields.add( "write");            
    	return patchableFields;
    }
    
    

    /**
      * Read counter.
      *
     **/
    public PerformanceMetricIoTypeRwt withRead(Long read) {
        this.read = read;
        return this;
     }

	  /**
     * Read counter.
     **/
    public Long getRead() {
        return read;
    }

    /**
      * Read counter.
      *
     **/
    public void setRead(Long read) {
        this.read = read;
    }

    /**
      * Total counter.
      *
     **/
    public PerformanceMetricIoTypeRwt withTotal(Long total) {
        this.total = total;
        return this;
     }

	  /**
     * Total counter.
     **/
    public Long getTotal() {
        return total;
    }

    /**
      * Total counter.
      *
     **/
    public void setTotal(Long total) {
        this.total = total;
    }

    /**
      * Write counter.
      *
     **/
    public PerformanceMetricIoTypeRwt withWrite(Long write) {
        this.write = write;
        return this;
     }

	  /**
     * Write counter.
     **/
    public Long getWrite() {
        return write;
    }

    /**
      * Write counter.
      *
     **/
    public void setWrite(Long write) {
        this.write = write;
    }


    /**
     * Returns nothing, so its only visible effect is on the object the caller passed as resourceA,
     * whose three counters are replaced by resourceB's, null included.
     */
    public static void copyFields(PerformanceMetricIoTypeRwt resourceA, PerformanceMetricIoTypeRwt resourceB) {
     	// A null resourceA is swapped for a new instance held only in this local variable; the
     	// copied values then go into that instance, which is not returned.
     	if (resourceA == null) {
     		resourceA = new PerformanceMetricIoTypeRwt();
    	}
     	// resourceA is non-null by now and both parameters are declared as this class, so the test
     	// passes only when resourceB is non-null; a null resourceB copies nothing.
     	if (resourceA instanceof PerformanceMetricIoTypeRwt && resourceB instanceof PerformanceMetricIoTypeRwt) {
 			PerformanceMetricIoTypeRwt performanceMetricIoTypeRwtA = resourceA;
 			PerformanceMetricIoTypeRwt performanceMetricIoTypeRwtB = resourceB;

 			// Each counter is taken as is, e.g. B with read=5 and total=null leaves A with read=5
 			// and total=null whatever A held before.
 			performanceMetricIoTypeRwtA.setRead(performanceMetricIoTypeRwtB.getRead());
			performanceMetricIoTypeRwtA.setTotal(performanceMetricIoTypeRwtB.getTotal());
			performanceMetricIoTypeRwtA.setWrite(performanceMetricIoTypeRwtB.getWrite());
    	}
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof means a subclass instance never equals a plain one, even
        // with the same counters.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PerformanceMetricIoTypeRwt performanceMetricIoTypeRwt = (PerformanceMetricIoTypeRwt) o;
        // Objects.equals treats two nulls as equal, so two fresh instances with no counters set
        // are equal.
        return Objects.equals(read, performanceMetricIoTypeRwt.read) &&
        Objects.equals(total, performanceMetricIoTypeRwt.total) &&
        Objects.equals(write, performanceMetricIoTypeRwt.write);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects always get equal hash codes.
        return Objects.hash(read, total, write);
    }

    @Override
    public String toString() {
        // Prints one line per counter. For example, read=3, total=null and write=4 give "class
        // PerformanceMetricIoTypeRwt {", "    read: 3", "    total: null", "    write: 4" and "}"
        // on separate lines.
        StringBuilder sb = new StringBuilder();
        sb.append("class PerformanceMetricIoTypeRwt {\n");
        sb.append("    read: ").append(toIndentedString(read)).append("\n");
        sb.append("    total: ").append(toIndentedString(total)).append("\n");
        sb.append("    write: ").append(toIndentedString(write)).append("\n");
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
        // Only text after a line break gains four spaces, so a multi-line value lines up under its
        // label; a Long has no line break and passes through unchanged.
        return o.toString().replace("\n", "\n    ");
    }

}
