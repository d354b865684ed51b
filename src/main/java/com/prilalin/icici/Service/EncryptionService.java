/*
 * Passes IciciRequest fields to the Encryption helpers, returning null instead of throwing on any
 * failure.
 */
package com.prilalin.icici.Service;

import java.util.Base64;

import com.prilalin.icici.Bean.IciciRequest;
import com.prilalin.icici.Utils.Encryption;

import org.springframework.stereotype.Service;

@Service
public class EncryptionService {

	public String rsaEncrypt(IciciRequest icicireq) {
		try {
			return Encryption.encryptData(icicireq.getAesKey(), icicireq.getRsaKey());
		} catch (Exception e) {
			return null;
		}
	}

	public String rsaDecrypt(IciciRequest icicireq) {
		try {
			// Bad Base64, an unloadable private key or a failed decryption all end in the catch
			// and return null.
			return Encryption.decrypt(Base64.getDecoder().decode(icicireq.getData()), Encryption.loadPrivateKey(icicireq.getRsaKey()));
		} catch (Exception e) {
			return null;
		}
	}

}
