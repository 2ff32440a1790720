// Stand-in for scuba-sc-android's IsoDepCardService (net.sf.scuba:scuba-sc-android, not served), which
// CardService.getInstance picks for an android.nfc.tech.IsoDep. With no NFC radio here, it answers as the
// passport chip held to the phone (passport, null when none is): the applet's SELECT, BAC (GET CHALLENGE,
// MUTUAL AUTHENTICATE) with keys computed from the passport's MRZ, then secure messaging (3DES, retail
// MAC) for SELECT and READ BINARY of EF.COM, DG1 (MRZ), DG2 (face) and EF.SOD, built from the passport's
// data with jmrtd's LDS classes. It has no PACE (EF.CardAccess is not found) and answers no other command.
package net.sf.scuba.smartcards;

import android.nfc.tech.IsoDep;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import net.sf.scuba.data.Gender;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.crypto.engines.DESEngine;
import org.bouncycastle.crypto.macs.ISO9797Alg3Mac;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.jmrtd.Util;
import org.jmrtd.lds.SODFile;
import org.jmrtd.lds.icao.COMFile;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.icao.MRZInfo;
import org.jmrtd.lds.iso19794.FaceImageInfo;
import org.jmrtd.lds.iso19794.FaceInfo;

public class IsoDepCardService extends CardService {

    /** A passport: what its MRZ says and the JPEG of its face image. */
    public static final class Passport {
        public final String documentNumber, surname, givenNames, nationality, dateOfBirth, dateOfExpiry;
        public final Gender gender;
        public final byte[] faceJpeg;

        public Passport(String documentNumber, String surname, String givenNames, String nationality,
                        String dateOfBirth, Gender gender, String dateOfExpiry, byte[] faceJpeg) {
            this.documentNumber = documentNumber;
            this.surname = surname;
            this.givenNames = givenNames;
            this.nationality = nationality;
            this.dateOfBirth = dateOfBirth;
            this.gender = gender;
            this.dateOfExpiry = dateOfExpiry;
            this.faceJpeg = faceJpeg;
        }

        public MRZInfo mrz() {
            return new MRZInfo("P<", nationality, surname, givenNames, documentNumber, nationality,
                    dateOfBirth, gender, dateOfExpiry, "");
        }
    }

    /** The passport held to the phone; null when none is. */
    public static volatile Passport passport;

    private static final byte[] APPLET = {(byte) 0xA0, 0x00, 0x00, 0x02, 0x47, 0x10, 0x01};

    private final IsoDep isoDep;
    private final SecureRandom random = new SecureRandom();
    private boolean open;
    private Passport chip;
    private Map<Short, byte[]> files;
    private boolean appletSelected;
    private byte[] rndIcc;
    private SecretKey kEnc, kMac;
    private long ssc;
    private byte[] selected;

    public IsoDepCardService(IsoDep isoDep) {
        this.isoDep = isoDep;
    }

    @Override
    public void open() throws CardServiceException {
        chip = passport;
        if (chip == null) throw new CardServiceException("Tag was lost.");
        try {
            files = filesOf(chip);
        } catch (Exception e) {
            throw new CardServiceException(e.toString(), e);
        }
        open = true;
    }

    @Override
    public boolean isOpen() {
        return open;
    }

    @Override
    public ResponseAPDU transmit(CommandAPDU command) throws CardServiceException {
        if (!open || passport != chip) throw new CardServiceException("Tag was lost.");
        try {
            ResponseAPDU response = answer(command);
            notifyExchangedAPDU(new APDUEvent(this, "ISODep", 0, command, response));
            return response;
        } catch (CardServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new CardServiceException(e.toString(), e);
        }
    }

    @Override
    public byte[] getATR() {
        return null;
    }

    @Override
    public boolean isExtendedAPDULengthSupported() {
        return false;
    }

    @Override
    public void close() {
        open = false;
    }

    @Override
    public boolean isConnectionLost(Exception e) {
        return e instanceof CardServiceException && "Tag was lost.".equals(e.getMessage());
    }

    private ResponseAPDU answer(CommandAPDU c) throws Exception {
        if ((c.getCLA() & 0x0C) == 0x0C) return secured(c);
        int ins = c.getINS();
        if (ins == 0xA4 && c.getP1() == 0x04) {
            appletSelected = Arrays.equals(c.getData(), APPLET);
            kEnc = null;
            return status(appletSelected ? 0x9000 : 0x6A82);
        }
        if (ins == 0xA4) return status(0x6A82);
        if (!appletSelected) return status(0x6985);
        if (ins == 0x84) {
            rndIcc = new byte[8];
            random.nextBytes(rndIcc);
            return new ResponseAPDU(concat(rndIcc, new byte[]{(byte) 0x90, 0x00}));
        }
        if (ins == 0x82 && rndIcc != null && c.getData().length == 40) return mutualAuthenticate(c.getData());
        // Any file read before BAC: security status not satisfied.
        return status(0x6982);
    }

    private ResponseAPDU mutualAuthenticate(byte[] data) throws Exception {
        byte[] seed = Util.computeKeySeed(chip.documentNumber, chip.dateOfBirth, chip.dateOfExpiry, "SHA-1", true);
        SecretKey enc = Util.deriveKey(seed, Util.ENC_MODE);
        SecretKey mac = Util.deriveKey(seed, Util.MAC_MODE);
        byte[] eIfd = Arrays.copyOf(data, 32);
        if (!Arrays.equals(mac(mac, Util.pad(eIfd, 8)), Arrays.copyOfRange(data, 32, 40))) return status(0x6300);
        byte[] s = des(Cipher.DECRYPT_MODE, enc, eIfd);
        if (!Arrays.equals(Arrays.copyOfRange(s, 8, 16), rndIcc)) return status(0x6300);
        byte[] rndIfd = Arrays.copyOf(s, 8);
        byte[] kIfd = Arrays.copyOfRange(s, 16, 32);
        byte[] kIcc = new byte[16];
        random.nextBytes(kIcc);
        byte[] eIcc = des(Cipher.ENCRYPT_MODE, enc, concat(rndIcc, rndIfd, kIcc));
        byte[] sessionSeed = new byte[16];
        for (int i = 0; i < 16; i++) sessionSeed[i] = (byte) (kIfd[i] ^ kIcc[i]);
        kEnc = Util.deriveKey(sessionSeed, Util.ENC_MODE);
        kMac = Util.deriveKey(sessionSeed, Util.MAC_MODE);
        ssc = new BigInteger(1, concat(Arrays.copyOfRange(rndIcc, 4, 8), Arrays.copyOfRange(rndIfd, 4, 8))).longValue();
        selected = null;
        return new ResponseAPDU(concat(eIcc, mac(mac, Util.pad(eIcc, 8)), new byte[]{(byte) 0x90, 0x00}));
    }

    /** A command under secure messaging: its MAC checked, its data decrypted, its answer wrapped. */
    private ResponseAPDU secured(CommandAPDU c) throws Exception {
        if (kEnc == null) return status(0x6988);
        ssc++;
        byte[] body = c.getData();
        byte[] do87 = new byte[0], do97 = new byte[0], cc = null;
        int i = 0;
        while (i < body.length) {
            int tag = body[i] & 0xff;
            int length = body[i + 1] & 0xff, head = 2;
            if (length == 0x81) { length = body[i + 2] & 0xff; head = 3; }
            if (length == 0x82) { length = ((body[i + 2] & 0xff) << 8) | (body[i + 3] & 0xff); head = 4; }
            byte[] object = Arrays.copyOfRange(body, i, i + head + length);
            if (tag == 0x87) do87 = object;
            if (tag == 0x97) do97 = object;
            if (tag == 0x8E) cc = Arrays.copyOfRange(object, head, object.length);
            i += head + length;
        }
        byte[] header = Util.pad(new byte[]{(byte) c.getCLA(), (byte) c.getINS(), (byte) c.getP1(), (byte) c.getP2()}, 8);
        byte[] n = Util.pad(concat(counter(), header, do87, do97), 8);
        if (cc == null || !Arrays.equals(mac(kMac, n), cc)) {
            kEnc = null;
            return status(0x6988);
        }
        byte[] data = new byte[0];
        if (do87.length > 0) {
            int head = (do87[1] & 0xff) == 0x81 ? 3 : (do87[1] & 0xff) == 0x82 ? 4 : 2;
            data = Util.unpad(des(Cipher.DECRYPT_MODE, kEnc, Arrays.copyOfRange(do87, head + 1, do87.length)));
        }
        int le = do97.length == 3 ? (do97[2] & 0xff) : 0;
        if (do97.length == 3 && le == 0) le = 256;
        byte[] out = new byte[0];
        int sw = 0x9000;
        if (c.getINS() == 0xA4 && data.length == 2) {
            selected = files.get((short) (((data[0] & 0xff) << 8) | (data[1] & 0xff)));
            if (selected == null) sw = 0x6A82;
        } else if (c.getINS() == 0xB0 && selected != null) {
            int offset = (c.getP1() << 8) | c.getP2();
            if (offset > selected.length) sw = 0x6B00;
            else out = Arrays.copyOfRange(selected, offset, Math.min(selected.length, offset + le));
        } else {
            sw = c.getINS() == 0xB0 ? 0x6986 : 0x6D00;
        }
        ssc++;
        byte[] r87 = new byte[0];
        if (out.length > 0) r87 = tlv(0x87, concat(new byte[]{1}, des(Cipher.ENCRYPT_MODE, kEnc, Util.pad(out, 8))));
        byte[] r99 = {(byte) 0x99, 0x02, (byte) (sw >> 8), (byte) sw};
        byte[] r8e = tlv(0x8E, mac(kMac, Util.pad(concat(counter(), r87, r99), 8)));
        return new ResponseAPDU(concat(r87, r99, r8e, new byte[]{(byte) (sw >> 8), (byte) sw}));
    }

    /** The chip's files by id: EF.COM, DG1, DG2 and EF.SOD signed by a document signer of its own. */
    private static Map<Short, byte[]> filesOf(Passport p) throws Exception {
        byte[] dg1 = new DG1File(p.mrz()).getEncoded();
        FaceImageInfo face = new FaceImageInfo(p.gender, FaceImageInfo.EyeColor.UNSPECIFIED, 0, 0, 0,
                new int[3], new int[3], FaceImageInfo.FACE_IMAGE_TYPE_BASIC, FaceImageInfo.IMAGE_COLOR_SPACE_RGB24,
                FaceImageInfo.SOURCE_TYPE_STATIC_PHOTO_DIGITAL_CAM, 0, 0, new FaceImageInfo.FeaturePoint[0], 0, 0,
                new ByteArrayInputStream(p.faceJpeg), p.faceJpeg.length, FaceImageInfo.IMAGE_DATA_TYPE_JPEG);
        byte[] dg2 = new DG2File(Collections.singletonList(new FaceInfo(Collections.singletonList(face)))).getEncoded();
        byte[] com = new COMFile("1.7", "4.0.0", new int[]{0x61, 0x75}).getEncoded();
        Map<Integer, byte[]> hashes = new HashMap<>();
        hashes.put(1, MessageDigest.getInstance("SHA-256").digest(dg1));
        hashes.put(2, MessageDigest.getInstance("SHA-256").digest(dg2));
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair signer = generator.generateKeyPair();
        X500Name name = new X500Name("C=" + p.nationality.substring(0, 2) + ",CN=Document Signer");
        X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
                name, BigInteger.ONE, new Date(System.currentTimeMillis() - 86_400_000L),
                new Date(System.currentTimeMillis() + 3_650L * 86_400_000L), name, signer.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(signer.getPrivate())));
        byte[] sod = new SODFile("SHA-256", "SHA256withRSA", hashes, signer.getPrivate(), certificate).getEncoded();
        Map<Short, byte[]> files = new HashMap<>();
        files.put((short) 0x011E, com);
        files.put((short) 0x0101, dg1);
        files.put((short) 0x0102, dg2);
        files.put((short) 0x011D, sod);
        return files;
    }

    private byte[] counter() {
        byte[] bytes = new byte[8];
        for (int i = 0; i < 8; i++) bytes[i] = (byte) (ssc >>> (56 - 8 * i));
        return bytes;
    }

    private static byte[] des(int mode, SecretKey key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/CBC/NoPadding");
        cipher.init(mode, key, new IvParameterSpec(new byte[8]));
        return cipher.doFinal(data);
    }

    /** ISO 9797-1 MAC algorithm 3 (DES, 8 bytes) over already padded data. */
    private static byte[] mac(SecretKey key, byte[] data) {
        ISO9797Alg3Mac mac = new ISO9797Alg3Mac(new DESEngine());
        mac.init(new KeyParameter(Arrays.copyOf(key.getEncoded(), 16)));
        mac.update(data, 0, data.length);
        byte[] out = new byte[8];
        mac.doFinal(out, 0);
        return out;
    }

    private static byte[] tlv(int tag, byte[] value) {
        byte[] length = value.length < 0x80 ? new byte[]{(byte) value.length}
                : value.length < 0x100 ? new byte[]{(byte) 0x81, (byte) value.length}
                : new byte[]{(byte) 0x82, (byte) (value.length >> 8), (byte) value.length};
        return concat(new byte[]{(byte) tag}, length, value);
    }

    private static ResponseAPDU status(int sw) {
        return new ResponseAPDU(new byte[]{(byte) (sw >> 8), (byte) sw});
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.write(part, 0, part.length);
        return out.toByteArray();
    }
}
