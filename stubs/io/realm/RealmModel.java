/*
 * Stand-in for Realm (io.realm), whose engine is native Android code that can't load on this JVM:
 * a small in-memory store with the members the app calls. A model class implements RealmModel.
 */
package io.realm;

public interface RealmModel {
}
