/*
 * Creates and checks detached PKCS#7 signatures with the CFCA library, exposed as named static
 * functions that return int codes: 0 for success, -1 for blank arguments, -2 for a failed
 * verification, and -3 for any exception. Each call initializes the JSOFT_LIB provider and opens a
 * fresh session. Signing writes its result into the Etf context instead of returning it.
 */
package com.mirevel.ca;

import cfca.util.CertUtil;
import cfca.util.KeyUtil;
import cfca.util.SignatureUtil2;
import cfca.util.cipher.lib.JCrypto;
import cfca.util.cipher.lib.Session;
import cfca.x509.certificate.X509Cert;

import java.security.PrivateKey;

import javax.inject.Named;

import org.apache.commons.lang.StringUtils;

import mirevel.engine.context.Etf;
import mirevel.engine.context.Log;

public class CFCAMethod {
	/**
	 * Null until the first call; reassigned by every call of either method, so it holds the most
	 * recently opened session.
	 */
	public static Session session = null;
	
	/**
	 * CA签名
	 * @param certPath
	 * @param password
	 * @param sourceData
	 * @return
	 */
	@Named("CFCASign")
	public static int CFCASign(@Named("certPath") String certPath , @Named("password") String password , @Named("sourceData") String sourceData){
        int returnmsg = 0; //返回message
		try {
			//参数验证
			if(StringUtils.isBlank(certPath) || StringUtils.isBlank(password) || StringUtils.isBlank(sourceData)){
				Log.error("原子函数参数非法!");
				return -1;
			}
			//初始化服务
			JCrypto.getInstance().initialize("JSOFT_LIB", null);
			session = JCrypto.getInstance().openSession("JSOFT_LIB");
			PrivateKey priKey = KeyUtil.getPrivateKeyFromPFX(certPath, password);
			X509Cert cert = CertUtil.getCertFromPfx(certPath, password);
			
			//PKCS7 deattached签名
			SignatureUtil2 signUtil = new SignatureUtil2();
			// Detached means the source bytes are not embedded, so verification must be given the
			// same UTF-8 source text.
			byte[] CFCAsignature = signUtil.p7SignMessageDetach("SHA256withRSAEncryption", sourceData.getBytes("UTF-8"), priKey, cert, session);
			String signature = new String(CFCAsignature, "UTF-8");
			// Callers read the signature from the context under CFCASIGNATURE, not from the return
			// value.
			Etf.setChildValue("CFCASIGNATURE", signature);
			Log.info("签名成功:" , signature);
			returnmsg = 0;
		} catch (Exception e) {
			// Failures from loading the PFX, opening the session or signing all end here as -3.
			returnmsg = -3;
			Log.error("验签失败:" , e);
		}
		return returnmsg;
	}
	
	/**
	 * 验签
	 * @param sourceData
	 * @param signData
	 * @return
	 */
	@Named("CFCASignVer")
	public static int CFCASignVer(@Named("sourceData")String sourceData,@Named("signData")String signData){
		int returnmsg = 0; //返回message
		try {
			//参数验证
			if(StringUtils.isBlank(signData)){
				Log.error("签名信息为空!");
				return -1;
			}
			//初始化服务
			JCrypto.getInstance().initialize("JSOFT_LIB", null);
			session = JCrypto.getInstance().openSession("JSOFT_LIB");
			//PKCS7 deattached验签
			SignatureUtil2 signUtil = new SignatureUtil2();
			// sourceData is not blank-checked, so a null value throws and is reported as -3.
			boolean result = signUtil.p7VerifyMessageDetach(sourceData.getBytes("UTF8"), signData.getBytes(), session);
			if(result){
				returnmsg = 0; //pass
				Log.info("yes,p7 dettach verify pass"); //pass
			}else{
				// -2 separates a signature mismatch from an exception, which returns -3.
				returnmsg = -2; //验签失败
				Log.error("no,p7 dettach verify failed");
			}
		} catch (Exception e) {
			returnmsg = -3;
			Log.error("验签失败:");
		}
		return returnmsg;
	}
}
