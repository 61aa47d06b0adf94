// Stand-in for the Crypter B4A library (not served by any registry). Nothing of the original library's format
// is known: this format is the stand-in's own. AES/CBC/PKCS5Padding, key and IV the MD5 digests of the given
// strings' UTF-8 bytes (so any string, the empty one too, gives a key), the result in lower-case hex.
package de.donmanfred;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import anywheresoftware.b4a.BA;

public class CrypterWrapper {
	private SecretKeySpec key;
	private IvParameterSpec iv;

	public void Initialize(BA ba, String key, String iv) throws GeneralSecurityException {
		this.key = new SecretKeySpec(md5(key), "AES");
		this.iv = new IvParameterSpec(md5(iv));
	}

	public String encrypt(String text) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, key, iv);
		StringBuilder hex = new StringBuilder();
		for (byte b : cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)))
			hex.append(String.format("%02x", b));
		return hex.toString();
	}

	private static byte[] md5(String s) throws GeneralSecurityException {
		return MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
	}
}
