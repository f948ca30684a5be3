/*
 * Registers two JCA providers under the names the app's crypto code asks for, so Android key store
 * calls work on the host JVM. Generator reads an alias from its spec by reflection, makes a
 * 2048-bit RSA pair with SunRsaSign, and records the private key plus a certificate wrapping the
 * public key in the static entries map. Store reads, lists and deletes from that same map.
 * RsaCipher hands every step to SunJCE's RSA/ECB/PKCS1Padding cipher. Keys live only in memory for
 * the life of the JVM, so a key made in one test is still there in later ones.
 */
package com.bralerex.pokemonpass.infrastructure.data.crypto;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.CipherSpi;

/**
 * Host stand-in for the device's AndroidKeyStore, which Robolectric lacks: RSA key pairs kept in
 * memory under their alias, and the "AndroidKeyStoreBCWorkaround" RSA cipher. Surefire's listener
 * Installer puts it in place before any test starts the app.
 */
public final class AndroidKeyStoreStandIn {
    /**
     * Static because the JCA creates a new SPI object on every getInstance, and Generator and
     * Store instances must see the same keys. It is keyed by alias, so a new pair under an
     * existing alias replaces the old entry.
     */
    private static final Map<String, KeyStore.PrivateKeyEntry> entries = new ConcurrentHashMap<>();

    /**
     * synchronized so two callers cannot both pass the null check and add the providers twice.
     * Only the key store name is checked, so it guards both registrations, and later calls do
     * nothing.
     */
    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            // Provider's constructors are protected, hence the empty anonymous subclass.
            Provider store = new Provider("AndroidKeyStore", "1.0", "host stand-in") {
            };
            // Each entry maps an algorithm type and name to a class name, which the JCA
            // instantiates through a public no-argument constructor. Every registered nested class
            // therefore needs one.
            store.put("KeyStore.AndroidKeyStore", Store.class.getName());
            store.put("KeyPairGenerator.RSA", Generator.class.getName());
            Security.addProvider(store);
            // The cipher is registered under a separate provider name because callers ask for this
            // RSA cipher by that name, not by AndroidKeyStore.
            Provider cipher = new Provider("AndroidKeyStoreBCWorkaround", "1.0", "host stand-in") {
            };
            // Only this exact transformation string is registered. Other modes or paddings find no
            // cipher in this provider.
            cipher.put("Cipher.RSA/ECB/PKCS1Padding", RsaCipher.class.getName());
            Security.addProvider(cipher);
        }
    }

    /** Installs the stand-in once per test JVM, before the first test. */
    public static final class Installer extends org.junit.runner.notification.RunListener {
        /**
         * Installation happens in the constructor, not in a RunListener callback, so it takes
         * effect as soon as the listener is created.
         */
        public Installer() {
            install();
        }
    }

    /**
     * Makes key pairs only after initialize has been called with a spec. The alias read there
     * decides where generateKeyPair stores the entry.
     */
    public static final class Generator extends KeyPairGeneratorSpi {
        private String alias;

        @Override public void initialize(int keysize, SecureRandom random) {
            // Refused because a key size alone gives no alias to store the pair under.
            throw new UnsupportedOperationException("a KeyPairGeneratorSpec is needed");
        }

        @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            // The spec is the sandbox's class and this one may be the host's, so it is read by name.
            try {
                // Any spec class with a public, no-argument getKeystoreAlias works. A spec without
                // one raises NoSuchMethodException, which is rethrown as IllegalArgumentException.
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }

        /**
         * initialize with a spec must come first. A null alias would make the put into the
         * ConcurrentHashMap below throw NullPointerException.
         */
        @Override public KeyPair generateKeyPair() {
            try {
                // The spec's other settings are not read. Every pair is 2048-bit RSA from the
                // JDK's SunRsaSign provider.
                KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                rsa.initialize(2048);
                KeyPair pair = rsa.generateKeyPair();
                // The one-element chain holding the public key lets callers get the public key
                // back from the store through the entry's certificate.
                entries.put(alias, new KeyStore.PrivateKeyEntry(pair.getPrivate(), new Certificate[]{new PublicKeyCertificate(pair.getPublic())}));
                return pair;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * A view over the shared entries map. Reads, alias listing, size and delete work on it, while
     * every set method throws, so entries only ever come in through Generator.
     */
    public static final class Store extends KeyStoreSpi {
        /**
         * The protection parameter is ignored, and an unknown alias yields null.
         */
        @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            return entries.get(alias);
        }
        @Override public Key engineGetKey(String alias, char[] password) {
            // The password is ignored. The containsKey check keeps a missing alias from
            // dereferencing a null entry, returning null instead.
            return entries.containsKey(alias) ? entries.get(alias).getPrivateKey() : null;
        }
        @Override public Certificate[] engineGetCertificateChain(String alias) {
            return entries.containsKey(alias) ? entries.get(alias).getCertificateChain() : null;
        }
        @Override public Certificate engineGetCertificate(String alias) {
            return entries.containsKey(alias) ? entries.get(alias).getCertificate() : null;
        }
        /**
         * No creation time is recorded, so this always returns null.
         */
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { entries.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(entries.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return entries.containsKey(alias); }
        @Override public int engineSize() { return entries.size(); }
        /**
         * Every stored alias holds a private key entry and none is a bare certificate entry,
         * matching how Generator stores them.
         */
        @Override public boolean engineIsKeyEntry(String alias) { return entries.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * load and store do nothing, so KeyStore.load(null) succeeds and nothing outlives the JVM.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    /**
     * One SunJCE RSA/ECB/PKCS1Padding cipher is created per instance and every operation goes to
     * it. The mode and padding setters do nothing because the delegate's transformation is fixed.
     */
    public static final class RsaCipher extends CipherSpi {
        private final Cipher rsa;

        public RsaCipher() throws GeneralSecurityException {
            rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding", "SunJCE");
        }

        @Override protected void engineSetMode(String mode) { }
        @Override protected void engineSetPadding(String padding) { }
        @Override protected int engineGetBlockSize() { return rsa.getBlockSize(); }
        @Override protected int engineGetOutputSize(int inputLen) { return rsa.getOutputSize(inputLen); }
        @Override protected byte[] engineGetIV() { return rsa.getIV(); }
        @Override protected AlgorithmParameters engineGetParameters() { return rsa.getParameters(); }
        @Override protected void engineInit(int mode, Key key, SecureRandom random) throws java.security.InvalidKeyException { rsa.init(mode, key, random); }
        @Override protected void engineInit(int mode, Key key, AlgorithmParameterSpec params, SecureRandom random) throws java.security.InvalidKeyException, java.security.InvalidAlgorithmParameterException { rsa.init(mode, key, params, random); }
        @Override protected void engineInit(int mode, Key key, AlgorithmParameters params, SecureRandom random) throws java.security.InvalidKeyException, java.security.InvalidAlgorithmParameterException { rsa.init(mode, key, params, random); }
        @Override protected byte[] engineUpdate(byte[] input, int offset, int length) { return rsa.update(input, offset, length); }
        @Override protected int engineUpdate(byte[] input, int offset, int length, byte[] output, int outputOffset) throws javax.crypto.ShortBufferException { return rsa.update(input, offset, length, output, outputOffset); }
        /**
         * A null input becomes an empty array, so a doFinal after update calls, with no new input,
         * still reaches the delegate.
         */
        @Override protected byte[] engineDoFinal(byte[] input, int offset, int length) throws javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException { return rsa.doFinal(input == null ? new byte[0] : input, offset, length); }
        @Override protected int engineDoFinal(byte[] input, int offset, int length, byte[] output, int outputOffset) throws javax.crypto.ShortBufferException, javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException { return rsa.doFinal(input == null ? new byte[0] : input, offset, length, output, outputOffset); }
    }

    /**
     * A minimal certificate that only carries a public key. getEncoded returns the key's own
     * encoding rather than a certificate structure, and both verify methods return without
     * checking.
     */
    private static final class PublicKeyCertificate extends Certificate {
        private final PublicKey key;

        PublicKeyCertificate(PublicKey key) {
            // This string is what Certificate.getType reports.
            super("X.509");
            this.key = key;
        }

        @Override public byte[] getEncoded() { return key.getEncoded(); }
        @Override public void verify(PublicKey key) { }
        @Override public void verify(PublicKey key, String sigProvider) { }
        @Override public String toString() { return "stand-in certificate for " + key.getAlgorithm(); }
        @Override public PublicKey getPublicKey() { return key; }
    }
}
