/*
 * Stand-in for Android's "AndroidKeyStore" security provider, which the JVM host (Robolectric) lacks.
 * The app's keystore code (keystore.AndroidKeyStoreManager, app.auth.BiometricKeyManager) asks for
 * KeyStore.getInstance("AndroidKeyStore") and for KeyGenerator / KeyPairGenerator bound to that provider.
 * This provider keeps the entries in memory for the life of the process: the KeyGenerator and
 * KeyPairGenerator take a KeyGenParameterSpec, make the key with the JVM's own providers and store it
 * under the spec's alias; a key pair is stored with a certificate that carries its public key. No
 * hardware protection and no user-authentication gating is imitated.
 * Call install() once before the app starts (the start test and the start command do).
 */
package androidkeystore;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

public final class AndroidKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";

    /** Entries of the one in-memory key store, by alias. */
    static final Map<String, KeyStore.Entry> ENTRIES = Collections.synchronizedMap(new LinkedHashMap<>());
    static final Map<String, Date> DATES = Collections.synchronizedMap(new LinkedHashMap<>());

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "In-memory stand-in for the Android key store");
        put("KeyStore." + NAME, Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
        put("KeyGenerator.HmacSHA256", HmacGenerator.class.getName());
        put("KeyPairGenerator.RSA", RsaPairGenerator.class.getName());
        put("KeyPairGenerator.EC", EcPairGenerator.class.getName());
    }

    /** Registers the provider once; later calls do nothing. */
    public static synchronized void install() {
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    static void store(String alias, KeyStore.Entry entry) {
        ENTRIES.put(alias, entry);
        DATES.put(alias, new Date());
    }

    /** The certificate stored with a generated key pair: it carries the public key and the spec's subject. */
    public static final class KeyCertificate extends Certificate {
        private final PublicKey publicKey;
        private final String subject;

        KeyCertificate(PublicKey publicKey, String subject) {
            super("X.509");
            this.publicKey = publicKey;
            this.subject = subject;
        }

        @Override
        public byte[] getEncoded() throws CertificateEncodingException {
            // Returns only the public key's encoding, unlike Android's key store, which gives an
            // X509Certificate that encodes as a DER certificate. Code that casts these
            // certificates to X509Certificate, or parses these bytes as a certificate, fails here.
            return publicKey.getEncoded();
        }

        /**
         * Both verify methods accept any key and never throw. Android's self-signed key store
         * certificate checks its signature instead and throws SignatureException when the key does
         * not match.
         */
        @Override
        public void verify(PublicKey key) {
        }

        @Override
        public void verify(PublicKey key, String sigProvider) {
        }

        @Override
        public String toString() {
            return "KeyCertificate[" + subject + ", " + publicKey.getAlgorithm() + "]";
        }

        @Override
        public PublicKey getPublicKey() {
            return publicKey;
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            KeyStore.Entry entry = ENTRIES.get(alias);
            if (entry instanceof KeyStore.PrivateKeyEntry) {
                return ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
            }
            if (entry instanceof KeyStore.SecretKeyEntry) {
                return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
            }
            return null;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            KeyStore.Entry entry = ENTRIES.get(alias);
            return entry instanceof KeyStore.PrivateKeyEntry ? ((KeyStore.PrivateKeyEntry) entry).getCertificateChain() : null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            KeyStore.Entry entry = ENTRIES.get(alias);
            if (entry instanceof KeyStore.PrivateKeyEntry) {
                return ((KeyStore.PrivateKeyEntry) entry).getCertificate();
            }
            if (entry instanceof KeyStore.TrustedCertificateEntry) {
                return ((KeyStore.TrustedCertificateEntry) entry).getTrustedCertificate();
            }
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return DATES.get(alias);
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            if (key instanceof PrivateKey) {
                store(alias, new KeyStore.PrivateKeyEntry((PrivateKey) key, chain));
            } else if (key instanceof SecretKey) {
                store(alias, new KeyStore.SecretKeyEntry((SecretKey) key));
            } else {
                throw new IllegalArgumentException("Unsupported key: " + key);
            }
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("Encoded keys are not supported");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            store(alias, new KeyStore.TrustedCertificateEntry(cert));
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
            DATES.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (ENTRIES) {
                return Collections.enumeration(new java.util.ArrayList<>(ENTRIES.keySet()));
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            KeyStore.Entry entry = ENTRIES.get(alias);
            return entry instanceof KeyStore.PrivateKeyEntry || entry instanceof KeyStore.SecretKeyEntry;
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return ENTRIES.get(alias) instanceof KeyStore.TrustedCertificateEntry;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            synchronized (ENTRIES) {
                for (Map.Entry<String, KeyStore.Entry> e : ENTRIES.entrySet()) {
                    if (cert.equals(engineGetCertificate(e.getKey()))) {
                        return e.getKey();
                    }
                }
            }
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("The Android key store is not written to a stream");
        }

        /**
         * A non-null stream is ignored here, unlike Android's key store, which throws
         * IllegalArgumentException for it.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
            // Nothing to read: the entries live in memory.
        }
    }

    /** Secret-key generator: makes the key with the JVM's provider and stores it under the spec's alias. */
    abstract static class SecretGenerator extends KeyGeneratorSpi {
        private final String algorithm;
        private final int defaultSize;
        private KeyGenParameterSpec spec;
        private SecureRandom random;

        SecretGenerator(String algorithm, int defaultSize) {
            this.algorithm = algorithm;
            this.defaultSize = defaultSize;
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("A KeyGenParameterSpec is required");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("Expected a KeyGenParameterSpec, got " + params);
            }
            this.spec = (KeyGenParameterSpec) params;
            this.random = random;
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("A KeyGenParameterSpec is required");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (spec == null) {
                throw new IllegalStateException("Not initialized");
            }
            try {
                javax.crypto.KeyGenerator generator = javax.crypto.KeyGenerator.getInstance(algorithm);
                int size = spec.getKeySize() > 0 ? spec.getKeySize() : defaultSize;
                if (random != null) {
                    generator.init(size, random);
                } else {
                    generator.init(size);
                }
                SecretKey key = generator.generateKey();
                store(spec.getKeystoreAlias(), new KeyStore.SecretKeyEntry(key));
                return key;
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class AesGenerator extends SecretGenerator {
        public AesGenerator() {
            super("AES", 256);
        }
    }

    public static final class HmacGenerator extends SecretGenerator {
        public HmacGenerator() {
            super("HmacSHA256", 256);
        }
    }

    /** Key-pair generator: makes the pair with the JVM's provider and stores it, with its certificate, under the spec's alias. */
    abstract static class PairGenerator extends KeyPairGeneratorSpi {
        private final String algorithm;
        private final int defaultSize;
        private KeyGenParameterSpec spec;
        private SecureRandom random;

        PairGenerator(String algorithm, int defaultSize) {
            this.algorithm = algorithm;
            this.defaultSize = defaultSize;
        }

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalStateException("A KeyGenParameterSpec is required");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("Expected a KeyGenParameterSpec, got " + params);
            }
            this.spec = (KeyGenParameterSpec) params;
            this.random = random;
        }

        @Override
        public KeyPair generateKeyPair() {
            if (spec == null) {
                throw new IllegalStateException("Not initialized");
            }
            try {
                java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance(algorithm);
                int size = spec.getKeySize() > 0 ? spec.getKeySize() : defaultSize;
                AlgorithmParameterSpec keySpec = spec.getAlgorithmParameterSpec();
                if (keySpec == null && "RSA".equals(algorithm)) {
                    keySpec = new RSAKeyGenParameterSpec(size, RSAKeyGenParameterSpec.F4);
                }
                SecureRandom source = random != null ? random : new SecureRandom();
                if (keySpec != null) {
                    generator.initialize(keySpec, source);
                } else {
                    generator.initialize(size, source);
                }
                KeyPair pair = generator.generateKeyPair();
                String subject = spec.getCertificateSubject() != null ? spec.getCertificateSubject().getName() : "CN=" + spec.getKeystoreAlias();
                Certificate[] chain = {new KeyCertificate(pair.getPublic(), subject)};
                store(spec.getKeystoreAlias(), new KeyStore.PrivateKeyEntry(pair.getPrivate(), chain));
                return pair;
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class RsaPairGenerator extends PairGenerator {
        public RsaPairGenerator() {
            super("RSA", 2048);
        }
    }

    public static final class EcPairGenerator extends PairGenerator {
        public EcPairGenerator() {
            super("EC", 256);
        }
    }
}
