package com.ibm.websphere.management;

/**
 * Stand-in for a WebSphere configuration session; the stand-in's configuration is read only, so a
 * session holds nothing.
 */
public class Session {
}
