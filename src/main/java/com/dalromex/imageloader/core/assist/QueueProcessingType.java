package com.dalromex.imageloader.core.assist;

/** Defines image load queue processing type */
public enum QueueProcessingType {
	/** Tasks are taken in the order they were added. */
	FIFO,
	/** The most recently added task is taken first. */
	LIFO
}
