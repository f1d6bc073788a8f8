/*
 * Holds the inbound and outbound CHAP credential objects found under the chap member of an iSCSI
 * credentials record, with Gson reading and writing only the @Expose fields.
 * IscsiCredentials.copyFields calls copyFields here when it copies a parsed record. equals,
 * hashCode and toString all cover both members.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * CHAP settings with inbound and outbound credentials.
 */
public class IscsiCredentialsChap implements Serializable {

  
	public static Class naSchema = IscsiCredentialsChap.class;
  /**
   * Inbound credentials, serialized under the JSON name inbound; null when the response leaves it
   * out.
   */
  @Expose
  @SerializedName("inbound")
  private IscsiCredentialsChapInbound inbound;

  @Expose
  @SerializedName("outbound")
  private IscsiCredentialsChapOutbound outbound;

 

 
    /**
     * Both members are gettable, postable and patchable alike, so the three lists hold the same
     * two names.
     */
    protected List<String> getGettableField() {
	     ArrayList<String> gettableFields = new ArrayList<String>();
	     gettableFields.add("inbound");
	     gettableFields.add("outbound");
	     return gettableFields;
	 }

 	 protected List<String> getPostableField() {
	     ArrayList<String> postableFields = new ArrayList<String>();
	     postableFields.add("inbound");
	     postableFields.add("outbound");
     return postableFields;
 }

 	 protected List<String> getPatchableField() {
	     ArrayList<String> patchableFields = new ArrayList<String>();
	     patchableFields.add("inbound");
	     patchableFields.add("outbound");
     return patchableFields;
 }

	 

    /**
     * Set the inbound credentials and return this instance
     *
     */
    public IscsiCredentialsChap withInbound(IscsiCredentialsChapInbound inbound) {
        // Returns this so that settings can be chained, e.g. new
        // IscsiCredentialsChap().withInbound(in).withOutbound(out).
        this.inbound = inbound;
        return this;
    }

    /**
     * The inbound credentials.
     *
     * @return inbound
     */
  public  IscsiCredentialsChapInbound getInbound() {
        return inbound;
    }

    /**
     * Set inbound
     *
     */
  public  void setInbound(IscsiCredentialsChapInbound inbound) {
        this.inbound = inbound;
    }
    /**
     * Set the outbound credentials and return this instance
     *
     */
    public IscsiCredentialsChap withOutbound(IscsiCredentialsChapOutbound outbound) {
        this.outbound = outbound;
        return this;
    }

    /**
     * The outbound credentials.
     *
     * @return outbound
     */
  public  IscsiCredentialsChapOutbound getOutbound() {
        return outbound;
    }

    /**
     * Set outbound
     *
     */
  public  void setOutbound(IscsiCredentialsChapOutbound outbound) {
        this.outbound = outbound;
    }


    /**
     * Each member of resourceA is set to resourceB's own object, so the two end up sharing their
     * inbound and outbound instances. A null resourceB fails the instanceof test and nothing is
     * copied.
     */
    public static void copyFields(IscsiCredentialsChap resourceA, IscsiCredentialsChap resourceB) {
        if(resourceA == null){
            resourceA = new IscsiCredentialsChap();
        }
        if((resourceA instanceof IscsiCredentialsChap)&&(resourceB instanceof IscsiCredentialsChap)){
             IscsiCredentialsChap iscsiCredentialsChapA = resourceA ;
             IscsiCredentialsChap iscsiCredentialsChapB = resourceB;
            
                IscsiCredentialsChapInbound.copyFields(iscsiCredentialsChapA.getInbound(), iscsiCredentialsChapB.getInbound());
                iscsiCredentialsChapA.setInbound(iscsiCredentialsChapB.getInbound());
                IscsiCredentialsChapOutbound.copyFields(iscsiCredentialsChapA.getOutbound(), iscsiCredentialsChapB.getOutbound());
                iscsiCredentialsChapA.setOutbound(iscsiCredentialsChapB.getOutbound());
            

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
        IscsiCredentialsChap iscsiCredentialsChap = (IscsiCredentialsChap) o;
        // Equality covers both members and matches the fields used by hashCode.
        return Objects.equals(this.inbound, iscsiCredentialsChap.inbound) &&
        Objects.equals(this.outbound, iscsiCredentialsChap.outbound);
    }

    @Override
    public int hashCode() {
        return Objects.hash(inbound, outbound);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IscsiCredentialsChap {\n");
        
         
        sb.append("    inbound: ").append(toIndentedString(inbound)).append("\n");
        sb.append("    outbound: ").append(toIndentedString(outbound)).append("\n");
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
        // Indents every line after the first by four spaces so that nested output lines up inside
        // this block.
        return o.toString().replace("\n", "\n    ");
    }
      
      
   

}
