/*
 * Stand-in for Realm (io.realm): the base class of the app's models, which the in-memory Realm
 * stores as copies.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {
}
