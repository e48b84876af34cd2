package com.dalromex.imageloader.core.assist;

/** Describes a source of loaded image. */
public enum LoadedFrom {
	/** Network. */
	NETWORK,
	/** Disc cache. */
	DISC_CACHE,
	/** Memory cache. */
	MEMORY_CACHE
}
