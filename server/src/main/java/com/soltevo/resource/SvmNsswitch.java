package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * NAME SERVICE SWITCH
 * A mechanism to associate different databases supported by the name service features with the NAME services used to provide updates and lookup functions to them.
 */
public class SvmNsswitch implements Serializable {

	/**
	 * Holds this class object in a static field so the type can be reached without an instance.
	 */
	public static Class naSchema = SvmNsswitch.class;
    @SerializedName("group")
    @Expose
    private List<NsswitchSource> group = null;
    @SerializedName("hosts")
    @Expose
    private List<NsswitchSource> hosts = null;
    @SerializedName("namemap")
    @Expose
    private List<NsswitchSource> namemap = null;
    @SerializedName("netgroup")
    @Expose
    private List<NsswitchSource> netgroup = null;
    @SerializedName("passwd")
    @Expose
    private List<NsswitchSource> passwd = null;
    
    /**
     * All five source lists are readable, creatable and updatable. The three field lists name the
     * same fields and should be kept in step.
     */
    protected List<String> getGettableField(){
    	List<String> fields = new ArrayList<String>();
        fields.add("group");
        fields.add("hosts");
        fields.add("namemap");
        fields.add("netgroup");
        fields.add("passwd");
        return fields;
    }

    protected List<String> getPostableField(){
    	List<String> fields = new ArrayList<String>();
        fields.add("group");
        fields.add("hosts");
        fields.add("namemap");
        fields.add("netgroup");
        fields.add("passwd");
        return fields;
    }

    /**
     * Every database list may be changed on update, unlike the placement class, which allows only
     * a subset.
     */
    protected List<String> getPatchableField(){
    	List<String> fields = new ArrayList<String>();
        fields.add("group");
        fields.add("hosts");
        fields.add("namemap");
        fields.add("netgroup");
        fields.add("passwd");
        return fields;
    }

    public SvmNsswitch() {
        super();
    }

    /**
     * Creates the group list on first use, so a null field becomes a one-item list instead of
     * causing a failure. Returns this so several adds can be chained.
     */
    public SvmNsswitch addGroupItem(NsswitchSource groupItem) {
        if (this.group == null) {
            this.group = new ArrayList<>();
        }
        this.group.add(groupItem);
        return this ;
    }

    /**
     * Stores the given list reference unchanged. Passing null clears the field, and later
     * addGroupItem calls append to the caller's list.
     */
    public SvmNsswitch withGroup(List<NsswitchSource> group) {
        this.group = group;
        return this;
    }


	/**
     * Unordered list of sources used in querying the group database.
     * @return group
     */
    public List<NsswitchSource> getGroup() { 
        return group; 
    }

    /*
     * Unordered list of sources used in querying the group database.
     */
    public void setGroup(List<NsswitchSource> group){
        this.group = group;
    }

    /**
     * Like addGroupItem, this creates the list lazily on the first add.
     */
    public SvmNsswitch addHostsItem(NsswitchSource hostsItem) {
        if (this.hosts == null) {
            this.hosts = new ArrayList<>();
        }
        this.hosts.add(hostsItem);
        return this ;
    }

    public SvmNsswitch withHosts(List<NsswitchSource> hosts) {
        this.hosts = hosts;
        return this;
    }


	/**
     * Unordered list of sources used in querying the hosts database.
     * @return hosts
     */
    public List<NsswitchSource> getHosts() { 
        return hosts; 
    }

    /*
     * Unordered list of sources used in querying the hosts database.
     */
    public void setHosts(List<NsswitchSource> hosts){
        this.hosts = hosts;
    }

    /**
     * Like addGroupItem, this creates the list lazily on the first add.
     */
    public SvmNsswitch addNamemapItem(NsswitchSource namemapItem) {
        if (this.namemap == null) {
            this.namemap = new ArrayList<>();
        }
        this.namemap.add(namemapItem);
        return this ;
    }

    public SvmNsswitch withNamemap(List<NsswitchSource> namemap) {
        this.namemap = namemap;
        return this;
    }


	/**
     * Unordered list of sources used in querying the name mapping database.
     * @return namemap
     */
    public List<NsswitchSource> getNamemap() { 
        return namemap; 
    }

    /*
     * Unordered list of sources used in querying the name mapping database.
     */
    public void setNamemap(List<NsswitchSource> namemap){
        this.namemap = namemap;
    }

    /**
     * Like addGroupItem, this creates the list lazily on the first add.
     */
    public SvmNsswitch addNetgroupItem(NsswitchSource netgroupItem) {
        if (this.netgroup == null) {
            this.netgroup = new ArrayList<>();
        }
        this.netgroup.add(netgroupItem);
        return this ;
    }

    public SvmNsswitch withNetgroup(List<NsswitchSource> netgroup) {
        this.netgroup = netgroup;
        return this;
    }


	/**
     * Unordered list of sources used in querying the netgroup database.
     * @return netgroup
     */
    public List<NsswitchSource> getNetgroup() { 
        return netgroup; 
    }

    /*
     * Unordered list of sources used in querying the netgroup database.
     */
    public void setNetgroup(List<NsswitchSource> netgroup){
        this.netgroup = netgroup;
    }

    /**
     * Like addGroupItem, this creates the list lazily on the first add.
     */
    public SvmNsswitch addPasswdItem(NsswitchSource passwdItem) {
        if (this.passwd == null) {
            this.passwd = new ArrayList<>();
        }
        this.passwd.add(passwdItem);
        return this ;
    }

    public SvmNsswitch withPasswd(List<NsswitchSource> passwd) {
        this.passwd = passwd;
        return this;
    }


	/**
     * Unordered list of sources used in querying the password database.
     * @return passwd
     */
    public List<NsswitchSource> getPasswd() { 
        return passwd; 
    }

    /*
     * Unordered list of sources used in querying the password database.
     */
    public void setPasswd(List<NsswitchSource> passwd){
        this.passwd = passwd;
    }
    
    /**
     * Copies each of the five lists from resourceB into resourceA as a new ArrayList. The two
     * objects then share the source elements but not the lists, so later adds on one do not show
     * in the other. A null list in resourceB is copied as null, not as an empty list.
     */
    public static void copyFields(SvmNsswitch resourceA, SvmNsswitch resourceB) {
        if(resourceA == null)
        	resourceA  = new SvmNsswitch();
    	if((resourceA instanceof SvmNsswitch) && (resourceB instanceof SvmNsswitch))
    	{
	    	SvmNsswitch natypea = resourceA;
	    	SvmNsswitch natypeb = resourceB;
	        natypea.setGroup(natypeb.getGroup() != null ? new ArrayList<>(natypeb.getGroup()):null);
	        natypea.setHosts(natypeb.getHosts() != null ? new ArrayList<>(natypeb.getHosts()):null);
	        natypea.setNamemap(natypeb.getNamemap() != null ? new ArrayList<>(natypeb.getNamemap()):null);
	        natypea.setNetgroup(natypeb.getNetgroup() != null ? new ArrayList<>(natypeb.getNetgroup()):null);
	        natypea.setPasswd(natypeb.getPasswd() != null ? new ArrayList<>(natypeb.getPasswd()):null);
    	}
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means a subclass instance is never equal to a plain SvmNsswitch.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SvmNsswitch svmNsswitch = (SvmNsswitch) o;
        // Each list is compared in order with Objects.equals. The same sources in a different
        // order therefore make two objects unequal, and a null list differs from an empty one.
        return Objects.equals(this.group, svmNsswitch.group) &&
            Objects.equals(this.hosts, svmNsswitch.hosts) &&
            Objects.equals(this.namemap, svmNsswitch.namemap) &&
            Objects.equals(this.netgroup, svmNsswitch.netgroup) &&
            Objects.equals(this.passwd, svmNsswitch.passwd);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares, so equal objects give equal hash codes.
        return Objects.hash(group, hosts, namemap, netgroup, passwd);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SvmNsswitch {\n");
        
        sb.append("    group: ").append(toIndentedString(group)).append("\n");
        sb.append("    hosts: ").append(toIndentedString(hosts)).append("\n");
        sb.append("    namemap: ").append(toIndentedString(namemap)).append("\n");
        sb.append("    netgroup: ").append(toIndentedString(netgroup)).append("\n");
        sb.append("    passwd: ").append(toIndentedString(passwd)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first, so nested multi-line output lines up under its field
        // name.
        return o.toString().replace("\n", "\n    ");
    }

}
