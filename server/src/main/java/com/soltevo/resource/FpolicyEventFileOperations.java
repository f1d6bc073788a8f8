/*
 * Holds one nullable Boolean flag for each of sixteen file and directory operations, as a data
 * object that Gson maps to and from JSON keys such as "create_dir" and "getattr". Each flag can be
 * set through a fluent with method that returns the same instance or through a plain setter, and
 * read through an is getter. Three protected methods list which fields may be read, posted or
 * patched. copyFields overwrites one instance's flags with another's. Equality, hashing and the
 * printed form all cover the same sixteen fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;


/**
 * Serializable lets instances pass through Java serialization; every instance field is a Boolean,
 * and naSchema is static, so it is not part of the serialized form.
 */
public class FpolicyEventFileOperations  implements Serializable {

    @Expose
    @SerializedName("access")
    private Boolean access;

    @Expose
    @SerializedName("close")
    private Boolean close;

    @Expose
    @SerializedName("create")
    private Boolean create;

    /**
     * The JSON key uses an underscore while the Java name is camelCase, and the field lists below
     * use the Java name "createDir", not "create_dir".
     */
    @Expose
    @SerializedName("create_dir")
    private Boolean createDir;

    @Expose
    @SerializedName("delete")
    private Boolean delete;

    @Expose
    @SerializedName("delete_dir")
    private Boolean deleteDir;

    @Expose
    @SerializedName("getattr")
    private Boolean getattr;

    @Expose
    @SerializedName("link")
    private Boolean link;

    @Expose
    @SerializedName("lookup")
    private Boolean lookup;

    @Expose
    @SerializedName("open")
    private Boolean open;

    @Expose
    @SerializedName("read")
    private Boolean read;

    @Expose
    @SerializedName("rename")
    private Boolean rename;

    @Expose
    @SerializedName("rename_dir")
    private Boolean renameDir;

    @Expose
    @SerializedName("setattr")
    private Boolean setattr;

    @Expose
    @SerializedName("symlink")
    private Boolean symlink;

    @Expose
    @SerializedName("write")
    private Boolean write;
    /**
     * Static, so it belongs to the class rather than to an instance and is skipped by both Gson's
     * default field handling and Java serialization.
     */
    public static Class naSchema = FpolicyEventFileOperations.class;
 
 
 	/**
 	 * Builds a fresh list on each call, so a caller can add or remove entries without affecting
 	 * later calls. Entries are Java field names, so "createDir" here stands for the JSON key
 	 * "create_dir". All sixteen fields are listed.
 	 */
 	protected List<String> getGettableField() {
 
 		List<String> gettableFields = new ArrayList<>();
        gettableFields.add("access");
        gettableFields.add("close");
        gettableFields.add("create");
        gettableFields.add("createDir");
        gettableFields.add("delete");
        gettableFields.add("deleteDir");
        gettableFields.add("getattr");
        gettableFields.add("link");
        gettableFields.add("lookup");
        gettableFields.add("open");
        gettableFields.add("read");
        gettableFields.add("rename");
        gettableFields.add("renameDir");
        gettableFields.add("setattr");
        gettableFields.add("symlink");
        gettableFields.add("write");
 		return gettableFields;
  	}
 
 
	/**
	 * Same sixteen names in the same order as getGettableField, again as a new list per call; a
	 * flag added to the class has to be added to each of the three lists by hand.
	 */
	protected List<String> getPostableField() {
 
 		List<String> postableFields = new ArrayList<>();
        postableFields.add("access");
        postableFields.add("close");
        postableFields.add("create");
        postableFields.add("createDir");
        postableFields.add("delete");
        postableFields.add("deleteDir");
        postableFields.add("getattr");
        postableFields.add("link");
        postableFields.add("lookup");
        postableFields.add("open");
        postableFields.add("read");
        postableFields.add("rename");
        postableFields.add("renameDir");
        postableFields.add("setattr");
        postableFields.add("symlink");
        postableFields.add("write");
 		return postableFields;
   	}
 
	/**
	 * Same contents as the other two lists, so every flag is marked patchable exactly as it is
	 * marked postable and gettable.
	 */
	protected List<String> getPatchableField() {
 
 		List<String> patchableFields = new ArrayList<>();
        patchableFields.add("access");
        patchableFields.add("close");
        patchableFields.add("create");
        patchableFields.add("createDir");
        patchableFields.add("delete");
        patchableFields.add("deleteDir");
        patchableFields.add("getattr");
        patchableFields.add("link");
        patchableFields.add("lookup");
        patchableFields.add("open");
        patchableFields.add("read");
        patchableFields.add("rename");
        patchableFields.add("renameDir");
        patchableFields.add("setattr");
        patchableFields.add("symlink");
        patchableFields.add("write");
 		return patchableFields;
  	}

	/**
	 * Sets the flag and returns this same instance, which allows chained setup such as new
	 * FpolicyEventFileOperations().withRead(true).withWrite(false); passing null clears the flag.
	 */
	public FpolicyEventFileOperations withAccess(Boolean access) {
		this.access = access;
		return this;
	}

	
  	/**
     A file access operation generates a notification.
     @return access
     **/
	public Boolean isAccess() {
		// Returns the boxed value, which may be null; unboxing it straight into a boolean, as in
		// if (ops.isAccess()), throws NullPointerException when the flag was never set.
		return access;
	}

	/**
	 * Writes the same field as withAccess but returns nothing, so it cannot be chained.
	 */
	public void setAccess(Boolean access) {
		this.access = access;
	}

	public FpolicyEventFileOperations withClose(Boolean close) {
		this.close = close;
		return this;
	}

	
  	/**
     A close operation generates a notification.
     @return close
     **/
	public Boolean isClose() {
		return close;
	}

	public void setClose(Boolean close) {
		this.close = close;
	}

	public FpolicyEventFileOperations withCreate(Boolean create) {
		this.create = create;
		return this;
	}

	
  	/**
     A create operation generates a notification.
     @return create
     **/
	public Boolean isCreate() {
		return create;
	}

	public void setCreate(Boolean create) {
		this.create = create;
	}

	public FpolicyEventFileOperations withCreateDir(Boolean createDir) {
		this.createDir = createDir;
		return this;
	}

	
  	/**
     A create directory operation generates a notification.
     @return createDir
     **/
	public Boolean isCreateDir() {
		return createDir;
	}

	public void setCreateDir(Boolean createDir) {
		this.createDir = createDir;
	}

	public FpolicyEventFileOperations withDelete(Boolean delete) {
		this.delete = delete;
		return this;
	}

	
  	/**
     A delete operation generates a notification.
     @return delete
     **/
	public Boolean isDelete() {
		return delete;
	}

	public void setDelete(Boolean delete) {
		this.delete = delete;
	}

	public FpolicyEventFileOperations withDeleteDir(Boolean deleteDir) {
		this.deleteDir = deleteDir;
		return this;
	}

	
  	/**
     A delete directory operation generates a notification.
     @return deleteDir
     **/
	public Boolean isDeleteDir() {
		return deleteDir;
	}

	public void setDeleteDir(Boolean deleteDir) {
		this.deleteDir = deleteDir;
	}

	/**
	 * The JSON key "getattr" is one lowercase word, so the Java field, the list entries and the
	 * method names keep it unsplit, unlike createDir or renameDir.
	 */
	public FpolicyEventFileOperations withGetattr(Boolean getattr) {
		this.getattr = getattr;
		return this;
	}

	
  	/**
     A get attribute operation generates a notification.
     @return getattr
     **/
	public Boolean isGetattr() {
		return getattr;
	}

	public void setGetattr(Boolean getattr) {
		this.getattr = getattr;
	}

	public FpolicyEventFileOperations withLink(Boolean link) {
		this.link = link;
		return this;
	}

	
  	/**
     A link operation generates a notification.
     @return link
     **/
	public Boolean isLink() {
		return link;
	}

	public void setLink(Boolean link) {
		this.link = link;
	}

	public FpolicyEventFileOperations withLookup(Boolean lookup) {
		this.lookup = lookup;
		return this;
	}

	
  	/**
     A lookup operation generates a notification.
     @return lookup
     **/
	public Boolean isLookup() {
		return lookup;
	}

	public void setLookup(Boolean lookup) {
		this.lookup = lookup;
	}

	public FpolicyEventFileOperations withOpen(Boolean open) {
		this.open = open;
		return this;
	}

	
  	/**
     An open operation generates a notification.
     @return open
     **/
	public Boolean isOpen() {
		return open;
	}

	public void setOpen(Boolean open) {
		this.open = open;
	}

	public FpolicyEventFileOperations withRead(Boolean read) {
		this.read = read;
		return this;
	}

	
  	/**
     A read operation generates a notification.
     @return read
     **/
	public Boolean isRead() {
		return read;
	}

	public void setRead(Boolean read) {
		this.read = read;
	}

	public FpolicyEventFileOperations withRename(Boolean rename) {
		this.rename = rename;
		return this;
	}

	
  	/**
     A rename operation generates a notification.
     @return rename
     **/
	public Boolean isRename() {
		return rename;
	}

	public void setRename(Boolean rename) {
		this.rename = rename;
	}

	/**
	 * Maps to the JSON key "rename_dir"; like the other directory flags it is separate from its
	 * file counterpart, so setting rename does not set renameDir.
	 */
	public FpolicyEventFileOperations withRenameDir(Boolean renameDir) {
		this.renameDir = renameDir;
		return this;
	}

	
  	/**
     A rename directory operation generates a notification.
     @return renameDir
     **/
	public Boolean isRenameDir() {
		return renameDir;
	}

	public void setRenameDir(Boolean renameDir) {
		this.renameDir = renameDir;
	}

	public FpolicyEventFileOperations withSetattr(Boolean setattr) {
		this.setattr = setattr;
		return this;
	}

	
  	/**
     A set attribute operation generates a notification.
     @return setattr
     **/
	public Boolean isSetattr() {
		return setattr;
	}

	public void setSetattr(Boolean setattr) {
		this.setattr = setattr;
	}

	public FpolicyEventFileOperations withSymlink(Boolean symlink) {
		this.symlink = symlink;
		return this;
	}

	
  	/**
     A symbolic link operation generates a notification.
     @return symlink
     **/
	public Boolean isSymlink() {
		return symlink;
	}

	public void setSymlink(Boolean symlink) {
		this.symlink = symlink;
	}

	public FpolicyEventFileOperations withWrite(Boolean write) {
		this.write = write;
		return this;
	}

	
  	/**
     A write operation generates a notification.
     @return write
     **/
	public Boolean isWrite() {
		return write;
	}

	public void setWrite(Boolean write) {
		this.write = write;
	}
	
  	/**
     * Copies every field of resourceB into resourceA, null values included.
     * Nothing is copied when resourceB is null.
     * @param resourceA target
     * @param resourceB source
     */
    public static void copyFields(FpolicyEventFileOperations resourceA, FpolicyEventFileOperations resourceB) {
    
    	if(resourceA==null)
    		resourceA = new FpolicyEventFileOperations();
    		
        // instanceof is false for null, so when resourceB is null this test fails and no field is
        // touched. Both parameters are already declared as this type, so the test has no other
        // effect.
        if (resourceA instanceof FpolicyEventFileOperations && resourceB instanceof FpolicyEventFileOperations) {
            FpolicyEventFileOperations fpolicyEventFileOperationsA = resourceA;
            FpolicyEventFileOperations fpolicyEventFileOperationsB = resourceB;

            // Each flag is copied through its getter and setter, so a null in resourceB overwrites
            // a set value. For example, if A has read=true and B has read=null, A ends with
            // read=null.
            fpolicyEventFileOperationsA.setAccess(fpolicyEventFileOperationsB.isAccess());
            fpolicyEventFileOperationsA.setClose(fpolicyEventFileOperationsB.isClose());
            fpolicyEventFileOperationsA.setCreate(fpolicyEventFileOperationsB.isCreate());
            fpolicyEventFileOperationsA.setCreateDir(fpolicyEventFileOperationsB.isCreateDir());
            fpolicyEventFileOperationsA.setDelete(fpolicyEventFileOperationsB.isDelete());
            fpolicyEventFileOperationsA.setDeleteDir(fpolicyEventFileOperationsB.isDeleteDir());
            fpolicyEventFileOperationsA.setGetattr(fpolicyEventFileOperationsB.isGetattr());
            fpolicyEventFileOperationsA.setLink(fpolicyEventFileOperationsB.isLink());
            fpolicyEventFileOperationsA.setLookup(fpolicyEventFileOperationsB.isLookup());
            fpolicyEventFileOperationsA.setOpen(fpolicyEventFileOperationsB.isOpen());
            fpolicyEventFileOperationsA.setRead(fpolicyEventFileOperationsB.isRead());
            fpolicyEventFileOperationsA.setRename(fpolicyEventFileOperationsB.isRename());
            fpolicyEventFileOperationsA.setRenameDir(fpolicyEventFileOperationsB.isRenameDir());
            fpolicyEventFileOperationsA.setSetattr(fpolicyEventFileOperationsB.isSetattr());
            fpolicyEventFileOperationsA.setSymlink(fpolicyEventFileOperationsB.isSymlink());
            // Each copy writes a separate field, so the order of the sixteen lines does not change
            // the result; resourceB is only read.
            fpolicyEventFileOperationsA.setWrite(fpolicyEventFileOperationsB.isWrite());

		}
	}

	@Override
	public boolean equals(Object o) {
		// The same reference is always equal to itself, which skips the sixteen field comparisons.
		if (this == o) {
			return true;
		}
		// Comparing getClass rather than using instanceof means an instance of a subclass is never
		// equal to a plain instance, even when every flag matches.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		FpolicyEventFileOperations fpolicyEventFileOperations = (FpolicyEventFileOperations) o;
		// Objects.equals treats two nulls as equal and compares Boolean by value, so an unset flag
		// matches an unset flag, and any true Boolean matches Boolean.TRUE.
		return Objects.equals(access, fpolicyEventFileOperations.access) && 
			Objects.equals(close, fpolicyEventFileOperations.close) && 
			Objects.equals(create, fpolicyEventFileOperations.create) && 
			Objects.equals(createDir, fpolicyEventFileOperations.createDir) && 
			Objects.equals(delete, fpolicyEventFileOperations.delete) && 
			Objects.equals(deleteDir, fpolicyEventFileOperations.deleteDir) && 
			Objects.equals(getattr, fpolicyEventFileOperations.getattr) && 
			Objects.equals(link, fpolicyEventFileOperations.link) && 
			Objects.equals(lookup, fpolicyEventFileOperations.lookup) && 
			Objects.equals(open, fpolicyEventFileOperations.open) && 
			Objects.equals(read, fpolicyEventFileOperations.read) && 
			Objects.equals(rename, fpolicyEventFileOperations.rename) && 
			Objects.equals(renameDir, fpolicyEventFileOperations.renameDir) && 
			Objects.equals(setattr, fpolicyEventFileOperations.setattr) && 
			Objects.equals(symlink, fpolicyEventFileOperations.symlink) && 
			Objects.equals(write, fpolicyEventFileOperations.write);
	}

	@Override
	public int hashCode() {
		// Hashes the same sixteen fields that equals compares, so equal objects get equal hash
		// codes; null fields are allowed and contribute 0.
		return Objects.hash(access, close, create, createDir, delete, deleteDir, getattr, link, lookup, open, read, rename, renameDir, setattr, symlink, write);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// The output is a multi-line block with one field per line, indented four spaces, e.g. "
		// read: true", or "    write: null" for an unset flag. The header names this class even
		// when called on a subclass.
		sb.append("class FpolicyEventFileOperations {\n");
		
		sb.append("    access: ").append(toIndentedString(access)).append("\n");
		sb.append("    close: ").append(toIndentedString(close)).append("\n");
		sb.append("    create: ").append(toIndentedString(create)).append("\n");
		sb.append("    createDir: ").append(toIndentedString(createDir)).append("\n");
		sb.append("    delete: ").append(toIndentedString(delete)).append("\n");
		sb.append("    deleteDir: ").append(toIndentedString(deleteDir)).append("\n");
		sb.append("    getattr: ").append(toIndentedString(getattr)).append("\n");
		sb.append("    link: ").append(toIndentedString(link)).append("\n");
		sb.append("    lookup: ").append(toIndentedString(lookup)).append("\n");
		sb.append("    open: ").append(toIndentedString(open)).append("\n");
		sb.append("    read: ").append(toIndentedString(read)).append("\n");
		sb.append("    rename: ").append(toIndentedString(rename)).append("\n");
		sb.append("    renameDir: ").append(toIndentedString(renameDir)).append("\n");
		sb.append("    setattr: ").append(toIndentedString(setattr)).append("\n");
		sb.append("    symlink: ").append(toIndentedString(symlink)).append("\n");
		sb.append("    write: ").append(toIndentedString(write)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o) {
		// A null field is written as the word null rather than causing a NullPointerException from
		// calling toString on it.
		if (o == null) {
			return "null";
		}
		// For these Boolean fields the text has no newline, so the replace changes nothing. With a
		// multi-line value, each following line gets four extra spaces so that it lines up under
		// the field name.
		return o.toString().replace("\n", "\n    ");
	}

}
