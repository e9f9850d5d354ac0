package com.zenvetia.core;

/** Posted on the event bus when a login finished, so the launch screens close. */
public class AuthEvents {
    public static final AuthEvents event = new AuthEvents();
}
