package unnamed;

/** Stand-in for the options of ViewSettings (unidentified). */
public class ViewOptions {
}
