/*
 * Captures standard output while Encryption.main runs and expects its decrypted line.
 */
package com.prilalin.icici;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import com.prilalin.icici.Utils.Encryption;

import org.junit.jupiter.api.Test;

class EncryptionDemoTests {

	@Test
	void mainPrintsRoundTrip() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Encryption.main(new String[0]);
		} finally {
			// Restoring in finally keeps a throwing main from leaving later output sent to the
			// buffer.
			System.setOut(out);
		}
		assertTrue(printed.toString("UTF-8").contains("dec data >>> 12345"));
	}

}
