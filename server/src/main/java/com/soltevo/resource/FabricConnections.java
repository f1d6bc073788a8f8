/*
 * Pairs the cluster port of one fabric connection with a switch, forming one element of Fabric's
 * connections list. Both fields are Gson-mapped objects. copyFields passes each pair of fields to
 * that type's own copyFields and then points the target at the source's objects, and equals,
 * hashCode and toString use the same two fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FabricConnections implements Serializable {
	public static Class naSchema = FabricConnections.class;

	@SerializedName("cluster_port")
	@Expose
	private FabricClusterPort clusterPort;
	/**
	 * switch is a reserved word in Java, so the field is named modelSwitch while the JSON name and
	 * the accessors (getSwitch, setSwitch, withSwitch) use switch.
	 */
	@SerializedName("switch")
	@Expose
	private FabricSwitch modelSwitch;

	/**
	 * Java field names, so the switch is listed as modelSwitch.
	 */
	protected List<String> getGettableField() {
		List<String> gettableFields = new ArrayList<String>();
		gettableFields.add("clusterPort");
		gettableFields.add("modelSwitch");

		return gettableFields;
	}

	/**
	 * Neither field is listed for POST or PATCH.
	 */
	protected List<String> getPostableField() {
		return new ArrayList<String>();
	}

	protected List<String> getPatchableField() {
		return new ArrayList<String>();
	}

	public FabricConnections withClusterPort(FabricClusterPort clusterPort) {
		this.clusterPort = clusterPort;
		return this;
	}

	/**
	 * Get clusterPort
	 * 
	 * @return clusterPort
	 **/

	public FabricClusterPort getClusterPort() {
		return clusterPort;
	}

	public void setClusterPort(FabricClusterPort clusterPort) {
		this.clusterPort = clusterPort;
	}

	public FabricConnections withSwitch(FabricSwitch modelSwitch) {
		this.modelSwitch = modelSwitch;
		return this;
	}

	/**
	 * Get modelSwitch
	 * 
	 * @return modelSwitch
	 **/

	public FabricSwitch getSwitch() {
		return modelSwitch;
	}

	public void setSwitch(FabricSwitch modelSwitch) {
		this.modelSwitch = modelSwitch;
	}

	// Copies every field of resourceB onto resourceA
	public static void copyFields(FabricConnections resourceA, FabricConnections resourceB) {
		if (resourceA == null)
			resourceA = new FabricConnections();

		// A null resourceB fails the instanceof test, so nothing is copied.
		if ((resourceA instanceof FabricConnections) && (resourceB instanceof FabricConnections)) {
			FabricConnections fabricConnectionsA = resourceA;
			FabricConnections fabricConnectionsB = resourceB;

			// FabricClusterPort.copyFields writes the source port's values into the target's
			// current port, if it has one, and the setter then makes the target share the source's
			// port object.
			FabricClusterPort.copyFields(fabricConnectionsA.getClusterPort(), fabricConnectionsB.getClusterPort());
			fabricConnectionsA.setClusterPort(fabricConnectionsB.getClusterPort());

			// The switch follows the same pattern and ends with both objects sharing one
			// FabricSwitch.
			FabricSwitch.copyFields(fabricConnectionsA.getSwitch(), fabricConnectionsB.getSwitch());
			fabricConnectionsA.setSwitch(fabricConnectionsB.getSwitch());
		}
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		FabricConnections fabricConnections = (FabricConnections) o;
		return Objects.equals(this.clusterPort, fabricConnections.clusterPort)
				&& Objects.equals(this.modelSwitch, fabricConnections.modelSwitch);
	}

	@Override
	public int hashCode() {
		return Objects.hash(clusterPort, modelSwitch);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class FabricConnections {\n");

		sb.append("    clusterPort: ").append(toIndentedString(clusterPort)).append("\n");
		// Printed under the Java name modelSwitch, not the JSON name switch.
		sb.append("    modelSwitch: ").append(toIndentedString(modelSwitch)).append("\n");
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
		return o.toString().replace("\n", "\n    ");
	}

}
