package app.view;

import java.awt.geom.AffineTransform;

/**
 * A view with a transform (zoom and pan) that tracks a subject; a type 5 graph event of its diagram
 * about the subject resets the transform to the identity.
 */
public class ResettableView {

    private final Tracked tracked;
    private final AffineTransform transform = new AffineTransform();

    public ResettableView(final Diagram diagram, final Tracked tracked) {
        this.tracked = tracked;
        diagram.addGraphListener(new ResetListener(this));
    }

    static Tracked getTracked(final ResettableView view) {
        return view.tracked;
    }

    static void reset(final ResettableView view) {
        view.transform.setToIdentity();
    }

    public AffineTransform getTransform() {
        return transform;
    }
}
