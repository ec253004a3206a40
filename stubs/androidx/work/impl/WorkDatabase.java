/**
 * Stand-in for androidx.work.impl.WorkDatabase (AndroidX WorkManager): the Room database of the
 * work specs. Only its type is used here (the merged callback TaggedDispatcher keeps one as its
 * target); WorkManager does not run in this build.
 */
package androidx.work.impl;

public abstract class WorkDatabase {
}
