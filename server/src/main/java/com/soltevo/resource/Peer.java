/*
 * A Gson-mapped bean that pairs a cluster reference with an svm reference. The field-name lists
 * use dotted paths such as cluster.name, which reach into the nested objects instead of naming the
 * two top-level fields. copyFields, equals, hashCode and toString each cover both references.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Peer implements Serializable {
	public static Class naSchema=Peer.class;
	
	/**
	* The remote cluster peer of the local cluster.
	*/
	@Expose(serialize=true,deserialize=true)
	@SerializedName("cluster")
	private ClusterPeer cluster;
	
	/**
	 * Serialized as svm; its nested links, name and uuid appear in the field lists below.
	 */
	@Expose(serialize=true,deserialize=true)
	@SerializedName("svm")
	private Svm svm;
	
	/**
	 * Each call builds a new list; svm.links appears only here, not in the create or update lists,
	 * whereas cluster.links appears in all three.
	 */
	protected List<String> getGettableField(){
		List<String> gettableUrl=new ArrayList<String>();
		gettableUrl.add("cluster.links");
		gettableUrl.add("cluster.name");
		gettableUrl.add("cluster.uuid");
		gettableUrl.add("svm.links");
		gettableUrl.add("svm.name");
		gettableUrl.add("svm.uuid");
		return gettableUrl;
	}
	
	protected List<String> getPostableField(){
		List<String> postableUrl=new ArrayList<String>();
		postableUrl.add("cluster.links");
		postableUrl.add("cluster.name");
		postableUrl.add("cluster.uuid");
		postableUrl.add("svm.name");
		postableUrl.add("svm.uuid");
		return postableUrl;
	}
	
	protected List<String> getPatchableField(){
		List<String> patchableUrl=new ArrayList<String>();
		patchableUrl.add("cluster.links");
		patchableUrl.add("cluster.name");
		patchableUrl.add("cluster.uuid");
		patchableUrl.add("svm.name");
		patchableUrl.add("svm.uuid");
		return patchableUrl;
	}
	
	public Peer withCluster (ClusterPeer cluster ){
		this.cluster=cluster;
		return this;
	}
	
	public ClusterPeer getCluster(){
		return this.cluster;
	}
	
	public void setCluster(ClusterPeer cluster){
		this.cluster=cluster;
		return ;
	}
	
	public Peer withSvm (Svm svm ){
		this.svm=svm;
		return this;
	}
	
	public Svm getSvm(){
		return this.svm;
	}
	
	public void setSvm(Svm svm){
		this.svm=svm;
		return ;
	}
	
	/**
	 * Delegates each nested object to its type's copyFields and then points resourceA's field at
	 * resourceB's object, so both end up sharing the same cluster and svm objects; a null
	 * resourceB copies nothing.
	 */
	public static void copyFields(Peer resourceA, Peer resourceB) {
		if(resourceA==null){
			resourceA=new Peer();
		}
		if(resourceA instanceof Peer && resourceB instanceof Peer) {
			Peer pojoA = resourceA;
			Peer pojoB = resourceB;
			
			ClusterPeer.copyFields(pojoA.getCluster(), pojoB.getCluster());
			pojoA.setCluster(pojoB.getCluster());
			Svm.copyFields(pojoA.getSvm(), pojoB.getSvm());
			pojoA.setSvm(pojoB.getSvm());
		}
	}
	
	
	/**
	 * Two peers are equal when both the cluster and svm references compare equal through their own
	 * equals, with nulls matching nulls.
	 */
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		Peer object = (Peer) o;
		return Objects.equals(this.cluster, object.cluster) &&
		Objects.equals(this.svm, object.svm);
	}
	
	public int hashCode() {
		return Objects.hash(cluster, svm);
	}
	
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class Peer {\n");
		sb.append("    cluster: ").append(toIndentedString(cluster)).append("\n");
		sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
		sb.append("}");
		return sb.toString();
	}
	
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
	
}
