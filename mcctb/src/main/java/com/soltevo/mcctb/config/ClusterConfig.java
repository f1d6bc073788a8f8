/*
 * Holds one cluster's login details as a JAXB-bound element: a name attribute, an address, a
 * username and a password. Any password passed in, whether through the constructor or the XML, is
 * trimmed and encrypted at once, and only the encrypted form is kept. The unencryptedPassFound
 * flag records that this happened, so the caller can rewrite the file. getPassword always returns
 * null, so marshalling writes only encryptedPassword. sanitizeClusterConfig checks the fields in a
 * fixed order and throws on the first failure.
 */
package com.soltevo.mcctb.config;

import com.soltevo.mcctb.MsgKey;
import com.soltevo.mcctb.exception.MCCTBConfigFileException;

import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@XmlRootElement
@XmlType (propOrder = {"name",
                "clusterIpAddr",
                "username",
                "password",
                "encryptedPassword"})
public class ClusterConfig {

    // Stores the address and username as given, without trimming. The password goes through
    // setPassword and is encrypted there, so an encryption failure surfaces as this constructor's
    // exception.
    public ClusterConfig(String clusterIpAddr, String username,
                            String password)
    throws MCCTBConfigFileException {

        this.clusterIpAddr = clusterIpAddr;
        this.username = username;
        setPassword(password);
    }

    public ClusterConfig() {
        /*
         * Constructor needed for JAXB marshalling/unmarshalling
         */
    }
    
    private final Logger logger = LoggerFactory.getLogger("ClusterConfig");

    private String name;
    private String clusterIpAddr;
    private String username;
    // The annotation is on the field, so JAXB reads an already-encrypted value straight in without
    // setting the plain-password flag.
    @XmlElement(required = false)
    private String encryptedPassword;
    // Starts false and becomes true only when setPassword succeeds, so a file that carries only
    // encryptedPassword reports false.
    private boolean unencryptedPassFound;

    @XmlAttribute(required = true)
    public void setName(String name) {
        // Trimming drops surrounding whitespace from the XML attribute, so a name of only spaces
        // fails the later empty check.
        this.name = name.trim();
    }

    public String getName() {
        return name;
    }

    @XmlElement(required = true)
    public void setClusterIpAddr(String clusterIpaddr) {
        clusterIpAddr = clusterIpaddr.trim();
    }

    public String getClusterIpAddr() {
        return clusterIpAddr;
    }

    @XmlElement(required = true)
    public void setUsername(String username) {
        this.username = username.trim();
    }

    public String getUsername() {
        return username;
    }
    
    @XmlElement(required = false)
    public void setPassword(String password) throws MCCTBConfigFileException {
        try {
            // Trims before encrypting, so a password with stray spaces in the file encrypts the
            // same as one without them. The flag is set only after encryption succeeds.
            encryptedPassword = Crypt.encrypt(password.trim());
            unencryptedPassFound = true;
        } catch (Exception e) {
            // Any failure, including the exception a null password raises at trim, is wrapped as a
            // password-encryption config error carrying the original exception text.
            MCCTBConfigFileException mcfe =
                    new MCCTBConfigFileException(MCCTBConfigFileException.MCCTBConfigFileExceptionType.MCCTB_CONFIG_FILE_PASSWORD_ENCRYPTION_EXCEPTION,
                    e.toString());
            logger.error(MsgKey.MCCTB_PASSWORD_ENCRYPTION_FAILED.localize(e.toString()));
            throw mcfe;
        }
    }

    /**
     * getPassword
     * 
     * A helper function. Since "password" is marked optional in XML schema,
     * this helps with optimisation at generation of XML. Its better to skip
     * the element rather than writing it out with a null value when no
     * password value is specified.
     * 
     * @return always null, so the plain password is never written out
     */
    public String getPassword()  {
        return null;
    }

    public String getEncryptedPassword() {
        return encryptedPassword;
    }

    public boolean hasUnencryptedPassword() {
        return unencryptedPassFound;
    }

    public void sanitizeClusterConfig() throws MCCTBConfigFileException {
        String reason = null;
        // Checks run in the order name, username, password, address, so only the first problem
        // found is reported; for example, an empty name hides an empty username.
        if (name == null || name.length() <= 0) {
            reason = "Cluster name is empty";
        } else if (username == null || username.length() <= 0) {
            reason = "Username for cluster " + getName() + "is empty";
        } else if (encryptedPassword == null
                || encryptedPassword.length() <= 0) {
            reason = "Password for cluster " + getName() + "is empty";
        } else  if (clusterIpAddr == null ||
                    clusterIpAddr.length() <= 0) {
            reason = getName() + " -  cluster IP Address cannot be empty";
        } else {
            try {
                // Resolving a host name may need a DNS lookup. Only UnknownHostException turns
                // into a reason, and the resolved address itself is discarded.
                InetAddress.getByName(clusterIpAddr);
            } catch(UnknownHostException e) {
                reason = getName() + " -  the cluster management ip address " +
                        "provided "+
                        " is either not a valid ip address or the host " +
                        "name couldn't be resolved into ip address";
            }
        }

        if (reason != null) {
            MCCTBConfigFileException mcfe =
                new MCCTBConfigFileException(MCCTBConfigFileException.MCCTBConfigFileExceptionType.MCCTB_CONFIG_FILE_SANITATION_EXCEPTION,
                reason);
            logger.error(MsgKey.MCCTB_CONFIG_FILE_SANITY_ERROR.localize(reason));
            throw mcfe;
        }
    }

    // All four of name, address, username and encrypted password must match; the plain-password
    // flag is not compared.
    public boolean equals(Object obj) {
        boolean equals = true;
        
        if ((!(obj instanceof ClusterConfig)) || (obj == null)) {
            return false;
        }
        ClusterConfig clusterConfig = (ClusterConfig)obj;

        if (!name.equals(clusterConfig.getName()))
            equals = false;
        if (!clusterIpAddr.equals(clusterConfig.getClusterIpAddr()))
            equals = false;
        if (!username.equals(clusterConfig.getUsername()))
            equals = false;
        if (!encryptedPassword.equals(clusterConfig.getEncryptedPassword()))
            equals = false;
        return equals;
    }

    @Override
    public int hashCode() {
        // Returns the same value for every instance, which stays consistent with equals whatever
        // fields equals compares.
        return 0;
    }

    // Dumps only the name and address, leaving the username and the encrypted password out of the
    // text.
    public String toString() {
        StringBuilder toStr = new StringBuilder();
        
        toStr.append("\n<ClusterConfig>");
        
        toStr.append("\n\t");
        toStr.append("<name>");
        toStr.append(name);
        toStr.append("</name>");
        toStr.append("\n\t");
        toStr.append("<clusterIpAddr>");
        toStr.append(clusterIpAddr);
        toStr.append("</clusterIpAddr>");
        
        toStr.append("\n\t");
        toStr.append("</ClusterConfig>");
        toStr.append("\n");
        
        return toStr.toString();
    }
}
