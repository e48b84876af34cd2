package com.dalromex.imageloader.cache.disc.naming;

/**
 * Generates names for files at disk cache<br />
 */
public interface FileNameGenerator {

    /** Generates unique file name for image defined by URI */
     String generate(String imageUri);

}
