package protos;

/** Stand-in for kotlin-reflect's ProtoBuf.EnumEntry (type only). */
public class EntryData {
}
