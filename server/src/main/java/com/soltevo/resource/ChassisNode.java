/*
 * Models one node attached to a chassis as a plain JSON value object that is not itself a REST
 * resource; Gson reads and writes its @Expose fields inside a Chassis. The field lists name what a
 * GET returns and what may be posted or patched, which is everything except links. copyFields
 * moves each field from one node onto another, and equals, hashCode and toString cover all six
 * fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChassisNode implements Serializable {
    public static Class naSchema=ChassisNode.class;
 /**
  * Node position; each constant accepts its lowercase or uppercase spelling from JSON, and Gson
  * writes it back lowercase.
  */
 public enum PositionEnum {
    
   @SerializedName(value="top", alternate = "TOP") TOP("top"), 
   @SerializedName(value="bottom", alternate = "BOTTOM") BOTTOM("bottom"), 
   @SerializedName(value="left", alternate = "LEFT") LEFT("left"), 
   @SerializedName(value="right", alternate = "RIGHT") RIGHT("right"), 
   @SerializedName(value="unknown", alternate = "UNKNOWN") UNKNOWN("unknown"); 

   private String value;

   PositionEnum(String value) {
      this.value = value;
   }

   public String getValue() {
      return value;
   }

   @Override
   public String toString() {
      return String.valueOf(value);
   }

   /**
    * Exact, case-sensitive match: fromValue("left") gives LEFT, while "LEFT" or any unlisted text
    * gives null.
    */
   public static PositionEnum fromValue(String text) {
      for (PositionEnum b : PositionEnum.values()) {
         if (String.valueOf(b.value).equals(text)) {
            return b;
         }
      }
      return null;
   }
 }

        /**
         * Read from the JSON key _links, while the field lists below name it links, after the Java
         * field.
         */
        @Expose
            @SerializedName("_links")
          private SelfLink links;

        @Expose
            @SerializedName("name")
          private String name;

        @Expose
            @SerializedName("pcis")
          private ChassisNodePcis pcis;

        @Expose
            @SerializedName("position")
          private PositionEnum position;

        @Expose
            @SerializedName("usbs")
          private ChassisNodeUsbs usbs;

        @Expose
            @SerializedName("uuid")
          private String uuid;

  /**
   * All six fields are returned by a GET, with links listed under its Java field name.
   */
  protected List<String> getGettableField() {
    ArrayList<String>gettableFields=new ArrayList<String>();
		gettableFields.add("links");
		gettableFields.add("name");
		gettableFields.add("pcis");
		gettableFields.add("position");
		gettableFields.add("usbs");
		gettableFields.add("uuid");
		return gettableFields;
  }

  /**
   * Every field except links is declared postable.
   */
  protected List<String> getPostableField() {
    ArrayList<String>postableFields=new ArrayList<String>();
		postableFields.add("name");
		postableFields.add("pcis");
		postableFields.add("position");
		postableFields.add("usbs");
		postableFields.add("uuid");
    return postableFields;
  }

  /**
   * Every field except links is declared patchable.
   */
  protected List<String> getPatchableField() {
    ArrayList<String>patchableFields=new ArrayList<String>();
		patchableFields.add("name");
		patchableFields.add("pcis");
		patchableFields.add("position");
		patchableFields.add("usbs");
		patchableFields.add("uuid");
    return patchableFields;
  }
  

    public ChassisNode withLinks(SelfLink links) {
      this.links = links;
      return this;
    }

    public SelfLink getLinks() {
    return links;
    }

      public void setLinks(SelfLink links) {
          this.links = links;
    }

    public ChassisNode withName(String name) {
      this.name = name;
      return this;
    }

    public String getName() {
    return name;
    }

      public void setName(String name) {
          this.name = name;
    }

    public ChassisNode withPcis(ChassisNodePcis pcis) {
      this.pcis = pcis;
      return this;
    }

    public ChassisNodePcis getPcis() {
    return pcis;
    }

      public void setPcis(ChassisNodePcis pcis) {
          this.pcis = pcis;
    }

    public ChassisNode withPosition(PositionEnum position) {
      this.position = position;
      return this;
    }

    public PositionEnum getPosition() {
    return position;
    }

      public void setPosition(PositionEnum position) {
          this.position = position;
    }

    public ChassisNode withUsbs(ChassisNodeUsbs usbs) {
      this.usbs = usbs;
      return this;
    }

    public ChassisNodeUsbs getUsbs() {
    return usbs;
    }

      public void setUsbs(ChassisNodeUsbs usbs) {
          this.usbs = usbs;
    }

    public ChassisNode withUuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    public String getUuid() {
    return uuid;
    }

      public void setUuid(String uuid) {
          this.uuid = uuid;
    }



          /**
           * Copies all six fields from resourceB onto resourceA. For links, pcis and usbs it first
           * calls the nested type's copyFields on A's and B's current objects, then makes A hold
           * B's own object, so both nodes afterwards share those nested instances. A null
           * resourceB fails the instanceof test and leaves A unchanged.
           */
          public static void copyFields(ChassisNode resourceA, ChassisNode resourceB) {
          if (resourceA == null) {
            resourceA = new ChassisNode();
          }

          if ((resourceA instanceof ChassisNode) && (resourceB instanceof ChassisNode)) {
          ChassisNode chassisNodeA = resourceA;
          ChassisNode chassisNodeB = resourceB;
              SelfLink.copyFields(chassisNodeA.getLinks(), chassisNodeB.getLinks());
              chassisNodeA.setLinks((chassisNodeB.getLinks()!=null)?chassisNodeB.getLinks():null);
              chassisNodeA.setName(chassisNodeB.getName());
              ChassisNodePcis.copyFields(chassisNodeA.getPcis(), chassisNodeB.getPcis());
              chassisNodeA.setPcis((chassisNodeB.getPcis()!=null)?chassisNodeB.getPcis():null);
              chassisNodeA.setPosition(chassisNodeB.getPosition());
              ChassisNodeUsbs.copyFields(chassisNodeA.getUsbs(), chassisNodeB.getUsbs());
              chassisNodeA.setUsbs((chassisNodeB.getUsbs()!=null)?chassisNodeB.getUsbs():null);
              chassisNodeA.setUuid(chassisNodeB.getUuid()); 
        }
  }
                                     
	/**
	 * Compares all six fields, with the nested objects compared through their own equals.
	 */
	public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if ((o == null) || (getClass() != o.getClass())) {
        return false;
      }
      ChassisNode chassisNode = (ChassisNode) o;
      return Objects.equals(this.links, chassisNode.links) &&
        Objects.equals(this.name, chassisNode.name) &&
        Objects.equals(this.pcis, chassisNode.pcis) &&
        Objects.equals(this.position, chassisNode.position) &&
        Objects.equals(this.usbs, chassisNode.usbs) &&
        Objects.equals(this.uuid, chassisNode.uuid);
    }
	
	  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, keeping the two consistent.
    return Objects.hash(links, name, pcis, position, usbs, uuid);
  }

  @Override
  public String toString() {
   // Prints each field on its own line, with nested values indented through toIndentedString.
   StringBuilder sb = new StringBuilder();
    sb.append("class ChassisNode {\n");
    
            sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    pcis: ").append(toIndentedString(pcis)).append("\n");
        sb.append("    position: ").append(toIndentedString(position)).append("\n");
        sb.append("    usbs: ").append(toIndentedString(usbs)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents every line after the first by four spaces, so nested toString output lines up under
   * its field; null prints as null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
