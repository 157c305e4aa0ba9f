package com.mimevel.dl.dmv.controller;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class SecurityController {

	/**
	 * Returns the Base64 text of the AES/ECB ciphertext, the form decrypt below and the stored
	 * columns use; the key bytes must be 16, 24 or 32 long for AES to accept them.
	 */
	public static String encrypt(String string_to_encrypt, String SecretKey){

		byte[] crypted = null;
		try{
			SecretKeySpec skey = new SecretKeySpec(SecretKey.getBytes(), "AES");
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, skey);
			crypted = cipher.doFinal(string_to_encrypt.getBytes());
		}catch(Exception e){
			System.out.println(e.toString());
		}
		// If encryption threw, crypted is still null here and Base64.encode fails on it.
		byte[] encoded_crypted = Base64.encode(crypted, android.util.Base64.DEFAULT);
		return new String(encoded_crypted);
	}

	/**
	 * Uses AES/ECB, as encrypt above does, so its text decrypts back to the same plain text.
	 */
	public static String decrypt(String string_to_decrpyt, String SecretKey){
		byte[] decrypted = null;
		try{
			SecretKeySpec skey = new SecretKeySpec(SecretKey.getBytes(), "AES");
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, skey);
			decrypted = cipher.doFinal(Base64.decode(string_to_decrpyt, Base64.DEFAULT));
		}catch(Exception e){
			System.out.println(e.toString());
		}
		// If decryption threw, decrypted is null and this constructor throws, so a bad value or
		// key ends in an exception rather than an empty string.
		return new String(decrypted);
	}
}
