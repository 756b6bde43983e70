package unnamed;

/** Sets the server's ways in (open, tokens, approval). */
public final class ContactUpdateJob implements ResultCallback {
    private final ResultCallback job;

    public ContactUpdateJob(Contact server, boolean open, boolean tokens, boolean approval, Continuation unused) {
        this.job = Jobs.onServer(server.id, s -> {
            s.setWaysIn(open, tokens, approval);
            return null;
        });
    }

    @Override
    public Object invoke(Object continuation) {
        return job.invoke(continuation);
    }
}
