/*
 * Encrypts a string into bytes and decrypts bytes back into a string with a raw secret key, using
 * static methods only. Both directions build their cipher through getCipher. getCipher wraps the
 * secret in a SecretKeySpec under the algorithm name and hands it to Encryption.getCipher.
 * Block-size and padding failures from doFinal are rethrown as EncryptionException.
 */
package com.soltevo.common.encryption;

import java.security.Key;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.SecretKeySpec;

public class SymmetricEncryption
    {

    /**
     * Protected: the static methods need no instance, and only subclasses and this package can
     * create one.
     */
    protected SymmetricEncryption()
        {
        
        }
    
    public static byte[] encrypt( String algorithm, byte[] secret,
            String encrypt )
            throws EncryptionException
        {
        try
            {
            Cipher cipher = getCipher( algorithm, secret, Cipher.ENCRYPT_MODE );
            // getBytes() here and new String in decrypt both use the platform default charset, so
            // a round trip returns the same text only when both sides share that default.
            return cipher.doFinal( encrypt.getBytes() );
            }
        catch ( IllegalBlockSizeException e1 )
            {
            throw new EncryptionException( e1 );
            }
        catch ( BadPaddingException e1 )
            {
            throw new EncryptionException( e1 );
            }

        }
    

    public static String decrypt( String algorithm, byte[] secret, byte[] decrypt )
            throws EncryptionException
        {
        try
            {
            Cipher cipher = getCipher( algorithm, secret, Cipher.DECRYPT_MODE );
            return new String( cipher.doFinal( decrypt ) );
            }
        catch ( IllegalBlockSizeException e )
            {
            throw new EncryptionException( e );
            }
        catch ( BadPaddingException e )
            {
            throw new EncryptionException( e );
            }

        }
    
    public static Cipher getCipher( String algorithm, byte[] secret, int cipherMode )            
            throws EncryptionException
        {
        // The one algorithm string names both the key and the cipher.
        Key key = new SecretKeySpec( secret, algorithm );
        return Encryption.getCipher( key, algorithm, cipherMode );
        }

    }
