package notfound;

/** Stand-in for kotlin-reflect's NotFoundClasses (type only). */
public class MissingClasses {
}
