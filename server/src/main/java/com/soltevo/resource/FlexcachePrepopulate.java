/*
 * Holds the options for a FlexCache prepopulate request: directory paths to load, paths to exclude
 * and whether to recurse, which Gson maps to dir_paths, exclude_dir_paths and recurse. Unlike
 * FlexcacheOrigin, it does not extend Resource and sends no requests itself. It only lists its
 * postable and patchable fields and offers copy, equality and text helpers.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Information required to prepopulate.
 **/

public class FlexcachePrepopulate implements Serializable {

        
    static public Class naSchema = FlexcachePrepopulate.class;

        
	

    

        

    /**
     * Each field stays null until set, and each list keeps the paths in the order they were added.
     */
    @Expose
    @SerializedName("dir_paths")
    private List<String> dirPaths = null;

    @Expose
    @SerializedName("exclude_dir_paths")
    private List<String> excludeDirPaths = null;

    @Expose
    @SerializedName("recurse")
    private Boolean recurse = null;
  
    
    
    	

    /**
     * No field is listed as readable, while all three are listed both for creation and for change.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        
        

        return gettableFields;
    }

    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        
        postableFields.add("dirPaths");
        
        postableFields.add("excludeDirPaths");
        
        postableFields.add("recurse");
                
        
        return postableFields;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        
        patchableFields.add("dirPaths");
        
        patchableFields.add("excludeDirPaths");
        
        patchableFields.add("recurse");
                
        
        
        return patchableFields;
    }

    

    
            
    /**
     * Creates the list on first add, so a null dirPaths becomes a one-element list; duplicate
     * paths are kept.
     */
    public FlexcachePrepopulate addDirPathsItem (String dirPathsItem) {
        if (this.dirPaths == null) {
            this.dirPaths = new ArrayList<>();
        }
        this.dirPaths.add(dirPathsItem);
        
        return this;
    } 
        
        
    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show here.
     */
    public FlexcachePrepopulate withDirPaths (List<String> dirPaths) {
        this.dirPaths = dirPaths;
        return this;
    }    
 
      public List<String> getDirPaths() {
        return dirPaths;
    }

    public void setDirPaths(List<String> dirPaths) {
        this.dirPaths = dirPaths;
    }
            

            

            
    /**
     * Same lazy creation as addDirPathsItem, applied to the excluded paths.
     */
    public FlexcachePrepopulate addExcludeDirPathsItem (String excludeDirPathsItem) {
        if (this.excludeDirPaths == null) {
            this.excludeDirPaths = new ArrayList<>();
        }
        this.excludeDirPaths.add(excludeDirPathsItem);
        
        return this;
    } 
        
        
    public FlexcachePrepopulate withExcludeDirPaths (List<String> excludeDirPaths) {
        this.excludeDirPaths = excludeDirPaths;
        return this;
    }    
 
      public List<String> getExcludeDirPaths() {
        return excludeDirPaths;
    }

    public void setExcludeDirPaths(List<String> excludeDirPaths) {
        this.excludeDirPaths = excludeDirPaths;
    }
            

            

            
    public FlexcachePrepopulate withRecurse (Boolean recurse) {
        this.recurse = recurse;
        return this;
    }
 
    public Boolean isRecurse( ) {
        return recurse;
    }

    public void setRecurse(Boolean recurse) {
        this.recurse = recurse;
    }
            

    /**
     * Assigns B's lists to A by reference, so both objects then share the same lists; a null B
     * fails the instanceof test and leaves A unchanged.
     */
    public static void copyFields(
    FlexcachePrepopulate resourceA, FlexcachePrepopulate resourceB) {
        if (resourceA == null) {
            resourceA = new FlexcachePrepopulate();
        }

        if (resourceA instanceof FlexcachePrepopulate && resourceB instanceof FlexcachePrepopulate) {
            FlexcachePrepopulate flexcachePrepopulateA = resourceA;
            FlexcachePrepopulate flexcachePrepopulateB = resourceB;
            
                                    
                    
           flexcachePrepopulateA.setDirPaths(flexcachePrepopulateB.getDirPaths());
            
                                    
                    
           flexcachePrepopulateA.setExcludeDirPaths(flexcachePrepopulateB.getExcludeDirPaths());
            
                                    
                    
           flexcachePrepopulateA.setRecurse(flexcachePrepopulateB.isRecurse());
            

        }

    }

    /**
     * Lists are compared element by element in order, so the same paths in a different order make
     * two objects unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FlexcachePrepopulate flexcachePrepopulate = (FlexcachePrepopulate) o;
        return Objects.equals(this.dirPaths, flexcachePrepopulate.dirPaths) &&
                Objects.equals(this.excludeDirPaths, flexcachePrepopulate.excludeDirPaths) &&
                Objects.equals(this.recurse, flexcachePrepopulate.recurse);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal objects hash alike.
        return Objects.hash(dirPaths, excludeDirPaths, recurse);
    }


    /**
     * Lists print through their own toString, so two paths /a and /b show as dirPaths: [/a, /b].
     */
    @Override
    public String toString() {
        
        StringBuilder sb = new StringBuilder();
        sb.append("class FlexcachePrepopulate {\n");
        
        sb.append("    dirPaths: ").append(toIndentedString(dirPaths)).append("\n");
    sb.append("    excludeDirPaths: ").append(toIndentedString(excludeDirPaths)).append("\n");
    sb.append("    recurse: ").append(toIndentedString(recurse)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }
    
    
}
