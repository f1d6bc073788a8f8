/*
 * Holds one raw statistics object for each of sixteen operation keys, from access to write, and
 * maps each to a JSON key through Gson annotations. Thirteen keys use
 * VolumeProtocolRawPerformanceStatOther, create uses VolumeProtocolRawPerformanceStatCreate, and
 * read and write use VolumeProtocolRawPerformanceStatRw. The three field-list methods report which
 * JSON keys may be read, posted or patched, and here the post and patch lists are empty. Values
 * come in through fluent with methods or plain setters, or are merged from another instance by
 * copyFields. equals, hashCode and toString each work over all sixteen fields in declaration
 * order.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VolumeProtocolRawPerformanceStats
 * <p>
 * Raw performance stats
 **/
public class VolumeProtocolRawPerformanceStats implements Serializable {

	/**
	 * Static handle to this type's Class object, reachable without an instance and shared by all
	 * of them.
	 */
	public static Class naSchema = VolumeProtocolRawPerformanceStats.class;


    @Expose
    @SerializedName("access")
    private VolumeProtocolRawPerformanceStatOther access;

    @Expose
    @SerializedName("audit")
    private VolumeProtocolRawPerformanceStatOther audit;

    /**
     * The only field typed VolumeProtocolRawPerformanceStatCreate, so withCreate and setCreate
     * take that type rather than the Other type.
     */
    @Expose
    @SerializedName("create")
    private VolumeProtocolRawPerformanceStatCreate create;

    @Expose
    @SerializedName("getattr")
    private VolumeProtocolRawPerformanceStatOther getattr;

    @Expose
    @SerializedName("link")
    private VolumeProtocolRawPerformanceStatOther link;

    @Expose
    @SerializedName("lock")
    private VolumeProtocolRawPerformanceStatOther lock;

    @Expose
    @SerializedName("lookup")
    private VolumeProtocolRawPerformanceStatOther lookup;

    @Expose
    @SerializedName("open")
    private VolumeProtocolRawPerformanceStatOther open;

    /**
     * read is one of the two fields typed VolumeProtocolRawPerformanceStatRw; write is the other.
     */
    @Expose
    @SerializedName("read")
    private VolumeProtocolRawPerformanceStatRw read;

    @Expose
    @SerializedName("readdir")
    private VolumeProtocolRawPerformanceStatOther readdir;

    @Expose
    @SerializedName("readlink")
    private VolumeProtocolRawPerformanceStatOther readlink;

    @Expose
    @SerializedName("rename")
    private VolumeProtocolRawPerformanceStatOther rename;

    @Expose
    @SerializedName("setattr")
    private VolumeProtocolRawPerformanceStatOther setattr;

    @Expose
    @SerializedName("unlink")
    private VolumeProtocolRawPerformanceStatOther unlink;

    @Expose
    @SerializedName("watch")
    private VolumeProtocolRawPerformanceStatOther watch;

    /**
     * Second Rw-typed field, paired with read.
     */
    @Expose
    @SerializedName("write")
    private VolumeProtocolRawPerformanceStatRw write;

	/**
	 * Builds a new list on every call, holding the sixteen JSON key names in field declaration
	 * order, so a caller may change the result without affecting later calls. Entries are
	 * top-level keys only, whereas VolumeQos lists dotted sub-keys such as policy.name.
	 */
	protected List<String> getGettableField() {
		ArrayList<String> gettableFields = new ArrayList<String>();

    	gettableFields.add("access");
    	gettableFields.add("audit");
    	gettableFields.add("create");
    	gettableFields.add("getattr");
    	gettableFields.add("link");
    	gettableFields.add("lock");
    	gettableFields.add("lookup");
    	gettableFields.add("open");
    	gettableFields.add("read");
    	gettableFields.add("readdir");
    	gettableFields.add("readlink");
    	gettableFields.add("rename");
    	gettableFields.add("setattr");
    	gettableFields.add("unlink");
    	gettableFields.add("watch");
    	gettableFields.add("write");
		return gettableFields;
	}

	/**
	 * Returns a fresh, empty list: no key of this type is listed as postable.
	 */
	protected List<String> getPostableField() {
		ArrayList<String> postableFields = new ArrayList<String>();


		return postableFields;
	}

	/**
	 * Also empty, so of the three lists only the gettable one names any keys.
	 */
	protected List<String> getPatchableField() {
		ArrayList<String> patchableFields = new ArrayList<String>();


		return patchableFields;
	}


    /**
     * Fluent setter: stores the reference and returns this same instance so calls chain. For
     * example, new VolumeProtocolRawPerformanceStats().withAccess(a).withRead(r) leaves access = a
     * and read = r, with the other fourteen fields null.
     */
    public VolumeProtocolRawPerformanceStats withAccess(VolumeProtocolRawPerformanceStatOther access) {
        this.access = access;
        return this;
    }

    /**
     * Raw stats
     * 
     */
    public VolumeProtocolRawPerformanceStatOther getAccess() {
        // Returns the stored reference itself, so changes made through it show up in this object;
        // null until set or parsed.
        return access;
    }

    /**
     * Same assignment as withAccess but returns nothing; passing null clears the access stats.
     */
    public void setAccess(VolumeProtocolRawPerformanceStatOther access) {
        this.access = access;
    }

    public VolumeProtocolRawPerformanceStats withAudit(VolumeProtocolRawPerformanceStatOther audit) {
        this.audit = audit;
        return this;
    }

    /**
     * Raw stats
     * 
     */
    public VolumeProtocolRawPerformanceStatOther getAudit() {
        return audit;
    }

    public void setAudit(VolumeProtocolRawPerformanceStatOther audit) {
        this.audit = audit;
    }

    public VolumeProtocolRawPerformanceStats withCreate(VolumeProtocolRawPerformanceStatCreate create) {
        this.create = create;
        return this;
    }

    /**
     * Raw stats
     * 
     */
    public VolumeProtocolRawPerformanceStatCreate getCreate() {
        return create;
    }

    public void setCreate(VolumeProtocolRawPerformanceStatCreate create) {
        this.create = create;
    }

    public VolumeProtocolRawPerformanceStats withGetattr(VolumeProtocolRawPerformanceStatOther getattr) {
        this.getattr = getattr;
        return this;
    }

    /**
     * Raw stats
     * 
     */
    public VolumeProtocolRawPerformanceStatOther getGetattr() {
        return getattr;
    }

    public void setGetattr(VolumeProtocolRawPerformanceStatOther getattr) {
        this.getattr = getattr;
    }

    public VolumeProtocolRawPerformanceStats withLink(VolumeProtocolRawPerformanceStatOther link) {
        this.link = link;
        return this;
    }

    /**
     * Raw stats
     * 
     */
    public VolumeProtocolRawPerformanceStatOther getLink() {
        return link;
    }

    public void setLink(VolumeProtocolRawPerformanceStatOther link) {
        this.link = link;
    }

    public VolumeProtocolRawPerformanceStats withLock(VolumeProtocolRawPerformanceStatOther lock) {
        this.lock = lock;
        return this;
    }

    /**
     * Raw stats
     * 
     */
    public VolumeProtocolRawPerformanceStatOther getLock() {
        return lock;
    }

    public void setLock(VolumeProtocolRawPerformanceStatOther lock) {
        this.lock = lock;
    }

    public VolumeProtocolRawPerformanceStats withLookup(VolumeProtocolRawPerformanceStatOther lookup) {
        this.lookup = lookup;
        return this;
    }

    /**
     * Raw stats
     * 
     */
    public VolumeProtocolRawPerformanceStatOther getLookup() {
        return lookup;
    }

    public void setLookup(VolumeProtocolRawPerformanceStatOther lookup) {
        this.lookup = lookup;
    }

    public VolumeProtocolRawPerformanceStats withOpen(VolumeProtocolRawPerformanceStatOther open) {
        this.open = open;
        return this;
    }

    /**
     * Raw stats
     * 
     */
    public VolumeProtocolRawPerformanceStatOther getOpen() {
        return open;
    }

    public void setOpen(VolumeProtocolRawPerformanceStatOther open) {
        this.open = open;
    }

    public VolumeProtocolRawPerformanceStats withRead(VolumeProtocolRawPerformanceStatRw read) {
        this.read = read;
        return this;
    }

    /**
     * Raw stats
     * 
     */
    public VolumeProtocolRawPerformanceStatRw getRead() {
        return read;
    }

    public void setRead(VolumeProtocolRawPerformanceStatRw read) {
        this.read = read;
    }

    public VolumeProtocolRawPerformanceStats withReaddir(VolumeProtocolRawPerformanceStatOther readdir) {
        this.readdir = readdir;
        return this;
    }

    /**
     * Raw stats
     * 
     */
    public VolumeProtocolRawPerformanceStatOther getReaddir() {
        return readdir;
    }

    public void setReaddir(VolumeProtocolRawPerformanceStatOther readdir) {
        this.readdir = readdir;
    }

    public VolumeProtocolRawPerformanceStats withReadlink(VolumeProtocolRawPerformanceStatOther readlink) {
        this.readlink = readlink;
        return this;
    }

    /**
     * Raw stats
     * 
     */
    public VolumeProtocolRawPerformanceStatOther getReadlink() {
        return readlink;
    }

    public void setReadlink(VolumeProtocolRawPerformanceStatOther readlink) {
        this.readlink = readlink;
    }

    public VolumeProtocolRawPerformanceStats withRename(VolumeProtocolRawPerformanceStatOther rename) {
        this.rename = rename;
        return this;
    }

    /**
     * Raw stats
     * 
     */
    public VolumeProtocolRawPerformanceStatOther getRename() {
        return rename;
    }

    public void setRename(VolumeProtocolRawPerformanceStatOther rename) {
        this.rename = rename;
    }

    public VolumeProtocolRawPerformanceStats withSetattr(VolumeProtocolRawPerformanceStatOther setattr) {
        this.setattr = setattr;
        return this;
    }

    /**
     * Raw stats
     * 
     */
    public VolumeProtocolRawPerformanceStatOther getSetattr() {
        return setattr;
    }

    public void setSetattr(VolumeProtocolRawPerformanceStatOther setattr) {
        this.setattr = setattr;
    }

    public VolumeProtocolRawPerformanceStats withUnlink(VolumeProtocolRawPerformanceStatOther unlink) {
        this.unlink = unlink;
        return this;
    }

    /**
     * Raw stats
     * 
     */
    public VolumeProtocolRawPerformanceStatOther getUnlink() {
        return unlink;
    }

    public void setUnlink(VolumeProtocolRawPerformanceStatOther unlink) {
        this.unlink = unlink;
    }

    public VolumeProtocolRawPerformanceStats withWatch(VolumeProtocolRawPerformanceStatOther watch) {
        this.watch = watch;
        return this;
    }

    /**
     * Raw stats
     * 
     */
    public VolumeProtocolRawPerformanceStatOther getWatch() {
        return watch;
    }

    public void setWatch(VolumeProtocolRawPerformanceStatOther watch) {
        this.watch = watch;
    }

    /**
     * Last of the sixteen with, get and set triples, each following the pattern shown for access.
     */
    public VolumeProtocolRawPerformanceStats withWrite(VolumeProtocolRawPerformanceStatRw write) {
        this.write = write;
        return this;
    }

    /**
     * Raw stats
     * 
     */
    public VolumeProtocolRawPerformanceStatRw getWrite() {
        return write;
    }

    public void setWrite(VolumeProtocolRawPerformanceStatRw write) {
        this.write = write;
    }
	
    /**
     * Merges resourceB into resourceA one field at a time, in declaration order. For each field it
     * first passes both current child values to that child type's own copyFields, then sets
     * resourceA's field to resourceB's child object, so a null child in resourceB also clears
     * resourceA's field. Example: if A.read holds r1 and B.read holds r2, after the call A.read is
     * r2 itself, the same instance B holds.
     */
    public static void copyFields(VolumeProtocolRawPerformanceStats resourceA, VolumeProtocolRawPerformanceStats resourceB)
    {
    	if(resourceA == null)
    	{
    		resourceA = new VolumeProtocolRawPerformanceStats();
    	}

        // instanceof is false for null, so a null resourceB makes the whole call do nothing. A
        // non-null resourceA always passes, since the parameter type already matches.
        if (resourceA instanceof VolumeProtocolRawPerformanceStats && resourceB instanceof VolumeProtocolRawPerformanceStats)
        {
        	VolumeProtocolRawPerformanceStats volumeProtocolRawPerformanceStatsA = resourceA;
        	VolumeProtocolRawPerformanceStats volumeProtocolRawPerformanceStatsB = resourceB;

     		// The nested copyFields receives resourceA's old child before the setter on the next
     		// line replaces it. Swapping the two lines would pass B's child as both arguments.
     		VolumeProtocolRawPerformanceStatOther.copyFields(volumeProtocolRawPerformanceStatsA.getAccess(), volumeProtocolRawPerformanceStatsB.getAccess());
     		volumeProtocolRawPerformanceStatsA.setAccess(volumeProtocolRawPerformanceStatsB.getAccess());


     		VolumeProtocolRawPerformanceStatOther.copyFields(volumeProtocolRawPerformanceStatsA.getAudit(), volumeProtocolRawPerformanceStatsB.getAudit());
     		volumeProtocolRawPerformanceStatsA.setAudit(volumeProtocolRawPerformanceStatsB.getAudit());


     		// create goes through VolumeProtocolRawPerformanceStatCreate.copyFields to match its
     		// field type.
     		VolumeProtocolRawPerformanceStatCreate.copyFields(volumeProtocolRawPerformanceStatsA.getCreate(), volumeProtocolRawPerformanceStatsB.getCreate());
     		volumeProtocolRawPerformanceStatsA.setCreate(volumeProtocolRawPerformanceStatsB.getCreate());


     		VolumeProtocolRawPerformanceStatOther.copyFields(volumeProtocolRawPerformanceStatsA.getGetattr(), volumeProtocolRawPerformanceStatsB.getGetattr());
     		volumeProtocolRawPerformanceStatsA.setGetattr(volumeProtocolRawPerformanceStatsB.getGetattr());


     		VolumeProtocolRawPerformanceStatOther.copyFields(volumeProtocolRawPerformanceStatsA.getLink(), volumeProtocolRawPerformanceStatsB.getLink());
     		volumeProtocolRawPerformanceStatsA.setLink(volumeProtocolRawPerformanceStatsB.getLink());


     		VolumeProtocolRawPerformanceStatOther.copyFields(volumeProtocolRawPerformanceStatsA.getLock(), volumeProtocolRawPerformanceStatsB.getLock());
     		volumeProtocolRawPerformanceStatsA.setLock(volumeProtocolRawPerformanceStatsB.getLock());


     		VolumeProtocolRawPerformanceStatOther.copyFields(volumeProtocolRawPerformanceStatsA.getLookup(), volumeProtocolRawPerformanceStatsB.getLookup());
     		volumeProtocolRawPerformanceStatsA.setLookup(volumeProtocolRawPerformanceStatsB.getLookup());


     		VolumeProtocolRawPerformanceStatOther.copyFields(volumeProtocolRawPerformanceStatsA.getOpen(), volumeProtocolRawPerformanceStatsB.getOpen());
     		volumeProtocolRawPerformanceStatsA.setOpen(volumeProtocolRawPerformanceStatsB.getOpen());


     		// read and write go through the Rw variant of copyFields.
     		VolumeProtocolRawPerformanceStatRw.copyFields(volumeProtocolRawPerformanceStatsA.getRead(), volumeProtocolRawPerformanceStatsB.getRead());
     		volumeProtocolRawPerformanceStatsA.setRead(volumeProtocolRawPerformanceStatsB.getRead());


     		VolumeProtocolRawPerformanceStatOther.copyFields(volumeProtocolRawPerformanceStatsA.getReaddir(), volumeProtocolRawPerformanceStatsB.getReaddir());
     		volumeProtocolRawPerformanceStatsA.setReaddir(volumeProtocolRawPerformanceStatsB.getReaddir());


     		VolumeProtocolRawPerformanceStatOther.copyFields(volumeProtocolRawPerformanceStatsA.getReadlink(), volumeProtocolRawPerformanceStatsB.getReadlink());
     		volumeProtocolRawPerformanceStatsA.setReadlink(volumeProtocolRawPerformanceStatsB.getReadlink());


     		VolumeProtocolRawPerformanceStatOther.copyFields(volumeProtocolRawPerformanceStatsA.getRename(), volumeProtocolRawPerformanceStatsB.getRename());
     		volumeProtocolRawPerformanceStatsA.setRename(volumeProtocolRawPerformanceStatsB.getRename());


     		VolumeProtocolRawPerformanceStatOther.copyFields(volumeProtocolRawPerformanceStatsA.getSetattr(), volumeProtocolRawPerformanceStatsB.getSetattr());
     		volumeProtocolRawPerformanceStatsA.setSetattr(volumeProtocolRawPerformanceStatsB.getSetattr());


     		VolumeProtocolRawPerformanceStatOther.copyFields(volumeProtocolRawPerformanceStatsA.getUnlink(), volumeProtocolRawPerformanceStatsB.getUnlink());
     		volumeProtocolRawPerformanceStatsA.setUnlink(volumeProtocolRawPerformanceStatsB.getUnlink());


     		VolumeProtocolRawPerformanceStatOther.copyFields(volumeProtocolRawPerformanceStatsA.getWatch(), volumeProtocolRawPerformanceStatsB.getWatch());
     		volumeProtocolRawPerformanceStatsA.setWatch(volumeProtocolRawPerformanceStatsB.getWatch());


     		VolumeProtocolRawPerformanceStatRw.copyFields(volumeProtocolRawPerformanceStatsA.getWrite(), volumeProtocolRawPerformanceStatsB.getWrite());
     		// After this last assignment, all sixteen of resourceA's fields reference the objects
     		// held by resourceB.
     		volumeProtocolRawPerformanceStatsA.setWrite(volumeProtocolRawPerformanceStatsB.getWrite());


        }
    }

    /**
     * Value equality over all sixteen fields: two instances are equal only when each operation's
     * stats are equal or are null on both sides. Objects.equals treats two nulls as equal and
     * otherwise delegates to the stat types' own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain instance even with identical fields, which keeps the relation symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        VolumeProtocolRawPerformanceStats volumeProtocolRawPerformanceStats = (VolumeProtocolRawPerformanceStats) o;
        return Objects.equals(access, volumeProtocolRawPerformanceStats.access) &&
        Objects.equals(audit, volumeProtocolRawPerformanceStats.audit) &&
        Objects.equals(create, volumeProtocolRawPerformanceStats.create) &&
        Objects.equals(getattr, volumeProtocolRawPerformanceStats.getattr) &&
        Objects.equals(link, volumeProtocolRawPerformanceStats.link) &&
        Objects.equals(lock, volumeProtocolRawPerformanceStats.lock) &&
        Objects.equals(lookup, volumeProtocolRawPerformanceStats.lookup) &&
        Objects.equals(open, volumeProtocolRawPerformanceStats.open) &&
        Objects.equals(read, volumeProtocolRawPerformanceStats.read) &&
        Objects.equals(readdir, volumeProtocolRawPerformanceStats.readdir) &&
        Objects.equals(readlink, volumeProtocolRawPerformanceStats.readlink) &&
        Objects.equals(rename, volumeProtocolRawPerformanceStats.rename) &&
        Objects.equals(setattr, volumeProtocolRawPerformanceStats.setattr) &&
        Objects.equals(unlink, volumeProtocolRawPerformanceStats.unlink) &&
        Objects.equals(watch, volumeProtocolRawPerformanceStats.watch) &&
        Objects.equals(write, volumeProtocolRawPerformanceStats.write);
    }

    @Override
    public int hashCode() {
        // Hashes the same sixteen fields that equals compares, so equal objects always hash alike.
        // Changing a stat object after this one is used as a HashSet element or HashMap key
        // changes its hash.
        return Objects.hash(access, audit, create, getattr, link, lock, lookup, open, read, readdir, readlink, rename, setattr, unlink, watch, write);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces a multi-line dump: a header line, one line per field in declaration order, and
        // a closing brace. Null fields print as the word null.
        sb.append("class VolumeProtocolRawPerformanceStats {\n");
        
        sb.append("    access: ").append(toIndentedString(access)).append("\n");
        sb.append("    audit: ").append(toIndentedString(audit)).append("\n");
        sb.append("    create: ").append(toIndentedString(create)).append("\n");
        sb.append("    getattr: ").append(toIndentedString(getattr)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("    lock: ").append(toIndentedString(lock)).append("\n");
        sb.append("    lookup: ").append(toIndentedString(lookup)).append("\n");
        sb.append("    open: ").append(toIndentedString(open)).append("\n");
        sb.append("    read: ").append(toIndentedString(read)).append("\n");
        sb.append("    readdir: ").append(toIndentedString(readdir)).append("\n");
        sb.append("    readlink: ").append(toIndentedString(readlink)).append("\n");
        sb.append("    rename: ").append(toIndentedString(rename)).append("\n");
        sb.append("    setattr: ").append(toIndentedString(setattr)).append("\n");
        sb.append("    unlink: ").append(toIndentedString(unlink)).append("\n");
        sb.append("    watch: ").append(toIndentedString(watch)).append("\n");
        sb.append("    write: ").append(toIndentedString(write)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // The null check has to come first, because o.toString() would throw on null.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first of a nested object's text by four spaces, so nested
        // dumps line up under their key. Example: a child whose text is class X {\n    a: 1\n}
        // becomes class X {\n        a: 1\n    }, which puts its closing brace level with the
        // parent's field lines.
        return o.toString().replace("\n", "\n    ");
    }


}
