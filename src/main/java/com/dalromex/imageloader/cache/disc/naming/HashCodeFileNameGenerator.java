package com.dalromex.imageloader.cache.disc.naming;

/**
 * Generates names for files at disk cache basing on image URI hashCode {@linkplain String#hashCode()}
 */
public class HashCodeFileNameGenerator implements FileNameGenerator {

	@Override
	public String generate(String imageUri) {
		// Different URIs can share a hash and so a file. Negative hashes give a leading '-', and a
		// null URI throws.
		return String.valueOf(imageUri.hashCode());
	}
}
