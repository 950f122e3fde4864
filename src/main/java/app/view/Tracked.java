package app.view;

/**
 * What a ResettableView tracks: one subject.
 */
public class Tracked {

    private final Object subject;

    public Tracked(final Object subject) {
        this.subject = subject;
    }

    public Object getSubject() {
        return subject;
    }
}
