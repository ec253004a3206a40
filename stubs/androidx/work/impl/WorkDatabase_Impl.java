/**
 * Stand-in for androidx.work.impl.WorkDatabase_Impl (AndroidX WorkManager, Room-generated): the
 * concrete WorkDatabase. Only its type is used here (app.dispatch4.TaggedHolder's constructor).
 */
package androidx.work.impl;

public class WorkDatabase_Impl extends WorkDatabase {
}
