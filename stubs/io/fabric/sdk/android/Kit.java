// Stand-in for Fabric's Kit base class (io.fabric.sdk.android:fabric): not served from Maven
// Central. Plain: only what Fabric.with needs to accept a kit.
package io.fabric.sdk.android;

/**
 * Fabric's own Kit is generic and declares abstract methods, while this one asks nothing of
 * subclasses.
 */
public abstract class Kit {
}
