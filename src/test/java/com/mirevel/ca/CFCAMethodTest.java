/*
 * Checks that CFCASign leaves a verifiable signature in the CFCASIGNATURE property, that other
 * data fails with -2, and that bad inputs give -1.
 */
package com.mirevel.ca;

public class CFCAMethodTest {
	public void testSignAndVerify() {
		assert CFCAMethod.CFCASign("src/test/resources/test.pfx", "123456", "hi") == 0;
		String signature = System.getProperty("CFCASIGNATURE");
		assert CFCAMethod.CFCASignVer("hi", signature) == 0;
		assert signature.contains("BglghkgBZQMEAgE") : "SHA-256";
		assert CFCAMethod.CFCASignVer("ho", signature) == -2;
		assert CFCAMethod.CFCASign("", " ", null) == -1;
		assert CFCAMethod.CFCASignVer("hi", " ") == -1;
	}
}
