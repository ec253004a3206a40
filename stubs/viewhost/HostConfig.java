package viewhost;

/** Stand-in for a library host configuration (type only). */
public class HostConfig {
}
