/*
 * A Gson-mapped bean with ten fields: seven nested objects, two lists and one enum. Each field has
 * with, get and set accessors, and the two list fields can also be grown one item at a time. Three
 * protected methods return the field names that apply to read, create and update requests.
 * copyFields overwrites one instance from another by delegating to each nested type's own
 * copyFields. equals, hashCode and toString all cover the same ten fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OracleRacOnSan implements Serializable {
	/**
	 * Holds this class's own Class object as a static, non-final field.
	 */
	public static Class naSchema=OracleRacOnSan.class;
	
	/**
	* The clone of an Oracle database can have its own set of files for functions such as logging and retention of backup copies of the database. By default, clone files, such as data files and archive logs, are stored with the active files of an Oracle deployment. For administrative reasons, you can specify a LUN where you can direct Oracle to use this specified LUN when creating a clone of a composite.
	*/
	@Expose(serialize=true,deserialize=true)
	@SerializedName("archive_log")
	private OracleOnNfsArchiveLog archiveLog;
	
	/**
	* This property contains information about the Oracle DB.
	*/
	@Expose(serialize=true,deserialize=true)
	@SerializedName("db")
	private OracleOnNfsDb db;
	
	/**
	* This is an array for the db_sids within a db
	*/
	@Expose(serialize=true,deserialize=true)
	@SerializedName("db_sids")
	private List<OracleRacOnSanDbSids> dbSids;
	
	/**
	* This property contains information about grid binary.
	*/
	@Expose(serialize=true,deserialize=true)
	@SerializedName("grid_binary")
	private OracleRacOnNfsGridBinary gridBinary;
	
	/**
	* List of igroups that contain host nqn information.
	*/
	@Expose(serialize=true,deserialize=true)
	@SerializedName("new_igroups")
	private List<OracleRacOnSanNewIgroups> newIgroups;
	
	/**
	* This property contains information about the Oracle installation.
	*/
	@Expose(serialize=true,deserialize=true)
	@SerializedName("ora_home")
	private OracleOnNfsOraHome oraHome;
	
	/**
	* This property contains information about the Oracle CRS.
	*/
	@Expose(serialize=true,deserialize=true)
	@SerializedName("oracle_crs")
	private OracleRacOnNfsOracleCrs oracleCrs;
	
	/**
	* Application host's OS type.
	*/
	@Expose(serialize=true,deserialize=true)
	@SerializedName("os_type")
	private OsTypeEnum osType;
	
	/**
	 * Serialized as protection_type and listed in all three field-name lists; copyFields delegates
	 * to its type's copyFields before replacing the reference.
	 */
	@Expose(serialize=true,deserialize=true)
	@SerializedName("protection_type")
	private MongoDbOnSanProtectionType protectionType;
	
	/**
	* The clone of an Oracle database can have its own set of files for functions such as logging and retention of backup copies of the database. By default, clone files, such as data files and redo logs, are stored with the active files of an Oracle deployment. For administrative reasons, you can specify a LUN where you can direct Oracle to use this specified LUN when creating a clone of a composite.
	*/
	@Expose(serialize=true,deserialize=true)
	@SerializedName("redo_log")
	private OracleOnNfsRedoLog redoLog;
	
	/**
	 * Builds a new list on every call, so a caller may change the result without affecting later
	 * calls; newIgroups is the one field of ten left out here, although both write lists include
	 * it.
	 */
	protected List<String> getGettableField(){
		List<String> gettableUrl=new ArrayList<String>();
		gettableUrl.add("archiveLog");
		gettableUrl.add("db");
		gettableUrl.add("dbSids");
		gettableUrl.add("gridBinary");
		gettableUrl.add("oraHome");
		gettableUrl.add("oracleCrs");
		gettableUrl.add("osType");
		gettableUrl.add("protectionType");
		gettableUrl.add("redoLog");
		return gettableUrl;
	}
	
	/**
	 * All ten field names appear here, in declaration order.
	 */
	protected List<String> getPostableField(){
		List<String> postableUrl=new ArrayList<String>();
		postableUrl.add("archiveLog");
		postableUrl.add("db");
		postableUrl.add("dbSids");
		postableUrl.add("gridBinary");
		postableUrl.add("newIgroups");
		postableUrl.add("oraHome");
		postableUrl.add("oracleCrs");
		postableUrl.add("osType");
		postableUrl.add("protectionType");
		postableUrl.add("redoLog");
		return postableUrl;
	}
	
	/**
	 * osType is the one field missing from this list, so it is named for create but not for
	 * update.
	 */
	protected List<String> getPatchableField(){
		List<String> patchableUrl=new ArrayList<String>();
		patchableUrl.add("archiveLog");
		patchableUrl.add("db");
		patchableUrl.add("dbSids");
		patchableUrl.add("gridBinary");
		patchableUrl.add("newIgroups");
		patchableUrl.add("oraHome");
		patchableUrl.add("oracleCrs");
		patchableUrl.add("protectionType");
		patchableUrl.add("redoLog");
		return patchableUrl;
	}
	
	/**
	 * Fluent twin of setArchiveLog: stores the given reference without copying it and returns
	 * this, so calls can be chained; the other with methods follow the same pattern.
	 */
	public OracleRacOnSan withArchiveLog (OracleOnNfsArchiveLog archiveLog ){
		this.archiveLog=archiveLog;
		return this;
	}
	
	public OracleOnNfsArchiveLog getArchiveLog(){
		return this.archiveLog;
	}
	
	public void setArchiveLog(OracleOnNfsArchiveLog archiveLog){
		this.archiveLog=archiveLog;
		return ;
	}
	
	public OracleRacOnSan withDb (OracleOnNfsDb db ){
		this.db=db;
		return this;
	}
	
	public OracleOnNfsDb getDb(){
		return this.db;
	}
	
	public void setDb(OracleOnNfsDb db){
		this.db=db;
		return ;
	}
	
	/**
	 * Creates the list on first use, so new OracleRacOnSan().addDbSidsItem(a).addDbSidsItem(b)
	 * leaves dbSids holding [a, b]; a null item is appended like any other.
	 */
	public OracleRacOnSan addDbSidsItem(OracleRacOnSanDbSids dbSidsItem) {
		if(this.dbSids==null){
			this.dbSids=new ArrayList<OracleRacOnSanDbSids>();
		}
		this.dbSids.add( dbSidsItem);
		return this;
	}
	
	/**
	 * Stores the caller's list itself, so a later addDbSidsItem appends to that same list, and
	 * throws UnsupportedOperationException if it is an unmodifiable list such as one from List.of.
	 */
	public OracleRacOnSan withDbSids (List<OracleRacOnSanDbSids> dbSids ){
		this.dbSids=dbSids;
		return this;
	}
	
	public List<OracleRacOnSanDbSids> getDbSids(){
		return this.dbSids;
	}
	
	public void setDbSids(List<OracleRacOnSanDbSids> dbSids){
		this.dbSids=dbSids;
		return ;
	}
	
	public OracleRacOnSan withGridBinary (OracleRacOnNfsGridBinary gridBinary ){
		this.gridBinary=gridBinary;
		return this;
	}
	
	public OracleRacOnNfsGridBinary getGridBinary(){
		return this.gridBinary;
	}
	
	public void setGridBinary(OracleRacOnNfsGridBinary gridBinary){
		this.gridBinary=gridBinary;
		return ;
	}
	
	/**
	 * Same lazy creation as addDbSidsItem; newIgroups stays null until the first item or a whole
	 * list is supplied.
	 */
	public OracleRacOnSan addNewIgroupsItem(OracleRacOnSanNewIgroups newIgroupsItem) {
		if(this.newIgroups==null){
			this.newIgroups=new ArrayList<OracleRacOnSanNewIgroups>();
		}
		this.newIgroups.add( newIgroupsItem);
		return this;
	}
	
	public OracleRacOnSan withNewIgroups (List<OracleRacOnSanNewIgroups> newIgroups ){
		this.newIgroups=newIgroups;
		return this;
	}
	
	public List<OracleRacOnSanNewIgroups> getNewIgroups(){
		return this.newIgroups;
	}
	
	public void setNewIgroups(List<OracleRacOnSanNewIgroups> newIgroups){
		this.newIgroups=newIgroups;
		return ;
	}
	
	public OracleRacOnSan withOraHome (OracleOnNfsOraHome oraHome ){
		this.oraHome=oraHome;
		return this;
	}
	
	public OracleOnNfsOraHome getOraHome(){
		return this.oraHome;
	}
	
	public void setOraHome(OracleOnNfsOraHome oraHome){
		this.oraHome=oraHome;
		return ;
	}
	
	public OracleRacOnSan withOracleCrs (OracleRacOnNfsOracleCrs oracleCrs ){
		this.oracleCrs=oracleCrs;
		return this;
	}
	
	public OracleRacOnNfsOracleCrs getOracleCrs(){
		return this.oracleCrs;
	}
	
	public void setOracleCrs(OracleRacOnNfsOracleCrs oracleCrs){
		this.oracleCrs=oracleCrs;
		return ;
	}
	
	public OracleRacOnSan withOsType (OsTypeEnum osType ){
		this.osType=osType;
		return this;
	}
	
	public OsTypeEnum getOsType(){
		return this.osType;
	}
	
	public void setOsType(OsTypeEnum osType){
		this.osType=osType;
		return ;
	}
	
	public OracleRacOnSan withProtectionType (MongoDbOnSanProtectionType protectionType ){
		this.protectionType=protectionType;
		return this;
	}
	
	public MongoDbOnSanProtectionType getProtectionType(){
		return this.protectionType;
	}
	
	public void setProtectionType(MongoDbOnSanProtectionType protectionType){
		this.protectionType=protectionType;
		return ;
	}
	
	public OracleRacOnSan withRedoLog (OracleOnNfsRedoLog redoLog ){
		this.redoLog=redoLog;
		return this;
	}
	
	public OracleOnNfsRedoLog getRedoLog(){
		return this.redoLog;
	}
	
	public void setRedoLog(OracleOnNfsRedoLog redoLog){
		this.redoLog=redoLog;
		return ;
	}
	
	/**
	 * Overwrites every field of resourceA with the values from resourceB; when resourceB is null
	 * the instanceof test fails and nothing is copied.
	 */
	public static void copyFields(OracleRacOnSan resourceA, OracleRacOnSan resourceB) {
		if(resourceA==null){
			resourceA=new OracleRacOnSan();
		}
		if(resourceA instanceof OracleRacOnSan && resourceB instanceof OracleRacOnSan) {
			OracleRacOnSan pojoA = resourceA;
			OracleRacOnSan pojoB = resourceB;
			
			// For each object-valued field, the nested copyFields receives A's current object and
			// B's object, and then A's field is pointed at B's object, so afterwards both
			// instances share the same nested object.
			OracleOnNfsArchiveLog.copyFields(pojoA.getArchiveLog(), pojoB.getArchiveLog());
			pojoA.setArchiveLog(pojoB.getArchiveLog());
			OracleOnNfsDb.copyFields(pojoA.getDb(), pojoB.getDb());
			pojoA.setDb(pojoB.getDb());
			// Lists get a fresh ArrayList with the same elements, so a later add on one instance
			// does not show in the other, though the element objects are shared; a null list stays
			// null.
			pojoA.setDbSids((pojoB.getDbSids()!=null)? new ArrayList<>(pojoB.getDbSids()): null);
			OracleRacOnNfsGridBinary.copyFields(pojoA.getGridBinary(), pojoB.getGridBinary());
			pojoA.setGridBinary(pojoB.getGridBinary());
			pojoA.setNewIgroups((pojoB.getNewIgroups()!=null)? new ArrayList<>(pojoB.getNewIgroups()): null);
			OracleOnNfsOraHome.copyFields(pojoA.getOraHome(), pojoB.getOraHome());
			pojoA.setOraHome(pojoB.getOraHome());
			OracleRacOnNfsOracleCrs.copyFields(pojoA.getOracleCrs(), pojoB.getOracleCrs());
			pojoA.setOracleCrs(pojoB.getOracleCrs());
			// An enum constant needs no nested copy, so the value is assigned directly.
			pojoA.setOsType(pojoB.getOsType());
			MongoDbOnSanProtectionType.copyFields(pojoA.getProtectionType(), pojoB.getProtectionType());
			pojoA.setProtectionType(pojoB.getProtectionType());
			OracleOnNfsRedoLog.copyFields(pojoA.getRedoLog(), pojoB.getRedoLog());
			pojoA.setRedoLog(pojoB.getRedoLog());
		}
	}
	
	
	/**
	 * Compares with getClass rather than instanceof, so a subclass instance never equals an
	 * OracleRacOnSan; list fields compare element by element in order, so [a, b] and [b, a]
	 * differ.
	 */
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		OracleRacOnSan object = (OracleRacOnSan) o;
		return Objects.equals(this.archiveLog, object.archiveLog) &&
		Objects.equals(this.db, object.db) &&
		Objects.equals(this.dbSids, object.dbSids) &&
		Objects.equals(this.gridBinary, object.gridBinary) &&
		Objects.equals(this.newIgroups, object.newIgroups) &&
		Objects.equals(this.oraHome, object.oraHome) &&
		Objects.equals(this.oracleCrs, object.oracleCrs) &&
		Objects.equals(this.osType, object.osType) &&
		Objects.equals(this.protectionType, object.protectionType) &&
		Objects.equals(this.redoLog, object.redoLog);
	}
	
	/**
	 * Hashes exactly the fields equals compares, so equal instances give equal hash codes.
	 */
	public int hashCode() {
		return Objects.hash(archiveLog, db, dbSids, gridBinary, newIgroups, oraHome, oracleCrs, osType, protectionType, redoLog);
	}
	
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class OracleRacOnSan {\n");
		sb.append("    archiveLog: ").append(toIndentedString(archiveLog)).append("\n");
		sb.append("    db: ").append(toIndentedString(db)).append("\n");
		sb.append("    dbSids: ").append(toIndentedString(dbSids)).append("\n");
		sb.append("    gridBinary: ").append(toIndentedString(gridBinary)).append("\n");
		sb.append("    newIgroups: ").append(toIndentedString(newIgroups)).append("\n");
		sb.append("    oraHome: ").append(toIndentedString(oraHome)).append("\n");
		sb.append("    oracleCrs: ").append(toIndentedString(oracleCrs)).append("\n");
		sb.append("    osType: ").append(toIndentedString(osType)).append("\n");
		sb.append("    protectionType: ").append(toIndentedString(protectionType)).append("\n");
		sb.append("    redoLog: ").append(toIndentedString(redoLog)).append("\n");
		sb.append("}");
		return sb.toString();
	}
	
	/**
	 * Shifts every line after the first four spaces right, so a nested value "class X {\n    a:
	 * 1\n}" prints as "class X {\n        a: 1\n    }" and lines up under its field name; null
	 * prints as the text null.
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
	
	/**
	* Application host's OS type.
	*/
	public enum OsTypeEnum {
		/**
		 * Gson writes the lower-case name and also accepts the upper-case alternate when reading,
		 * so both "linux" and "LINUX" map to LINUX.
		 */
		@SerializedName(value="aix", alternate={"AIX"})
		AIX("aix"),
		@SerializedName(value="hpux", alternate={"HPUX"})
		HPUX("hpux"),
		@SerializedName(value="hyper_v", alternate={"HYPER_V"})
		HYPER_V("hyper_v"),
		@SerializedName(value="linux", alternate={"LINUX"})
		LINUX("linux"),
		@SerializedName(value="solaris", alternate={"SOLARIS"})
		SOLARIS("solaris"),
		@SerializedName(value="solaris_efi", alternate={"SOLARIS_EFI"})
		SOLARIS_EFI("solaris_efi"),
		@SerializedName(value="vmware", alternate={"VMWARE"})
		VMWARE("vmware"),
		@SerializedName(value="windows", alternate={"WINDOWS"})
		WINDOWS("windows"),
		@SerializedName(value="windows_2008", alternate={"WINDOWS_2008"})
		WINDOWS_2008("windows_2008"),
		@SerializedName(value="windows_gpt", alternate={"WINDOWS_GPT"})
		WINDOWS_GPT("windows_gpt"),
		@SerializedName(value="xen", alternate={"XEN"})
		XEN("xen"),
;

		/**
		 * The lower-case wire string passed to each constant's constructor.
		 */
		private String value;

		OsTypeEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		/**
		 * Returns the wire string instead of the constant name, so LINUX appears as linux inside
		 * the outer class's toString.
		 */
		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Scans the eleven constants for a case-sensitive exact match on the wire string, so
		 * "linux" gives LINUX, but "LINUX", unknown text and null all give null, unlike Gson's
		 * reading of the alternates.
		 */
		public static OsTypeEnum fromValue(String text) {
			for (OsTypeEnum b : OsTypeEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}
}
