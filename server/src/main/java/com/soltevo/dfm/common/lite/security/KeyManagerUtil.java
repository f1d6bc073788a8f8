package com.soltevo.dfm.common.lite.security;

import com.soltevo.dfm.common.lite.OcumPaths;
import com.soltevo.dfm.common.lite.ServerProperties;
import com.soltevo.dfm.common.lite.security.cert.CertGenParams;
import com.soltevo.dfm.common.lite.security.cert.CertGenerator;
import com.soltevo.dfm.common.lite.security.cert.CertKeyPair;
import com.soltevo.dfm.common.lite.security.cert.CertSubjectAlternativeNames;
import com.soltevo.dfm.common.lite.security.cert.UmCertificateEnum;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.UUID;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.X509ExtendedKeyManager;
import javax.net.ssl.X509KeyManager;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.output.TeeOutputStream;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.bouncycastle.cert.CertIOException;
import org.bouncycastle.operator.OperatorCreationException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KeyManagerUtil {
	
	private static final Logger logger = LoggerFactory.getLogger(KeyManagerUtil.class);
	
	/**
	 * KeyManager instance for Server, keys and certificates are read from server.keystore.
	 **/
	private static X509KeyManager serverKeyManager = initServerKeyManager();
	
	private KeyManagerUtil() {}

	private static X509KeyManager initServerKeyManager() {
		
		char[] ksPassword = ServerProperties.getDefaultInstance().getKeyStorePassword().toCharArray();
		FileInputStream is = null;

		KeyStore keystore = null;
		File serverKeystoreFile = OcumPaths.getDefaultInstance().getServerKeystoreFile();
		
		logger.info("Initializing Server Key Manager from file: {}", serverKeystoreFile.toString());
		
		X509KeyManager keyManager = null;
		try {
			is = new FileInputStream(OcumPaths.getDefaultInstance().getServerKeystoreFile());
		    keystore = KeyStore.getInstance("JKS");
		    keystore.load(is, ksPassword);
		} catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
			logger.error("Error loading Keystore from file: server.keystore", e);
		} finally {
			IOUtils.closeQuietly(is);
		}
		
		// If loading failed above, keystore is still null here. A null keystore passed to init
		// yields a key manager with no entries, so handshakes will find no certificate rather than
		// this method throwing.
		try {
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(keystore, ksPassword);
			for (KeyManager km : kmf.getKeyManagers()) {
				if (km instanceof X509KeyManager) {
					keyManager = (X509KeyManager)km;
					break;
				}
			}
		} catch(NoSuchAlgorithmException | KeyStoreException | UnrecoverableKeyException e) {
			logger.error("Error creating KeyManager", e);
		}
		
		// May return null when no X509KeyManager is produced or the factory cannot be created; the
		// wrapper from getServerKeyManager then throws NullPointerException on first use.
		return keyManager;
	}
	
	/**
     * A KeyManager which will use the specified alias during the handshake
     * protocol, for identifying the private key and certificate.
     * 
     * @param requestedAlias
     *            Alias which KeyManager is requested to use for identifying
     *            private key and certificate.
     * @return KeyManager initialized with given alias.
     * 
     **/
	public static X509KeyManager getServerKeyManager(final String requestedAlias) {
		// The returned manager always answers with requestedAlias, whatever the wrapped server key
		// manager picks, and only logs a warning when they differ. Key material is looked up on
		// serverKeyManager at call time, so a reload after a keystore write takes effect for
		// managers already handed out.
		X509ExtendedKeyManager km = new X509ExtendedKeyManager() {

			@Override
			public String[] getClientAliases(String keyType, Principal[] issuers) {
				String[] foundAliases = serverKeyManager.getClientAliases(keyType, issuers);
				if (!ArrayUtils.contains(foundAliases, requestedAlias)) {
					logger.warn("KeyManager::getClientAliases() found a different Aliases '{}', Requested Alias is: '{}', overriding found alias", foundAliases, requestedAlias);
				}
				return new String[] { requestedAlias };
			}

			@Override
			public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
				String choosenAlias = serverKeyManager.chooseClientAlias(keyType, issuers, socket);
				if (!StringUtils.equals(choosenAlias, requestedAlias)) {
					logger.warn("KeyManager::chooseClientAlias() choose a different Alias '{}', Requested Alias is: '{}', overriding choosen alias", choosenAlias, requestedAlias);
				}
				return requestedAlias;
			}

			@Override
			public String[] getServerAliases(String keyType, Principal[] issuers) {
				String[] foundAliases = serverKeyManager.getServerAliases(keyType, issuers);
				if (!ArrayUtils.contains(foundAliases, requestedAlias)) {
					logger.warn("KeyManager::getServerAliases() found a different array of Aliases, Requested Alias is: '{}', overriding found alias", requestedAlias);
				}
				return new String[] { requestedAlias };
			}

			@Override
			public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
				String choosenAlias = serverKeyManager.chooseServerAlias(keyType, issuers, socket);
				if (!StringUtils.equals(choosenAlias, requestedAlias)) {
					logger.warn("KeyManager::chooseServerAlias() choose a different Alias '{}', than Requested Alias: '{}', overriding choosen alias", choosenAlias, requestedAlias);
				}
				return requestedAlias;
			}

			@Override
			public X509Certificate[] getCertificateChain(String alias) {
				X509Certificate[] certificates = serverKeyManager.getCertificateChain(alias);
				if ((certificates != null) && (certificates.length >= 1)) {
					logger.info("KeyManager returning Certificate Chain for Alias: {}", alias);
				} else {
					logger.error("KeyManager Certificate Chain for Alias: {} not found", alias);
				}
				return certificates;
			}

			@Override
			public PrivateKey getPrivateKey(String alias) {
				PrivateKey privateKey = serverKeyManager.getPrivateKey(alias);
				if(privateKey == null) {
					logger.error("KeyManager Private Key for Alias: {} not found returning null", alias);
				} else {
					logger.info("KeyManager returning Private Key for Alias: {}", alias);
				}
				return privateKey;
			}
			
		};
		return km;
	}
	
	/**
	 * This method will read a certificate from service keystore (server.keystore).
	 * 
	 * @param  alias
	 *             The alias of the certificate fetched from server keystore.
	 * @throws KeyStoreException
	 * @throws NoSuchAlgorithmException
	 * @throws CertificateException
	 * @throws IOException
	 * @return  Certificate fetched from server keystore.
	 */
	public static Certificate[] getServerKeyStoreEntry(String alias) throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
		KeyStore ks;
		
		try {
			ks = KeyStore.getInstance("JKS");
		} catch (KeyStoreException e1) {
			logger.error("Error instantiating server keystore");
			throw e1;
		}
		
		char[] ksPassword = ServerProperties.getDefaultInstance().getKeyStorePassword().toCharArray();
		
		// Read in the keystore
		FileInputStream is = null;
		try {
			is = new FileInputStream(OcumPaths.getDefaultInstance().getServerKeystoreFile());
			ks.load(is, ksPassword);
		} catch (NoSuchAlgorithmException | CertificateException | IOException e1) {
			logger.error("Error loading server keystore");
			throw e1;
		} finally {
			IOUtils.closeQuietly(is);
		}
		
		Certificate[] certs = null;
		try {
			certs = ks.getCertificateChain(alias);
		} catch (KeyStoreException e) {
			logger.error("Error getting certificate for specified alias from server keystore");
			throw e;
		}
		
		return certs;
	}
	

	/**
	 * This method will set a certificate into service keystore (server.keystore).
	 * 
	 * @param  alias
	 *             The alias of the certificate stored into server keystore.
	 * @param  certKeyPair
	 *             Certificate Key pair to store.
	 * @throws KeyStoreException
	 * @throws FileNotFoundException
	 * @throws CertificateException
	 * @throws NoSuchAlgorithmException
	 * @throws IOException
	 */
	public static void setServerKeyStoreEntry(String alias, CertKeyPair certKeyPair) throws KeyStoreException, FileNotFoundException, NoSuchAlgorithmException, CertificateException, IOException {
		
		String ksPassword =  ServerProperties.getDefaultInstance().getKeyStorePassword();
		KeyStore ks;
		
		try {
			ks = KeyStore.getInstance("JKS");
		} catch (KeyStoreException e) {
			logger.error("Error instantiating server keystore", e);
			throw e;
		}
		
		File ksFile = OcumPaths.getDefaultInstance().getServerKeystoreFile();
		File bksFile = OcumPaths.getDefaultInstance().getServerKeystoreBackupFile();
		
		// Read in the keystore
		FileInputStream is = null;
		try {
			is = new FileInputStream(ksFile);
			ks.load(is, ksPassword.toCharArray());
		} catch (NoSuchAlgorithmException | CertificateException | IOException e1) {
			logger.error("Error loading server keystore");
			throw e1;
		} finally {
			IOUtils.closeQuietly(is);
		}
		
		FileOutputStream fos;
		FileOutputStream bos;
		TeeOutputStream tos;
		try {
			// The private key is protected with the same password as the keystore itself, which
			// initServerKeyManager relies on because it passes one password to both load and
			// KeyManagerFactory.init.
			ks.setKeyEntry(alias, certKeyPair.getPrivateKey(), ksPassword.toCharArray(), new Certificate[] {certKeyPair.getCertificate()});
			fos = null;
           	bos = null;
           	tos = null;
		} catch (KeyStoreException e) {
			logger.error("Error setting certificate pair entry into server keystore", e);
			throw e;
		}

		// Both files are truncated on open before store writes, so a failure during store can
		// leave the keystore and its backup both incomplete.
		try {
           	// Write the keystore to both the keystore file and its backup
           	fos = new FileOutputStream(ksFile);
           	bos = new FileOutputStream(bksFile);
           	tos = new TeeOutputStream(fos, bos);
          	ks.store(tos, ksPassword.toCharArray());			
		} catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
			logger.error("Error writing into server keystore", e);
			throw e;
		} finally {
           	// Closing the tee also closes both underlying streams; the further closes on fos and
           	// bos cover the case where the tee was never constructed.
           	IOUtils.closeQuietly(tos);
           	IOUtils.closeQuietly(fos);
           	IOUtils.closeQuietly(bos);
		}
		
		// Re initialize the Server Key Manager
		serverKeyManager = initServerKeyManager();
	}
	
	/**
	 * This method will set root and signing certificate chain into service keystore (server.keystore).
	 * 
	 * @param  alias
	 *             The alias of the certificate stored into server keystore.
	 * @param  keyPairs
	 *             Signing and root Certificate Key pairs to store.
	 * @throws KeyStoreException
	 * @throws FileNotFoundException
	 * @throws CertificateException
	 * @throws NoSuchAlgorithmException
	 * @throws IOException
	 */
	public static void setServerKeyStoreEntryWithIssuers(String alias, CertKeyPair[] keyPairs) throws KeyStoreException, FileNotFoundException, NoSuchAlgorithmException, CertificateException, IOException {

		// Key Pair array will have 2 entries, first for signing certificate and second will have root certificate
		if (keyPairs.length != 2) {
			logger.error("Error expected only 2 keypairs, provided: {}", keyPairs.length);
			throw new IllegalStateException("Expected only 2 keypairs, provided: " + keyPairs.length);
		}
		String ksPassword =  ServerProperties.getDefaultInstance().getKeyStorePassword();
		KeyStore ks;

		try {
			ks = KeyStore.getInstance("JKS");
		} catch (KeyStoreException e) {
			logger.error("Error instantiating server keystore");
			throw e;
		}

		File ksFile = OcumPaths.getDefaultInstance().getServerKeystoreFile();
		File bksFile = OcumPaths.getDefaultInstance().getServerKeystoreBackupFile();

		// Read in the keystore
		FileInputStream is = null;
		try {
			is = new FileInputStream(ksFile);
			ks.load(is, ksPassword.toCharArray());
		} catch (NoSuchAlgorithmException | CertificateException | IOException e1) {
			logger.error("Error loading server keystore", e1);
			throw e1;
		} finally {
			IOUtils.closeQuietly(is);
		}

		FileOutputStream fos;
		FileOutputStream bos;
		TeeOutputStream tos;
		try {
			// We should create 2 entries one for root certificate and another signing/primary certificate
			// Root certificate entry
			ks.setKeyEntry(alias + "-ROOT", keyPairs[1].getPrivateKey(), ksPassword.toCharArray(), new Certificate[] {keyPairs[1].getCertificate()});

			// Signing/Primary certificate entry
			ks.setKeyEntry(alias, keyPairs[0].getPrivateKey(), ksPassword.toCharArray(), new Certificate[] {keyPairs[0].getCertificate()});
			fos = null;
			bos = null;
			tos = null;
		} catch (KeyStoreException e) {
			logger.error("Error setting certificate pair entry into server keystore", e);
			throw e;
		}

		try {
			// Write the keystore to both the keystore file and its backup
			fos = new FileOutputStream(ksFile);
			bos = new FileOutputStream(bksFile);
			tos = new TeeOutputStream(fos, bos);
			ks.store(tos, ksPassword.toCharArray());
		} catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
			logger.error("Error writing into server keystore", e);
			throw e;
		} finally {
			IOUtils.closeQuietly(tos);
			IOUtils.closeQuietly(fos);
			IOUtils.closeQuietly(bos);
		}

		// Re initialize the Server Key Manager
		serverKeyManager = initServerKeyManager();
	}
	
	
	/**
	 * This method will read the keystore.
	 *
	 */	
	public static KeyStore readKeystore(char[] ksPass, File ksFile, String logparam, String type) throws KeyStoreException, FileNotFoundException, NoSuchAlgorithmException, CertificateException, IOException {

		KeyStore ks = null;
		if (ksFile.exists()) {
			logger.debug("{} file exists: {}", logparam, ksFile.toString());

			//create a key store
			try {
				ks = KeyStore.getInstance(type);
			} catch (KeyStoreException e) {
				logger.error("Error instantiating {} instance", logparam, e);
				throw e;
			}

			//load the key store
			FileInputStream is;
			try {
				is = new FileInputStream(ksFile);
			} catch (FileNotFoundException e1) {
				logger.error("Error opening a FileInputStream to {} file: {}", logparam, ksFile.toString(), e1);
				throw e1;
			}
			try {
				ks.load(is, ksPass);
			} catch (NoSuchAlgorithmException | CertificateException | IOException e) {
				logger.error("Error loading {}: {}", logparam, ksFile.toString(), e);
				throw e;
			}
			finally {
				try {
					is.close();
				}
				catch (IOException e) {
				}
			}
		}
		else {
			logger.info("{} file does not exist: {}", logparam, ksFile.toString());
		}
		return ks;
	}

	/**
	 * This method will get KeyPair from keystore for alias.
	 * 
	 * @param  alias
	 *             The alias of the certificate fetched from keystore.
	 * @throws KeyStoreException
	 * @throws NoSuchAlgorithmException
	 * @throws UnrecoverableEntryException
	 * @throws CertificateException
	 * @throws IOException
	 * @return  KeyPair fetched from keystore.
	 */
	public static KeyPair getKeyPairFromKeyStore(String alias) throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException, UnrecoverableEntryException {
		
		// An empty or null alias gives null instead of an exception.
		if(StringUtils.isEmpty(alias)) {
			logger.error("Cannot fetch keypair for null alias");
			return null;
		}

		KeyStore serverKeystore;

		try {
			serverKeystore = KeyStore.getInstance("JKS");
		} catch (KeyStoreException e) {
			logger.error("Error instantiating server keystore");
			throw e;
		}

		String keystorePassword = ServerProperties.getDefaultInstance().getKeyStorePassword();

		FileInputStream serverKeystoreInputStream = null;

		try {
			serverKeystoreInputStream = new FileInputStream(OcumPaths.getDefaultInstance().getServerKeystoreFile());
			serverKeystore.load(serverKeystoreInputStream, keystorePassword.toCharArray());
		} catch (NoSuchAlgorithmException | CertificateException | IOException e) {
			logger.error("Error loading server keystore");
			throw e;
		} finally {
			IOUtils.closeQuietly(serverKeystoreInputStream);
		}

		// getKey returns null for an unknown alias, giving a KeyPair with a null private key;
		// getCertificate returns null too, so the next line throws NullPointerException for an
		// alias with no certificate.
		PrivateKey privateKey = (PrivateKey) serverKeystore.getKey(alias, keystorePassword.toCharArray());
		Certificate cert = serverKeystore.getCertificate(alias);
		
		PublicKey publicKey = cert.getPublicKey();
		KeyPair keypair = new KeyPair(publicKey, privateKey);

		return keypair;
	}

	
	/**
	 * This method will save the keystore to the given file.
	 *
	 */
	public static void saveKeystore(KeyStore ks, String ksPass, File ksFile, String logparam) throws KeyStoreException, FileNotFoundException, NoSuchAlgorithmException, CertificateException, IOException {

		logger.info("Saving the {} file", logparam);
		FileOutputStream fos;
		try {
			fos = new FileOutputStream(ksFile);
		} catch (FileNotFoundException e1) {
			logger.error("Error instantiating FileOutputStrem for file: {}", ksFile.toString(), e1);
			throw e1;
		}

		try {
			ks.store(fos, ksPass.toCharArray());
		} catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
			logger.error("Error storing {} file: {}", logparam, ksFile.toString(), e);
			throw e;
		}
		finally {
			try {
				fos.close();
			}
			catch (IOException e) {
			}
		}
		logger.info("Setting up {} completed.", logparam);
	}
	
	/**
	 * This method will create new Self-Signed Default Certificate, by calling the helper functions
	 * 
	 * @return CertKeyPair
	 *            Certificate and public & private key Key pair created for Default Certificate.
	 * @param alias - alias of the certificate 
	 * @param commonName - commonname used for cert creation
	 * @param certificateKeysize - certificate size for cert creation
	 * @param certificateValidity - certificate validity for cert creation
	 * @param certificateEnum - kind of certificate to create
	 * @throws SocketException 
	 * @throws NoSuchProviderException 
	 */
	public static CertKeyPair createDefaultCertificate(String alias, String commonName, int certificateKeysize, int certificateValidity, UmCertificateEnum certificateEnum) throws SocketException, NoSuchAlgorithmException, IllegalStateException, OperatorCreationException, CertIOException, CertificateException, NoSuchProviderException {
		
		// Empty alias or commonName returns null rather than throwing; callers must handle a null
		// CertKeyPair.
		if(StringUtils.isEmpty(alias) || StringUtils.isEmpty(commonName)) {
			logger.error("Cannot create a new Default Certificate with empty alias or empty commonName", alias);
			return null;
		}
		
        logger.info("Creating a new Default Certificate for alias {}", alias);
        
        // set CertGenParams for the Default Certificate
        CertGenParams certParams = getCertParamForSigningCertificate(commonName, certificateKeysize, certificateValidity);

		// generate SubjectAlternativeNames from localhostnames and IPaddresses
		try {
			// The SAN list is built from the host's own names and addresses, so a host whose
			// interfaces cannot be listed fails with SocketException.
			certParams.setSubjectAlternativeNames((new CertSubjectAlternativeNames()).addLocalHostNamesAndIpAddresses());
		} catch (SocketException e) {
			logger.error("Error constructing SAN for {}, problem with fetching self Hostnames and/or ipaddresses", alias, e);
            throw e;
		}
		
		//Construct the Default certificate and primary key.
		CertKeyPair keyPair = null;
		try {
			keyPair = CertGenerator.generateCertificate(certParams, certificateEnum);
		} catch (NoSuchAlgorithmException | IllegalStateException | OperatorCreationException | CertIOException | CertificateException | NoSuchProviderException e) {
			logger.error("Error generating certificate pair for {} Certificate ", alias, e);
            throw e;
		}
		
		logger.info("Succesfully created a new Default Certificate for alias {}", alias);
		
		return keyPair;
	}
	
	/**
	 * This method sets up the Certificate Generation param to create server main certificate
	 * 
	 * @param commonName - Common name to be used in Server Certificate.
	 * 
	 * @param certificateKeysize - key size of the certificate.
	 * 
	 * @param certificateValidity - validity of certificate in days.
	 * 
	 * @return  CertGenParams
	 *            Certificate generation parameters.
	 */	
	public static CertGenParams getCertParamForSigningCertificate(String commonName, int certificateKeysize, int certificateValidity) {
		
		CertGenParams certParams = new CertGenParams();

		// Setup default certificate properties
		certParams.setCommonName(commonName);
		certParams.setRngAlgo("SHA1PRNG");
		certParams.setKeypairAlgo("RSA");
		certParams.setSignatureAlgorithm("SHA256WITHRSAENCRYPTION");
		certParams.setKeySize(certificateKeysize);
		certParams.setValidityPeriodInDays(certificateValidity);
		// This second call replaces the commonName set above, so the caller's commonName argument
		// never reaches the generated certificate.
		certParams.setCommonName(CertSubjectAlternativeNames.getValidAddress(true));
		
		return certParams;
	}
	

	/**
	 * This method will get KeyPair from server keystore for alias.
	 * 
	 * @param  alias
	 *             The alias of the certificate fetched from server keystore.
	 * @throws KeyStoreException
	 * @throws NoSuchAlgorithmException
	 * @throws UnrecoverableEntryException
	 * @throws CertificateException
	 * @throws IOException
	 * @return  KeyPair fetched from server keystore.
	 */
	public static KeyPair getKeyPairFromServerKeyStore(String alias) throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException, UnrecoverableEntryException {
		
		if(StringUtils.isEmpty(alias)) {
			logger.error("Cannot fetch keypair for null alias");
			return null;
		}

		KeyStore serverKeystore;

		try {
			serverKeystore = KeyStore.getInstance("JKS");
		} catch (KeyStoreException e) {
			logger.error("Error instantiating server keystore");
			throw e;
		}

		char[] keystorePassword = ServerProperties.getDefaultInstance().getKeyStorePassword().toCharArray();

		FileInputStream serverKeystoreInputStream = null;

		try {
			serverKeystoreInputStream = new FileInputStream(OcumPaths.getDefaultInstance().getServerKeystoreFile());
			serverKeystore.load(serverKeystoreInputStream, keystorePassword);
		} catch (NoSuchAlgorithmException | CertificateException | IOException e) {
			logger.error("Error loading server keystore");
			throw e;
		} finally {
			IOUtils.closeQuietly(serverKeystoreInputStream);
		}

		// An unknown alias leaves privateKey null and makes the cert lookup below return null,
		// which then throws NullPointerException.
		PrivateKey privateKey = (PrivateKey) serverKeystore.getKey(alias, keystorePassword);
		Certificate cert = serverKeystore.getCertificate(alias);
		
		PublicKey publicKey = cert.getPublicKey();
		KeyPair keypair = new KeyPair(publicKey, privateKey);

		return keypair;
	}
	
	/**
	 * This method will delete the certificate from keystore by keystore alias.
	 * @param  alias
	 *             The alias of the certificate deleted from keyStore.
	 * @throws KeyStoreException
	 * @throws NoSuchAlgorithmException
	 * @throws CertificateException
	 * @throws IOException
	 */	
	public static void deleteKeyStoreEntry(String alias) throws Exception {
		
		KeyStore serverKeystore;

		try {
			serverKeystore = KeyStore.getInstance("JKS");
		} catch (KeyStoreException e) {
			logger.error("Error instantiating server keystore");
			throw e;
		}

		String ksPass =  ServerProperties.getDefaultInstance().getKeyStorePassword();

		FileInputStream serverKeystoreInputStream = null;

		try {
			serverKeystoreInputStream = new FileInputStream(OcumPaths.getDefaultInstance().getServerKeystoreFile());
			serverKeystore.load(serverKeystoreInputStream, ksPass.toCharArray());
			// Deleting an alias that is absent is not an error for KeyStore.deleteEntry, so the
			// file is still rewritten. Only the main file is saved; the backup file is not updated
			// and the server key manager is not reloaded.
			serverKeystore.deleteEntry(alias);
			// The input stream is still open while saveKeystore truncates and rewrites the same
			// file; load has already read it fully by this point.
			saveKeystore(serverKeystore, ksPass, OcumPaths.getDefaultInstance().getServerKeystoreFile(), "server.keystore");
		} catch (NoSuchAlgorithmException | CertificateException | IOException e) {
			logger.error("Error loading server keystore");
			throw e;
		} finally {
			IOUtils.closeQuietly(serverKeystoreInputStream);
		}
	}

	/**
	 * This method will construct Certificate & Private Key Pairs from service keystore by keystore alias.
	 * 
	 * @param  alias
	 *             The alias of the certificate stored into server keystore.
	 * @return  CertKeyPair
	 *             Certificate and private key stored under the given alias.
	 * @throws KeyStoreException
	 * @throws UnrecoverableKeyException
	 * @throws CertificateException
	 * @throws NoSuchAlgorithmException
	 * @throws IOException
	 */	
	public static CertKeyPair getCertKeyPair(String alias) throws KeyStoreException, FileNotFoundException, NoSuchAlgorithmException, CertificateException, IOException, UnrecoverableKeyException {
		
		String ksPassword =  ServerProperties.getDefaultInstance().getKeyStorePassword();
		KeyStore ks;
		
		try {
			ks = KeyStore.getInstance("JKS");
		} catch (KeyStoreException e) {
			logger.error("Error instantiating server keystore", e);
			throw e;
		}
		
		File ksFile = OcumPaths.getDefaultInstance().getServerKeystoreFile();
		
		// Read in the keystore
		FileInputStream is = null;
		try {
			is = new FileInputStream(ksFile);
			ks.load(is, ksPassword.toCharArray());
		} catch (NoSuchAlgorithmException | CertificateException | IOException e1) {
			logger.error("Error loading server keystore");
			throw e1;
		} finally {
			IOUtils.closeQuietly(is);
		}
		
		// For an unknown alias both values are null and the returned CertKeyPair wraps nulls
		// rather than failing.
		X509Certificate certificate = (X509Certificate) ks.getCertificate(alias);
		PrivateKey key = (PrivateKey) ks.getKey(alias, ksPassword.toCharArray());		

		return new CertKeyPair(key, certificate);
	}
	
	/**
	 * This method returns a KeyManager using CertKeyPair.
	 * 
	 * @param  certKeyPair
	 *             Certificate Key pair used by the KeyManager.
	 * @throws KeyStoreException
	 * @throws UnrecoverableKeyException
	 * @throws CertificateException
	 * @throws NoSuchAlgorithmException
	 * @throws FileNotFoundException
	 * @throws IOException
	 * @return  KeyManager 
	 *             KeyManager generated from Cert Key pair
	 */
	public static KeyManager[] getKeyManager(CertKeyPair certKeyPair) throws KeyStoreException, UnrecoverableKeyException, FileNotFoundException, NoSuchAlgorithmException, CertificateException, IOException {

		KeyStore keyStore = KeyStore.getInstance("JKS");
		// Loading with a null stream creates an empty in-memory keystore; nothing is written to
		// disk.
		keyStore.load(null);

		// A random password is used because the keystore lives only in memory for building the
		// factory; the same value must be given to setKeyEntry and init, or init fails with
		// UnrecoverableKeyException.
		String ksPassword = UUID.randomUUID().toString();

		// The fixed alias "client-certificate" is the only entry, so the resulting key managers
		// can only present this certificate.
		keyStore.setKeyEntry("client-certificate", certKeyPair.getPrivateKey(), ksPassword.toCharArray(), new Certificate[] {certKeyPair.getCertificate()});

		KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagerFactory.init(keyStore, ksPassword.toCharArray());

		return keyManagerFactory.getKeyManagers();
	}
	

}
