/*
 * Starts the Spring Boot application, which scans this package and its subpackages for components
 * and controllers.
 */
package com.prilalin.icici;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class IciciApplication {
	
	public static void main(String[] args) {

		SpringApplication.run(IciciApplication.class, args);
	}

}
