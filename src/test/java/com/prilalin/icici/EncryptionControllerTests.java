/*
 * Posts JSON to /encryptData and /decryptData through MockMvc in a full Spring Boot context and
 * checks the answers against a local key pair, which is new for each test because JUnit 5 creates
 * one instance per test.
 */
package com.prilalin.icici;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.Base64;

import javax.crypto.Cipher;

import com.prilalin.icici.Utils.RSAKeyPairGenerator;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class EncryptionControllerTests {

	@Autowired
	private MockMvc mockMvc;

	private final RSAKeyPairGenerator keys;
	private final String publicKey;
	private final String privateKey;

	EncryptionControllerTests() throws Exception {
		keys = new RSAKeyPairGenerator();
		// Keys travel as Base64 of their encoded form, the same text the endpoints receive in
		// rsaKey.
		publicKey = Base64.getEncoder().encodeToString(keys.getPublicKey().getEncoded());
		privateKey = Base64.getEncoder().encodeToString(keys.getPrivateKey().getEncoded());
	}

	/**
	 * Concatenates JSON without escaping, so values must avoid quotes and backslashes; returns the
	 * body whatever the status.
	 */
	private String send(String path, String field, String value, String rsaKey) throws Exception {
		return mockMvc.perform(post(path).contentType(MediaType.APPLICATION_JSON)
				.content("{\"" + field + "\":\"" + value + "\",\"rsaKey\":\"" + rsaKey + "\"}"))
				.andReturn().getResponse().getContentAsString();
	}

	@Test
	void encryptDataAnswersKeyThatPrivateKeyDecrypts() throws Exception {
		String answer = send("/encryptData", "aesKey", "secret-aes-key", publicKey);
		// The pattern demands this exact compact shape, so the substring can drop the 11-character
		// prefix and the closing two characters.
		assertTrue(answer.matches("\\{\"encKey\":\"[A-Za-z0-9+/=]+\"\\}"), answer);
		String encKey = answer.substring("{\"encKey\":\"".length(), answer.length() - 2);
		// Standard PKCS1 decryption must recover the key; its 14 bytes are well under the 245-byte
		// limit of a 2048-bit key.
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.DECRYPT_MODE, keys.getPrivateKey());
		assertEquals("secret-aes-key", new String(cipher.doFinal(Base64.getDecoder().decode(encKey)), "UTF-8"));
	}

	@Test
	void decryptDataAnswersPlainText() throws Exception {
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, keys.getPublicKey());
		String data = Base64.getEncoder().encodeToString(cipher.doFinal("secret-aes-key".getBytes("UTF-8")));
		assertEquals("{\"decKey\":\"secret-aes-key\"}", send("/decryptData", "data", data, privateKey));
	}

	@Test
	void unusableKeyOrDataAnswersFailure() throws Exception {
		// A private key where a public key is expected must fail; failures come back as plain-text
		// messages, not JSON.
		assertEquals("unable to encrypt the key", send("/encryptData", "aesKey", "secret-aes-key", privateKey));
		assertEquals("unable to decrypt the data", send("/decryptData", "data", "bm52HNXnbStdbqK3MSu7", privateKey));
	}

}
