package com.soltevo.dfm.common.lite;

import java.io.File;
import java.io.FileInputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.commons.io.IOUtils;

public class ServerProperties {
  
  /**
   * Shared instance built at class load, so it resolves its file from a fresh OcumPaths when the
   * class is first used.
   */
  private static final ServerProperties INSTANCE = new ServerProperties();
  /**
   * Every read and write goes back to this file on disk, so edits made by other processes are seen
   * on the next call without any caching here.
   */
  private File serverPropertiesFile;
  
  /**
   * Uses the server properties file location given by a default OcumPaths.
   */
  public ServerProperties() {
    serverPropertiesFile = new OcumPaths().getServerPropertiesFile();
  }
  
  /**
   * Lets callers choose where the properties file lives by passing their own OcumPaths.
   */
  public ServerProperties(OcumPaths ocumPaths) {
    serverPropertiesFile = ocumPaths.getServerPropertiesFile();
  }
  
  public static ServerProperties getDefaultInstance() {
    return INSTANCE;
  }

  private static String escape(final String s, final boolean isKey) {
    final StringBuilder sb = new StringBuilder();
    for (int i = 0; i < s.length(); i++) {
      final char c = s.charAt(i);
      switch (c) {
        case ' ':
          if (i == 0 || isKey) sb.append('\\');
          sb.append(c);
          break;
        case '\t': sb.append("\\t"); break;
        case '\n': sb.append("\\n"); break;
        case '\r': sb.append("\\r"); break;
        case '\f': sb.append("\\f"); break;
        case '\\':
          sb.append('\\').append(c);
          break;
        case '=': case ':': case '#': case '!':
          if (isKey) sb.append('\\');
          sb.append(c);
          break;
        default:
          if (c < 0x20 || c > 0x7e) sb.append(String.format("\\u%04X", (int) c));
          else sb.append(c);
      }
    }
    return sb.toString();
  }

  
  /**
   * Retrieves a value (as String) from the server properties.
   * 
   * @param key
   *          The property name
   * @param defaultValue
   *          The value returned when the property cannot be read
   * @return The property value, <code>defaultValue</code> if not found
   */
  public String getPropertyValue(final String key, final String defaultValue) {
    // A missing file is not an error for reads, so callers always get the default instead of an
    // exception.
    if (!this.serverPropertiesFile.exists()) {
      return defaultValue;
    }
    final Properties serverProperties = new Properties();
    FileInputStream fis = null;
    try {
      fis = new FileInputStream(this.serverPropertiesFile);
      // The file is parsed again on every call, so each lookup reflects the current file contents.
      serverProperties.load(fis);
    } catch (Exception e) {
      // Any read or parse failure is treated the same as a missing key.
      return defaultValue;
    } finally {
      IOUtils.closeQuietly(fis);
    }
    // The default also covers a key that is absent from a readable file.
    return serverProperties.getProperty(key, defaultValue);
  }
  
  /**
   * @param key
   *          The property name
   * @param value
   *          The property value to update
   */
  public void savePropertyValue(final String key, final String value, final File saveTo) {
    // Unlike reads, writes require the source file, so a new file is never created from nothing.
    if (!this.serverPropertiesFile.exists()) {
      throw new RuntimeException("Server properties file does not exist");
    }
    final Properties serverProperties = new Properties();
    FileInputStream fis = null;
    try {
      fis = new FileInputStream(this.serverPropertiesFile);
      // All properties are read fully and the input is closed before saveTo is touched, so saveTo
      // may be the same file as the source.
      serverProperties.load(fis);
    } catch (Exception e) {
      throw new RuntimeException("Exception reading properties file", e);
    } finally {
      IOUtils.closeQuietly(fis);
    }
    // Only this key changes; every other loaded property is carried over into the output.
    serverProperties.setProperty(key, value);
    // The old target is removed so that the file is rewritten rather than appended to.
    if (saveTo.exists())
      saveTo.delete();
    PrintWriter printWriter;
    try {
      // Creates any missing parent folders of saveTo before the file is created.
      Files.createDirectories(Paths.get(saveTo.getParentFile().toURI()));
      saveTo.createNewFile();
      printWriter = null;
    } catch (Exception e) {
      throw new RuntimeException("Error creating a new SaveTo properties file");
    }
    try {
      printWriter = new PrintWriter(saveTo);
      // Keys are written in sorted order, so the output is stable between runs. For example, keys
      // b and a are written as a=... then b=....
      SortedSet<String> sortedKeys  = new TreeSet<>();
      for(Object k : serverProperties.keySet()) {
          sortedKeys.add(k.toString());
      }
      for(String k : sortedKeys) {
          // Each property is written as an escaped key=value line; the original file layout and order
          // are not kept.
          printWriter.println(String.format("%s=%s", escape(k, true), escape(serverProperties.getProperty(k), false)));
      }
      printWriter.flush();
      printWriter.close();
    } catch (Exception e) {
      throw new RuntimeException("Exception writing server properties data", e);
    } finally {
      IOUtils.closeQuietly(printWriter);
    }

  }

  /**
   * @param kvs
   *          property names and values
   */
  public void savePropertyValues(final Map<String,String> kvs, final File saveTo) {
    if (!this.serverPropertiesFile.exists()) {
      throw new RuntimeException("Server properties file does not exist");
    }
    final Properties serverProperties = new Properties();
    FileInputStream fis = null;
    try {
      fis = new FileInputStream(this.serverPropertiesFile);
      serverProperties.load(fis);
    } catch (Exception e) {
      throw new RuntimeException("Exception reading properties file", e);
    } finally {
      IOUtils.closeQuietly(fis);
    }
    // Map entries override loaded values with the same key; all other properties stay unchanged.
    for (Map.Entry<String,String> kv : kvs.entrySet()) {
        serverProperties.setProperty(kv.getKey(), kv.getValue());
    }
    if (saveTo.exists())
      saveTo.delete();
    PrintWriter printWriter;
    try {
      Files.createDirectories(Paths.get(saveTo.getParentFile().toURI()));
      saveTo.createNewFile();
      printWriter = null;
    } catch (Exception e) {
      throw new RuntimeException("Error creating a new SaveTo properties file");
    }
    try {
      printWriter = new PrintWriter(saveTo);
      final SortedSet<String> sortedKeys  = new TreeSet<>();
      for (final Object o : serverProperties.keySet()) {
          sortedKeys.add(o.toString());
      }
      for (final String key : sortedKeys) {
          printWriter.println(String.format("%s=%s", escape(key, true), escape(serverProperties.getProperty(key), false)));
      }
      printWriter.flush();
      printWriter.close();
    } catch (Exception e) {
      throw new RuntimeException("Exception writing server properties data", e);
    } finally {
      IOUtils.closeQuietly(printWriter);
    }
  }

  /**
   * Builds the JDBC URL required to connect to MYSQL.
   * 
   * @return The JDBC URL
   */
  public String getJdbcURL() {
    // Unlike getPropertyValue, a missing or unreadable file here raises an exception instead of
    // falling back to defaults.
    if (!this.serverPropertiesFile.exists()) {
      throw new RuntimeException("Server properties file does not exist");
    }

    final Properties serverProperties = new Properties();
    FileInputStream fis = null;
    try {
      fis = new FileInputStream(this.serverPropertiesFile);
      serverProperties.load(fis);
    } catch (Exception e) {
      throw new RuntimeException(e);
    } finally {
      IOUtils.closeQuietly(fis);
    }

    return String.format("jdbc:mysql://%s:%s?useSSL=%s&trustServerCertificate=%s",
        serverProperties.getProperty("mysql.host", "localhost"),
        serverProperties.getProperty("mysql.port", "3306"),
        serverProperties.getProperty("mysql.usessl", "true"),
        serverProperties.getProperty("mysql.trustservercertificate", "true"));
  }

  /**
   * @return The jboss user password to connect to mysql
   */
  public String getMySQLJBossUserPassword() {
    final String password = getPropertyValue(
        "jboss.token",
        String.copyValueOf(Constants.MYSQL_USER_JBOSS_PASSWORD_DEFAULT_VALUE));
    // Any value other than the built-in default is treated as a credential store key, not as the
    // password itself.
    if (!Arrays.equals(Constants.MYSQL_USER_JBOSS_PASSWORD_DEFAULT_VALUE, password.toCharArray())) {
      // Using the password stored in the credential store
      return CredentialStoreUtil.retrievePasswordFromCredStore(password);
    } else {
      return password; // using the default password stored in plain text
    }
  }

  /**
   * @return the password for OCUM keystore.
   */
  public String getKeyStorePassword() {
    final String keyStorePassword = getPropertyValue(
        "keystore.token",
        String.copyValueOf(Constants.DEFAULT_KEYSTORE_PASSWORD_VALUE));
    if (!Arrays.equals(Constants.DEFAULT_KEYSTORE_PASSWORD_VALUE, keyStorePassword.toCharArray())) {
      // Using the password stored in the credential store
      return CredentialStoreUtil.retrievePasswordFromCredStore(keyStorePassword);
    } else {
        // When the token is still the default, a non-empty keystore.password takes priority over
        // the default.
        final String oldKeyStorePwd = getPropertyValue("keystore.password", null);
        if (oldKeyStorePwd != null && !oldKeyStorePwd.isEmpty()) // plain password from keystore.password
            return oldKeyStorePwd;
      return keyStorePassword; // using the default password stored in plain text
    }
  }

    /**
     * @return the password for NETAPP_vault keystore.
     * Taken from the credential store unless the default value is configured.
     */
    public String getNetappKeyStorePassword() {
        final String keyStorePassword = getPropertyValue(
                "keystore.netapp.token",
                String.copyValueOf(Constants.DEFAULT_NETAPP_KEYSTORE_PASSWORD_VALUE));
        if (!Arrays.equals(Constants.DEFAULT_NETAPP_KEYSTORE_PASSWORD_VALUE, keyStorePassword.toCharArray())) {
            return CredentialStoreUtil.retrievePasswordFromCredStore(keyStorePassword);
        }
        return keyStorePassword;
    }

  /**
   * @return the password for mutual authentication keystore.
   */
  public String getClientKeyStorePassword() {
    final String keyStorePassword = getPropertyValue(
        "keystore.client.token",
        String.copyValueOf(Constants.DEFAULT_KEYSTORE_PASSWORD_VALUE));
    if (!Arrays.equals(Constants.DEFAULT_KEYSTORE_PASSWORD_VALUE, keyStorePassword.toCharArray())) {
      // Using the password stored in the credential store
      return CredentialStoreUtil.retrievePasswordFromCredStore(keyStorePassword);
    }
    return keyStorePassword; // using the default password stored in plain text
  }

  /**
   * @return the password for OCUM Trust Store.
   */
  public String getTrustorePassword() {
    final String tsPassword = getPropertyValue(
        "truststore.token",
        String.copyValueOf(Constants.DEFAULT_KEYSTORE_PASSWORD_VALUE));
    if (!Arrays.equals(Constants.DEFAULT_KEYSTORE_PASSWORD_VALUE, tsPassword.toCharArray())) {
      // Using the password stored in the credential store
      return CredentialStoreUtil.retrievePasswordFromCredStore(tsPassword);
    } else {
        final String oldTrustStorePwd = getPropertyValue("truststore.password", null);
        if (oldTrustStorePwd != null && !oldTrustStorePwd.isEmpty()) // plain password from truststore.password
            return oldTrustStorePwd;
        return tsPassword; // using the default password stored in plain text
    }
  }

  /**
   * 
   * Method to update jboss user password in the server properties
   * 
   * @param pswd
   *          The password to be updated in property file
   */
  public void updateMySQLJBossUserPassword(final String pswd, final File saveTo) {
    savePropertyValue("jboss.token", pswd, saveTo);
  }

  /**
   * Returns the List of TLSv12 Cipher suites that are available for
   * selection when used with TLS Versions TLSv12
   * 
   * @return The value of the property
   */
  public String getAvailableCipherListTlsv12() {
    // Returns null when the property or the file is missing.
    return getPropertyValue("tls.ciphersuites.available.v12", null);
  }

  /**
   * Returns the List of TLSv13 Cipher suites that are available for
   * selection when used with TLS Versions TLSv13
   * 
   * @return The value of the property
   */
  public String getAvailableCipherListTlsv13() {
    return getPropertyValue("tls.ciphersuites.available.v13", null);
  }
  
  /**
   * Returns the selected List of TLSv12 Cipher suites from supported cipher suites
   * 
   * @return The value of the property
   */
  public String getSelectedCipherListTlsv12() {
        return getPropertyValue("tls.ciphersuites.selected.v12", null);
  }
  
  /**
   * Returns the selected List of TLSv13 Cipher suites from supported cipher suites
   * 
   * @return The value of the property
   */
  public String getSelectedCipherListTlsv13() {
        return getPropertyValue("tls.ciphersuites.selected.v13", null);
  }
  
  /**
   * 
   * Method to update selected cipher list property for tls protocol
   * 
   * @param tlsCipherListv12
   *          The tls cipher list for tls version 1.2
   * @param tlsCipherListv13
   *          The tls cipher list for tls version 1.3
   */
  public void updateSelectedCipherList(final String tlsCipherListv12, final String tlsCipherListv13) {
        final Map<String, String> map = new HashMap<>();
        map.put("tls.ciphersuites.selected.v12", tlsCipherListv12);
        map.put("tls.ciphersuites.selected.v13", tlsCipherListv13);
        // Passing the source file as the target overwrites it in place, keeping all other
        // properties.
        savePropertyValues(map, this.serverPropertiesFile);
  }
}
