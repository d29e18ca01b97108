/* Stand-in for a WebSphere configuration session: the stand-in's configuration is read only, nothing to hold. */
package com.ibm.websphere.management;

public class Session {
}
