package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A raw counters data type for volume protocol performance.
 */
    public class VolumeProtocolRawPerformanceStatCreate implements Serializable {
        /**
         * Class literal exposed as a static field so generic code can reach the schema type
         * without an instance.
         */
        public static Class naSchema = VolumeProtocolRawPerformanceStatCreate.class;

        /**
         * All four counter groups share the one type VolumeProtocolRawPerformanceStatOther; only
         * the JSON key tells them apart.
         */
        @Expose
        @SerializedName("dir")
        private VolumeProtocolRawPerformanceStatOther dir;

        @Expose
        @SerializedName("file")
        private VolumeProtocolRawPerformanceStatOther file;

        @Expose
        @SerializedName("other")
        private VolumeProtocolRawPerformanceStatOther other;

        @Expose
        @SerializedName("symlink")
        private VolumeProtocolRawPerformanceStatOther symlink;
        
        
        /** 
        * Lists property names that are retrieved by default
        */
        protected List<String> getGettableField() {
            // Every field is readable, but the postable and patchable lists below are empty.
            ArrayList<String> gettableFields = new ArrayList<String>();
            gettableFields.add("dir");
            gettableFields.add("file");
            gettableFields.add("other");
            gettableFields.add("symlink");
            return gettableFields;
        }

        /**
        * Lists property names that are posted by default
        */
        protected List<String> getPostableField() {
            // Empty list: no field of this type is sent on create by default.
            return new ArrayList<String>();
        }

        /**
        * Lists property names that are patched by default
        */
        protected List<String> getPatchableField() {
            // Empty list: no field of this type is sent on update by default.
            return new ArrayList<String>();
        }
        

        /** 
         * @param dir 
         * 
         * @return This Object  
         */
        public VolumeProtocolRawPerformanceStatCreate withDir(VolumeProtocolRawPerformanceStatOther dir) {
            this.dir = dir;
            return this;
        }

        /** 
         * Gets the dir attribute. 
         * 
         * @return Value of the dir attribute.
         */
        public VolumeProtocolRawPerformanceStatOther getDir() {
            return dir;
        }

        
                
        /** 
         * Sets the <code>dir</code> attribute. 
         * 
         * @param dir Value to set the dir attribute.
         */
        public void setDir(VolumeProtocolRawPerformanceStatOther dir) {
            this.dir = dir;
        }
        
            
        /** 
         * @param file 
         * 
         * @return This Object  
         */
        public VolumeProtocolRawPerformanceStatCreate withFile(VolumeProtocolRawPerformanceStatOther file) {
            this.file = file;
            return this;
        }

        /** 
         * Gets the file attribute. 
         * 
         * @return Value of the file attribute.
         */
        public VolumeProtocolRawPerformanceStatOther getFile() {
            return file;
        }

        
                
        /** 
         * Sets the <code>file</code> attribute. 
         * 
         * @param file Value to set the file attribute.
         */
        public void setFile(VolumeProtocolRawPerformanceStatOther file) {
            this.file = file;
        }
        
            
        /** 
         * @param other 
         * 
         * @return This Object  
         */
        public VolumeProtocolRawPerformanceStatCreate withOther(VolumeProtocolRawPerformanceStatOther other) {
            this.other = other;
            return this;
        }

        /** 
         * Gets the other attribute. 
         * 
         * @return Value of the other attribute.
         */
        public VolumeProtocolRawPerformanceStatOther getOther() {
            return other;
        }

        
                
        /** 
         * Sets the <code>other</code> attribute. 
         * 
         * @param other Value to set the other attribute.
         */
        public void setOther(VolumeProtocolRawPerformanceStatOther other) {
            this.other = other;
        }
        
            
        /** 
         * @param symlink 
         * 
         * @return This Object  
         */
        public VolumeProtocolRawPerformanceStatCreate withSymlink(VolumeProtocolRawPerformanceStatOther symlink) {
            this.symlink = symlink;
            return this;
        }

        /** 
         * Gets the symlink attribute. 
         * 
         * @return Value of the symlink attribute.
         */
        public VolumeProtocolRawPerformanceStatOther getSymlink() {
            return symlink;
        }

        
                
        /** 
         * Sets the <code>symlink</code> attribute. 
         * 
         * @param symlink Value to set the symlink attribute.
         */
        public void setSymlink(VolumeProtocolRawPerformanceStatOther symlink) {
            this.symlink = symlink;
        }
        
        
        /**
         * Makes resourceA hold B's four counter groups by reference; nested objects are shared,
         * not cloned.
         */
        static public void copyFields(VolumeProtocolRawPerformanceStatCreate resourceA, VolumeProtocolRawPerformanceStatCreate resourceB) {
            // Replacing a null A only changes the local parameter, so the caller's reference stays
            // null and sees no copy.
            if(resourceA == null) {
                resourceA = new VolumeProtocolRawPerformanceStatCreate();
            }
        
            // False when resourceB is null, so A keeps its values instead of being cleared.
            if(resourceA instanceof VolumeProtocolRawPerformanceStatCreate && resourceB instanceof VolumeProtocolRawPerformanceStatCreate) {
                VolumeProtocolRawPerformanceStatCreate volumeProtocolRawPerformanceStatCreateA = resourceA;
                VolumeProtocolRawPerformanceStatCreate volumeProtocolRawPerformanceStatCreateB = resourceB;
                // The nested copy runs first, but the following setter then points A at B's own
                // instance, so the nested copy leaves no mark on A.
                VolumeProtocolRawPerformanceStatOther.copyFields(volumeProtocolRawPerformanceStatCreateA.getDir(), volumeProtocolRawPerformanceStatCreateB.getDir());
                volumeProtocolRawPerformanceStatCreateA.setDir(volumeProtocolRawPerformanceStatCreateB.getDir());
                VolumeProtocolRawPerformanceStatOther.copyFields(volumeProtocolRawPerformanceStatCreateA.getFile(), volumeProtocolRawPerformanceStatCreateB.getFile());
                volumeProtocolRawPerformanceStatCreateA.setFile(volumeProtocolRawPerformanceStatCreateB.getFile());
                VolumeProtocolRawPerformanceStatOther.copyFields(volumeProtocolRawPerformanceStatCreateA.getOther(), volumeProtocolRawPerformanceStatCreateB.getOther());
                volumeProtocolRawPerformanceStatCreateA.setOther(volumeProtocolRawPerformanceStatCreateB.getOther());
                VolumeProtocolRawPerformanceStatOther.copyFields(volumeProtocolRawPerformanceStatCreateA.getSymlink(), volumeProtocolRawPerformanceStatCreateB.getSymlink());
                volumeProtocolRawPerformanceStatCreateA.setSymlink(volumeProtocolRawPerformanceStatCreateB.getSymlink());
            }
        }

        @Override
        public boolean equals(Object o) {
            // Value equality over the four groups; a subclass never equals this class because
            // getClass must match exactly.
            if (this == o) {
              return true;
            }
            if (o == null || getClass() != o.getClass()) {
              return false;
            }
            VolumeProtocolRawPerformanceStatCreate that = (VolumeProtocolRawPerformanceStatCreate) o;
            return Objects.equals(this.dir, that.dir) &&
                Objects.equals(this.file, that.file) &&
                Objects.equals(this.other, that.other) &&
                Objects.equals(this.symlink, that.symlink);
        }
    
        @Override
        public int hashCode() {
            // Uses the same fields as equals, keeping equal objects at equal hashes.
            return Objects.hash(dir, file, other, symlink);
        }
        
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("class VolumeProtocolRawPerformanceStatCreate {\n");
            
            sb.append("    dir: ").append(toIndentedString(dir)).append("\n");
            sb.append("    file: ").append(toIndentedString(file)).append("\n");
            sb.append("    other: ").append(toIndentedString(other)).append("\n");
            sb.append("    symlink: ").append(toIndentedString(symlink)).append("\n");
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
            // Indents every line after the first by four spaces, so "x\ny" becomes "x\n    y"
            // inside the enclosing block.
            return o.toString().replace("\n", "\n    ");
        }

    }
