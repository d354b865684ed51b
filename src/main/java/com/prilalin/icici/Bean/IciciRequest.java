/*
 * Request body carrying a data string and two key strings, with Lombok-generated accessors.
 */
package com.prilalin.icici.Bean;

import lombok.Data;

@Data
public class IciciRequest {
	public String aesKey;
	public String data;
	public String rsaKey;

}
