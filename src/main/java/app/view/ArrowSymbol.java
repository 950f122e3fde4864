package app.view;

import java.awt.Graphics2D;

/**
 * The symbol of three arrow lines meeting at one point.
 */
final class ArrowSymbol extends SymbolShape {

    void drawContent(final Graphics2D g) {
        drawArrow(g);
    }
}
