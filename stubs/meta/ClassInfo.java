package meta;

/** Stand-in for kotlin-reflect's per-class cached data (KClassImpl.Data); type only. */
public class ClassInfo {
}
