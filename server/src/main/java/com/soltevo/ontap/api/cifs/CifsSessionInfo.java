/*
 * Holds one CIFS session record as plain bean state: three open-item counters, a share count, the
 * client address and name, the user, and per-volume entries. Each property has a void setter that
 * carries the element name and wire type annotations, a getter, and a with-method that sets the
 * same field and returns this, so values can be chained onto a new instance. equals and hashCode
 * walk all eight fields in the same order, so two records built from the same values compare equal
 * and hash alike.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Contains CIFS session information for a CIFS session. Returned by
 * cifs-session-list-iter-start, cifs-session-list-iter-next.
 */
@Typedef("cifs-session-info")
public class CifsSessionInfo implements Serializable
{
   /**
    * Kept at 1L, so Java serialization treats differently shaped versions of this class as
    * compatible.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The counters are boxed Long, so a value that was never set reads as null rather than 0.
    */
   private Long changeNotifies;
   private Long dirs;
   private Long files;
   /**
    * Kept as a plain String even though the setter declares the ip-address type; nothing here
    * parses or checks it.
    */
   private String hostIp;
   /**
    * hostName and user are the only two elements marked optional, so either may still be null
    * after population.
    */
   private String hostName;
   private Long shares;
   private String user;
   private List<VolumesListInfo> volumesList;

   /**
    * @return The number of change notifications associated with this CIFS
    *         session.
    */
   @Element("change-notifies")
   @Type("integer")
   public void setChangeNotifies(Long changeNotifies)
   {
      this.changeNotifies = changeNotifies;
   }

   public Long getChangeNotifies()
   {
      return changeNotifies;
   }

   public CifsSessionInfo withChangeNotifies(Long changeNotifies)
   {
      this.changeNotifies = changeNotifies;
      return this;
   }

   /**
    * @return The number of open directories associated with this CIFS session.
    */
   @Element("dirs")
   @Type("integer")
   public void setDirs(Long dirs)
   {
      this.dirs = dirs;
   }

   public Long getDirs()
   {
      return dirs;
   }

   public CifsSessionInfo withDirs(Long dirs)
   {
      this.dirs = dirs;
      return this;
   }

   /**
    * @return The number of open files associated with this CIFS session.
    */
   @Element("files")
   @Type("integer")
   public void setFiles(Long files)
   {
      this.files = files;
   }

   public Long getFiles()
   {
      return files;
   }

   public CifsSessionInfo withFiles(Long files)
   {
      this.files = files;
      return this;
   }

   /**
    * @return Ip address of the client for the CIFS user.
    */
   @Element("host-ip")
   @Type("ip-address")
   public void setHostIp(String hostIp)
   {
      this.hostIp = hostIp;
   }

   public String getHostIp()
   {
      return hostIp;
   }

   public CifsSessionInfo withHostIp(String hostIp)
   {
      this.hostIp = hostIp;
      return this;
   }

   /**
    * @return Name of the client for the CIFS user.
    */
   @Element("host-name")
   @Type("string")
   @Optional
   public void setHostName(String hostName)
   {
      this.hostName = hostName;
   }

   public String getHostName()
   {
      return hostName;
   }

   public CifsSessionInfo withHostName(String hostName)
   {
      this.hostName = hostName;
      return this;
   }

   /**
    * @return The number of shares for which this CIFS session has a connection.
    */
   @Element("shares")
   @Type("integer")
   public void setShares(Long shares)
   {
      this.shares = shares;
   }

   public Long getShares()
   {
      return shares;
   }

   public CifsSessionInfo withShares(Long shares)
   {
      this.shares = shares;
      return this;
   }

   /**
    * @return CIFS user name in NT or Unix domain.
    */
   @Element("user")
   @Type("string")
   @Optional
   public void setUser(String user)
   {
      this.user = user;
   }

   public String getUser()
   {
      return user;
   }

   public CifsSessionInfo withUser(String user)
   {
      this.user = user;
      return this;
   }

   /**
    * @return Alternative type of volumes-list.
    */
   @Element("volumes-list")
   @Type("volumes-list-info[]")
   public void setVolumesList(List<VolumesListInfo> volumesList)
   {
      this.volumesList = volumesList;
   }

   /**
    * Returns the stored list itself, so changing it also changes what equals and hashCode see for
    * this object.
    */
   public List<VolumesListInfo> getVolumesList()
   {
      return volumesList;
   }

   /**
    * Stores the caller's list reference, so later changes the caller makes to that list show up
    * here.
    */
   public CifsSessionInfo withVolumesList(List<VolumesListInfo> volumesList)
   {
      this.volumesList = volumesList;
      return this;
   }

   /**
    * Arrays.asList gives a fixed-size view over the array, and copying it into an ArrayList makes
    * the list growable; for example withVolumesList(a, b) yields [a, b], which still accepts add,
    * and a call with no arguments yields an empty list.
    */
   public CifsSessionInfo withVolumesList(VolumesListInfo... volumesList)
   {
      this.volumesList = new ArrayList<VolumesListInfo>(Arrays.asList(volumesList));
      return this;
   }

   /**
    * The identity check returns early, and instanceof rejects both null and unrelated types;
    * EqualsBuilder then compares each field null-safely, and volumesList uses List.equals, so the
    * same entries in a different order are not equal.
    */
   @Override
   public boolean equals(Object obj)
   {
      if (obj == this)
      {
         return true;
      }
      if (!(obj instanceof CifsSessionInfo))
      {
         return false;
      }
      CifsSessionInfo that = (CifsSessionInfo) obj;
      return new EqualsBuilder().append(this.changeNotifies, that.changeNotifies).append(
               this.dirs, that.dirs).append(this.files, that.files).append(this.hostIp,
               that.hostIp).append(this.hostName, that.hostName).append(this.shares,
               that.shares).append(this.user, that .user).append(this.volumesList,
               that.volumesList).isEquals();
   }

   /**
    * Uses the same eight fields as equals so that equal records hash alike; because every field is
    * mutable, changing one after the object is placed in a hash-based collection leaves it filed
    * under its old hash.
    */
   @Override
   public int hashCode()
   {
      return new HashCodeBuilder().append(this.changeNotifies).append(this.dirs).append(
               this.files).append(this.hostIp).append(this.hostName).append(this.shares)
               .append(this.user).append(this.volumesList).toHashCode();
   }
}
