package com.dalromex.imageloader.core.assist;

/**
 * Why an image could not be loaded: the kind of failure and the exception behind it, if any.
 */
public class FailReason {

    public enum FailType {
        /** Reading from the network or the disk failed. */
        IO_ERROR,
        /** The data could not be decoded into a Bitmap. */
        DECODING_ERROR,
        /** Loading from the network was not allowed. */
        NETWORK_DENIED,
        OUT_OF_MEMORY,
        UNKNOWN
    }

    private final FailType type;
    private final Throwable cause;

    public FailReason(FailType type, Throwable cause) {
        this.type = type;
        this.cause = cause;
    }

    public FailType getType() {
        return type;
    }

    public Throwable getCause() {
        return cause;
    }
}
