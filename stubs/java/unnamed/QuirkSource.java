package unnamed;

/** Stand-in for a source of CameraX quirks. */
public interface QuirkSource {
    QuirkRegistry getQuirks();
}
