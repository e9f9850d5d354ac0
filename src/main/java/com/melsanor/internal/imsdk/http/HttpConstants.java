package com.melsanor.internal.imsdk.http;

/** Error codes the SDK hands to its callbacks. */
public class HttpConstants {

    /** The server could not be reached or answered with an HTTP error. */
    public static final int CODE_ERROR_SERVER = -100;
    /** The request went through but its answer was a failure or could not be read. */
    public static final int CODE_ERROR_OTHER = -101;
}
