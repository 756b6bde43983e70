package unnamed;

/** Stand-in for a holder of the job under way (unidentified). */
public final class JobHolder {
    public JobHandle activeJob;
}
