/*
 * Static input checks: membership in a raw id list, password strength, a mobile number pattern,
 * and whether a package is installed.
 */
package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {
	/**
	 * Whether id is a whole entry of a raw id list such as a,b or ["a","b"] (the kick_users of a
	 * group notice), not merely part of one.
	 */
	public static boolean isIdListed(String idList, String id) {
		// Splits on runs of whitespace, commas, quotes and brackets, so ["a","b"] yields "", "a"
		// and "b"; contains uses equals, so "ab" does not match "a". A null idList throws.
		return Arrays.asList(idList.split("[\\s,\"\\[\\]]+")).contains(id);
	}

	// 数字、小写字母、大写字母、特殊字符中至少包含三种
	public static boolean checkPSWTwo(String psw) {
		boolean value=false;
		int numasc = 0;
		int loweCapitarasc = 0;
		int upcasCapitarasc = 0;
		int otherasc = 0;

		Pattern pattern = Pattern.compile("\\d"); //按位数来： \d表示一位数字
		Matcher matcher = pattern.matcher(psw); //是否包含数字
		while (matcher.find()) {
			numasc = 1;
			break;
		}
		Pattern pattern2 = Pattern.compile("[a-z]");
		Matcher matcher2 = pattern2.matcher(psw); //是否包含小写字母
		while (matcher2.find()) {
			loweCapitarasc = 1;
			break;
		}
		Pattern pattern3 = Pattern.compile("[A-Z]");
		Matcher matcher3 = pattern3.matcher(psw); //是否包含大写字母
		while (matcher3.find()) {
			upcasCapitarasc = 1;
			break;
		}
		// 是否包含特殊字符
		for (int i = 0; i < psw.length(); i++) {
			// Counts one printable ASCII symbol from ranges 33-47, 58-64, 91-96 and 123-126, that
			// is, punctuation excluding space; other characters fall in no class.
			int asc = psw.substring(i, i + 1).charAt(0); //将每一个字用ascii表示
			if (asc >= 33 && asc <= 47 || asc >= 58 && asc <= 64 || asc >= 91 && asc <= 96 || asc >= 123 && asc <= 126) {
				otherasc = 1;
				break;
			}
		}
		// Each class adds at most 1: "abc123" scores 2 and fails, while "abc123!" scores 3 and
		// passes.
		if (numasc + loweCapitarasc + upcasCapitarasc + otherasc >= 3) {
			value = true;
		}
		return value;
	}
	public static boolean isMobile(String str) {
		Pattern p = null;
		Matcher m = null;
		boolean b = false;
		// The whole string must be 11 digits: a 1, then a digit from 3 to 9, then nine more.
		p = Pattern.compile("^[1][3456789][0-9]{9}$"); // 验证手机号
		m = p.matcher(str);
		b = m.matches();
		return b;
	}
	public static boolean checkApkExist(Context context, String packageName) {
		boolean hasInstalled = false;
		List<PackageInfo> list = context.getPackageManager().getInstalledPackages(0);
		for (PackageInfo p : list) {
			System.out.println(p.packageName);
			if (packageName.equals(p.packageName)) {
				hasInstalled = true;
				break;
			}
		}
		return hasInstalled;
	}

}
