/*
 * Exposes two POST endpoints that pass the JSON request body to EncryptionService and wrap the
 * returned string in a small hand-built JSON text reply. When the service returns null, a plain
 * message goes back instead, still with status 200.
 */
package com.prilalin.icici.Controller;

import com.prilalin.icici.Bean.IciciRequest;
import com.prilalin.icici.Service.EncryptionService;

import com.fasterxml.jackson.core.io.JsonStringEncoder;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin(value = {"*"})
@RestController
public class EncryptionController {

	@Autowired
	private EncryptionService encryptionService;

	@PostMapping("/encryptData")
	public ResponseEntity<?> encryptData(@RequestBody IciciRequest icicireq){
		String enckey=encryptionService.rsaEncrypt(icicireq);
		// A null result is reported in a normal 200 body, not as an error status.
		if(enckey==null)
			return ResponseEntity.ok("unable to encrypt the key");
		
		return ResponseEntity.ok("{\"encKey\":\""+enckey+"\"}");
	}

	@PostMapping("/decryptData")
	public ResponseEntity<?> decryptData(@RequestBody IciciRequest icicireq){
		String deckey=encryptionService.rsaDecrypt(icicireq);
		if(deckey==null)
			return ResponseEntity.ok("unable to decrypt the data");

		// Jackson's string encoder escapes quotes, backslashes and control characters in the
		// decrypted text, so the value stays valid inside its JSON quotes.
		return ResponseEntity.ok("{\"decKey\":\""+new String(JsonStringEncoder.getInstance().quoteAsString(deckey))+"\"}");
	}

}
