package app.view;

import java.awt.BasicStroke;
import java.awt.Stroke;

/**
 * The strokes that drawables paint with.
 */
final class StrokeConstants {

    static final Stroke defaultStroke = new BasicStroke(1.0f);

    static final Stroke edgeStroke = new BasicStroke(3.0f);

    private StrokeConstants() {
    }
}
